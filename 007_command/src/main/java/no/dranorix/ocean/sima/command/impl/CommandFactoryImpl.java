/*
 * Builds the command model objects by classifier ID and supplies the shared factory instance. init
 * first asks the EMF package registry for a factory already registered under the command namespace
 * URI, and constructs a new CommandFactoryImpl only when none is found or the lookup throws.
 * create maps an EClass's classifier ID to one typed create method. Each of those methods calls
 * the protected no-argument constructor of the matching Impl class, which this factory can reach
 * because it is in the same package.
 */
package no.dranorix.ocean.sima.command.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CommandFactoryImpl extends EFactoryImpl implements CommandFactory {
    /**
     * Creates the default factory implementation.
     */
    public static CommandFactory init() {
        // A registered factory is preferred, so callers share the instance the registry hands out.
        // A registered object that is not a CommandFactory fails the cast here and is handled by
        // the catch below.
        try {
            CommandFactory theCommandFactory = (CommandFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://marintek.no/schemas/sima/command/r2");
            if (theCommandFactory != null) {
                return theCommandFactory;
            }
        } catch (Exception exception) {
            // Any lookup failure is logged rather than rethrown, so init still returns a usable
            // factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered or the lookup failed. This method does not put the
        // new instance into the registry.
        return new CommandFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public CommandFactoryImpl() {
        super();
    }

    public EObject create(EClass eClass) {
        // Dispatch rests on the classifier ID the EClass reports, so these case numbers must stay
        // in step with the IDs the command package assigns. For example, an EClass with ID 10
        // yields a new WorkflowRunCommandImpl.
        switch (eClass.getClassifierID()) {
            case 1:
                return createImportCommand();
            case 2:
                return createCompoundCommand();
            case 3:
                return createConditionRunCommand();
            case 4:
                return createPreferenceCommand();
            case 5:
                return createExportCommand();
            case 6:
                return createExternalCommand();
            case 7:
                return createStorageTaskRootCommand();
            case 8:
                return createGitImportCommand();
            case 9:
                return createScriptRunCommand();
            case 10:
                return createWorkflowRunCommand();
            case 11:
                return createWorkflowInputCommand();
            case 12:
                return createTestRunCommand();
            case 13:
                return createInternalCommand();
            case 14:
                return createExportBlueprintCommand();
            // Any other ID, including 0, has no create method here and is rejected with the class
            // name in the message.
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public ImportCommand createImportCommand() {
        // Each typed create method returns a fresh object whose attributes hold their declared
        // defaults; the caller fills them in through the setters.
        ImportCommandImpl importCommand = new ImportCommandImpl();
        return importCommand;
    }

    @Override
    public CompoundCommand createCompoundCommand() {
        CompoundCommandImpl compoundCommand = new CompoundCommandImpl();
        return compoundCommand;
    }

    @Override
    public ConditionRunCommand createConditionRunCommand() {
        ConditionRunCommandImpl conditionRunCommand = new ConditionRunCommandImpl();
        return conditionRunCommand;
    }

    @Override
    public PreferenceCommand createPreferenceCommand() {
        PreferenceCommandImpl preferenceCommand = new PreferenceCommandImpl();
        return preferenceCommand;
    }

    @Override
    public ExportCommand createExportCommand() {
        ExportCommandImpl exportCommand = new ExportCommandImpl();
        return exportCommand;
    }

    @Override
    public ExternalCommand createExternalCommand() {
        ExternalCommandImpl externalCommand = new ExternalCommandImpl();
        return externalCommand;
    }

    @Override
    public StorageTaskRootCommand createStorageTaskRootCommand() {
        StorageTaskRootCommandImpl storageTaskRootCommand = new StorageTaskRootCommandImpl();
        return storageTaskRootCommand;
    }

    @Override
    public GitImportCommand createGitImportCommand() {
        GitImportCommandImpl gitImportCommand = new GitImportCommandImpl();
        return gitImportCommand;
    }

    @Override
    public ScriptRunCommand createScriptRunCommand() {
        ScriptRunCommandImpl scriptRunCommand = new ScriptRunCommandImpl();
        return scriptRunCommand;
    }

    @Override
    public WorkflowRunCommand createWorkflowRunCommand() {
        WorkflowRunCommandImpl workflowRunCommand = new WorkflowRunCommandImpl();
        return workflowRunCommand;
    }

    @Override
    public WorkflowInputCommand createWorkflowInputCommand() {
        WorkflowInputCommandImpl workflowInputCommand = new WorkflowInputCommandImpl();
        return workflowInputCommand;
    }

    @Override
    public TestRunCommand createTestRunCommand() {
        TestRunCommandImpl testRunCommand = new TestRunCommandImpl();
        return testRunCommand;
    }

    @Override
    public InternalCommand createInternalCommand() {
        InternalCommandImpl internalCommand = new InternalCommandImpl();
        return internalCommand;
    }

    @Override
    public ExportBlueprintCommand createExportBlueprintCommand() {
        ExportBlueprintCommandImpl exportBlueprintCommand = new ExportBlueprintCommandImpl();
        return exportBlueprintCommand;
    }

    @Override
    public CommandPackage getCommandPackage() {
        // The cast holds only if the package bound to this factory is a CommandPackage.
        return (CommandPackage) getEPackage();
    }

    @Deprecated
    public static CommandPackage getPackage() {
        return CommandPackage.eINSTANCE;
    }

} // CommandFactoryImpl
