/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the ConditionResultContainer model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>ConditionResultContainer</b></em>'.
 *
 * @model abstract="true"
 * @generated
 */
public interface ConditionResultContainer extends ResultContainer {
	Severity getStatus();

	void setStatus(Severity value);

	String getMessage();

	void setMessage(String value);

	int getRunNumber();

	void setRunNumber(int value);
} // ConditionResultContainer
