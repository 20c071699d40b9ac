/*
 * Fixed equidistant double series built on the buffered base but bypassing its buffer. copyTo
 * copies straight from the held array, and checkStateUpdate only propagates status and clears
 * dirty. The inherited getValues therefore runs this checkStateUpdate, then this copyTo into a
 * temporary buffer. The default delta is 1 and the default start is 0.
 */
package no.dranorix.ocean.sima.signals.series;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;

public class ConstantDoubleArraySeries extends BufferedDoubleSeries implements EquidistantSeries {

	private final double[] values;
	private final double delta;
	private final double start;

	public ConstantDoubleArraySeries(double[] values) {
		this(values, 1, 0);
	}

	public ConstantDoubleArraySeries(double[] values, double delta) {
		this(values, delta, 0);
	}

	public ConstantDoubleArraySeries(double[] values, double delta, double start) {
		// Stored without copying, so later changes by the caller show through.
		this.values = values;
		this.delta = delta;
		this.start = start;
	}

	@Override
	public double getDelta() {
		return delta;
	}

	@Override
	public int size() {
		return values.length;
	}

	@Override
	public double getStart() {
		return start;
	}

	@Override
	public void copyTo(IManagedDoubleBuffer outputBuffer) {
		double[] output = outputBuffer.getBuffer(values.length);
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
		// Cloned so that the detached series no longer shares the array.
		final double[] values2 = values.clone();		
		return new ConstantDoubleArraySeries(values2, delta, start);
	}

}
