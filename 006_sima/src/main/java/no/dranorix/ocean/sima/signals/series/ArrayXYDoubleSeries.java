/*
 * Holds a fixed pair of equal-length x and y arrays, cloned on construction, with no deferred
 * computation. update() does nothing, and checkStateUpdate only propagates status and clears the
 * dirty flag. sort() reorders both arrays by ascending x: it sorts x in place and then permutes y
 * with the index map built by the private sort.
 */
package no.dranorix.ocean.sima.signals.series;

import java.util.Arrays;

import no.marintek.sima.model.utility.MathUtil;
import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;

import org.eclipse.core.runtime.Assert;

public class ArrayXYDoubleSeries extends Updateable implements XYDoubleSeries {

	private final double[] x;
	private final double[] y;

	public ArrayXYDoubleSeries(double[] x, double[] y) {
		// Eclipse Assert throws on mismatched lengths, so every index valid for x is also valid
		// for y.
		Assert.isTrue(x.length == y.length,
				"Arrays need to be of same length " + x.length + " vs. " + y.length);
		this.x = x.clone();
		this.y = y.clone();
	}

	@Override
	public void copyXTo(IManagedDoubleBuffer output) {
		double[] buffer = output.getBuffer(x.length);
		System.arraycopy(x, 0, buffer, 0, x.length);
	}

	@Override
	public void copyYTo(IManagedDoubleBuffer output) {
		double[] buffer = output.getBuffer(x.length);
		System.arraycopy(y, 0, buffer, 0, x.length);
	}

	public double getX(int index) {
		return x[index];
	}

	public double getY(int index) {
		return y[index];
	}

	@Override
	public int size() {
		return x.length;
	}

	@Override
	public void checkStateUpdate() {
		propagateStatus();
		dirty = false;
	}

	@Override
	protected void update() {
		// Not used, as X and Y are held directly
	}

	@Override
	public Series copyAndDetach() {
		return new ArrayXYDoubleSeries(x.clone(), y.clone());
	}

	public void sort() {
		// For x = {3, 1, 2} the index map is {1, 2, 0}, so y becomes {y[1], y[2], y[0]}.
		int[] indices = sort(x);
		double[] y2 = new double[x.length];
		for (int i=0; i<y.length; i++) {
			y2[i] = y[indices[i]];
		}
		// Writes back into the existing y array, because the field is final.
		for (int i=0; i<y.length; i++) {
			y[i] = y2[i];
		}
	}

	private int[] sort(double[] values) {
		// The unsorted copy is kept to look up where each sorted value came from; Arrays.sort then
		// reorders the passed array, which is x itself.
		double[] originalValues = values.clone();
		Arrays.sort(values);
		int[] sortIndex = new int[values.length];
		for (int i=0; i<values.length; i++) {
			// An equal value follows the one before it, so its search starts after that one's index.
			int from = i > 0 && MathUtil.isEqual(values[i], values[i - 1]) ? sortIndex[i - 1] + 1 : 0;
			// For x = {2, 1, 2} the sorted values {1, 2, 2} map to {1, 0, 2}. The second 2 starts
			// its search after index 0 and finds index 2.
			int idx = findIndexOf(values[i], originalValues, from);
			sortIndex[i] = idx;
		}
		return sortIndex;
	}

	/**
	 * Compares with MathUtil.isEqual and returns the first matching index from the given one on.
	 */
	private int findIndexOf(double value, double[] values, int from) {
		for (int i=from; i<values.length; i++) {
			if (MathUtil.isEqual(value, values[i])) {
				return i;
			}
		}
		throw new IllegalStateException("Value not in array: " + value);
	}
}
