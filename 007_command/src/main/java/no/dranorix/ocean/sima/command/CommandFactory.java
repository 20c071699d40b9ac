/*
 * Declares the EMF factory that creates an instance of each concrete command type, with one create
 * method per model class.
 */
package no.dranorix.ocean.sima.command;

import no.dranorix.ocean.sima.command.impl.CommandFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CommandFactory extends EFactory {
	/**
	 * Shared factory instance, obtained from CommandFactoryImpl.init() when this interface is
	 * initialized.
	 */
	CommandFactory eINSTANCE = CommandFactoryImpl.init();

	ImportCommand createImportCommand();

	CompoundCommand createCompoundCommand();

	ConditionRunCommand createConditionRunCommand();

	PreferenceCommand createPreferenceCommand();

	ExportCommand createExportCommand();

	ExternalCommand createExternalCommand();

	StorageTaskRootCommand createStorageTaskRootCommand();

	GitImportCommand createGitImportCommand();

	ScriptRunCommand createScriptRunCommand();

	WorkflowRunCommand createWorkflowRunCommand();

	WorkflowInputCommand createWorkflowInputCommand();

	TestRunCommand createTestRunCommand();

	InternalCommand createInternalCommand();

	ExportBlueprintCommand createExportBlueprintCommand();

	/**
	 * Returns the package that describes the classes this factory creates.
	 */
	CommandPackage getCommandPackage();

}
