/*
 * One boolean supplied by subclasses through get(); getValues wraps it in an array, and
 * copyAndDetach calls checkStateUpdate() before freezing it in a constant series.
 */
package no.dranorix.ocean.sima.signals.series;

public abstract class SingleBooleanValueSeries extends Updateable implements BooleanValueSeries{

	public abstract boolean get();
	
	@Override
	public final int size() {
		return 1;
	}

	@Override
	public Series copyAndDetach() {
		this.checkStateUpdate();
		return new ConstantBooleanValueSeries(this.get());
	}

	@Override
	public boolean[] getValues() {
		return new boolean[]{this.get()};
	}
}
