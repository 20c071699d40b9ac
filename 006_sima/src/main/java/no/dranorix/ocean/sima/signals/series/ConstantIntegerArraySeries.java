/*
 * Fixed int series built on the buffered int base. copyTo copies directly from the held array, and
 * checkStateUpdate only propagates status and clears dirty. The inherited getInts therefore
 * returns a clone of the values without running update().
 */
package no.dranorix.ocean.sima.signals.series;

import java.util.List;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedIntBuffer;

public class ConstantIntegerArraySeries extends BufferedIntSeries {

	private final int[] values;

	public ConstantIntegerArraySeries(int[] values) {
		// Stored without copying, so later changes by the caller show through.
		this.values = values;
	}

	public ConstantIntegerArraySeries(List<Integer> ints) {
		values = new int[ints.size()];
		for (int i=0; i<values.length; i++) {
			// Unboxing throws NullPointerException on a null list element.
			values[i] = ints.get(i);
		}
	}

	@Override
	public int size() {
		return values.length;
	}

	@Override
	public void copyTo(IManagedIntBuffer outputBuffer) {
		int[] output = outputBuffer.getBuffer(values.length);
		System.arraycopy(values, 0, output, 0, values.length);
	}

	@Override
	public void checkStateUpdate() {
		propagateStatus();
		dirty = false;
	}

	@Override
	protected void update() {
		// Not being used as values are simple
	}
	
	@Override
	public Series copyAndDetach() {
		final int[] values2 = values.clone();		
		return new ConstantIntegerArraySeries(values2);
	}

}
