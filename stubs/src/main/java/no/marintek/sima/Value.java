/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the Value model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>Value</b></em>'.
 *
 * @model abstract="true"
 * @generated
 */
public interface Value extends Variable {
} // Value
