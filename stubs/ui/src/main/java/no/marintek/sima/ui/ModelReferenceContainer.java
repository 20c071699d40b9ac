/*
 * Stand-in for the host platform's user-interface model (no.marintek.sima.ui): a list of references.
 */
package no.marintek.sima.ui;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ModelReferenceContainer extends EObject {
	EList<ModelReference> getReferences();
}
