package no.dranorix.ocean.sima.signals.series;

/**
 * TwoPipedDoubleSeries takes in two EquidistantSeries.
 * 
 * The getInput methods check the input series state, and will update the
 * input series if it is dirty.
 * 
 */
public abstract class TwoPipedDoubleSeries extends BufferedDoubleSeries {

	private final EquidistantSeries input1;
	private final EquidistantSeries input2;

	/**
	 * 
	 * @param input1 The first input series.
	 * @param input2 The second input series.
	 */
	public TwoPipedDoubleSeries(EquidistantSeries input1, EquidistantSeries input2) {
		this.input1 = input1;
		this.input2 = input2;
	}

	/**
	 * @return the input1
	 */
	public EquidistantSeries getInput1() {
		// Updateable.propagateStatus calls this getter too, so refreshing this series first
		// refreshes its inputs.
		if (this.input1 instanceof Updateable) {
			final Updateable u = (Updateable) this.input1;
			u.checkStateUpdate();
		}
		return this.input1;
	}

	/**
	 * @return the input2
	 */
	public EquidistantSeries getInput2() {
		if (this.input2 instanceof Updateable) {
			final Updateable u = (Updateable) this.input2;
			u.checkStateUpdate();
		}
		return this.input2;
	}
	
	/**
	 * Mismatches are recorded as errors rather than thrown, and both checks always run, so both
	 * problems can be reported. Delta is compared exactly, so any rounding difference counts as a
	 * mismatch. An ERROR raised during validate() stops update() from running.
	 */
	protected void validateSameDeltaAndLength() {
		final EquidistantSeries s1 = getInput1();
		final  EquidistantSeries s2 = getInput2();
		if ( s1.getDelta() != s2.getDelta() ) {
			addError("Series have different delta values: " + s1.getDelta() + " vs. " + s2.getDelta());
		}
		if ( s1.size()  != s2.size() ) {
			addError("Series are not of equal lengths: " + s1.size() + " vs. " + s2.size());
		}
		
	}

}
