package no.dranorix.ocean.cosim;

import no.marintek.sima.ConditionResultContainer;
import no.marintek.sima.ResultEntry;

/**
 * A representation of the model object '<em><b>Co Sim Result Container</b></em>'.
 */
public interface CoSimResultContainer extends ConditionResultContainer {

	/**
	 * Getter for the results.
	 * @return the results
	 */
	ResultEntry getResults();

	/**
	 * Setter for the results.
	 * @param value the results to set
	 */
	void setResults(ResultEntry value);

} // CoSimResultContainer
