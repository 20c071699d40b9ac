/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the NumberValue model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>NumberValue</b></em>'.
 *
 * @model
 * @generated
 */
public interface NumberValue extends Value {
	double getValue();

	void setValue(double value);
} // NumberValue
