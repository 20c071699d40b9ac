/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the Dependency model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>Dependency</b></em>'.
 *
 * @model interface="true" abstract="true"
 * @generated
 */
public interface Dependency extends MOAO {
} // Dependency
