/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the package.
 */
package no.marintek.sima;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. Classifier IDs and feature IDs below are the ones the plug-ins' generated
 * code relies on.
 *
 * @model kind="package"
 * @generated
 */
public interface SIMAPackage extends EPackage {
	String eNAME = "sima";

	String eNS_URI = "http://marintek.no/schemas/sima/base/r25";

	String eNS_PREFIX = "sima";

	SIMAPackage eINSTANCE = no.marintek.sima.impl.SIMAPackageImpl.init();

	int MOAO = 0;

	int MOAO__DESCRIPTION = 0;

	int MOAO__SCRIPTABLE_VALUES = 1;

	int MOAO_FEATURE_COUNT = 2;

	int NAMED = 1;

	int NAMED__DESCRIPTION = 0;

	int NAMED__SCRIPTABLE_VALUES = 1;

	int NAMED__NAME = 2;

	int NAMED_FEATURE_COUNT = 3;

	int NAMED_OBJECT = 2;

	int NAMED_OBJECT__DESCRIPTION = 0;

	int NAMED_OBJECT__SCRIPTABLE_VALUES = 1;

	int NAMED_OBJECT__NAME = 2;

	int NAMED_OBJECT_FEATURE_COUNT = 3;

	int LOCAL_NAMED_OBJECT = 3;

	int LOCAL_NAMED_OBJECT__DESCRIPTION = 0;

	int LOCAL_NAMED_OBJECT__SCRIPTABLE_VALUES = 1;

	int LOCAL_NAMED_OBJECT__NAME = 2;

	int LOCAL_NAMED_OBJECT_FEATURE_COUNT = 3;

	int LOCAL_SCOPE_NAMED_OBJECT = 4;

	int LOCAL_SCOPE_NAMED_OBJECT__DESCRIPTION = 0;

	int LOCAL_SCOPE_NAMED_OBJECT__SCRIPTABLE_VALUES = 1;

	int LOCAL_SCOPE_NAMED_OBJECT__NAME = 2;

	int LOCAL_SCOPE_NAMED_OBJECT_FEATURE_COUNT = 3;

	int LOCAL_NAME_CONTEXT = 5;

	int LOCAL_NAME_CONTEXT__DESCRIPTION = 0;

	int LOCAL_NAME_CONTEXT__SCRIPTABLE_VALUES = 1;

	int LOCAL_NAME_CONTEXT_FEATURE_COUNT = 2;

	int IUNIT_PROVIDER = 6;

	int IUNIT_PROVIDER_FEATURE_COUNT = 0;

	int PROVISIONAL = 7;

	int PROVISIONAL__PROVISIONAL = 0;

	int PROVISIONAL_FEATURE_COUNT = 1;

	int TASK = 8;

	int TASK__DESCRIPTION = 0;

	int TASK__SCRIPTABLE_VALUES = 1;

	int TASK__NAME = 2;

	int TASK__WORKSPACE = 3;

	int TASK__DOUBLE_VARIABLES = 4;

	int TASK__INTEGER_VARIABLES = 5;

	int TASK__STRING_VARIABLES = 6;

	int TASK__RUN_NUMBER = 7;

	int TASK__PAUSE_RUNNERS = 8;

	int TASK__SCRIPTS = 9;

	int TASK_FEATURE_COUNT = 10;

	int CONDITION = 9;

	int CONDITION__DESCRIPTION = 0;

	int CONDITION__SCRIPTABLE_VALUES = 1;

	int CONDITION__RESULT_CONTAINER = 2;

	int CONDITION__SELECTABLE = 3;

	int CONDITION_FEATURE_COUNT = 4;

	int CONDITION_SELECTABLE = 10;

	int CONDITION_SELECTABLE__DESCRIPTION = 0;

	int CONDITION_SELECTABLE__SCRIPTABLE_VALUES = 1;

	int CONDITION_SELECTABLE_FEATURE_COUNT = 2;

	int RESULT_CONTAINER = 11;

	int RESULT_CONTAINER__DESCRIPTION = 0;

	int RESULT_CONTAINER__SCRIPTABLE_VALUES = 1;

