/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the factory implementation.
 */
package no.marintek.sima.impl;

import java.io.File;
import java.util.Map;
import no.marintek.sima.ApplicationState;
import no.marintek.sima.Frequency;
import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.IntValue;
import no.marintek.sima.NumberValue;
import no.marintek.sima.Resource;
import no.marintek.sima.Result;
import no.marintek.sima.ResultEntry;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAColor;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.ScriptableValue;
import no.marintek.sima.Severity;
import no.marintek.sima.StorageTask;
import no.marintek.sima.StringValue;
import no.marintek.sima.TaskFolder;
import no.marintek.sima.UnitPreference;
import no.marintek.sima.VersioningPreference;
import no.marintek.sima.model.utility.WorkspaceUtil;
import no.marintek.sima.resource.util.ResourceUtil;
import no.marintek.sima.runtime.HostRuntime;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class SIMAFactoryImpl extends EFactoryImpl implements SIMAFactory {
	public static SIMAFactory init() {
		try {
			SIMAFactory theSIMAFactory = (SIMAFactory)EPackage.Registry.INSTANCE.getEFactory(SIMAPackage.eNS_URI);
			if (theSIMAFactory != null) {
				return theSIMAFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SIMAFactoryImpl();
	}

	public SIMAFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case SIMAPackage.RESULT_ENTRY: return (EObject)createResultEntry();
			case SIMAPackage.RESOURCE: return (EObject)createResource();
			case SIMAPackage.RESULT: return (EObject)createResult();
			case SIMAPackage.INT_VALUE: return (EObject)createIntValue();
			case SIMAPackage.NUMBER_VALUE: return (EObject)createNumberValue();
			case SIMAPackage.STRING_VALUE: return (EObject)createStringValue();
			case SIMAPackage.PROPERTY: return (EObject)createProperty();
			case SIMAPackage.SCRIPTABLE_VALUE: return (EObject)createScriptableValue();
			case SIMAPackage.SIMA_WORKSPACE: return (EObject)createSIMAWorkspace();
			case SIMAPackage.TASK_FOLDER: return (EObject)createTaskFolder();
			case SIMAPackage.GIT_TASK_FOLDER: return (EObject)createGitTaskFolder();
			case SIMAPackage.STORAGE_TASK: return (EObject)createStorageTask();
			case SIMAPackage.VERSIONING_PREFERENCE: return (EObject)createVersioningPreference();
			case SIMAPackage.UNIT_PREFERENCE: return (EObject)createUnitPreference();
			case SIMAPackage.APPLICATION_STATE: return (EObject)createApplicationState();
			case SIMAPackage.SIMA_COLOR: return (EObject)createSIMAColor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case SIMAPackage.SEVERITY:
				return createSeverityFromString(eDataType, initialValue);
			case SIMAPackage.FREQUENCY:
				return createFrequencyFromString(eDataType, initialValue);
			case SIMAPackage.SFILE:
				return createSFileFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case SIMAPackage.SEVERITY:
				return convertSeverityToString(eDataType, instanceValue);
			case SIMAPackage.FREQUENCY:
				return convertFrequencyToString(eDataType, instanceValue);
			case SIMAPackage.SFILE:
				return convertSFileToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public ResultEntry createResultEntry() {
		ResultEntryImpl resultEntry = new ResultEntryImpl();
		return resultEntry;
	}

	public Resource createResource() {
		ResourceImpl resource = new ResourceImpl();
		return resource;
	}

	public Result createResult() {
		ResultImpl result = new ResultImpl();
		return result;
	}

	public IntValue createIntValue() {
		IntValueImpl intValue = new IntValueImpl();
		return intValue;
	}

	public NumberValue createNumberValue() {
		NumberValueImpl numberValue = new NumberValueImpl();
		return numberValue;
	}

	public StringValue createStringValue() {
		StringValueImpl stringValue = new StringValueImpl();
		return stringValue;
	}

	public Map.Entry<String, String> createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	public ScriptableValue createScriptableValue() {
		ScriptableValueImpl scriptableValue = new ScriptableValueImpl();
		return scriptableValue;
	}

	public SIMAWorkspace createSIMAWorkspace() {
		SIMAWorkspaceImpl sIMAWorkspace = new SIMAWorkspaceImpl();
		return sIMAWorkspace;
	}

	public TaskFolder createTaskFolder() {
		TaskFolderImpl taskFolder = new TaskFolderImpl();
		return taskFolder;
	}

	public GitTaskFolder createGitTaskFolder() {
		GitTaskFolderImpl gitTaskFolder = new GitTaskFolderImpl();
		return gitTaskFolder;
	}

	public StorageTask createStorageTask() {
		StorageTaskImpl storageTask = new StorageTaskImpl();
		return storageTask;
	}

	public VersioningPreference createVersioningPreference() {
		VersioningPreferenceImpl versioningPreference = new VersioningPreferenceImpl();
		return versioningPreference;
	}

	public UnitPreference createUnitPreference() {
		UnitPreferenceImpl unitPreference = new UnitPreferenceImpl();
		return unitPreference;
	}

	public ApplicationState createApplicationState() {
		ApplicationStateImpl applicationState = new ApplicationStateImpl();
		return applicationState;
	}

	public SIMAColor createSIMAColor() {
		SIMAColorImpl sIMAColor = new SIMAColorImpl();
		return sIMAColor;
	}

	public Severity createSeverityFromString(EDataType eDataType, String initialValue) {
		Severity result = Severity.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSeverityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Frequency createFrequencyFromString(EDataType eDataType, String initialValue) {
		Frequency result = Frequency.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFrequencyToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SFile createSFileFromString(EDataType eDataType, String initialValue) {
		return initialValue == null ? null : new SFile(initialValue);
	}

	public String convertSFileToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : ((SFile)instanceValue).getPath();
	}

	private SIMAWorkspace workspace;

	private ApplicationState applicationState;

	/** The workspace in the run's workspace folder, read from the model file saved there, if any. */
	public synchronized SIMAWorkspace getWorkspace() {
		if (workspace == null) {
			File folder = HostRuntime.getWorkspaceFolder();
			File model = folder == null ? null : new File(WorkspaceUtil.getWorkspaceModelFilePath(folder.getPath()));
			workspace = model != null && model.exists() ? (SIMAWorkspace)ResourceUtil.loadFromResource(model) : createSIMAWorkspace();
			if (folder != null) {
				workspace.setLocationFile(folder);
			}
		}
		return workspace;
	}

	public synchronized ApplicationState getApplicationState() {
		if (applicationState == null) {
			applicationState = createApplicationState();
		}
		return applicationState;
	}

	public SIMAPackage getSIMAPackage() {
		return (SIMAPackage)getEPackage();
	}

} // SIMAFactoryImpl
