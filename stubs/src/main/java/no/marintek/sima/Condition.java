/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the Condition model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>Condition</b></em>'.
 *
 * @model abstract="true"
 * @generated
 */
public interface Condition extends MOAO {
	ConditionResultContainer getResultContainer();

	void setResultContainer(ConditionResultContainer value);

	ConditionSelectable getSelectable();

	void setSelectable(ConditionSelectable value);

	/** The object this condition is run for, or null. */
	<T extends ConditionSelectable> T getSelection();
} // Condition