	int RESULT_CONTAINER__DIRECTORY = 2;

	int RESULT_CONTAINER_FEATURE_COUNT = 3;

	int CONDITION_RESULT_CONTAINER = 12;

	int CONDITION_RESULT_CONTAINER__DESCRIPTION = 0;

	int CONDITION_RESULT_CONTAINER__SCRIPTABLE_VALUES = 1;

	int CONDITION_RESULT_CONTAINER__DIRECTORY = 2;

	int CONDITION_RESULT_CONTAINER__STATUS = 3;

	int CONDITION_RESULT_CONTAINER__MESSAGE = 4;

	int CONDITION_RESULT_CONTAINER__RUN_NUMBER = 5;

	int CONDITION_RESULT_CONTAINER_FEATURE_COUNT = 6;

	int RESULT_ENTRY = 13;

	int RESULT_ENTRY__DESCRIPTION = 0;

	int RESULT_ENTRY__SCRIPTABLE_VALUES = 1;

	int RESULT_ENTRY__NAME = 2;

	int RESULT_ENTRY__DIRECTORY = 3;

	int RESULT_ENTRY__RESULTS = 4;

	int RESULT_ENTRY__ENTRIES = 5;

	int RESULT_ENTRY_FEATURE_COUNT = 6;

	int RESOURCE = 14;

	int RESOURCE__DESCRIPTION = 0;

	int RESOURCE__SCRIPTABLE_VALUES = 1;

	int RESOURCE__NAME = 2;

	int RESOURCE__PATH = 3;

	int RESOURCE_FEATURE_COUNT = 4;

	int RESULT = 15;

	int RESULT__DESCRIPTION = 0;

	int RESULT__SCRIPTABLE_VALUES = 1;

	int RESULT__NAME = 2;

	int RESULT__PATH = 3;

	int RESULT__TYPE = 4;

	int RESULT_FEATURE_COUNT = 5;

	int SET_COMMAND_OVERRIDER = 16;

	int SET_COMMAND_OVERRIDER_FEATURE_COUNT = 0;

	int PARAMETER = 17;

	int PARAMETER__DESCRIPTION = 0;

	int PARAMETER__SCRIPTABLE_VALUES = 1;

	int PARAMETER__NAME = 2;

	int PARAMETER_FEATURE_COUNT = 3;

	int PARAMETER_ITEM = 18;

	int PARAMETER_ITEM_FEATURE_COUNT = 0;

	int VARIABLE = 19;

	int VARIABLE__DESCRIPTION = 0;

	int VARIABLE__SCRIPTABLE_VALUES = 1;

	int VARIABLE__NAME = 2;

	int VARIABLE_FEATURE_COUNT = 3;

	int VALUE = 20;

	int VALUE__DESCRIPTION = 0;

	int VALUE__SCRIPTABLE_VALUES = 1;

	int VALUE__NAME = 2;

	int VALUE_FEATURE_COUNT = 3;

	int INT_VALUE = 21;

	int INT_VALUE__DESCRIPTION = 0;

	int INT_VALUE__SCRIPTABLE_VALUES = 1;

	int INT_VALUE__NAME = 2;

	int INT_VALUE__VALUE = 3;

	int INT_VALUE_FEATURE_COUNT = 4;

	int NUMBER_VALUE = 22;

	int NUMBER_VALUE__DESCRIPTION = 0;

	int NUMBER_VALUE__SCRIPTABLE_VALUES = 1;

	int NUMBER_VALUE__NAME = 2;

	int NUMBER_VALUE__VALUE = 3;

	int NUMBER_VALUE_FEATURE_COUNT = 4;

	int STRING_VALUE = 23;

	int STRING_VALUE__DESCRIPTION = 0;

	int STRING_VALUE__SCRIPTABLE_VALUES = 1;

	int STRING_VALUE__NAME = 2;

	int STRING_VALUE__VALUE = 3;

	int STRING_VALUE_FEATURE_COUNT = 4;

	int PROPERTY = 24;

	int PROPERTY__DESCRIPTION = 0;

	int PROPERTY__SCRIPTABLE_VALUES = 1;

	int PROPERTY__KEY = 2;

