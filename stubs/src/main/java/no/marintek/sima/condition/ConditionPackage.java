/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/condition/r20): the package.
 */
package no.marintek.sima.condition;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. Classifier IDs and feature IDs below are the ones the plug-ins' generated
 * code relies on.
 *
 * @model kind="package"
 * @generated
 */
public interface ConditionPackage extends EPackage {
	String eNAME = "condition";

	String eNS_URI = "http://marintek.no/schemas/sima/condition/r20";

	String eNS_PREFIX = "condition";

	ConditionPackage eINSTANCE = no.marintek.sima.condition.impl.ConditionPackageImpl.init();

	int CONDITION_TASK = 0;

	int CONDITION_TASK__DESCRIPTION = 0;

	int CONDITION_TASK__SCRIPTABLE_VALUES = 1;

	int CONDITION_TASK__NAME = 2;

	int CONDITION_TASK__WORKSPACE = 3;

	int CONDITION_TASK__DOUBLE_VARIABLES = 4;

	int CONDITION_TASK__INTEGER_VARIABLES = 5;

	int CONDITION_TASK__STRING_VARIABLES = 6;

	int CONDITION_TASK__RUN_NUMBER = 7;

	int CONDITION_TASK__PAUSE_RUNNERS = 8;

	int CONDITION_TASK__SCRIPTS = 9;

	int CONDITION_TASK__CONDITIONS = 10;

	int CONDITION_TASK__RUN_DIRECTORY = 11;

	int CONDITION_TASK__RUN_TYPE = 12;

	int CONDITION_TASK__RUN_CONDITION = 13;

	int CONDITION_TASK_FEATURE_COUNT = 14;

	int CONDITION_RESULT_ENTRY_CONTAINER = 1;

	int CONDITION_RESULT_ENTRY_CONTAINER__DESCRIPTION = 0;

	int CONDITION_RESULT_ENTRY_CONTAINER__SCRIPTABLE_VALUES = 1;

	int CONDITION_RESULT_ENTRY_CONTAINER__DIRECTORY = 2;

	int CONDITION_RESULT_ENTRY_CONTAINER__STATUS = 3;

	int CONDITION_RESULT_ENTRY_CONTAINER__MESSAGE = 4;

	int CONDITION_RESULT_ENTRY_CONTAINER__RUN_NUMBER = 5;

	int CONDITION_RESULT_ENTRY_CONTAINER__RESULTS = 6;

	int CONDITION_RESULT_ENTRY_CONTAINER__ENTRIES = 7;

	int CONDITION_RESULT_ENTRY_CONTAINER_FEATURE_COUNT = 8;

	int SELECTION_CONDITION = 2;

	int SELECTION_CONDITION_FEATURE_COUNT = 4;

	EClass getConditionTask();

	EReference getConditionTask_Conditions();

	EAttribute getConditionTask_RunDirectory();

	EAttribute getConditionTask_RunType();

	EReference getConditionTask_RunCondition();

	EClass getConditionResultEntryContainer();

	EReference getConditionResultEntryContainer_Results();

	EReference getConditionResultEntryContainer_Entries();

	EClass getSelectionCondition();

	ConditionFactory getConditionFactory();

	interface Literals {
		EClass CONDITION_TASK = eINSTANCE.getConditionTask();

		EReference CONDITION_TASK__CONDITIONS = eINSTANCE.getConditionTask_Conditions();

		EAttribute CONDITION_TASK__RUN_DIRECTORY = eINSTANCE.getConditionTask_RunDirectory();

		EAttribute CONDITION_TASK__RUN_TYPE = eINSTANCE.getConditionTask_RunType();

		EReference CONDITION_TASK__RUN_CONDITION = eINSTANCE.getConditionTask_RunCondition();

		EClass CONDITION_RESULT_ENTRY_CONTAINER = eINSTANCE.getConditionResultEntryContainer();

		EReference CONDITION_RESULT_ENTRY_CONTAINER__RESULTS = eINSTANCE.getConditionResultEntryContainer_Results();

		EReference CONDITION_RESULT_ENTRY_CONTAINER__ENTRIES = eINSTANCE.getConditionResultEntryContainer_Entries();

		EClass SELECTION_CONDITION = eINSTANCE.getSelectionCondition();
	}

} // ConditionPackage
