/*
 * Stand-in for the host platform's math utility (no.marintek.sima.model.utility.MathUtil); the host's
 * code is not here. Only the members the parts call.
 */
package no.marintek.sima.model.utility;

public class MathUtil {

	/**
	 * Two numbers are equal when they differ by no more than the threshold, or by no more than the
	 * factor relative to the larger of the two.
	 */
	public static boolean isEqualByFactorAndThreshold(double a, double b, double factor, double threshold) {
		if (a == b) {
			return true;
		}
		double diff = Math.abs(a - b);
		return diff <= threshold || diff <= factor * Math.max(Math.abs(a), Math.abs(b));
	}

	/** Equal to within the relative difference factor. */
	public static boolean isEqualByFactor(double a, double b, double factor) {
		return isEqualByFactorAndThreshold(a, b, factor, 0);
	}

	/** Exact equality, with NaN equal to NaN. */
	public static boolean isEqual(double a, double b) {
		return a == b || Double.compare(a, b) == 0;
	}
}
