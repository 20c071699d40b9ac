/*
 * Stand-in for the host platform's user-interface model (no.marintek.sima.ui): the factory implementation.
 */
package no.marintek.sima.ui.impl;

import no.marintek.sima.ui.ModelReference;
import no.marintek.sima.ui.ModelReferenceContainer;
import no.marintek.sima.ui.UIFactory;
import no.marintek.sima.ui.UIPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class UIFactoryImpl extends EFactoryImpl implements UIFactory {
	public static UIFactory init() {
		return new UIFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case UIPackage.MODEL_REFERENCE_CONTAINER: return createModelReferenceContainer();
			case UIPackage.MODEL_REFERENCE: return createModelReference();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public ModelReferenceContainer createModelReferenceContainer() {
		return new ModelReferenceContainerImpl();
	}

	public ModelReference createModelReference() {
		return new ModelReferenceImpl();
	}
}
