package no.dranorix.ocean.sima.signals.series;

import no.marintek.sima.model.utility.SIMAStatusException;

/**
 * The Class Statistics.
 *
 */
public class Statistics 
{
	/**
	 * cm1 holds the plain sum of the values; cm2, cm3 and cm4 hold sums of the 2nd, 3rd and 4th
	 * powers of the deviations from the mean. None of them are divided by n; the getters do that.
	 */
	private double cm1,cm2,cm3,cm4;
	private double min,max;
	private int n;
	private int maxIndex=-1,minIndex=-1;

	/**
	 * Calculate.
	 *
	 * @param input the input
	 * @throws SIMAStatusException 
	 */
	public void calculate(DoubleValueSeries input) throws SIMAStatusException
	{
		calculate(input.getValues());
	}
	/**
	 * Calculate.
	 *
	 * @param out the out
	 * @throws SIMAStatusException 
	 */
	public void calculate(double[] out) throws SIMAStatusException
	{
		n = out.length;
		min = Double.POSITIVE_INFINITY;
		max = Double.NEGATIVE_INFINITY;
		cm1 = 0.0D; cm2 = 0.0D; cm3 = 0.0D; cm4 = 0.0D;
		maxIndex = -1; minIndex = -1;
		// An empty input gives mean, min, max, standard deviation, skewness and kurtosis of 0
		// instead of infinities or NaN.
		if (n == 0) {
			min = 0.0; max = 0.0;
			return;
		}
		for (int i=0; i<n; i++) {
			double value = out[i];
			// Any NaN or infinite sample aborts the whole calculation with an exception.
			if(!Double.isFinite(value))
				throw new SIMAStatusException("Illegal number: "+value);
			cm1 = cm1+value;
			// The strict comparisons keep the first index when the extreme value occurs more than
			// once.
			if (value < min) {
				minIndex = i;
				min = value;
			}
			if (value > max) {
				maxIndex = i;
				max = value;
			}
		}
		double mean = cm1 / n;
		// A second pass over deviations from the mean is used instead of raw power sums, which
		// avoids cancellation when the values sit far from zero.
		for (int i=0; i<n; i++) {
			double s = out[i]-mean;
			double p = s*s;
			cm2 = cm2+p;
			p = p * s;
			cm3 = cm3+p;
			p = p * s;
			cm4 = cm4+p;
		}
	}
	/**
	 * Gets the kurtosis.
	 *
	 * @return the kurtosis
	 */
	public double getKurtosis()
	{
		// This is kurtosis without the -3 offset. For {-1, 1}: cm2 = 2, cm4 = 2, n = 2, giving
		// 2*2/(2*2) = 1. A constant series returns 0.
		if (cm2 <= 0.0D)
			return 0.0D;
		else 
			return cm4*(double)n/(cm2*cm2);
	}
	/**
	 * Gets the max.
	 *
	 * @return the max
	 */
	public double getMax()
	{
		return max;
	}

	/**
	 * Gets the max abs.
	 *
	 * @return the max abs
	 */
	public double getMaxAbs()
	{
		return Math.max(Math.abs(max), Math.abs(min));
	}

	/**
	 * Gets the mean.
	 *
	 * @return the mean
	 */
	public double getMean()
	{
		if (n == 0) {
			return 0.0D;
		} else {
			double mean = cm1/n;
			return mean;
		}
	}
	/**
	 * Gets the min.
	 *
	 * @return the min
	 */
	public double getMin()
	{
		return min;
	}
	/**
	 * Gets the number of samples.
	 *
	 * @return the number of samples
	 */
	public int getNumberOfSamples()
	{
		return n;
	}
	/**
	 * Gets the skewness.
	 *
	 * @return the skewness
	 */
	public double getSkewness()
	{
		if (cm2 <= 0.0D) {
			return 0.0D;
		} else {
			double std = Math.sqrt(cm2/n);
			double skewness = (cm3/n)/(std*std*std);
			return skewness;
		}
	}
	/**
	 * Gets the standard deviation.
	 *
	 * @return the standard deviation
	 */
	public double getStandardDeviation()
	{
		if (cm2 <= 0.0D) {
			return 0.0;
		} else {
			return Math.sqrt(cm2/n);
		}
	}

	public int getMaxIndex() {
		return maxIndex;
	}

	public int getMinIndex() {
		return minIndex;
	}

	public int getMaxAbsIndex() {
		// When |max| equals |min|, the index of the minimum is returned.
		if(Math.abs(this.max)>Math.abs(this.min)) {
			return maxIndex;
		} else {
			return minIndex;
		}
	}
}
