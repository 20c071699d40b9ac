/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the Variable model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>Variable</b></em>'.
 *
 * @model abstract="true"
 * @generated
 */
public interface Variable extends NamedObject, Parameter {
} // Variable
