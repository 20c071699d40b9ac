package no.dranorix.ocean.sima.signals.series;

/**
 * Single boolean fixed at construction; update has nothing to recompute.
 */
public class ConstantBooleanValueSeries extends SingleBooleanValueSeries {

	private final boolean value;

	public ConstantBooleanValueSeries(boolean value) {
		this.value = value;
	}

	@Override
	public boolean get() {
		return value;
	}

	@Override
	protected void update() {
		// Not being used as values are simple
	}

}
