/*
 * Wraps a DoubleValueSeries and attaches a fixed start and spacing to it, so value i sits at x =
 * start + i * delta. Size and status are read from the wrapped input on every call.
 */
package no.dranorix.ocean.sima.signals.series;

import org.eclipse.core.runtime.IStatus;

/**
 * A double valued XY series with x-values that are uniformly separated.
 */
public class EquidistantDoubleValueSeries extends BufferedDoubleSeries implements EquidistantSeries {

	private final double delta;
	private final DoubleValueSeries input;
	private final double start;

	public EquidistantDoubleValueSeries(DoubleValueSeries input, double delta, double start) {
		this.input = input;
		this.delta = delta;
		this.start = start;
	}

	@Override
	public double getDelta() {
		return delta;
	}

	@Override
	public double getStart() {
		return start;
	}

	@Override
	public int size() {
		return this.input.size();
	}

	@Override
	protected void update() {
		double[] value = this.getValuesBuffer().getBuffer(this.size());
		double[] input = this.input.getValues();
		// Values are copied unchanged; delta and start only label the x positions and never
		// resample the data.
		System.arraycopy(input, 0, value, 0, input.length);
	}

	@Override
	public IStatus getStatus() {
		return input.getStatus();
	}

}
