/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the Result model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>Result</b></em>'.
 *
 * @model
 * @generated
 */
public interface Result extends Resource {
	String getType();

	void setType(String value);
} // Result
