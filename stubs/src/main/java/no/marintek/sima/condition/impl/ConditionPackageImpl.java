/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/condition/r20): the package implementation.
 */
package no.marintek.sima.condition.impl;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.condition.ConditionFactory;
import no.marintek.sima.condition.ConditionPackage;
import no.marintek.sima.condition.ConditionResultEntryContainer;
import no.marintek.sima.condition.ConditionTask;
import no.marintek.sima.condition.SelectionCondition;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 *
 * @generated
 */
public class ConditionPackageImpl extends EPackageImpl implements ConditionPackage {
	private EClass conditionTaskEClass = null;

	private EClass conditionResultEntryContainerEClass = null;

	private EClass selectionConditionEClass = null;

	private ConditionPackageImpl() {
		super(eNS_URI, ConditionFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static ConditionPackage init() {
		if (isInited) return (ConditionPackage)EPackage.Registry.INSTANCE.getEPackage(ConditionPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredConditionPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		ConditionPackageImpl theConditionPackage = registeredConditionPackage instanceof ConditionPackageImpl ? (ConditionPackageImpl)registeredConditionPackage : new ConditionPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		SIMAPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theConditionPackage.createPackageContents();

		// Initialize created meta-data
		theConditionPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theConditionPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(ConditionPackage.eNS_URI, theConditionPackage);
		return theConditionPackage;
	}

	public EClass getConditionTask() {
		return conditionTaskEClass;
	}

	public EReference getConditionTask_Conditions() {
		return (EReference)conditionTaskEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConditionTask_RunDirectory() {
		return (EAttribute)conditionTaskEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getConditionTask_RunType() {
		return (EAttribute)conditionTaskEClass.getEStructuralFeatures().get(2);
	}

	public EReference getConditionTask_RunCondition() {
		return (EReference)conditionTaskEClass.getEStructuralFeatures().get(3);
	}

	public EClass getConditionResultEntryContainer() {
		return conditionResultEntryContainerEClass;
	}

	public EReference getConditionResultEntryContainer_Results() {
		return (EReference)conditionResultEntryContainerEClass.getEStructuralFeatures().get(0);
	}

	public EReference getConditionResultEntryContainer_Entries() {
		return (EReference)conditionResultEntryContainerEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSelectionCondition() {
		return selectionConditionEClass;
	}

	public ConditionFactory getConditionFactory() {
		return (ConditionFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		conditionTaskEClass = createEClass(CONDITION_TASK);
		createEReference(conditionTaskEClass, CONDITION_TASK__CONDITIONS);
		createEAttribute(conditionTaskEClass, CONDITION_TASK__RUN_DIRECTORY);
		createEAttribute(conditionTaskEClass, CONDITION_TASK__RUN_TYPE);
		createEReference(conditionTaskEClass, CONDITION_TASK__RUN_CONDITION);

		conditionResultEntryContainerEClass = createEClass(CONDITION_RESULT_ENTRY_CONTAINER);
		createEReference(conditionResultEntryContainerEClass, CONDITION_RESULT_ENTRY_CONTAINER__RESULTS);
		createEReference(conditionResultEntryContainerEClass, CONDITION_RESULT_ENTRY_CONTAINER__ENTRIES);

		selectionConditionEClass = createEClass(SELECTION_CONDITION);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		SIMAPackage theSIMAPackage = (SIMAPackage)EPackage.Registry.INSTANCE.getEPackage(SIMAPackage.eNS_URI);

		// Add supertypes to classes
		conditionTaskEClass.getESuperTypes().add(theSIMAPackage.getTask());
		conditionResultEntryContainerEClass.getESuperTypes().add(theSIMAPackage.getConditionResultContainer());
		selectionConditionEClass.getESuperTypes().add(theSIMAPackage.getCondition());

		// Initialize classes and features; add operations and parameters
		initEClass(conditionTaskEClass, ConditionTask.class, "ConditionTask", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConditionTask_Conditions(), theSIMAPackage.getCondition(), null, "conditions", null, 0, -1, ConditionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConditionTask_RunDirectory(), theSIMAPackage.getSFile(), "runDirectory", null, 0, 1, ConditionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConditionTask_RunType(), theEcorePackage.getEString(), "runType", null, 0, 1, ConditionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConditionTask_RunCondition(), theSIMAPackage.getCondition(), null, "runCondition", null, 0, 1, ConditionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionResultEntryContainerEClass, ConditionResultEntryContainer.class, "ConditionResultEntryContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConditionResultEntryContainer_Results(), theSIMAPackage.getResult(), null, "results", null, 0, -1, ConditionResultEntryContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConditionResultEntryContainer_Entries(), theSIMAPackage.getResultEntry(), null, "entries", null, 0, -1, ConditionResultEntryContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(selectionConditionEClass, SelectionCondition.class, "SelectionCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} // ConditionPackageImpl
