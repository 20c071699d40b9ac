/*
 * Describes the command model to EMF: the package identity, numeric IDs for every class and
 * feature, accessors for the metaobjects, and a Literals view of them. Class IDs run from 0 to 14
 * in declaration order. Each class inherits the four COMMAND features as IDs 0 to 3 and numbers
 * its own features from 4. Each *_FEATURE_COUNT is the last feature ID plus one. All IDs are plain
 * literals, so inserting a feature means updating every later ID and count by hand.
 */
package no.dranorix.ocean.sima.command;

import no.dranorix.ocean.sima.command.impl.CommandPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CommandPackage extends EPackage {
	/**
	 * Short package name; eNS_PREFIX below has the same value.
	 */
	String eNAME = "command";

	/**
	 * Namespace URI under which EMF registers this package and by which serialized models refer to
	 * it.
	 */
	String eNS_URI = "http://marintek.no/schemas/sima/command/r2";

	String eNS_PREFIX = "command";

	/**
	 * Set through CommandPackageImpl.init() when the interface initializes; every Literals field
	 * is read from this instance.
	 */
	CommandPackage eINSTANCE = CommandPackageImpl.init();

	/**
	 * Class ID of the base type; classes 1 to 14 below all begin with its four features.
	 */
	int COMMAND = 0;

	/**
	 * The four base feature IDs 0 to 3 are repeated under each class's prefix with the same
	 * values.
	 */
	int COMMAND__DESCRIPTION = 0;

	int COMMAND__SCRIPTABLE_VALUES = 1;

	int COMMAND__NAME = 2;

	/**
	 * Of the base features, only parameters has an accessor here, and Command.getCommandFeatures
	 * compares against it to skip the map.
	 */
	int COMMAND__PARAMETERS = 3;

	/**
	 * Equals the number of base features, so the first own feature of every subclass gets ID 4.
	 */
	int COMMAND_FEATURE_COUNT = 4;

	/**
	 * Class ID 1; it adds FILE as ID 4, giving a count of 5.
	 */
	int IMPORT_COMMAND = 1;

	int IMPORT_COMMAND__DESCRIPTION = 0;

	int IMPORT_COMMAND__SCRIPTABLE_VALUES = 1;

	int IMPORT_COMMAND__NAME = 2;

	int IMPORT_COMMAND__PARAMETERS = 3;

	int IMPORT_COMMAND__FILE = 4;

	int IMPORT_COMMAND_FEATURE_COUNT = 5;

	/**
	 * Class ID 2; its one own feature, COMMANDS, is a reference rather than an attribute.
	 */
	int COMPOUND_COMMAND = 2;

	int COMPOUND_COMMAND__DESCRIPTION = 0;

	int COMPOUND_COMMAND__SCRIPTABLE_VALUES = 1;

	int COMPOUND_COMMAND__NAME = 2;

	int COMPOUND_COMMAND__PARAMETERS = 3;

	int COMPOUND_COMMAND__COMMANDS = 4;

	int COMPOUND_COMMAND_FEATURE_COUNT = 5;

	/**
	 * Class ID 3, with six own features at IDs 4 to 9, so the count is 10.
	 */
	int CONDITION_RUN_COMMAND = 3;

	int CONDITION_RUN_COMMAND__DESCRIPTION = 0;

	int CONDITION_RUN_COMMAND__SCRIPTABLE_VALUES = 1;

	int CONDITION_RUN_COMMAND__NAME = 2;

	int CONDITION_RUN_COMMAND__PARAMETERS = 3;

	int CONDITION_RUN_COMMAND__TASK = 4;

	int CONDITION_RUN_COMMAND__CONDITION = 5;

	int CONDITION_RUN_COMMAND__RUN_TYPE = 6;

	int CONDITION_RUN_COMMAND__DIR = 7;

	int CONDITION_RUN_COMMAND__OUTPUT = 8;

	/**
	 * INPUT is the only reference among this class's own features; ConditionRunCommand.getInput
	 * exposes it as a string map.
	 */
	int CONDITION_RUN_COMMAND__INPUT = 9;

	int CONDITION_RUN_COMMAND_FEATURE_COUNT = 10;

	/**
	 * Class ID 4; FILE is 4 and EXPORT is 5, giving a count of 6.
	 */
	int PREFERENCE_COMMAND = 4;

	int PREFERENCE_COMMAND__DESCRIPTION = 0;

	int PREFERENCE_COMMAND__SCRIPTABLE_VALUES = 1;

	int PREFERENCE_COMMAND__NAME = 2;

	int PREFERENCE_COMMAND__PARAMETERS = 3;

	int PREFERENCE_COMMAND__FILE = 4;

	int PREFERENCE_COMMAND__EXPORT = 5;

	int PREFERENCE_COMMAND_FEATURE_COUNT = 6;

	/**
	 * Class ID 5, with four own features at IDs 4 to 7, so the count is 8.
	 */
	int EXPORT_COMMAND = 5;

	int EXPORT_COMMAND__DESCRIPTION = 0;

	int EXPORT_COMMAND__SCRIPTABLE_VALUES = 1;

	int EXPORT_COMMAND__NAME = 2;

	int EXPORT_COMMAND__PARAMETERS = 3;

	int EXPORT_COMMAND__FILE = 4;

	int EXPORT_COMMAND__DELETE = 5;

	int EXPORT_COMMAND__DEPENDENCIES = 6;

	/**
	 * TASKS is many-valued (a string list in ExportCommand), so createCommands joins its items
	 * with ';'.
	 */
	int EXPORT_COMMAND__TASKS = 7;

	int EXPORT_COMMAND_FEATURE_COUNT = 8;

	/**
	 * Class ID 6; FILE is 4 and IGNORE is 5, giving a count of 6.
	 */
	int EXTERNAL_COMMAND = 6;

	int EXTERNAL_COMMAND__DESCRIPTION = 0;

	int EXTERNAL_COMMAND__SCRIPTABLE_VALUES = 1;

	int EXTERNAL_COMMAND__NAME = 2;

	int EXTERNAL_COMMAND__PARAMETERS = 3;

	int EXTERNAL_COMMAND__FILE = 4;

	int EXTERNAL_COMMAND__IGNORE = 5;

	int EXTERNAL_COMMAND_FEATURE_COUNT = 6;

	/**
	 * Class ID 7; TASK is 4 and ROOT is 5, giving a count of 6.
	 */
	int STORAGE_TASK_ROOT_COMMAND = 7;

	int STORAGE_TASK_ROOT_COMMAND__DESCRIPTION = 0;

	int STORAGE_TASK_ROOT_COMMAND__SCRIPTABLE_VALUES = 1;

	int STORAGE_TASK_ROOT_COMMAND__NAME = 2;

	int STORAGE_TASK_ROOT_COMMAND__PARAMETERS = 3;

	int STORAGE_TASK_ROOT_COMMAND__TASK = 4;

	int STORAGE_TASK_ROOT_COMMAND__ROOT = 5;

	int STORAGE_TASK_ROOT_COMMAND_FEATURE_COUNT = 6;

	/**
	 * Class ID 8; URI, BRANCH and LOCATION take IDs 4 to 6, giving a count of 7.
	 */
	int GIT_IMPORT_COMMAND = 8;

	int GIT_IMPORT_COMMAND__DESCRIPTION = 0;

	int GIT_IMPORT_COMMAND__SCRIPTABLE_VALUES = 1;

	int GIT_IMPORT_COMMAND__NAME = 2;

	int GIT_IMPORT_COMMAND__PARAMETERS = 3;

	int GIT_IMPORT_COMMAND__URI = 4;

	int GIT_IMPORT_COMMAND__BRANCH = 5;

	int GIT_IMPORT_COMMAND__LOCATION = 6;

	int GIT_IMPORT_COMMAND_FEATURE_COUNT = 7;

	/**
	 * Class ID 9; FILE is 4 and FUNCTION is 5, giving a count of 6.
	 */
	int SCRIPT_RUN_COMMAND = 9;

	int SCRIPT_RUN_COMMAND__DESCRIPTION = 0;

	int SCRIPT_RUN_COMMAND__SCRIPTABLE_VALUES = 1;

	int SCRIPT_RUN_COMMAND__NAME = 2;

	int SCRIPT_RUN_COMMAND__PARAMETERS = 3;

	int SCRIPT_RUN_COMMAND__FILE = 4;

	int SCRIPT_RUN_COMMAND__FUNCTION = 5;

	int SCRIPT_RUN_COMMAND_FEATURE_COUNT = 6;

	/**
	 * Class ID 10; FILE, TASK and WORKFLOW take IDs 4 to 6 and the INPUT reference takes 7, giving
	 * a count of 8.
	 */
	int WORKFLOW_RUN_COMMAND = 10;

	int WORKFLOW_RUN_COMMAND__DESCRIPTION = 0;

	int WORKFLOW_RUN_COMMAND__SCRIPTABLE_VALUES = 1;

	int WORKFLOW_RUN_COMMAND__NAME = 2;

	int WORKFLOW_RUN_COMMAND__PARAMETERS = 3;

	int WORKFLOW_RUN_COMMAND__FILE = 4;

	int WORKFLOW_RUN_COMMAND__TASK = 5;

	int WORKFLOW_RUN_COMMAND__WORKFLOW = 6;

	int WORKFLOW_RUN_COMMAND__INPUT = 7;

	int WORKFLOW_RUN_COMMAND_FEATURE_COUNT = 8;

	/**
	 * Class ID 11; it has the workflow-run features without FILE, so each shifts down by one: TASK
	 * 4, WORKFLOW 5, INPUT 6.
	 */
	int WORKFLOW_INPUT_COMMAND = 11;

	int WORKFLOW_INPUT_COMMAND__DESCRIPTION = 0;

	int WORKFLOW_INPUT_COMMAND__SCRIPTABLE_VALUES = 1;

	int WORKFLOW_INPUT_COMMAND__NAME = 2;

	int WORKFLOW_INPUT_COMMAND__PARAMETERS = 3;

	int WORKFLOW_INPUT_COMMAND__TASK = 4;

	int WORKFLOW_INPUT_COMMAND__WORKFLOW = 5;

	int WORKFLOW_INPUT_COMMAND__INPUT = 6;

	int WORKFLOW_INPUT_COMMAND_FEATURE_COUNT = 7;

	/**
	 * Class ID 12; TASK is 4, TEST is 5 and FILE is 6, giving a count of 7. FILE comes last here,
	 * while most classes put it at 4.
	 */
	int TEST_RUN_COMMAND = 12;

	int TEST_RUN_COMMAND__DESCRIPTION = 0;

	int TEST_RUN_COMMAND__SCRIPTABLE_VALUES = 1;

	int TEST_RUN_COMMAND__NAME = 2;

	int TEST_RUN_COMMAND__PARAMETERS = 3;

	int TEST_RUN_COMMAND__TASK = 4;

	int TEST_RUN_COMMAND__TEST = 5;

	int TEST_RUN_COMMAND__FILE = 6;

	int TEST_RUN_COMMAND_FEATURE_COUNT = 7;

	/**
	 * Class ID 13; its own ID attribute takes feature ID 4, giving a count of 5.
	 */
	int INTERNAL_COMMAND = 13;

	int INTERNAL_COMMAND__DESCRIPTION = 0;

	int INTERNAL_COMMAND__SCRIPTABLE_VALUES = 1;

	int INTERNAL_COMMAND__NAME = 2;

	int INTERNAL_COMMAND__PARAMETERS = 3;

	int INTERNAL_COMMAND__ID = 4;

	int INTERNAL_COMMAND_FEATURE_COUNT = 5;

	/**
	 * Class ID 14, the last class; OUTPUT is 4 and DELETE is 5, giving a count of 6.
	 */
	int EXPORT_BLUEPRINT_COMMAND = 14;

	int EXPORT_BLUEPRINT_COMMAND__DESCRIPTION = 0;

	int EXPORT_BLUEPRINT_COMMAND__SCRIPTABLE_VALUES = 1;

	int EXPORT_BLUEPRINT_COMMAND__NAME = 2;

	int EXPORT_BLUEPRINT_COMMAND__PARAMETERS = 3;

	int EXPORT_BLUEPRINT_COMMAND__OUTPUT = 4;

	int EXPORT_BLUEPRINT_COMMAND__DELETE = 5;

	int EXPORT_BLUEPRINT_COMMAND_FEATURE_COUNT = 6;

	/**
	 * Each class has an EClass getter. Feature getters return EAttribute or EReference depending
	 * on the kind of feature, and code such as getCommandFeatures depends on that split.
	 */
	EClass getCommand();

	EReference getCommand_Parameters();

	EClass getImportCommand();

	EAttribute getImportCommand_File();

	EClass getCompoundCommand();

	EReference getCompoundCommand_Commands();

	EClass getConditionRunCommand();

	EAttribute getConditionRunCommand_Condition();

	EAttribute getConditionRunCommand_Dir();

	EAttribute getConditionRunCommand_Output();

	EReference getConditionRunCommand_Input();

	EClass getPreferenceCommand();

	EAttribute getPreferenceCommand_File();

	EAttribute getPreferenceCommand_Export();

	EClass getExportCommand();

	EAttribute getExportCommand_File();

	EAttribute getExportCommand_Delete();

	EAttribute getExportCommand_Dependencies();

	EAttribute getExportCommand_Tasks();

	EClass getExternalCommand();

	EAttribute getExternalCommand_File();

	EAttribute getExternalCommand_Ignore();

	EClass getStorageTaskRootCommand();

	EAttribute getStorageTaskRootCommand_Task();

	EAttribute getStorageTaskRootCommand_Root();

	EClass getGitImportCommand();

	EAttribute getGitImportCommand_Uri();

	EAttribute getGitImportCommand_Branch();

	EAttribute getGitImportCommand_Location();

	EClass getScriptRunCommand();

	EAttribute getScriptRunCommand_File();

	EAttribute getScriptRunCommand_Function();

	EClass getWorkflowRunCommand();

	EAttribute getWorkflowRunCommand_File();

	EAttribute getWorkflowRunCommand_Task();

	EAttribute getWorkflowRunCommand_Workflow();

	EReference getWorkflowRunCommand_Input();

	EClass getWorkflowInputCommand();

	EAttribute getWorkflowInputCommand_Task();

	EAttribute getWorkflowInputCommand_Workflow();

	EReference getWorkflowInputCommand_Input();

	EClass getTestRunCommand();

	EAttribute getTestRunCommand_Task();

	EAttribute getTestRunCommand_Test();

	EAttribute getTestRunCommand_File();

	EClass getInternalCommand();

	EAttribute getInternalCommand_Id();

	EClass getExportBlueprintCommand();

	EAttribute getExportBlueprintCommand_Output();

	EAttribute getExportBlueprintCommand_Delete();

	/**
	 * These describe CONDITION_RUN_COMMAND features 6 and 4 but are declared after all the other
	 * accessors, out of ID order; their Literals entries follow the same placement.
	 */
	EAttribute getConditionRunCommand_RunType();

	EAttribute getConditionRunCommand_Task();

	/**
	 * Returns the factory that creates instances of the classes described here.
	 */
	CommandFactory getCommandFactory();

	/**
	 * Each field is read from eINSTANCE when Literals first initializes, so touching any literal
	 * forces the package to initialize; the fields mirror the accessors one to one.
	 */
	public interface Literals {
		EClass COMMAND = CommandPackage.eINSTANCE.getCommand();

		EReference COMMAND__PARAMETERS = CommandPackage.eINSTANCE.getCommand_Parameters();

		EClass IMPORT_COMMAND = CommandPackage.eINSTANCE.getImportCommand();

		EAttribute IMPORT_COMMAND__FILE = CommandPackage.eINSTANCE.getImportCommand_File();

		EClass COMPOUND_COMMAND = CommandPackage.eINSTANCE.getCompoundCommand();

		EReference COMPOUND_COMMAND__COMMANDS = CommandPackage.eINSTANCE.getCompoundCommand_Commands();

		EClass CONDITION_RUN_COMMAND = CommandPackage.eINSTANCE.getConditionRunCommand();

		EAttribute CONDITION_RUN_COMMAND__CONDITION = CommandPackage.eINSTANCE.getConditionRunCommand_Condition();

		EAttribute CONDITION_RUN_COMMAND__DIR = CommandPackage.eINSTANCE.getConditionRunCommand_Dir();

		EAttribute CONDITION_RUN_COMMAND__OUTPUT = CommandPackage.eINSTANCE.getConditionRunCommand_Output();

		EReference CONDITION_RUN_COMMAND__INPUT = CommandPackage.eINSTANCE.getConditionRunCommand_Input();

		EClass PREFERENCE_COMMAND = CommandPackage.eINSTANCE.getPreferenceCommand();

		EAttribute PREFERENCE_COMMAND__FILE = CommandPackage.eINSTANCE.getPreferenceCommand_File();

		EAttribute PREFERENCE_COMMAND__EXPORT = CommandPackage.eINSTANCE.getPreferenceCommand_Export();

		EClass EXPORT_COMMAND = CommandPackage.eINSTANCE.getExportCommand();

		EAttribute EXPORT_COMMAND__FILE = CommandPackage.eINSTANCE.getExportCommand_File();

		EAttribute EXPORT_COMMAND__DELETE = CommandPackage.eINSTANCE.getExportCommand_Delete();

		EAttribute EXPORT_COMMAND__DEPENDENCIES = CommandPackage.eINSTANCE.getExportCommand_Dependencies();

		EAttribute EXPORT_COMMAND__TASKS = CommandPackage.eINSTANCE.getExportCommand_Tasks();

		EClass EXTERNAL_COMMAND = CommandPackage.eINSTANCE.getExternalCommand();

		EAttribute EXTERNAL_COMMAND__FILE = CommandPackage.eINSTANCE.getExternalCommand_File();

		EAttribute EXTERNAL_COMMAND__IGNORE = CommandPackage.eINSTANCE.getExternalCommand_Ignore();

		EClass STORAGE_TASK_ROOT_COMMAND = CommandPackage.eINSTANCE.getStorageTaskRootCommand();

		EAttribute STORAGE_TASK_ROOT_COMMAND__TASK = CommandPackage.eINSTANCE.getStorageTaskRootCommand_Task();

		EAttribute STORAGE_TASK_ROOT_COMMAND__ROOT = CommandPackage.eINSTANCE.getStorageTaskRootCommand_Root();

		EClass GIT_IMPORT_COMMAND = CommandPackage.eINSTANCE.getGitImportCommand();

		EAttribute GIT_IMPORT_COMMAND__URI = CommandPackage.eINSTANCE.getGitImportCommand_Uri();

		EAttribute GIT_IMPORT_COMMAND__BRANCH = CommandPackage.eINSTANCE.getGitImportCommand_Branch();

		EAttribute GIT_IMPORT_COMMAND__LOCATION = CommandPackage.eINSTANCE.getGitImportCommand_Location();

		EClass SCRIPT_RUN_COMMAND = CommandPackage.eINSTANCE.getScriptRunCommand();

		EAttribute SCRIPT_RUN_COMMAND__FILE = CommandPackage.eINSTANCE.getScriptRunCommand_File();

		EAttribute SCRIPT_RUN_COMMAND__FUNCTION = CommandPackage.eINSTANCE.getScriptRunCommand_Function();

		EClass WORKFLOW_RUN_COMMAND = CommandPackage.eINSTANCE.getWorkflowRunCommand();

		EAttribute WORKFLOW_RUN_COMMAND__FILE = CommandPackage.eINSTANCE.getWorkflowRunCommand_File();

		EAttribute WORKFLOW_RUN_COMMAND__TASK = CommandPackage.eINSTANCE.getWorkflowRunCommand_Task();

		EAttribute WORKFLOW_RUN_COMMAND__WORKFLOW = CommandPackage.eINSTANCE.getWorkflowRunCommand_Workflow();

		EReference WORKFLOW_RUN_COMMAND__INPUT = CommandPackage.eINSTANCE.getWorkflowRunCommand_Input();

		EClass WORKFLOW_INPUT_COMMAND = CommandPackage.eINSTANCE.getWorkflowInputCommand();

		EAttribute WORKFLOW_INPUT_COMMAND__TASK = CommandPackage.eINSTANCE.getWorkflowInputCommand_Task();

		EAttribute WORKFLOW_INPUT_COMMAND__WORKFLOW = CommandPackage.eINSTANCE.getWorkflowInputCommand_Workflow();

		EReference WORKFLOW_INPUT_COMMAND__INPUT = CommandPackage.eINSTANCE.getWorkflowInputCommand_Input();

		EClass TEST_RUN_COMMAND = CommandPackage.eINSTANCE.getTestRunCommand();

		EAttribute TEST_RUN_COMMAND__TASK = CommandPackage.eINSTANCE.getTestRunCommand_Task();

		EAttribute TEST_RUN_COMMAND__TEST = CommandPackage.eINSTANCE.getTestRunCommand_Test();

		EAttribute TEST_RUN_COMMAND__FILE = CommandPackage.eINSTANCE.getTestRunCommand_File();

		EClass INTERNAL_COMMAND = CommandPackage.eINSTANCE.getInternalCommand();

		EAttribute INTERNAL_COMMAND__ID = CommandPackage.eINSTANCE.getInternalCommand_Id();

		EClass EXPORT_BLUEPRINT_COMMAND = CommandPackage.eINSTANCE.getExportBlueprintCommand();

		EAttribute EXPORT_BLUEPRINT_COMMAND__OUTPUT = CommandPackage.eINSTANCE.getExportBlueprintCommand_Output();

		EAttribute EXPORT_BLUEPRINT_COMMAND__DELETE = CommandPackage.eINSTANCE.getExportBlueprintCommand_Delete();

		EAttribute CONDITION_RUN_COMMAND__RUN_TYPE = CommandPackage.eINSTANCE.getConditionRunCommand_RunType();

		EAttribute CONDITION_RUN_COMMAND__TASK = CommandPackage.eINSTANCE.getConditionRunCommand_Task();
	}
}
