/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the StringValue model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>StringValue</b></em>'.
 *
 * @model
 * @generated
 */
public interface StringValue extends Value {
	String getValue();

	void setValue(String value);
} // StringValue
