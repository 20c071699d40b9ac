package no.dranorix.ocean.cosim.fmi;

import java.util.ArrayList;
import java.util.List;

/**
 * The model name and the scalar variables of an FMI 2.0 model description, one list per type.
 * Enumeration variables are listed as integers.
 */
public class ModelDescription {

	private final String modelName;
	final List<ScalarVariable<Double>> realVariables = new ArrayList<>();
	final List<ScalarVariable<Integer>> integerVariables = new ArrayList<>();
	final List<ScalarVariable<Boolean>> booleanVariables = new ArrayList<>();
	final List<ScalarVariable<String>> stringVariables = new ArrayList<>();

	ModelDescription(String modelName) {
		this.modelName = modelName;
	}

	public String getModelName() {
		return modelName;
	}

	public List<ScalarVariable<Double>> getRealVariables() {
		return realVariables;
	}

	public List<ScalarVariable<Integer>> getIntegerVariables() {
		return integerVariables;
	}

	public List<ScalarVariable<Boolean>> getBooleanVariables() {
		return booleanVariables;
	}

	public List<ScalarVariable<String>> getStringVariables() {
		return stringVariables;
	}

}
