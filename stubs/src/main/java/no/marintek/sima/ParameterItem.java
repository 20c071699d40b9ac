/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the ParameterItem model object.
 */
package no.marintek.sima;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ParameterItem</b></em>'.
 *
 * @model interface="true" abstract="true"
 * @generated
 */
public interface ParameterItem extends EObject {
	Parameter getParameter();
} // ParameterItem
