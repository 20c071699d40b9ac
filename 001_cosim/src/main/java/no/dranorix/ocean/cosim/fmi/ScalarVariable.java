package no.dranorix.ocean.cosim.fmi;

import no.dranorix.ocean.cosim.Causality;
import no.dranorix.ocean.cosim.Variability;

/**
 * One ScalarVariable of an FMI 2.0 model description, with its start value, range and unit read
 * as the variable's type. A variable without a start attribute gets the type's default start
 * value, the same value a new variable of the model has.
 */
public class ScalarVariable<T> {

	private final String name;
	private final Causality causality;
	private final Variability variability;
	private final T start;
	private final T min;
	private final T max;
	private final String unit;

	ScalarVariable(String name, Causality causality, Variability variability, T start, T min, T max, String unit) {
		this.name = name;
		this.causality = causality;
		this.variability = variability;
		this.start = start;
		this.min = min;
		this.max = max;
		this.unit = unit;
	}

	public String getName() {
		return name;
	}

	public Causality getCausality() {
		return causality;
	}

	public Variability getVariability() {
		return variability;
	}

	public T getStart() {
		return start;
	}

	/**
	 * @return the minimum, or null when the model description gives none
	 */
	public T getMin() {
		return min;
	}

	/**
	 * @return the maximum, or null when the model description gives none
	 */
	public T getMax() {
		return max;
	}

	/**
	 * @return the unit of a Real variable, or null
	 */
	public String getUnit() {
		return unit;
	}

}
