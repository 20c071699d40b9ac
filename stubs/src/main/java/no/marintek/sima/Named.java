/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the Named model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>Named</b></em>'.
 *
 * @model abstract="true"
 * @generated
 */
public interface Named extends MOAO {
	String getName();

	void setName(String value);
} // Named
