/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the LocalNameContext model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>LocalNameContext</b></em>'.
 *
 * @model interface="true" abstract="true"
 * @generated
 */
public interface LocalNameContext extends MOAO {
} // LocalNameContext
