package no.dranorix.ocean.cosim;

import no.marintek.sima.LocalScopeNamedObject;
import no.marintek.sima.Named;

/**
 * A representation of the model object '<em><b>Variable</b></em>'.
 */
public interface FMUVariable extends Named, LocalScopeNamedObject {
	/**
	 * Getter for the causality.
	 * @return the causality
	 */
	Causality getCausality();

	/**
	 * Setter for the causality.
	 * @param causality the causality to set
	 */
	void setCausality(Causality causality);

	/**
	 * Getter for the variability.
	 * @return the variability
	 */
	Variability getVariability();

	/**
	 * Setter for the variability.
	 * @param variability the variability to set
	 */
	void setVariability(Variability variability);

	/**
	 * Sets the value from the string.
	 * @param value the value as a string
	 */
	void setValueFromString(String value);

	/**
	 * Returns value as string.
	 * @return value as string
	 */
	String getValueAsString();

}
