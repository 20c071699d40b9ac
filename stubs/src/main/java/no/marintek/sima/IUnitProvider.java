/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the IUnitProvider model object.
 */
package no.marintek.sima;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A representation of the model object '<em><b>IUnitProvider</b></em>'.
 *
 * @model interface="true" abstract="true"
 * @generated
 */
public interface IUnitProvider extends EObject {
	/** The unit of the value of the given feature, or null when it has none. */
	String getUnit(EStructuralFeature feature);
} // IUnitProvider
