/*
 * Static helpers that turn Series and Signal contents into plain Java values and back. Readers
 * dispatch with instanceof checks, so branch order decides which view wins when a series
 * implements several interfaces. Typed getters throw IllegalArgumentException naming the signal
 * path on a mismatch. toSeries goes the other way and returns an ErrorSeries instead of throwing
 * for unsupported input.
 */
package no.dranorix.ocean.sima.signals.series;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import no.marintek.sima.model.utility.SIMAStatusException;
import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;
import no.dranorix.ocean.sima.signals.signal.Signal;

public class SeriesUtil {
	
	private SeriesUtil() {
		//NOP
	}

	/**
	 * Equidistant series get computed positions, XY series their own x values, anything else the
	 * indices; a size-3 plain series gives [0, 1, 2].
	 */
	public static double[] getX(Series input) {

		// Checked before XYDoubleSeries, so a series implementing both gets computed positions.
		if (input instanceof EquidistantSeries) {
			EquidistantSeries es = (EquidistantSeries) input;
			// The static type EquidistantSeries makes overload resolution pick the private version
			// instead of recursing into this method.
			return getX(es);
		}
		if (input instanceof XYDoubleSeries) {
			XYDoubleSeries xy = (XYDoubleSeries) input;
			return xy.getX();
		}
		int size = input.size();
		double[] x = new double[size];
		for (int i = 0; i < x.length; i++) {
			x[i] = i;
		}
		return x;
	}

	private static double[] getX(EquidistantSeries input) {
		double start = input.getStart();
		double delta = input.getDelta();
		double[] x = new double[input.size()];
		for (int i = 0; i < x.length; i++) {
			// Example: start 10, delta 0.5 and size 3 give [10.0, 10.5, 11.0].
			x[i] = start + i * delta;
		}
		return x;
	}

	public static double[] getY(Signal item) {
		return getY(item.getSeries());
	}
	
	/**
	 * Only DoubleValueSeries is accepted; integer series qualify too, since IntegerValueSeries
	 * extends DoubleValueSeries and widens its ints.
	 */
	public static double[] getY(Series input){
		if(input instanceof DoubleValueSeries) {
			return ((DoubleValueSeries)input).getValues();
		}
		throw new IllegalArgumentException("Unhandled series: " + input);
	}


	public static void transferTo(double[] values, IManagedDoubleBuffer outputBuffer) {
		double[] output = outputBuffer.getBuffer(values.length);
		System.arraycopy(values, 0, output, 0, values.length);
	}

	/**
	 * Returns the natural Java value of a signal: Double or double[], String or String[], the
	 * MOAO, the JSON string, or Boolean or boolean[]; error series and unknown types raise
	 * SIMAStatusException.
	 */
	public static Object getValue(Signal item) {
		Series series = item.getSeries();
		
		// IntegerValueSeries extends DoubleValueSeries, so integer series match this branch first
		// and are returned as Double or double[].
		if(series instanceof DoubleValueSeries) {
			return getDouble(series);
		} else if (series instanceof StringValueSeries) {
			return getString(series);
		} else if (series instanceof IntegerValueSeries) {
			return getInt(series);
		} else if (series instanceof MOAOSeries) {
			return ((MOAOSeries) series).getMOAO();
		} else if (series instanceof ErrorSeries) {
			throw new SIMAStatusException("Error in input in " + item.getPath(), series.getStatus());
		} else if (series instanceof JsonSeries) {
			return ((JsonSeries)series).getValue();
		} else if (series instanceof SingleBooleanValueSeries) {
			return ((SingleBooleanValueSeries)series).get();
		} else if (series instanceof BooleanValueSeries) {
			return ((BooleanValueSeries)series).getValues();
		} else {
			throw new SIMAStatusException("Unhandled input: " + item.getPath());
		}
	}

	

	private static Object getDouble(Series series) {
		if (series instanceof SingleDoubleValueSeries) {
			SingleDoubleValueSeries sd = (SingleDoubleValueSeries) series;
			return sd.get();
		} else {
			return getY(series);
		}
	}

	/**
	 * The error message embeds getValue(signal), so an error or unknown series surfaces as
	 * SIMAStatusException instead of IllegalArgumentException; the same holds for the getters
	 * below.
	 */
	public static String[] getStrings(Signal signal) {
		Series series = signal.getSeries();
		if(series instanceof StringValueSeries) {
			return ((StringValueSeries) series).getValues();
		} else {
			throw new IllegalArgumentException("Unexpected data from " + signal.getPath() + ". Expected text, but got " + getValue(signal));
		}
	}

	public static String getString(Signal signal) {
		Series series = signal.getSeries();
		if(series instanceof SingleStringValueSeries) {
			return ((SingleStringValueSeries) series).get();
		} else {
			throw new IllegalArgumentException("Unexpected data from " + signal.getPath() + ". Expected single String, but got " + getValue(signal));
		}
	}

