/*
 * Series whose values are exposed as one double array.
 */
package no.dranorix.ocean.sima.signals.series;

public interface DoubleValueSeries extends Series {
	double[] getValues();
}
