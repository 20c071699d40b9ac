/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the LocalScopeNamedObject model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>LocalScopeNamedObject</b></em>'.
 *
 * @model interface="true" abstract="true"
 * @generated
 */
public interface LocalScopeNamedObject extends LocalNamedObject {
} // LocalScopeNamedObject
