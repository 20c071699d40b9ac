/*
 * Single double series that always yields the value given at construction through doGet.
 */
package no.dranorix.ocean.sima.signals.series;

public class ConstantDoubleValueSeries extends SingleUpdateableDoubleValueSeries  {

	private final double value;

	public ConstantDoubleValueSeries(double value) {
		this.value = value;
	}

	@Override
	public double doGet() {
		return value;
	}

}
