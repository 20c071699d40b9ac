/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/condition/r20): the factory implementation.
 */
package no.marintek.sima.condition.impl;

import no.marintek.sima.condition.ConditionFactory;
import no.marintek.sima.condition.ConditionPackage;
import no.marintek.sima.condition.ConditionResultEntryContainer;
import no.marintek.sima.condition.SelectionCondition;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class ConditionFactoryImpl extends EFactoryImpl implements ConditionFactory {
	public static ConditionFactory init() {
		try {
			ConditionFactory theConditionFactory = (ConditionFactory)EPackage.Registry.INSTANCE.getEFactory(ConditionPackage.eNS_URI);
			if (theConditionFactory != null) {
				return theConditionFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ConditionFactoryImpl();
	}

	public ConditionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER: return (EObject)createConditionResultEntryContainer();
			case ConditionPackage.SELECTION_CONDITION: return (EObject)createSelectionCondition();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public ConditionResultEntryContainer createConditionResultEntryContainer() {
		ConditionResultEntryContainerImpl conditionResultEntryContainer = new ConditionResultEntryContainerImpl();
		return conditionResultEntryContainer;
	}

	public SelectionCondition createSelectionCondition() {
		SelectionConditionImpl selectionCondition = new SelectionConditionImpl();
		return selectionCondition;
	}

	public ConditionPackage getConditionPackage() {
		return (ConditionPackage)getEPackage();
	}

} // ConditionFactoryImpl