	int PROPERTY__VALUE = 3;

	int PROPERTY_FEATURE_COUNT = 4;

	int SCRIPTABLE_VALUE = 25;

	int SCRIPTABLE_VALUE__DESCRIPTION = 0;

	int SCRIPTABLE_VALUE__SCRIPTABLE_VALUES = 1;

	int SCRIPTABLE_VALUE__DEPENDENCIES = 2;

	int SCRIPTABLE_VALUE_FEATURE_COUNT = 3;

	int DEPENDENCY = 26;

	int DEPENDENCY__DESCRIPTION = 0;

	int DEPENDENCY__SCRIPTABLE_VALUES = 1;

	int DEPENDENCY__TARGET = 2;

	int DEPENDENCY_FEATURE_COUNT = 3;

	int SIMA_WORKSPACE = 27;

	int SIMA_WORKSPACE__DESCRIPTION = 0;

	int SIMA_WORKSPACE__SCRIPTABLE_VALUES = 1;

	int SIMA_WORKSPACE__TASKS = 2;

	int SIMA_WORKSPACE__CHILD_FOLDERS = 3;

	int SIMA_WORKSPACE__LOCATION = 4;

	int SIMA_WORKSPACE_FEATURE_COUNT = 5;

	int TASK_FOLDER = 28;

	int TASK_FOLDER__DESCRIPTION = 0;

	int TASK_FOLDER__SCRIPTABLE_VALUES = 1;

	int TASK_FOLDER__NAME = 2;

	int TASK_FOLDER__CHILD_TASKS = 3;

	int TASK_FOLDER__CHILD_FOLDERS = 4;

	int TASK_FOLDER_FEATURE_COUNT = 5;

	int GIT_TASK_FOLDER = 29;

	int GIT_TASK_FOLDER__DESCRIPTION = 0;

	int GIT_TASK_FOLDER__SCRIPTABLE_VALUES = 1;

	int GIT_TASK_FOLDER__NAME = 2;

	int GIT_TASK_FOLDER__CHILD_TASKS = 3;

	int GIT_TASK_FOLDER__CHILD_FOLDERS = 4;

	int GIT_TASK_FOLDER__REMOTE_URI = 5;

	int GIT_TASK_FOLDER__REPOSITORY_FOLDER = 6;

	int GIT_TASK_FOLDER__BRANCH = 7;

	int GIT_TASK_FOLDER__LAST_COMMIT_MESSAGE = 8;

	int GIT_TASK_FOLDER_FEATURE_COUNT = 9;

	int STORAGE_TASK = 30;

	int STORAGE_TASK__DESCRIPTION = 0;

	int STORAGE_TASK__SCRIPTABLE_VALUES = 1;

	int STORAGE_TASK__NAME = 2;

	int STORAGE_TASK__WORKSPACE = 3;

	int STORAGE_TASK__DOUBLE_VARIABLES = 4;

	int STORAGE_TASK__INTEGER_VARIABLES = 5;

	int STORAGE_TASK__STRING_VARIABLES = 6;

	int STORAGE_TASK__RUN_NUMBER = 7;

	int STORAGE_TASK__PAUSE_RUNNERS = 8;

	int STORAGE_TASK__SCRIPTS = 9;

	int STORAGE_TASK__ROOT = 10;

	int STORAGE_TASK_FEATURE_COUNT = 11;

	int SIMA_PREFERENCE = 31;

	int SIMA_PREFERENCE__DESCRIPTION = 0;

	int SIMA_PREFERENCE__SCRIPTABLE_VALUES = 1;

	int SIMA_PREFERENCE_FEATURE_COUNT = 2;

	int VERSIONING_PREFERENCE = 32;

	int VERSIONING_PREFERENCE__DESCRIPTION = 0;

	int VERSIONING_PREFERENCE__SCRIPTABLE_VALUES = 1;

	int VERSIONING_PREFERENCE__USER_HOME = 2;

	int VERSIONING_PREFERENCE__SSH_FOLDER = 3;

	int VERSIONING_PREFERENCE_FEATURE_COUNT = 4;

	int UNIT_PREFERENCE = 33;

