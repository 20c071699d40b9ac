/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the SetCommandOverrider model object.
 */
package no.marintek.sima;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * A representation of the model object '<em><b>SetCommandOverrider</b></em>'.
 *
 * @model interface="true" abstract="true"
 * @generated
 */
public interface SetCommandOverrider extends EObject {
	/** The command that sets the feature, or null for the default set command. */
	Command createSetCommand(EditingDomain editingDomain, EStructuralFeature attribute, Object owner, Object value);
} // SetCommandOverrider
