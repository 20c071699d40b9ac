/*
 * Abstract base for a buffered double series computed from three equidistant inputs that are fixed
 * at construction. Each getter first refreshes its input: if the input object is an Updateable,
 * checkStateUpdate validates and updates it while it is dirty. Subclasses should therefore read
 * inputs through the getters rather than the fields.
 */
package no.dranorix.ocean.sima.signals.series;

public abstract class ThreePipedDoubleSeries extends BufferedDoubleSeries {

	private final EquidistantSeries input1;
	private final EquidistantSeries input2;
	private final EquidistantSeries input3;

	/**
	 * @param input1
	 * @param input2
	 * @param input3
	 */
	public ThreePipedDoubleSeries(EquidistantSeries input1, EquidistantSeries input2, EquidistantSeries input3) {
		this.input1 = input1;
		this.input2 = input2;
		this.input3 = input3;
	}

	/**
	 * @return the input1
	 */
	public EquidistantSeries getInput1() {
		// Inputs that are not Updateable are returned as they are, with no refresh step.
		if (input1 instanceof Updateable)
			((Updateable)input1).checkStateUpdate();
		return input1;
	}

	/**
	 * @return the input2
	 */
	public EquidistantSeries getInput2() {
		if (input2 instanceof Updateable)
			((Updateable)input2).checkStateUpdate();
		return input2;
	}

	/**
	 * @return the input3
	 */
	public EquidistantSeries getInput3() {
		if (input3 instanceof Updateable)
			((Updateable)input3).checkStateUpdate();
		return input3;
	}

}
