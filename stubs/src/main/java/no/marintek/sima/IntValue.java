/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the IntValue model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>IntValue</b></em>'.
 *
 * @model
 * @generated
 */
public interface IntValue extends Value {
	int getValue();

	void setValue(int value);
} // IntValue
