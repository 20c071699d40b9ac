/*
 * Stand-in for the host platform's user-interface model (no.marintek.sima.ui): implementation of
 * ModelReferenceContainer; the features are kept by EMF's dynamic object.
 */
package no.marintek.sima.ui.impl;

import no.marintek.sima.ui.ModelReference;
import no.marintek.sima.ui.ModelReferenceContainer;
import no.marintek.sima.ui.UIPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class ModelReferenceContainerImpl extends DynamicEObjectImpl implements ModelReferenceContainer {
	protected ModelReferenceContainerImpl() {
		super(UIPackage.eINSTANCE.getModelReferenceContainer());
	}

	@SuppressWarnings("unchecked")
	public EList<ModelReference> getReferences() {
		return (EList<ModelReference>)eGet(UIPackage.eINSTANCE.getModelReferenceContainer_References());
	}
}
