/*
 * Abstract base for a single-value updateable double series computed from three inputs of any
 * Series type. The inputs are fixed at construction, and each getter runs checkStateUpdate on an
 * Updateable input before returning it, so a dirty input is validated and updated before a
 * subclass reads it.
 */
package no.dranorix.ocean.sima.signals.series;

/**
 * ThreePipedSingleDoubleValueSeries
 *
 */
public abstract class ThreePipedSingleDoubleValueSeries extends SingleUpdateableDoubleValueSeries {

	private final Series input1;
	private final Series input2;
	private final Series input3;

	/**
	 * @param input1
	 * @param input2
	 * @param input3
	 */
	public ThreePipedSingleDoubleValueSeries(Series input1, Series input2, Series input3) {
		this.input1 = input1;
		this.input2 = input2;
		this.input3 = input3;
	}

	/**
	 * @return the input1
	 */
	public Series getInput1() {
		if (input1 instanceof Updateable)
			((Updateable)input1).checkStateUpdate();
		return input1;
	}

	/**
	 * @return the input2
	 */
	public Series getInput2() {
		if (input2 instanceof Updateable)
			((Updateable)input2).checkStateUpdate();
		return input2;
	}

	/**
	 * @return the input3
	 */
	public Series getInput3() {
		if (input3 instanceof Updateable)
			((Updateable)input3).checkStateUpdate();
		return input3;
	}

}