	int UNIT_PREFERENCE__DESCRIPTION = 0;

	int UNIT_PREFERENCE__SCRIPTABLE_VALUES = 1;

	int UNIT_PREFERENCE__FREQUENCY = 2;

	int UNIT_PREFERENCE_FEATURE_COUNT = 3;

	int APPLICATION_STATE = 34;

	int APPLICATION_STATE__DESCRIPTION = 0;

	int APPLICATION_STATE__SCRIPTABLE_VALUES = 1;

	int APPLICATION_STATE__PREFERENCES = 2;

	int APPLICATION_STATE_FEATURE_COUNT = 3;

	int SIMA_COLOR = 35;

	int SIMA_COLOR__DESCRIPTION = 0;

	int SIMA_COLOR__SCRIPTABLE_VALUES = 1;

	int SIMA_COLOR__RED = 2;

	int SIMA_COLOR__GREEN = 3;

	int SIMA_COLOR__BLUE = 4;

	int SIMA_COLOR_FEATURE_COUNT = 5;

	int SEVERITY = 36;

	int FREQUENCY = 37;

	int SFILE = 103;

	EClass getMOAO();

	EAttribute getMOAO_Description();

	EReference getMOAO_ScriptableValues();

	EClass getNamed();

	EAttribute getNamed_Name();

	EClass getNamedObject();

	EClass getLocalNamedObject();

	EClass getLocalScopeNamedObject();

	EClass getLocalNameContext();

	EClass getIUnitProvider();

	EClass getProvisional();

	EAttribute getProvisional_Provisional();

	EClass getTask();

	EReference getTask_Workspace();

	EReference getTask_DoubleVariables();

	EReference getTask_IntegerVariables();

	EReference getTask_StringVariables();

	EAttribute getTask_RunNumber();

	EAttribute getTask_PauseRunners();

	EAttribute getTask_Scripts();

	EClass getCondition();

	EReference getCondition_ResultContainer();

	EReference getCondition_Selectable();

	EClass getConditionSelectable();

	EClass getResultContainer();

	EAttribute getResultContainer_Directory();

	EClass getConditionResultContainer();

	EAttribute getConditionResultContainer_Status();

	EAttribute getConditionResultContainer_Message();

	EAttribute getConditionResultContainer_RunNumber();

	EClass getResultEntry();

	EReference getResultEntry_Results();

	EReference getResultEntry_Entries();

	EClass getResource();

	EAttribute getResource_Path();

	EClass getResult();

	EAttribute getResult_Type();

	EClass getSetCommandOverrider();

	EClass getParameter();

	EClass getParameterItem();

	EClass getVariable();

	EClass getValue();

	EClass getIntValue();

	EAttribute getIntValue_Value();

	EClass getNumberValue();

	EAttribute getNumberValue_Value();

	EClass getStringValue();

	EAttribute getStringValue_Value();

	EClass getProperty();

	EAttribute getProperty_Key();

	EAttribute getProperty_Value();

	EClass getScriptableValue();

	EReference getScriptableValue_Dependencies();

	EClass getDependency();

	EReference getDependency_Target();

	EClass getSIMAWorkspace();

	EReference getSIMAWorkspace_Tasks();

	EReference getSIMAWorkspace_ChildFolders();

	EAttribute getSIMAWorkspace_Location();

	EClass getTaskFolder();

	EReference getTaskFolder_ChildTasks();

	EReference getTaskFolder_ChildFolders();

	EClass getGitTaskFolder();

	EAttribute getGitTaskFolder_RemoteURI();

	EAttribute getGitTaskFolder_RepositoryFolder();

	EAttribute getGitTaskFolder_Branch();

	EAttribute getGitTaskFolder_LastCommitMessage();

	EClass getStorageTask();

	EAttribute getStorageTask_Root();

	EClass getSIMAPreference();

	EClass getVersioningPreference();

	EAttribute getVersioningPreference_UserHome();

	EAttribute getVersioningPreference_SshFolder();

	EClass getUnitPreference();

	EAttribute getUnitPreference_Frequency();

	EClass getApplicationState();

	EReference getApplicationState_Preferences();

	EClass getSIMAColor();

