/*
 * Fixed boolean series with no computation. The array constructor keeps the given array as it is,
 * getValues returns that same array, and copyAndDetach clones it.
 */
package no.dranorix.ocean.sima.signals.series;

import java.util.List;

public class ConstantBooleanArraySeries extends Updateable implements BooleanValueSeries {

	private final boolean[] values;

	public ConstantBooleanArraySeries(boolean[] values) {
		this.values = values;
	}

	public ConstantBooleanArraySeries(List<Boolean> booleans) {
		values = new boolean[booleans.size()];
		for (int i=0; i<values.length; i++) {
			// Unboxing throws NullPointerException for a null list element.
			values[i] = booleans.get(i);
		}
	}

	@Override
	public int size() {
		return values.length;
	}

	@Override
	public Series copyAndDetach() {
		return new ConstantBooleanArraySeries(values.clone());
	}

	@Override
	public boolean[] getValues() {
		return values;
	}

	@Override
	protected void update() {
		// Not being used as values are simple
	}

}
