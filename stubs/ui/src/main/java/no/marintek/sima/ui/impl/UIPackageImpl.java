/*
 * Stand-in for the host platform's user-interface model (no.marintek.sima.ui): the package implementation.
 */
package no.marintek.sima.ui.impl;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.ui.ModelReference;
import no.marintek.sima.ui.ModelReferenceContainer;
import no.marintek.sima.ui.UIFactory;
import no.marintek.sima.ui.UIPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class UIPackageImpl extends EPackageImpl implements UIPackage {
	private EClass modelReferenceContainerEClass;

	private EClass modelReferenceEClass;

	private UIPackageImpl() {
		super(eNS_URI, UIFactory.eINSTANCE);
	}

	public static UIPackage init() {
		if (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof UIPackage registered) {
			return registered;
		}
		UIPackageImpl thePackage = new UIPackageImpl();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		thePackage.createPackageContents();
		thePackage.freeze();
		return thePackage;
	}

	public EClass getModelReferenceContainer() {
		return modelReferenceContainerEClass;
	}

	public EReference getModelReferenceContainer_References() {
		return (EReference)modelReferenceContainerEClass.getEStructuralFeatures().get(MODEL_REFERENCE_CONTAINER__REFERENCES);
	}

	public EClass getModelReference() {
		return modelReferenceEClass;
	}

	public EReference getModelReference_From() {
		return (EReference)modelReferenceEClass.getEStructuralFeatures().get(MODEL_REFERENCE__FROM);
	}

	public EAttribute getModelReference_Relation() {
		return (EAttribute)modelReferenceEClass.getEStructuralFeatures().get(MODEL_REFERENCE__RELATION);
	}

	public EAttribute getModelReference_OldReferenceName() {
		return (EAttribute)modelReferenceEClass.getEStructuralFeatures().get(MODEL_REFERENCE__OLD_REFERENCE_NAME);
	}

	public EReference getModelReference_NewReference() {
		return (EReference)modelReferenceEClass.getEStructuralFeatures().get(MODEL_REFERENCE__NEW_REFERENCE);
	}

	private void createPackageContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		modelReferenceContainerEClass = createEClass(MODEL_REFERENCE_CONTAINER);
		createEReference(modelReferenceContainerEClass, MODEL_REFERENCE_CONTAINER__REFERENCES);
		modelReferenceEClass = createEClass(MODEL_REFERENCE);
		createEReference(modelReferenceEClass, MODEL_REFERENCE__FROM);
		createEAttribute(modelReferenceEClass, MODEL_REFERENCE__RELATION);
		createEAttribute(modelReferenceEClass, MODEL_REFERENCE__OLD_REFERENCE_NAME);
		createEReference(modelReferenceEClass, MODEL_REFERENCE__NEW_REFERENCE);

		EClass moao = SIMAPackage.eINSTANCE.getMOAO();
		initEClass(modelReferenceContainerEClass, ModelReferenceContainer.class, "ModelReferenceContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getModelReferenceContainer_References(), modelReferenceEClass, null, "references", null, 0, -1, ModelReferenceContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(modelReferenceEClass, ModelReference.class, "ModelReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getModelReference_From(), moao, null, "from", null, 0, 1, ModelReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModelReference_Relation(), ecorePackage.getEString(), "relation", null, 0, 1, ModelReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModelReference_OldReferenceName(), ecorePackage.getEString(), "oldReferenceName", null, 0, 1, ModelReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getModelReference_NewReference(), moao, null, "newReference", null, 0, 1, ModelReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);
	}
}