	EAttribute getSIMAColor_Red();

	EAttribute getSIMAColor_Green();

	EAttribute getSIMAColor_Blue();

	EEnum getSeverity();

	EEnum getFrequency();

	EDataType getSFile();

	SIMAFactory getSIMAFactory();

	interface Literals {
		EClass MOAO = eINSTANCE.getMOAO();

		EAttribute MOAO__DESCRIPTION = eINSTANCE.getMOAO_Description();

		EReference MOAO__SCRIPTABLE_VALUES = eINSTANCE.getMOAO_ScriptableValues();

		EClass NAMED = eINSTANCE.getNamed();

		EAttribute NAMED__NAME = eINSTANCE.getNamed_Name();

		EClass NAMED_OBJECT = eINSTANCE.getNamedObject();

		EClass LOCAL_NAMED_OBJECT = eINSTANCE.getLocalNamedObject();

		EClass LOCAL_SCOPE_NAMED_OBJECT = eINSTANCE.getLocalScopeNamedObject();

		EClass LOCAL_NAME_CONTEXT = eINSTANCE.getLocalNameContext();

		EClass IUNIT_PROVIDER = eINSTANCE.getIUnitProvider();

		EClass PROVISIONAL = eINSTANCE.getProvisional();

		EAttribute PROVISIONAL__PROVISIONAL = eINSTANCE.getProvisional_Provisional();

		EClass TASK = eINSTANCE.getTask();

		EReference TASK__WORKSPACE = eINSTANCE.getTask_Workspace();

		EReference TASK__DOUBLE_VARIABLES = eINSTANCE.getTask_DoubleVariables();

		EReference TASK__INTEGER_VARIABLES = eINSTANCE.getTask_IntegerVariables();

		EReference TASK__STRING_VARIABLES = eINSTANCE.getTask_StringVariables();

		EAttribute TASK__RUN_NUMBER = eINSTANCE.getTask_RunNumber();

		EAttribute TASK__PAUSE_RUNNERS = eINSTANCE.getTask_PauseRunners();

		EAttribute TASK__SCRIPTS = eINSTANCE.getTask_Scripts();

		EClass CONDITION = eINSTANCE.getCondition();

		EReference CONDITION__RESULT_CONTAINER = eINSTANCE.getCondition_ResultContainer();

		EReference CONDITION__SELECTABLE = eINSTANCE.getCondition_Selectable();

		EClass CONDITION_SELECTABLE = eINSTANCE.getConditionSelectable();

		EClass RESULT_CONTAINER = eINSTANCE.getResultContainer();

		EAttribute RESULT_CONTAINER__DIRECTORY = eINSTANCE.getResultContainer_Directory();

		EClass CONDITION_RESULT_CONTAINER = eINSTANCE.getConditionResultContainer();

		EAttribute CONDITION_RESULT_CONTAINER__STATUS = eINSTANCE.getConditionResultContainer_Status();

		EAttribute CONDITION_RESULT_CONTAINER__MESSAGE = eINSTANCE.getConditionResultContainer_Message();

		EAttribute CONDITION_RESULT_CONTAINER__RUN_NUMBER = eINSTANCE.getConditionResultContainer_RunNumber();

		EClass RESULT_ENTRY = eINSTANCE.getResultEntry();

		EReference RESULT_ENTRY__RESULTS = eINSTANCE.getResultEntry_Results();

		EReference RESULT_ENTRY__ENTRIES = eINSTANCE.getResultEntry_Entries();

		EClass RESOURCE = eINSTANCE.getResource();

		EAttribute RESOURCE__PATH = eINSTANCE.getResource_Path();

		EClass RESULT = eINSTANCE.getResult();

		EAttribute RESULT__TYPE = eINSTANCE.getResult_Type();

		EClass SET_COMMAND_OVERRIDER = eINSTANCE.getSetCommandOverrider();

		EClass PARAMETER = eINSTANCE.getParameter();

		EClass PARAMETER_ITEM = eINSTANCE.getParameterItem();

		EClass VARIABLE = eINSTANCE.getVariable();

		EClass VALUE = eINSTANCE.getValue();

