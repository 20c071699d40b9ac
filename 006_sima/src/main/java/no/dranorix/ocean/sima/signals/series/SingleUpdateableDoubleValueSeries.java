/*
 * Caches one double that doGet() computes during update(). get() calls checkStateUpdate() before
 * returning the cached field, and getValues and copyAndDetach both read through get().
 */
package no.dranorix.ocean.sima.signals.series;

public abstract class SingleUpdateableDoubleValueSeries extends Updateable implements SingleDoubleValueSeries{

	private double value;
	
	@Override
	public final int size() {		
		return 1;
	}

	@Override
	public final double get() {
		this.checkStateUpdate();
		return value;
	}

	@Override
	protected final void update() {
		value = doGet();
	}

	protected abstract double doGet();

	@Override
	public double[] getValues() {
		return new double[] {this.get()};
	}

	@Override
	public Series copyAndDetach() {
		return new ConstantDoubleValueSeries(this.get());
	}

}
