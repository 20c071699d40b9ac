/*
 * Stand-in for the host platform's user-interface model (no.marintek.sima.ui): implementation of
 * ModelReference; the features are kept by EMF's dynamic object.
 */
package no.marintek.sima.ui.impl;

import no.marintek.sima.MOAO;
import no.marintek.sima.ui.ModelReference;
import no.marintek.sima.ui.UIPackage;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class ModelReferenceImpl extends DynamicEObjectImpl implements ModelReference {
	protected ModelReferenceImpl() {
		super(UIPackage.eINSTANCE.getModelReference());
	}

	public MOAO getFrom() {
		return (MOAO)eGet(UIPackage.eINSTANCE.getModelReference_From());
	}

	public void setFrom(MOAO value) {
		eSet(UIPackage.eINSTANCE.getModelReference_From(), value);
	}

	public String getRelation() {
		return (String)eGet(UIPackage.eINSTANCE.getModelReference_Relation());
	}

	public void setRelation(String value) {
		eSet(UIPackage.eINSTANCE.getModelReference_Relation(), value);
	}

	public String getOldReferenceName() {
		return (String)eGet(UIPackage.eINSTANCE.getModelReference_OldReferenceName());
	}

	public void setOldReferenceName(String value) {
		eSet(UIPackage.eINSTANCE.getModelReference_OldReferenceName(), value);
	}

	public MOAO getNewReference() {
		return (MOAO)eGet(UIPackage.eINSTANCE.getModelReference_NewReference());
	}

	public void setNewReference(MOAO value) {
		eSet(UIPackage.eINSTANCE.getModelReference_NewReference(), value);
	}
}