		EClass INT_VALUE = eINSTANCE.getIntValue();

		EAttribute INT_VALUE__VALUE = eINSTANCE.getIntValue_Value();

		EClass NUMBER_VALUE = eINSTANCE.getNumberValue();

		EAttribute NUMBER_VALUE__VALUE = eINSTANCE.getNumberValue_Value();

		EClass STRING_VALUE = eINSTANCE.getStringValue();

		EAttribute STRING_VALUE__VALUE = eINSTANCE.getStringValue_Value();

		EClass PROPERTY = eINSTANCE.getProperty();

		EAttribute PROPERTY__KEY = eINSTANCE.getProperty_Key();

		EAttribute PROPERTY__VALUE = eINSTANCE.getProperty_Value();

		EClass SCRIPTABLE_VALUE = eINSTANCE.getScriptableValue();

		EReference SCRIPTABLE_VALUE__DEPENDENCIES = eINSTANCE.getScriptableValue_Dependencies();

		EClass DEPENDENCY = eINSTANCE.getDependency();

		EClass SIMA_WORKSPACE = eINSTANCE.getSIMAWorkspace();

		EReference SIMA_WORKSPACE__TASKS = eINSTANCE.getSIMAWorkspace_Tasks();

		EReference SIMA_WORKSPACE__CHILD_FOLDERS = eINSTANCE.getSIMAWorkspace_ChildFolders();

		EAttribute SIMA_WORKSPACE__LOCATION = eINSTANCE.getSIMAWorkspace_Location();

		EClass TASK_FOLDER = eINSTANCE.getTaskFolder();

		EReference TASK_FOLDER__CHILD_TASKS = eINSTANCE.getTaskFolder_ChildTasks();

		EReference TASK_FOLDER__CHILD_FOLDERS = eINSTANCE.getTaskFolder_ChildFolders();

		EClass GIT_TASK_FOLDER = eINSTANCE.getGitTaskFolder();

		EAttribute GIT_TASK_FOLDER__REMOTE_URI = eINSTANCE.getGitTaskFolder_RemoteURI();

		EAttribute GIT_TASK_FOLDER__REPOSITORY_FOLDER = eINSTANCE.getGitTaskFolder_RepositoryFolder();

		EAttribute GIT_TASK_FOLDER__BRANCH = eINSTANCE.getGitTaskFolder_Branch();

		EAttribute GIT_TASK_FOLDER__LAST_COMMIT_MESSAGE = eINSTANCE.getGitTaskFolder_LastCommitMessage();

		EClass STORAGE_TASK = eINSTANCE.getStorageTask();

		EAttribute STORAGE_TASK__ROOT = eINSTANCE.getStorageTask_Root();

		EClass SIMA_PREFERENCE = eINSTANCE.getSIMAPreference();

		EClass VERSIONING_PREFERENCE = eINSTANCE.getVersioningPreference();

		EAttribute VERSIONING_PREFERENCE__USER_HOME = eINSTANCE.getVersioningPreference_UserHome();

		EAttribute VERSIONING_PREFERENCE__SSH_FOLDER = eINSTANCE.getVersioningPreference_SshFolder();

		EClass UNIT_PREFERENCE = eINSTANCE.getUnitPreference();

		EAttribute UNIT_PREFERENCE__FREQUENCY = eINSTANCE.getUnitPreference_Frequency();

		EClass APPLICATION_STATE = eINSTANCE.getApplicationState();

		EReference APPLICATION_STATE__PREFERENCES = eINSTANCE.getApplicationState_Preferences();

		EClass SIMA_COLOR = eINSTANCE.getSIMAColor();

		EAttribute SIMA_COLOR__RED = eINSTANCE.getSIMAColor_Red();

		EAttribute SIMA_COLOR__GREEN = eINSTANCE.getSIMAColor_Green();

		EAttribute SIMA_COLOR__BLUE = eINSTANCE.getSIMAColor_Blue();

		EEnum SEVERITY = eINSTANCE.getSeverity();

		EEnum FREQUENCY = eINSTANCE.getFrequency();

		EDataType SFILE = eINSTANCE.getSFile();
	}

} // SIMAPackage