	/**
	 * Other double series are truncated toward zero by the cast: 2.9 gives 2, -2.9 gives -2, NaN
	 * gives 0, and out-of-range values clamp to the int limits.
	 */
	public static int[] getInts(Signal signal) {
		Series series = signal.getSeries();
		if(series instanceof IntegerValueSeries) {
			return ((IntegerValueSeries) series).getInts();
		} else if (series instanceof DoubleValueSeries) {
			double[] values = ((DoubleValueSeries)series).getValues();
			int[] ints = new int[values.length];
			for(int i = 0; i < values.length; i++) {
				ints[i] = (int) values[i];
			}
			return ints;
		} else {
			throw new IllegalArgumentException("Unexpected data from " + signal.getPath() + ". Expected integers, but got " + getValue(signal));
		}
	}

	/**
	 * Only SingleIntegerValueSeries qualifies; a single double such as 3.0 is rejected even though
	 * it is whole.
	 */
	public static int getInt(Signal signal) {
		Series series = signal.getSeries();
		if(series instanceof SingleIntegerValueSeries) {
			return ((SingleIntegerValueSeries) series).getInt();
		} else {
			throw new IllegalArgumentException("Unexpected data from " + signal.getPath() + ". Expected single integer, but got " + getValue(signal));
		}
	}

	public static boolean getBoolean(Signal signal) {
		Series series = signal.getSeries();
		if (series instanceof SingleBooleanValueSeries) {
			return ((SingleBooleanValueSeries)series).get();
		} else {
			throw new IllegalArgumentException("Unexpected data from " + signal.getPath() + ". Expected single boolean, but got " + getValue(signal));
		}
	}

	/**
	 * Accepts any double series of exactly one point, including single integer series, which come
	 * back widened; empty or longer series throw.
	 */
	public static double getDouble(Signal signal) {
		Series series = signal.getSeries();
		if (series instanceof DoubleValueSeries && series.size() == 1) {
			return ((DoubleValueSeries)series).getValues()[0];
		} else {
			throw new IllegalArgumentException("Unexpected data from " + signal.getPath() + ". Expected single double, but got " + getValue(signal));
		}
	}

	

	/**
	 * A single string series yields one String; any other string series yields its full array.
	 */
	private static Object getString(Series series) {
		if(series instanceof SingleStringValueSeries) {
			SingleStringValueSeries sString = (SingleStringValueSeries) series;
			return sString.get();
		} else {
			return ((StringValueSeries)series).getValues();
		}
	}

	private static Object getInt(Series series) {
		if(series instanceof SingleIntegerValueSeries) {
			SingleIntegerValueSeries sInt = (SingleIntegerValueSeries) series;
			return sInt.getInt();
		} else {
			return ((IntegerValueSeries)series).getInts();
		}
	}

	/**
	 * Boxed Double, Integer, String and Boolean become single-value constant series, primitive and
	 * String arrays become array series, and collections or object arrays are typed by their first
	 * element. Anything else, null included, becomes an ErrorSeries.
	 */
	public static Series toSeries(Object object) {
		if(object instanceof Double) {
			return new ConstantDoubleValueSeries((Double)object);
		} else if (object instanceof Integer) {
			return new ConstantIntegerValueSeries((Integer)object);
		} else if (object instanceof String) {
			return new ConstantStringValueSeries((String)object);
		} else if (object instanceof Collection<?>) {
			// The static type List<Object> selects the private overload instead of recursing into
			// this method.
			List<Object> values = new ArrayList<>((Collection<?>)object);
			return toSeries(values);
		} else if(object instanceof Boolean) {
			return new ConstantBooleanValueSeries((Boolean)object);
		} else if(object instanceof double[]) {
			return new ConstantDoubleArraySeries((double[])object);
		} else if(object instanceof int[]) {
			return new ConstantIntegerArraySeries((int[])object);
		} else if(object instanceof String[]) {
			return new ConstantStringArraySeries((String[]) object);
		} else if(object instanceof boolean[]) {
			return new ConstantBooleanArraySeries((boolean[]) object);
		} else if(object instanceof Object[]){
			Object[] values = (Object[]) object;
			List<Object> collection = Arrays.asList(values);
			return toSeries(collection);
		} else {
			return new ErrorSeries("Unknown type: " + object);
		}
	}

	/**
	 * Each later element is cast to the first element's type, so a mixed list such as [1.0, 2]
	 * throws ClassCastException and a null in a numeric list throws on unboxing.
	 */
	private static Series toSeries(List<Object> values) {
		if(values.isEmpty()) {
			return new ErrorSeries("Empty collection");
		} else {
			Object first = values.get(0);
			if(first instanceof Double) {
				double[] dValues = new double[values.size()];
				for(int i = 0; i < dValues.length; i++) {
					dValues[i] = (Double) values.get(i);
				}
				return new ConstantDoubleArraySeries(dValues, 1.0);
			} else if(first instanceof Integer) {
				int[] iValues = new int[values.size()];
				for(int i = 0; i < iValues.length; i++) {
					iValues[i] = (Integer) values.get(i);
				}
				return new ConstantIntegerArraySeries(iValues);
			} else if(first instanceof String) {
				String[] sValues = new String[values.size()];
				for(int i = 0; i < sValues.length; i++) {
					sValues[i] = (String) values.get(i);
				}
				return new ConstantStringArraySeries(sValues);
			} else {
				return new ErrorSeries("Unknown type: " + first);
			}
		}
	}

}
