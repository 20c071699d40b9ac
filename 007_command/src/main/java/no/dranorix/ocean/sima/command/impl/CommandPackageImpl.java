/*
 * Builds and registers the EMF metamodel for commands. It has one abstract Command class, which
 * extends the base package's Named class and owns a list of Property parameters, and fourteen
 * concrete command classes that each add their own files, flags, names or input lists. The static
 * init method obtains or constructs the single package object, forces the Ecore and base packages
 * to load, and calls createPackageContents to make the bare classes and features. It then calls
 * initializePackageContents to give them supertypes, types, names and bounds and to attach
 * annotations, and finally freezes and registers the package. The class and feature getters read
 * back the EClass fields and per-class feature lists that this sequence fills, so they return
 * usable values only after it has run.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SIMAPackage;
import no.dranorix.ocean.sima.command.Command;
import no.dranorix.ocean.sima.command.CommandFactory;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.CompoundCommand;
import no.dranorix.ocean.sima.command.ConditionRunCommand;
import no.dranorix.ocean.sima.command.ExportBlueprintCommand;
import no.dranorix.ocean.sima.command.ExportCommand;
import no.dranorix.ocean.sima.command.ExternalCommand;
import no.dranorix.ocean.sima.command.GitImportCommand;
import no.dranorix.ocean.sima.command.ImportCommand;
import no.dranorix.ocean.sima.command.InternalCommand;
import no.dranorix.ocean.sima.command.PreferenceCommand;
import no.dranorix.ocean.sima.command.ScriptRunCommand;
import no.dranorix.ocean.sima.command.StorageTaskRootCommand;
import no.dranorix.ocean.sima.command.TestRunCommand;
import no.dranorix.ocean.sima.command.WorkflowInputCommand;
import no.dranorix.ocean.sima.command.WorkflowRunCommand;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CommandPackageImpl extends EPackageImpl implements CommandPackage {
	/**
	 * Each EClass field stays null until createPackageContents assigns it. Class getters return
	 * these fields directly, and feature getters index into their feature lists, so calling either
	 * earlier yields null or a NullPointerException.
	 */
	private EClass commandEClass = null;

	private EClass importCommandEClass = null;

	/**
	 * Holds the class whose commands reference is typed with Command itself, which is what allows
	 * command trees to nest.
	 */
	private EClass compoundCommandEClass = null;

	/**
	 * Holds the class with the most local features, six in all, so its feature getters use indexes
	 * 0 through 5.
	 */
	private EClass conditionRunCommandEClass = null;

	private EClass preferenceCommandEClass = null;

	private EClass exportCommandEClass = null;

	private EClass externalCommandEClass = null;

	private EClass storageTaskRootCommandEClass = null;

	private EClass gitImportCommandEClass = null;

	private EClass scriptRunCommandEClass = null;

	private EClass workflowRunCommandEClass = null;

	/**
	 * Holds a class shaped like the workflow run class but without the file attribute, which
	 * shifts its feature indexes down by one.
	 */
	private EClass workflowInputCommandEClass = null;

	private EClass testRunCommandEClass = null;

	private EClass internalCommandEClass = null;

	/**
	 * The last class created, with classifier id 14, so the classifier ids of this package run
	 * from 0 to 14.
	 */
	private EClass exportBlueprintCommandEClass = null;

	/**
	 * @see #init()
	 */
	private CommandPackageImpl() {
		// Hands the namespace URI and the generated factory to the EPackageImpl constructor, and
		// getCommandFactory later casts that factory back. The constructor is private, so
		// instances come only from init.
		super("http://marintek.no/schemas/sima/command/r2", CommandFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all calls to init, set once the first call has started; later calls
	 * skip construction and look the package up in the global registry by its namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 *
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static CommandPackage init() {
		// A repeat call returns the registry's entry instead of building a second package, and so
		// does a re-entrant call made while dependent packages load.
		if (isInited) return (CommandPackage)EPackage.Registry.INSTANCE.getEPackage("http://marintek.no/schemas/sima/command/r2");

		// Obtain or create and register package
		Object registeredCommandPackage = EPackage.Registry.INSTANCE.get("http://marintek.no/schemas/sima/command/r2");
		// Reuses an object already registered under the URI only if it is this implementation
		// type. Any other entry, or no entry at all, leads to a fresh private instance.
		CommandPackageImpl theCommandPackage = registeredCommandPackage instanceof CommandPackageImpl ? (CommandPackageImpl)registeredCommandPackage : new CommandPackageImpl();

		// The flag is raised before the dependency packages are touched, so any call back into
		// init during their loading takes the early-return branch above.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Calling eClass on each singleton forces those packages to load and register.
		// initializePackageContents relies on this when it fetches them from the registry by URI.
		SIMAPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theCommandPackage.createPackageContents();

		// Initialize created meta-data
		theCommandPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCommandPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://marintek.no/schemas/sima/command/r2", theCommandPackage);
		// The returned package is frozen, so callers are expected to read its classes and
		// features, not change them.
		return theCommandPackage;
	}


	/**
	 * Returns the abstract base class that every other class in this package lists as its
	 * supertype.
	 */
	@Override
	public EClass getCommand() {
		return commandEClass;
	}

	@Override
	public EReference getCommand_Parameters() {
		// Index 0 is the first and only feature created locally on Command, the parameters
		// reference. Feature list indexes count only local features, while the id passed at
		// creation (3 here) also counts inherited ones.
		return (EReference)commandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getImportCommand() {
		return importCommandEClass;
	}

	@Override
	public EAttribute getImportCommand_File() {
		// The import class has a single local feature, so its file attribute is at index 0 even
		// though it was created with id 4.
		return (EAttribute)importCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCompoundCommand() {
		return compoundCommandEClass;
	}

	@Override
	public EReference getCompoundCommand_Commands() {
		// The single local feature is the commands reference, which is cast to EReference because
		// createEReference built it.
		return (EReference)compoundCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getConditionRunCommand() {
		return conditionRunCommandEClass;
	}

	@Override
	public EAttribute getConditionRunCommand_Condition() {
		// Indexes follow creation order: task 0, condition 1, runType 2, dir 3, output 4, input 5.
		// Condition is therefore the second feature created, with id 5 and index 1.
		return (EAttribute)conditionRunCommandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getConditionRunCommand_Dir() {
		// dir is the fourth feature created on this class (id 7), hence index 3.
		return (EAttribute)conditionRunCommandEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getConditionRunCommand_Output() {
		// output was created fifth (id 8), so its index is 4.
		return (EAttribute)conditionRunCommandEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getConditionRunCommand_Input() {
		// The only reference on this class was created last (id 9), so it sits at index 5 and is
		// cast to EReference; the five attributes before it are cast to EAttribute.
		return (EReference)conditionRunCommandEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getPreferenceCommand() {
		return preferenceCommandEClass;
	}

	@Override
	public EAttribute getPreferenceCommand_File() {
		// The preference class creates file first, so file is at index 0 and export follows at
		// index 1.
		return (EAttribute)preferenceCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPreferenceCommand_Export() {
		return (EAttribute)preferenceCommandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getExportCommand() {
		return exportCommandEClass;
	}

	@Override
	public EAttribute getExportCommand_File() {
		// The export class creates four attributes with ids 4 to 7, so file, delete, dependencies
		// and tasks map to indexes 0 to 3 in that order.
		return (EAttribute)exportCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getExportCommand_Delete() {
		return (EAttribute)exportCommandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getExportCommand_Dependencies() {
		// dependencies is the third attribute created (id 6), so its index is 2.
		return (EAttribute)exportCommandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getExportCommand_Tasks() {
		// tasks is the fourth and last attribute created (id 7), so its index is 3.
		return (EAttribute)exportCommandEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getExternalCommand() {
		return externalCommandEClass;
	}

	@Override
	public EAttribute getExternalCommand_File() {
		// file is created before ignore on the external class, so they map to indexes 0 and 1.
		return (EAttribute)externalCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getExternalCommand_Ignore() {
		return (EAttribute)externalCommandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getStorageTaskRootCommand() {
		return storageTaskRootCommandEClass;
	}

	@Override
	public EAttribute getStorageTaskRootCommand_Task() {
		// task is created before root on the storage task root class, so task is at index 0 and
		// root at index 1.
		return (EAttribute)storageTaskRootCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStorageTaskRootCommand_Root() {
		return (EAttribute)storageTaskRootCommandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getGitImportCommand() {
		return gitImportCommandEClass;
	}

	@Override
	public EAttribute getGitImportCommand_Uri() {
		// The git import attributes uri, branch and location were created with ids 4, 5 and 6 and
		// map to indexes 0, 1 and 2.
		return (EAttribute)gitImportCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGitImportCommand_Branch() {
		return (EAttribute)gitImportCommandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getGitImportCommand_Location() {
		// location is the third attribute created on this class (id 6), hence index 2.
		return (EAttribute)gitImportCommandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getScriptRunCommand() {
		return scriptRunCommandEClass;
	}

	@Override
	public EAttribute getScriptRunCommand_File() {
		// file precedes function in creation order, so the indexes are 0 and 1.
		return (EAttribute)scriptRunCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getScriptRunCommand_Function() {
		return (EAttribute)scriptRunCommandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getWorkflowRunCommand() {
		return workflowRunCommandEClass;
	}

	@Override
	public EAttribute getWorkflowRunCommand_File() {
		// Workflow run creates file, task and workflow as attributes with ids 4 to 6 and then the
		// input reference with id 7, giving indexes 0 to 3.
		return (EAttribute)workflowRunCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getWorkflowRunCommand_Task() {
		return (EAttribute)workflowRunCommandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getWorkflowRunCommand_Workflow() {
		return (EAttribute)workflowRunCommandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getWorkflowRunCommand_Input() {
		// The input reference is the fourth feature created, so its index is 3 here but 2 on the
		// workflow input class, which lacks a file attribute.
		return (EReference)workflowRunCommandEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getWorkflowInputCommand() {
		return workflowInputCommandEClass;
	}

	@Override
	public EAttribute getWorkflowInputCommand_Task() {
		// Workflow input has no file attribute, so task starts at index 0 and each later feature
		// sits one index lower than on workflow run.
		return (EAttribute)workflowInputCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getWorkflowInputCommand_Workflow() {
		return (EAttribute)workflowInputCommandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getWorkflowInputCommand_Input() {
		// The reference created with id 6 is the third local feature, so its index is 2.
		return (EReference)workflowInputCommandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getTestRunCommand() {
		return testRunCommandEClass;
	}

	@Override
	public EAttribute getTestRunCommand_Task() {
		// The test run attributes task, test and file were created with ids 4, 5 and 6, so they
		// map to indexes 0, 1 and 2.
		return (EAttribute)testRunCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTestRunCommand_Test() {
		return (EAttribute)testRunCommandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTestRunCommand_File() {
		// file is the last attribute created on this class (id 6), giving index 2.
		return (EAttribute)testRunCommandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getInternalCommand() {
		return internalCommandEClass;
	}

	@Override
	public EAttribute getInternalCommand_Id() {
		// The internal command class has one local attribute, created with id 4, so it is read at
		// index 0.
		return (EAttribute)internalCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getExportBlueprintCommand() {
		return exportBlueprintCommandEClass;
	}

	@Override
	public EAttribute getExportBlueprintCommand_Output() {
		// output is created before delete on the blueprint export class, so they map to indexes 0
		// and 1.
		return (EAttribute)exportBlueprintCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getExportBlueprintCommand_Delete() {
		return (EAttribute)exportBlueprintCommandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getConditionRunCommand_RunType() {
		// Although this getter is placed after the others, runType is the third feature created on
		// its class (id 6), so its index is 2. Reordering the createEAttribute calls would change
		// this and every later index.
		return (EAttribute)conditionRunCommandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getConditionRunCommand_Task() {
		// task was the first feature created on the condition run class (id 4), so it is at index
		// 0 regardless of where this getter appears.
		return (EAttribute)conditionRunCommandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public CommandFactory getCommandFactory() {
		// Casts the factory that the private constructor passed to EPackageImpl back to the
		// command factory interface.
		return (CommandFactory)getEFactoryInstance();
	}

	/**
	 * Guard for the creation phase, kept separate from isInitialized so that each of the two
	 * phases runs at most once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Any second call returns at once and leaves the existing class objects untouched,
		// including a call made while building is still under way.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features (class ids, then feature ids; ids 0-2 belong to the inherited Named features)
		commandEClass = createEClass(0);
		// The parameters reference takes id 3, after the three inherited ids. Each subclass
		// inherits ids 0 through 3 and so numbers its own features from 4.
		createEReference(commandEClass, 3);

		// Concrete classes take classifier ids 1 to 14 in the same order as their fields are
		// declared.
		importCommandEClass = createEClass(1);
		createEAttribute(importCommandEClass, 4);

		compoundCommandEClass = createEClass(2);
		createEReference(compoundCommandEClass, 4);

		// Creates five attributes with ids 4 to 8 and then one reference; the reference, with id
		// 9, ends up at index 5 in the local feature list.
		conditionRunCommandEClass = createEClass(3);
		createEAttribute(conditionRunCommandEClass, 4);
		createEAttribute(conditionRunCommandEClass, 5);
		createEAttribute(conditionRunCommandEClass, 6);
		createEAttribute(conditionRunCommandEClass, 7);
		createEAttribute(conditionRunCommandEClass, 8);
		createEReference(conditionRunCommandEClass, 9);

		preferenceCommandEClass = createEClass(4);
		createEAttribute(preferenceCommandEClass, 4);
		createEAttribute(preferenceCommandEClass, 5);

		// Creates four attributes with ids 4 to 7, which the export getters read at indexes 0 to
		// 3.
		exportCommandEClass = createEClass(5);
		createEAttribute(exportCommandEClass, 4);
		createEAttribute(exportCommandEClass, 5);
		createEAttribute(exportCommandEClass, 6);
		createEAttribute(exportCommandEClass, 7);

		externalCommandEClass = createEClass(6);
		createEAttribute(externalCommandEClass, 4);
		createEAttribute(externalCommandEClass, 5);

		storageTaskRootCommandEClass = createEClass(7);
		createEAttribute(storageTaskRootCommandEClass, 4);
		createEAttribute(storageTaskRootCommandEClass, 5);

		gitImportCommandEClass = createEClass(8);
		createEAttribute(gitImportCommandEClass, 4);
		createEAttribute(gitImportCommandEClass, 5);
		createEAttribute(gitImportCommandEClass, 6);

		scriptRunCommandEClass = createEClass(9);
		createEAttribute(scriptRunCommandEClass, 4);
		createEAttribute(scriptRunCommandEClass, 5);

		// Creates three attributes and then a reference, so the input reference gets id 7 and
		// index 3.
		workflowRunCommandEClass = createEClass(10);
		createEAttribute(workflowRunCommandEClass, 4);
		createEAttribute(workflowRunCommandEClass, 5);
		createEAttribute(workflowRunCommandEClass, 6);
		createEReference(workflowRunCommandEClass, 7);

		// Has the same shape as workflow run minus the file attribute, so its reference gets id 6
		// instead of 7.
		workflowInputCommandEClass = createEClass(11);
		createEAttribute(workflowInputCommandEClass, 4);
		createEAttribute(workflowInputCommandEClass, 5);
		createEReference(workflowInputCommandEClass, 6);

		testRunCommandEClass = createEClass(12);
		createEAttribute(testRunCommandEClass, 4);
		createEAttribute(testRunCommandEClass, 5);
		createEAttribute(testRunCommandEClass, 6);

		internalCommandEClass = createEClass(13);
		createEAttribute(internalCommandEClass, 4);

		// The final class, created with two attributes whose ids are 4 and 5.
		exportBlueprintCommandEClass = createEClass(14);
		createEAttribute(exportBlueprintCommandEClass, 4);
		createEAttribute(exportBlueprintCommandEClass, 5);
	}

	/**
	 * Guard for the second phase, set independently of isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// createPackageContents must already have filled the EClass fields before this runs;
		// otherwise the supertype and feature calls below dereference null.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("command");
		setNsPrefix("command");
		setNsURI("http://marintek.no/schemas/sima/command/r2");

		// Obtain other dependent packages
		SIMAPackage theSIMAPackage = (SIMAPackage)EPackage.Registry.INSTANCE.getEPackage("http://marintek.no/schemas/sima/base/r25");
		// Ecore supplies the EString and EBoolean data types used for the plain string and flag
		// attributes below.
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		commandEClass.getESuperTypes().add(theSIMAPackage.getNamed());
		importCommandEClass.getESuperTypes().add(this.getCommand());
		compoundCommandEClass.getESuperTypes().add(this.getCommand());
		conditionRunCommandEClass.getESuperTypes().add(this.getCommand());
		preferenceCommandEClass.getESuperTypes().add(this.getCommand());
		exportCommandEClass.getESuperTypes().add(this.getCommand());
		externalCommandEClass.getESuperTypes().add(this.getCommand());
		storageTaskRootCommandEClass.getESuperTypes().add(this.getCommand());
		gitImportCommandEClass.getESuperTypes().add(this.getCommand());
		scriptRunCommandEClass.getESuperTypes().add(this.getCommand());
		workflowRunCommandEClass.getESuperTypes().add(this.getCommand());
		workflowInputCommandEClass.getESuperTypes().add(this.getCommand());
		testRunCommandEClass.getESuperTypes().add(this.getCommand());
		internalCommandEClass.getESuperTypes().add(this.getCommand());
		exportBlueprintCommandEClass.getESuperTypes().add(this.getCommand());

		// Initialize classes and features; add operations and parameters
		initEClass(commandEClass, Command.class, "Command", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the name come the default value, lower bound, upper bound and owning interface,
		// then the flags. Bounds 0 and -1 make an unbounded list that may be empty, and
		// IS_COMPOSITE makes it a containment, so each Property has at most one container and
		// adding it elsewhere removes it here.
		initEReference(getCommand_Parameters(), theSIMAPackage.getProperty(), null, "parameters", null, 0, -1, Command.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(importCommandEClass, ImportCommand.class, "ImportCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower and upper bound 1 mark the file as required and single-valued; its type is the
		// base package's file data type, not a plain string.
		initEAttribute(getImportCommand_File(), theSIMAPackage.getSFile(), "file", null, 1, 1, ImportCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(compoundCommandEClass, CompoundCommand.class, "CompoundCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A containment typed with Command inside a subclass of Command lets a compound command
		// hold any mix of commands, including further compound commands.
		initEReference(getCompoundCommand_Commands(), this.getCommand(), null, "commands", null, 0, -1, CompoundCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionRunCommandEClass, ConditionRunCommand.class, "ConditionRunCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each call passes the feature object returned by its getter, so task, condition and
		// runType are bound to indexes 0, 1 and 2 whatever order these lines appear in.
		initEAttribute(getConditionRunCommand_Task(), theEcorePackage.getEString(), "task", null, 1, 1, ConditionRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConditionRunCommand_Condition(), theEcorePackage.getEString(), "condition", null, 1, 1, ConditionRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConditionRunCommand_RunType(), theEcorePackage.getEString(), "runType", null, 1, 1, ConditionRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 0 makes dir, and output below, optional, unlike the three required string
		// attributes above them.
		initEAttribute(getConditionRunCommand_Dir(), theSIMAPackage.getSFile(), "dir", null, 0, 1, ConditionRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConditionRunCommand_Output(), theSIMAPackage.getSFile(), "output", null, 0, 1, ConditionRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The input list is a containment of base-package Property objects, like the inherited
		// parameters list but separate from it.
		initEReference(getConditionRunCommand_Input(), theSIMAPackage.getProperty(), null, "input", null, 0, -1, ConditionRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(preferenceCommandEClass, PreferenceCommand.class, "PreferenceCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPreferenceCommand_File(), theSIMAPackage.getSFile(), "file", null, 1, 1, PreferenceCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// export is an optional boolean with no default literal, so a new command starts with the
		// EBoolean type's default value of false.
		initEAttribute(getPreferenceCommand_Export(), theEcorePackage.getEBoolean(), "export", null, 0, 1, PreferenceCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(exportCommandEClass, ExportCommand.class, "ExportCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExportCommand_File(), theSIMAPackage.getSFile(), "file", null, 1, 1, ExportCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExportCommand_Delete(), theEcorePackage.getEBoolean(), "delete", null, 0, 1, ExportCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "true" is converted through the EBoolean type, so a new export
		// command starts with dependencies set, while delete above starts false.
		initEAttribute(getExportCommand_Dependencies(), theEcorePackage.getEBoolean(), "dependencies", "true", 0, 1, ExportCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 with !IS_UNIQUE makes tasks an ordered string list that may be empty and
		// may contain the same name more than once.
		initEAttribute(getExportCommand_Tasks(), theEcorePackage.getEString(), "tasks", null, 0, -1, ExportCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(externalCommandEClass, ExternalCommand.class, "ExternalCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExternalCommand_File(), theSIMAPackage.getSFile(), "file", null, 1, 1, ExternalCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The file is required, while ignore is an optional flag with no default literal, so it
		// starts false.
		initEAttribute(getExternalCommand_Ignore(), theEcorePackage.getEBoolean(), "ignore", null, 0, 1, ExternalCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storageTaskRootCommandEClass, StorageTaskRootCommand.class, "StorageTaskRootCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStorageTaskRootCommand_Task(), theEcorePackage.getEString(), "task", null, 1, 1, StorageTaskRootCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both features of the storage task root command are required: a task name string and a
		// file-typed root.
		initEAttribute(getStorageTaskRootCommand_Root(), theSIMAPackage.getSFile(), "root", null, 1, 1, StorageTaskRootCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(gitImportCommandEClass, GitImportCommand.class, "GitImportCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All three git features have lower bound 0, so a git import command can be built with any
		// of them left empty.
		initEAttribute(getGitImportCommand_Uri(), theEcorePackage.getEString(), "uri", null, 0, 1, GitImportCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// branch is the only string attribute here with a default literal, so a new git import
		// command starts with that branch name filled in.
		initEAttribute(getGitImportCommand_Branch(), theEcorePackage.getEString(), "branch", "master", 0, 1, GitImportCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGitImportCommand_Location(), theSIMAPackage.getSFile(), "location", null, 0, 1, GitImportCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scriptRunCommandEClass, ScriptRunCommand.class, "ScriptRunCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getScriptRunCommand_File(), theSIMAPackage.getSFile(), "file", null, 1, 1, ScriptRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The script file is required, while function is an optional free-text string.
		initEAttribute(getScriptRunCommand_Function(), theEcorePackage.getEString(), "function", null, 0, 1, ScriptRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(workflowRunCommandEClass, WorkflowRunCommand.class, "WorkflowRunCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// file is optional here while task and workflow are required.
		initEAttribute(getWorkflowRunCommand_File(), theSIMAPackage.getSFile(), "file", null, 0, 1, WorkflowRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWorkflowRunCommand_Task(), theEcorePackage.getEString(), "task", null, 1, 1, WorkflowRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWorkflowRunCommand_Workflow(), theEcorePackage.getEString(), "workflow", null, 1, 1, WorkflowRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This input reference has the same bounds and flags as the condition run input list.
		initEReference(getWorkflowRunCommand_Input(), theSIMAPackage.getProperty(), null, "input", null, 0, -1, WorkflowRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(workflowInputCommandEClass, WorkflowInputCommand.class, "WorkflowInputCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getWorkflowInputCommand_Task(), theEcorePackage.getEString(), "task", null, 1, 1, WorkflowInputCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWorkflowInputCommand_Workflow(), theEcorePackage.getEString(), "workflow", null, 1, 1, WorkflowInputCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A containment list, so Property objects placed here belong to this workflow input
		// command.
		initEReference(getWorkflowInputCommand_Input(), theSIMAPackage.getProperty(), null, "input", null, 0, -1, WorkflowInputCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(testRunCommandEClass, TestRunCommand.class, "TestRunCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTestRunCommand_Task(), theEcorePackage.getEString(), "task", null, 1, 1, TestRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestRunCommand_Test(), theEcorePackage.getEString(), "test", null, 1, 1, TestRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike the required task and test names, the file is optional, and its annotations below
		// mark it as an output.
		initEAttribute(getTestRunCommand_File(), theSIMAPackage.getSFile(), "file", null, 0, 1, TestRunCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(internalCommandEClass, InternalCommand.class, "InternalCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The id attribute is not flagged as an EMF ID attribute (!IS_ID), so it is a plain
		// required string and takes no part in identifier-based lookup.
		initEAttribute(getInternalCommand_Id(), theEcorePackage.getEString(), "id", null, 1, 1, InternalCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(exportBlueprintCommandEClass, ExportBlueprintCommand.class, "ExportBlueprintCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both blueprint features are optional; output is file-typed and delete is a flag that
		// starts false.
		initEAttribute(getExportBlueprintCommand_Output(), theSIMAPackage.getSFile(), "output", null, 0, 1, ExportBlueprintCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExportBlueprintCommand_Delete(), theEcorePackage.getEBoolean(), "delete", null, 0, 1, ExportBlueprintCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://marintek.no/schemas/sima/command/r2");

		// Create annotations
		// http://rcp-company.com/schemas/uibindings
		createUibindingsAnnotations();
		// http://marintek.no/schemas/sima/viewmodel
		createViewmodelAnnotations();
		// http://marintek.no/schemas/sima/folder
		createFolderAnnotations();
		// http://marintek.no/schemas/sima/file
		createFileAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://marintek.no/schemas/sima/viewmodel</b>.
	 */
	protected void createViewmodelAnnotations() {
		// Each call attaches an annotation under this source to one class, and the details array
		// is read as key/value pairs. Here each pair is a single label key, and abstract Command
		// gets none.
		String source = "http://marintek.no/schemas/sima/viewmodel";
		addAnnotation
		  (importCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Import from file"
		   });
		// Labels are attached to class objects only, never to features, in this annotation source.
		addAnnotation
		  (compoundCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Run compound command"
		   });
		addAnnotation
		  (conditionRunCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Run condition"
		   });
		addAnnotation
		  (preferenceCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Preference export/import"
		   });
		addAnnotation
		  (exportCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Export Command"
		   });
		addAnnotation
		  (externalCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Run External Command"
		   });
		addAnnotation
		  (storageTaskRootCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Set StorageTask root"
		   });
		addAnnotation
		  (gitImportCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Git import"
		   });
		addAnnotation
		  (scriptRunCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Run a script"
		   });
		addAnnotation
		  (workflowRunCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Run workflow"
		   });
		addAnnotation
		  (workflowInputCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Set workflow input"
		   });
		addAnnotation
		  (testRunCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Run verification test"
		   });
		addAnnotation
		  (internalCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Internal command"
		   });
		// The last of fourteen label annotations, one for each concrete class.
		addAnnotation
		  (exportBlueprintCommandEClass, 
		   source, 
		   new String[] {
			   "label", "Export Blueprints"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://rcp-company.com/schemas/uibindings</b>.
	 */
	protected void createUibindingsAnnotations() {
		// This source carries toolTipText entries for classes and features, and a few of them add
		// an extensions entry.
		String source = "http://rcp-company.com/schemas/uibindings";
		// Targets the feature rather than a class, so this tooltip belongs to the parameters list
		// that every command inherits.
		addAnnotation
		  (getCommand_Parameters(), 
		   source, 
		   new String[] {
			   "toolTipText", "Additional parameters"
		   });
		addAnnotation
		  (importCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Import from file"
		   });
		addAnnotation
		  (getImportCommand_File(), 
		   source, 
		   new String[] {
			   "toolTipText", "Path to file, e.g stask"
		   });
		addAnnotation
		  (compoundCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Contains other commands to run"
		   });
		addAnnotation
		  (conditionRunCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Run given condition"
		   });
		// Feature tooltips are attached to the objects returned by the getters, so they follow the
		// features even if those features' indexes change.
		addAnnotation
		  (getConditionRunCommand_Task(), 
		   source, 
		   new String[] {
			   "toolTipText", "Name of task containing condition"
		   });
		addAnnotation
		  (getConditionRunCommand_Condition(), 
		   source, 
		   new String[] {
			   "toolTipText", "Name of condition to run"
		   });
		addAnnotation
		  (getConditionRunCommand_RunType(), 
		   source, 
		   new String[] {
			   "toolTipText", "Condition run type"
		   });
		addAnnotation
		  (getConditionRunCommand_Dir(), 
		   source, 
		   new String[] {
			   "toolTipText", "Optional working directory ( may be specified with sima resource urls: sima:// which are relative to the workspace).\nIf the working directory is given outside the workspace SIMA will not delete any of the files before running."
		   });
		// The details array has four entries, which means two key/value pairs: the tooltip and an
		// extensions filter whose patterns are separated by semicolons.
		addAnnotation
		  (getConditionRunCommand_Output(), 
		   source, 
		   new String[] {
			   "toolTipText", "If set will export all the condition results to the given file",
			   "extensions", "*.json;*.h5;*.s5"
		   });
		addAnnotation
		  (getConditionRunCommand_Input(), 
		   source, 
		   new String[] {
			   "toolTipText", "Enables override of condition variables. Specify variable name and wanted value"
		   });
		addAnnotation
		  (preferenceCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Export or import preferences by file"
		   });
		addAnnotation
		  (getPreferenceCommand_File(), 
		   source, 
		   new String[] {
			   "toolTipText", "Path to file"
		   });
		addAnnotation
		  (getPreferenceCommand_Export(), 
		   source, 
		   new String[] {
			   "toolTipText", "If checked, this will export the preferences instead of importing"
		   });
		addAnnotation
		  (exportCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Export task(s) to disk. Dependent tasks will be automatically included"
		   });
		addAnnotation
		  (getExportCommand_File(), 
		   source, 
		   new String[] {
			   "toolTipText", "Path to file, e.g stask"
		   });
		addAnnotation
		  (getExportCommand_Delete(), 
		   source, 
		   new String[] {
			   "toolTipText", "Delete the file if it already exist"
		   });
		addAnnotation
		  (getExportCommand_Dependencies(), 
		   source, 
		   new String[] {
			   "toolTipText", "Include task dependencies automatically"
		   });
		addAnnotation
		  (getExportCommand_Tasks(), 
		   source, 
		   new String[] {
			   "toolTipText", "Optional list of task names to export (if not given all tasks will be exported)"
		   });
		// Newline escapes in tooltip text are stored as part of the annotation value.
		addAnnotation
		  (externalCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Run all commands defined in file parameter.\nIf ignore=true (default=false) is set any error will be ignored and next command will run"
		   });
		addAnnotation
		  (getExternalCommand_File(), 
		   source, 
		   new String[] {
			   "toolTipText", "file path to command file (*.txt or *.json)"
		   });
		addAnnotation
		  (getExternalCommand_Ignore(), 
		   source, 
		   new String[] {
			   "toolTipText", "Continute command despite any intermediate failure"
		   });
		addAnnotation
		  (storageTaskRootCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Set storage task root folder"
		   });
		addAnnotation
		  (getStorageTaskRootCommand_Task(), 
		   source, 
		   new String[] {
			   "toolTipText", "Name of storage task"
		   });
		addAnnotation
		  (getStorageTaskRootCommand_Root(), 
		   source, 
		   new String[] {
			   "toolTipText", "Storage task root"
		   });
		// One of the longer class tooltips; only its string value is stored, and the annotation
		// has no effect on how the three git features are typed or bounded.
		addAnnotation
		  (gitImportCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Import given branch from git repository. If URI is given this will clone the repository at the default (within workspace) or given location. \nIf only location is given, then it is assumed the repository is already cloned into that location."
		   });
		addAnnotation
		  (getGitImportCommand_Uri(), 
		   source, 
		   new String[] {
			   "toolTipText", "URI of the git repository"
		   });
		addAnnotation
		  (getGitImportCommand_Branch(), 
		   source, 
		   new String[] {
			   "toolTipText", "Branch name"
		   });
		addAnnotation
		  (getGitImportCommand_Location(), 
		   source, 
		   new String[] {
			   "toolTipText", "location of repository on disk (default is within workspace)"
		   });
		addAnnotation
		  (scriptRunCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Run a SIMA script. The workspace and the tasks will be available as variables in the scripting context"
		   });
		addAnnotation
		  (getScriptRunCommand_File(), 
		   source, 
		   new String[] {
			   "toolTipText", "File path to script"
		   });
		addAnnotation
		  (getScriptRunCommand_Function(), 
		   source, 
		   new String[] {
			   "toolTipText", "Function call with parameters"
		   });
		addAnnotation
		  (workflowRunCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Run the given workflow"
		   });
		addAnnotation
		  (getWorkflowRunCommand_File(), 
		   source, 
		   new String[] {
			   "toolTipText", "Optional path to SIMA stask to import before running the workflow"
		   });
		addAnnotation
		  (getWorkflowRunCommand_Task(), 
		   source, 
		   new String[] {
			   "toolTipText", "Name of task containing workflow"
		   });
		addAnnotation
		  (getWorkflowRunCommand_Workflow(), 
		   source, 
		   new String[] {
			   "toolTipText", "Workflow name"
		   });
		// The tooltip text is stored exactly as written, and any reading of the Hs=2.0;Tp=12.0
		// form happens in whatever code consumes the input list.
		addAnnotation
		  (getWorkflowRunCommand_Input(), 
		   source, 
		   new String[] {
			   "toolTipText", "Enables override of task variables or workflow input values.\nSpecified on the form Hs=2.0;Tp=12.0 where Hs and Tp are names of variables or workflow inputs.\nVariables will take precendence if duplicate names exist.\nIt is also possible to specify more complex input by using the json string representation of SIMA signals."
		   });
		addAnnotation
		  (workflowInputCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Set input of the given workflow node"
		   });
		addAnnotation
		  (getWorkflowInputCommand_Task(), 
		   source, 
		   new String[] {
			   "toolTipText", "Name of task containing workflow"
		   });
		addAnnotation
		  (getWorkflowInputCommand_Workflow(), 
		   source, 
		   new String[] {
			   "toolTipText", "Workflow name"
		   });
		// Repeats the workflow run input tooltip word for word.
		addAnnotation
		  (getWorkflowInputCommand_Input(), 
		   source, 
		   new String[] {
			   "toolTipText", "Enables override of task variables or workflow input values.\nSpecified on the form Hs=2.0;Tp=12.0 where Hs and Tp are names of variables or workflow inputs.\nVariables will take precendence if duplicate names exist.\nIt is also possible to specify more complex input by using the json string representation of SIMA signals."
		   });
		addAnnotation
		  (testRunCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Run selected test found in the given Verification Task"
		   });
		addAnnotation
		  (getTestRunCommand_Task(), 
		   source, 
		   new String[] {
			   "toolTipText", "Name of Verification task"
		   });
		addAnnotation
		  (getTestRunCommand_Test(), 
		   source, 
		   new String[] {
			   "toolTipText", "Name of test to run"
		   });
		// Like the condition run output, this feature adds an extensions entry alongside its
		// tooltip, here limited to a single pattern.
		addAnnotation
		  (getTestRunCommand_File(), 
		   source, 
		   new String[] {
			   "toolTipText", "File path to export json status report",
			   "extensions", "*.json"
		   });
		addAnnotation
		  (internalCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Used to run internal commands that are not fully supported yet"
		   });
		addAnnotation
		  (getInternalCommand_Id(), 
		   source, 
		   new String[] {
			   "toolTipText", "Command id"
		   });
		addAnnotation
		  (exportBlueprintCommandEClass, 
		   source, 
		   new String[] {
			   "toolTipText", "Export SIMA model as Blueprints"
		   });
		addAnnotation
		  (getExportBlueprintCommand_Output(), 
		   source, 
		   new String[] {
			   "toolTipText", "Optional output directory. If not specified the blueprints will be imported into the current workspace"
		   });
		// The final tooltip, for the blueprint delete flag; the export command's delete flag has
		// its own separate tooltip.
		addAnnotation
		  (getExportBlueprintCommand_Delete(), 
		   source, 
		   new String[] {
			   "toolTipText", "Delete the content of the output folder before exporting"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://marintek.no/schemas/sima/folder</b>.
	 */
	protected void createFolderAnnotations() {
		// Marks the two directory-valued features with type Output. Both are file-typed attributes
		// in the model, so it is this annotation, not the data type, that sets them apart as
		// folders.
		String source = "http://marintek.no/schemas/sima/folder";
		// Condition run's dir is one of the two features carrying this source; its output
		// attribute is annotated under the file source instead.
		addAnnotation
		  (getConditionRunCommand_Dir(), 
		   source, 
		   new String[] {
			   "type", "Output"
		   });
		addAnnotation
		  (getExportBlueprintCommand_Output(), 
		   source, 
		   new String[] {
			   "type", "Output"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://marintek.no/schemas/sima/file</b>.
	 */
	protected void createFileAnnotations() {
		// Marks three file-typed features as Output. The other file-typed features in this
		// package, such as the import and preference files, get no annotation under this source.
		String source = "http://marintek.no/schemas/sima/file";
		addAnnotation
		  (getConditionRunCommand_Output(), 
		   source, 
		   new String[] {
			   "type", "Output"
		   });
		// The export file is marked as an output, while the import command's file feature is left
		// unmarked.
		addAnnotation
		  (getExportCommand_File(), 
		   source, 
		   new String[] {
			   "type", "Output"
		   });
		// The test run file is the third and last feature given a file-source Output annotation.
		addAnnotation
		  (getTestRunCommand_File(), 
		   source, 
		   new String[] {
			   "type", "Output"
		   });
	}

} //CommandPackageImpl
