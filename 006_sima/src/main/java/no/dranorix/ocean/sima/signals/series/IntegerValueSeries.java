/*
 * Integer series that also reads as doubles: getValues widens each int from getInts() into a new
 * double array.
 */
package no.dranorix.ocean.sima.signals.series;

public interface IntegerValueSeries extends Series, DoubleValueSeries {

	int[] getInts();

	@Override
	default double[] getValues() {
		int[] ints = this.getInts();
		double[] values = new double[ints.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = ints[i];
		}
		return values;
	}

}
