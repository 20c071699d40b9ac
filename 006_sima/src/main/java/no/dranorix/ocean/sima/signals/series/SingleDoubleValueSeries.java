/*
 * Series of exactly one double from get(); size and getValues are derived from it.
 */
package no.dranorix.ocean.sima.signals.series;

public interface SingleDoubleValueSeries extends DoubleValueSeries {
	
	double get();

	@Override
	default int size() {
		return 1;
	}

	@Override
	default double[] getValues() {
		return new double[] {this.get()};
	}

}
