/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the ScriptableValue model object.
 */
package no.marintek.sima;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ScriptableValue</b></em>'.
 *
 * @model
 * @generated
 */
public interface ScriptableValue extends MOAO {
	EList<Dependency> getDependencies();
} // ScriptableValue
