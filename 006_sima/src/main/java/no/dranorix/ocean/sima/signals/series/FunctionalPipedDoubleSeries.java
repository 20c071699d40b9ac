/*
 * Applies a per-element function to an equidistant input: on update the input is copied into the
 * values buffer, then each entry is replaced in place by function(value).
 */
package no.dranorix.ocean.sima.signals.series;

public abstract class FunctionalPipedDoubleSeries extends PipedDoubleSeries {

	public FunctionalPipedDoubleSeries(EquidistantSeries input) {
		super(input);
	}

	@Override
	protected final void update() {
		this.getInput().copyTo(this.getValuesBuffer());
		double[] values = this.getValuesBuffer().getBuffer();
		for (int i = 0; i < values.length; i++) {
			values[i] = this.function(values[i]);
		}
	}
	
	protected abstract double function(double input);

}
