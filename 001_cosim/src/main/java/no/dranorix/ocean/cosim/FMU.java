package no.dranorix.ocean.cosim;

import no.marintek.sima.LocalNameContext;
import no.marintek.sima.LocalScopeNamedObject;
import no.marintek.sima.Named;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>FMU</b></em>'.
 */
public interface FMU extends Named, LocalNameContext, LocalScopeNamedObject {
	/**
	 * Getter for the list of string variables.
	 * @return the list of string variables
	 */
	EList<StringScalarVariable> getStringVariables();

	/**
	 * Getter for the list of boolean variables.
	 * @return the list of boolean variables
	 */
	EList<BooleanScalarVariable> getBooleanVariables();

	/**
	 * Getter for the list of integer variables.
	 * @return the list of integer variables
	 */
	EList<IntegerScalarVariable> getIntegerVariables();

	/**
	 * Getter for the list of real variables.
	 * @return the list of real variables
	 */
	EList<RealScalarVariable> getRealVariables();

}
