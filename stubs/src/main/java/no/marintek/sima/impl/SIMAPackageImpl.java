/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the package implementation.
 */
package no.marintek.sima.impl;

import java.util.Map;
import no.marintek.sima.ApplicationState;
import no.marintek.sima.Condition;
import no.marintek.sima.ConditionResultContainer;
import no.marintek.sima.ConditionSelectable;
import no.marintek.sima.Dependency;
import no.marintek.sima.Frequency;
import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.IUnitProvider;
import no.marintek.sima.IntValue;
import no.marintek.sima.LocalNameContext;
import no.marintek.sima.LocalNamedObject;
import no.marintek.sima.LocalScopeNamedObject;
import no.marintek.sima.MOAO;
import no.marintek.sima.Named;
import no.marintek.sima.NamedObject;
import no.marintek.sima.NumberValue;
import no.marintek.sima.Parameter;
import no.marintek.sima.ParameterItem;
import no.marintek.sima.Provisional;
import no.marintek.sima.Resource;
import no.marintek.sima.Result;
import no.marintek.sima.ResultContainer;
import no.marintek.sima.ResultEntry;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAColor;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.SIMAPreference;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.ScriptableValue;
import no.marintek.sima.SetCommandOverrider;
import no.marintek.sima.Severity;
import no.marintek.sima.StorageTask;
import no.marintek.sima.StringValue;
import no.marintek.sima.Task;
import no.marintek.sima.TaskFolder;
import no.marintek.sima.UnitPreference;
import no.marintek.sima.Value;
import no.marintek.sima.Variable;
import no.marintek.sima.VersioningPreference;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 *
 * @generated
 */
public class SIMAPackageImpl extends EPackageImpl implements SIMAPackage {
	private EClass mOAOEClass = null;

	private EClass namedEClass = null;

	private EClass namedObjectEClass = null;

	private EClass localNamedObjectEClass = null;

	private EClass localScopeNamedObjectEClass = null;

	private EClass localNameContextEClass = null;

	private EClass iUnitProviderEClass = null;

	private EClass provisionalEClass = null;

	private EClass taskEClass = null;

	private EClass conditionEClass = null;

	private EClass conditionSelectableEClass = null;

	private EClass resultContainerEClass = null;

	private EClass conditionResultContainerEClass = null;

	private EClass resultEntryEClass = null;

	private EClass resourceEClass = null;

	private EClass resultEClass = null;

	private EClass setCommandOverriderEClass = null;

	private EClass parameterEClass = null;

	private EClass parameterItemEClass = null;

	private EClass variableEClass = null;

	private EClass valueEClass = null;

	private EClass intValueEClass = null;

	private EClass numberValueEClass = null;

	private EClass stringValueEClass = null;

	private EClass propertyEClass = null;

	private EClass scriptableValueEClass = null;

	private EClass dependencyEClass = null;

	private EClass sIMAWorkspaceEClass = null;

	private EClass taskFolderEClass = null;

	private EClass gitTaskFolderEClass = null;

	private EClass storageTaskEClass = null;

	private EClass sIMAPreferenceEClass = null;

	private EClass versioningPreferenceEClass = null;

	private EClass unitPreferenceEClass = null;

	private EClass applicationStateEClass = null;

	private EClass sIMAColorEClass = null;

	private EEnum severityEEnum = null;

	private EEnum frequencyEEnum = null;

	private EDataType sFileEDataType = null;

	private SIMAPackageImpl() {
		super(eNS_URI, SIMAFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static SIMAPackage init() {
		if (isInited) return (SIMAPackage)EPackage.Registry.INSTANCE.getEPackage(SIMAPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredSIMAPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		SIMAPackageImpl theSIMAPackage = registeredSIMAPackage instanceof SIMAPackageImpl ? (SIMAPackageImpl)registeredSIMAPackage : new SIMAPackageImpl();

		isInited = true;

		// Create package meta-data objects
		theSIMAPackage.createPackageContents();

		// Initialize created meta-data
		theSIMAPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSIMAPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(SIMAPackage.eNS_URI, theSIMAPackage);
		return theSIMAPackage;
	}

	public EClass getMOAO() {
		return mOAOEClass;
	}

	public EAttribute getMOAO_Description() {
		return (EAttribute)mOAOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMOAO_ScriptableValues() {
		return (EReference)mOAOEClass.getEStructuralFeatures().get(1);
	}

	public EClass getNamed() {
		return namedEClass;
	}

	public EAttribute getNamed_Name() {
		return (EAttribute)namedEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNamedObject() {
		return namedObjectEClass;
	}

	public EClass getLocalNamedObject() {
		return localNamedObjectEClass;
	}

	public EClass getLocalScopeNamedObject() {
		return localScopeNamedObjectEClass;
	}

	public EClass getLocalNameContext() {
		return localNameContextEClass;
	}

	public EClass getIUnitProvider() {
		return iUnitProviderEClass;
	}

	public EClass getProvisional() {
		return provisionalEClass;
	}

	public EAttribute getProvisional_Provisional() {
		return (EAttribute)provisionalEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTask() {
		return taskEClass;
	}

	public EReference getTask_Workspace() {
		return (EReference)taskEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTask_DoubleVariables() {
		return (EReference)taskEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTask_IntegerVariables() {
		return (EReference)taskEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTask_StringVariables() {
		return (EReference)taskEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTask_RunNumber() {
		return (EAttribute)taskEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTask_PauseRunners() {
		return (EAttribute)taskEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTask_Scripts() {
		return (EAttribute)taskEClass.getEStructuralFeatures().get(6);
	}

	public EClass getCondition() {
		return conditionEClass;
	}

	public EReference getCondition_ResultContainer() {
		return (EReference)conditionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCondition_Selectable() {
		return (EReference)conditionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getConditionSelectable() {
		return conditionSelectableEClass;
	}

	public EClass getResultContainer() {
		return resultContainerEClass;
	}

	public EAttribute getResultContainer_Directory() {
		return (EAttribute)resultContainerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getConditionResultContainer() {
		return conditionResultContainerEClass;
	}

	public EAttribute getConditionResultContainer_Status() {
		return (EAttribute)conditionResultContainerEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConditionResultContainer_Message() {
		return (EAttribute)conditionResultContainerEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getConditionResultContainer_RunNumber() {
		return (EAttribute)conditionResultContainerEClass.getEStructuralFeatures().get(2);
	}

	public EClass getResultEntry() {
		return resultEntryEClass;
	}

	public EReference getResultEntry_Results() {
		return (EReference)resultEntryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getResultEntry_Entries() {
		return (EReference)resultEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getResource() {
		return resourceEClass;
	}

	public EAttribute getResource_Path() {
		return (EAttribute)resourceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getResult() {
		return resultEClass;
	}

	public EAttribute getResult_Type() {
		return (EAttribute)resultEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSetCommandOverrider() {
		return setCommandOverriderEClass;
	}

	public EClass getParameter() {
		return parameterEClass;
	}

	public EClass getParameterItem() {
		return parameterItemEClass;
	}

	public EClass getVariable() {
		return variableEClass;
	}

	public EClass getValue() {
		return valueEClass;
	}

	public EClass getIntValue() {
		return intValueEClass;
	}

	public EAttribute getIntValue_Value() {
		return (EAttribute)intValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNumberValue() {
		return numberValueEClass;
	}

	public EAttribute getNumberValue_Value() {
		return (EAttribute)numberValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStringValue() {
		return stringValueEClass;
	}

	public EAttribute getStringValue_Value() {
		return (EAttribute)stringValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProperty() {
		return propertyEClass;
	}

	public EAttribute getProperty_Key() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getProperty_Value() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(1);
	}

	public EClass getScriptableValue() {
		return scriptableValueEClass;
	}

	public EReference getScriptableValue_Dependencies() {
		return (EReference)scriptableValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDependency() {
		return dependencyEClass;
	}

	public EReference getDependency_Target() {
		return (EReference)dependencyEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSIMAWorkspace() {
		return sIMAWorkspaceEClass;
	}

	public EReference getSIMAWorkspace_Tasks() {
		return (EReference)sIMAWorkspaceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSIMAWorkspace_ChildFolders() {
		return (EReference)sIMAWorkspaceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSIMAWorkspace_Location() {
		return (EAttribute)sIMAWorkspaceEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTaskFolder() {
		return taskFolderEClass;
	}

	public EReference getTaskFolder_ChildTasks() {
		return (EReference)taskFolderEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTaskFolder_ChildFolders() {
		return (EReference)taskFolderEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGitTaskFolder() {
		return gitTaskFolderEClass;
	}

	public EAttribute getGitTaskFolder_RemoteURI() {
		return (EAttribute)gitTaskFolderEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGitTaskFolder_RepositoryFolder() {
		return (EAttribute)gitTaskFolderEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGitTaskFolder_Branch() {
		return (EAttribute)gitTaskFolderEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getGitTaskFolder_LastCommitMessage() {
		return (EAttribute)gitTaskFolderEClass.getEStructuralFeatures().get(3);
	}

	public EClass getStorageTask() {
		return storageTaskEClass;
	}

	public EAttribute getStorageTask_Root() {
		return (EAttribute)storageTaskEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSIMAPreference() {
		return sIMAPreferenceEClass;
	}

	public EClass getVersioningPreference() {
		return versioningPreferenceEClass;
	}

	public EAttribute getVersioningPreference_UserHome() {
		return (EAttribute)versioningPreferenceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVersioningPreference_SshFolder() {
		return (EAttribute)versioningPreferenceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getUnitPreference() {
		return unitPreferenceEClass;
	}

	public EAttribute getUnitPreference_Frequency() {
		return (EAttribute)unitPreferenceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getApplicationState() {
		return applicationStateEClass;
	}

	public EReference getApplicationState_Preferences() {
		return (EReference)applicationStateEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSIMAColor() {
		return sIMAColorEClass;
	}

	public EAttribute getSIMAColor_Red() {
		return (EAttribute)sIMAColorEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSIMAColor_Green() {
		return (EAttribute)sIMAColorEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSIMAColor_Blue() {
		return (EAttribute)sIMAColorEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getSeverity() {
		return severityEEnum;
	}

	public EEnum getFrequency() {
		return frequencyEEnum;
	}

	public EDataType getSFile() {
		return sFileEDataType;
	}

	public SIMAFactory getSIMAFactory() {
		return (SIMAFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		mOAOEClass = createEClass(MOAO);
		createEAttribute(mOAOEClass, MOAO__DESCRIPTION);
		createEReference(mOAOEClass, MOAO__SCRIPTABLE_VALUES);

		namedEClass = createEClass(NAMED);
		createEAttribute(namedEClass, NAMED__NAME);

		namedObjectEClass = createEClass(NAMED_OBJECT);

		localNamedObjectEClass = createEClass(LOCAL_NAMED_OBJECT);

		localScopeNamedObjectEClass = createEClass(LOCAL_SCOPE_NAMED_OBJECT);

		localNameContextEClass = createEClass(LOCAL_NAME_CONTEXT);

		iUnitProviderEClass = createEClass(IUNIT_PROVIDER);

		provisionalEClass = createEClass(PROVISIONAL);
		createEAttribute(provisionalEClass, PROVISIONAL__PROVISIONAL);

		taskEClass = createEClass(TASK);
		createEReference(taskEClass, TASK__WORKSPACE);
		createEReference(taskEClass, TASK__DOUBLE_VARIABLES);
		createEReference(taskEClass, TASK__INTEGER_VARIABLES);
		createEReference(taskEClass, TASK__STRING_VARIABLES);
		createEAttribute(taskEClass, TASK__RUN_NUMBER);
		createEAttribute(taskEClass, TASK__PAUSE_RUNNERS);
		createEAttribute(taskEClass, TASK__SCRIPTS);

		conditionEClass = createEClass(CONDITION);
		createEReference(conditionEClass, CONDITION__RESULT_CONTAINER);
		createEReference(conditionEClass, CONDITION__SELECTABLE);

		conditionSelectableEClass = createEClass(CONDITION_SELECTABLE);

		resultContainerEClass = createEClass(RESULT_CONTAINER);
		createEAttribute(resultContainerEClass, RESULT_CONTAINER__DIRECTORY);

		conditionResultContainerEClass = createEClass(CONDITION_RESULT_CONTAINER);
		createEAttribute(conditionResultContainerEClass, CONDITION_RESULT_CONTAINER__STATUS);
		createEAttribute(conditionResultContainerEClass, CONDITION_RESULT_CONTAINER__MESSAGE);
		createEAttribute(conditionResultContainerEClass, CONDITION_RESULT_CONTAINER__RUN_NUMBER);

		resultEntryEClass = createEClass(RESULT_ENTRY);
		createEReference(resultEntryEClass, RESULT_ENTRY__RESULTS);
		createEReference(resultEntryEClass, RESULT_ENTRY__ENTRIES);

		resourceEClass = createEClass(RESOURCE);
		createEAttribute(resourceEClass, RESOURCE__PATH);

		resultEClass = createEClass(RESULT);
		createEAttribute(resultEClass, RESULT__TYPE);

		setCommandOverriderEClass = createEClass(SET_COMMAND_OVERRIDER);

		parameterEClass = createEClass(PARAMETER);

		parameterItemEClass = createEClass(PARAMETER_ITEM);

		variableEClass = createEClass(VARIABLE);

		valueEClass = createEClass(VALUE);

		intValueEClass = createEClass(INT_VALUE);
		createEAttribute(intValueEClass, INT_VALUE__VALUE);

		numberValueEClass = createEClass(NUMBER_VALUE);
		createEAttribute(numberValueEClass, NUMBER_VALUE__VALUE);

		stringValueEClass = createEClass(STRING_VALUE);
		createEAttribute(stringValueEClass, STRING_VALUE__VALUE);

		propertyEClass = createEClass(PROPERTY);
		createEAttribute(propertyEClass, PROPERTY__KEY);
		createEAttribute(propertyEClass, PROPERTY__VALUE);

		scriptableValueEClass = createEClass(SCRIPTABLE_VALUE);
		createEReference(scriptableValueEClass, SCRIPTABLE_VALUE__DEPENDENCIES);

		dependencyEClass = createEClass(DEPENDENCY);
		createEReference(dependencyEClass, DEPENDENCY__TARGET);

		sIMAWorkspaceEClass = createEClass(SIMA_WORKSPACE);
		createEReference(sIMAWorkspaceEClass, SIMA_WORKSPACE__TASKS);
		createEReference(sIMAWorkspaceEClass, SIMA_WORKSPACE__CHILD_FOLDERS);
		createEAttribute(sIMAWorkspaceEClass, SIMA_WORKSPACE__LOCATION);

		taskFolderEClass = createEClass(TASK_FOLDER);
		createEReference(taskFolderEClass, TASK_FOLDER__CHILD_TASKS);
		createEReference(taskFolderEClass, TASK_FOLDER__CHILD_FOLDERS);

		gitTaskFolderEClass = createEClass(GIT_TASK_FOLDER);
		createEAttribute(gitTaskFolderEClass, GIT_TASK_FOLDER__REMOTE_URI);
		createEAttribute(gitTaskFolderEClass, GIT_TASK_FOLDER__REPOSITORY_FOLDER);
		createEAttribute(gitTaskFolderEClass, GIT_TASK_FOLDER__BRANCH);
		createEAttribute(gitTaskFolderEClass, GIT_TASK_FOLDER__LAST_COMMIT_MESSAGE);

		storageTaskEClass = createEClass(STORAGE_TASK);
		createEAttribute(storageTaskEClass, STORAGE_TASK__ROOT);

		sIMAPreferenceEClass = createEClass(SIMA_PREFERENCE);

		versioningPreferenceEClass = createEClass(VERSIONING_PREFERENCE);
		createEAttribute(versioningPreferenceEClass, VERSIONING_PREFERENCE__USER_HOME);
		createEAttribute(versioningPreferenceEClass, VERSIONING_PREFERENCE__SSH_FOLDER);

		unitPreferenceEClass = createEClass(UNIT_PREFERENCE);
		createEAttribute(unitPreferenceEClass, UNIT_PREFERENCE__FREQUENCY);

		applicationStateEClass = createEClass(APPLICATION_STATE);
		createEReference(applicationStateEClass, APPLICATION_STATE__PREFERENCES);

		sIMAColorEClass = createEClass(SIMA_COLOR);
		createEAttribute(sIMAColorEClass, SIMA_COLOR__RED);
		createEAttribute(sIMAColorEClass, SIMA_COLOR__GREEN);
		createEAttribute(sIMAColorEClass, SIMA_COLOR__BLUE);

		// Create enums
		severityEEnum = createEEnum(SEVERITY);
		frequencyEEnum = createEEnum(FREQUENCY);

		// Create data types
		// Classifier IDs 38 to 102 are reserved: plug-ins switch on the ID of SFile.
		for (int id = 38; id <= 102; id++) {
			createEDataType(id);
		}
		sFileEDataType = createEDataType(SFILE);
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

		// Add supertypes to classes
		namedEClass.getESuperTypes().add(this.getMOAO());
		namedObjectEClass.getESuperTypes().add(this.getNamed());
		localNamedObjectEClass.getESuperTypes().add(this.getNamedObject());
		localScopeNamedObjectEClass.getESuperTypes().add(this.getLocalNamedObject());
		localNameContextEClass.getESuperTypes().add(this.getMOAO());
		taskEClass.getESuperTypes().add(this.getLocalNamedObject());
		conditionEClass.getESuperTypes().add(this.getMOAO());
		conditionSelectableEClass.getESuperTypes().add(this.getMOAO());
		resultContainerEClass.getESuperTypes().add(this.getMOAO());
		conditionResultContainerEClass.getESuperTypes().add(this.getResultContainer());
		resultEntryEClass.getESuperTypes().add(this.getNamed());
		resultEntryEClass.getESuperTypes().add(this.getResultContainer());
		resourceEClass.getESuperTypes().add(this.getNamed());
		resultEClass.getESuperTypes().add(this.getResource());
		parameterEClass.getESuperTypes().add(this.getNamed());
		variableEClass.getESuperTypes().add(this.getNamedObject());
		variableEClass.getESuperTypes().add(this.getParameter());
		valueEClass.getESuperTypes().add(this.getVariable());
		intValueEClass.getESuperTypes().add(this.getValue());
		numberValueEClass.getESuperTypes().add(this.getValue());
		stringValueEClass.getESuperTypes().add(this.getValue());
		propertyEClass.getESuperTypes().add(this.getMOAO());
		scriptableValueEClass.getESuperTypes().add(this.getMOAO());
		dependencyEClass.getESuperTypes().add(this.getMOAO());
		sIMAWorkspaceEClass.getESuperTypes().add(this.getMOAO());
		taskFolderEClass.getESuperTypes().add(this.getNamed());
		gitTaskFolderEClass.getESuperTypes().add(this.getTaskFolder());
		storageTaskEClass.getESuperTypes().add(this.getTask());
		sIMAPreferenceEClass.getESuperTypes().add(this.getMOAO());
		versioningPreferenceEClass.getESuperTypes().add(this.getSIMAPreference());
		unitPreferenceEClass.getESuperTypes().add(this.getSIMAPreference());
		applicationStateEClass.getESuperTypes().add(this.getMOAO());
		sIMAColorEClass.getESuperTypes().add(this.getMOAO());

		// Initialize classes and features; add operations and parameters
		initEClass(mOAOEClass, MOAO.class, "MOAO", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMOAO_Description(), theEcorePackage.getEString(), "description", null, 0, 1, MOAO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMOAO_ScriptableValues(), this.getScriptableValue(), null, "scriptableValues", null, 0, -1, MOAO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedEClass, Named.class, "Named", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamed_Name(), theEcorePackage.getEString(), "name", null, 0, 1, Named.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedObjectEClass, NamedObject.class, "NamedObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(localNamedObjectEClass, LocalNamedObject.class, "LocalNamedObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(localScopeNamedObjectEClass, LocalScopeNamedObject.class, "LocalScopeNamedObject", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(localNameContextEClass, LocalNameContext.class, "LocalNameContext", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(iUnitProviderEClass, IUnitProvider.class, "IUnitProvider", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(provisionalEClass, Provisional.class, "Provisional", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProvisional_Provisional(), theEcorePackage.getEBoolean(), "provisional", null, 0, 1, Provisional.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(taskEClass, Task.class, "Task", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTask_Workspace(), this.getSIMAWorkspace(), null, "workspace", null, 0, 1, Task.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTask_DoubleVariables(), this.getNumberValue(), null, "doubleVariables", null, 0, -1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTask_IntegerVariables(), this.getIntValue(), null, "integerVariables", null, 0, -1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTask_StringVariables(), this.getStringValue(), null, "stringVariables", null, 0, -1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTask_RunNumber(), theEcorePackage.getEInt(), "runNumber", null, 0, 1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTask_PauseRunners(), theEcorePackage.getEBoolean(), "pauseRunners", null, 0, 1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTask_Scripts(), theEcorePackage.getEString(), "scripts", null, 0, -1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionEClass, Condition.class, "Condition", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCondition_ResultContainer(), this.getConditionResultContainer(), null, "resultContainer", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCondition_Selectable(), this.getConditionSelectable(), null, "selectable", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionSelectableEClass, ConditionSelectable.class, "ConditionSelectable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(resultContainerEClass, ResultContainer.class, "ResultContainer", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getResultContainer_Directory(), this.getSFile(), "directory", null, 0, 1, ResultContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionResultContainerEClass, ConditionResultContainer.class, "ConditionResultContainer", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getConditionResultContainer_Status(), this.getSeverity(), "status", null, 0, 1, ConditionResultContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConditionResultContainer_Message(), theEcorePackage.getEString(), "message", null, 0, 1, ConditionResultContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConditionResultContainer_RunNumber(), theEcorePackage.getEInt(), "runNumber", null, 0, 1, ConditionResultContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resultEntryEClass, ResultEntry.class, "ResultEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getResultEntry_Results(), this.getResult(), null, "results", null, 0, -1, ResultEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getResultEntry_Entries(), this.getResultEntry(), null, "entries", null, 0, -1, ResultEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resourceEClass, Resource.class, "Resource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getResource_Path(), this.getSFile(), "path", null, 0, 1, Resource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resultEClass, Result.class, "Result", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getResult_Type(), theEcorePackage.getEString(), "type", null, 0, 1, Result.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(setCommandOverriderEClass, SetCommandOverrider.class, "SetCommandOverrider", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(parameterEClass, Parameter.class, "Parameter", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(parameterItemEClass, ParameterItem.class, "ParameterItem", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(variableEClass, Variable.class, "Variable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(valueEClass, Value.class, "Value", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(intValueEClass, IntValue.class, "IntValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIntValue_Value(), theEcorePackage.getEInt(), "value", null, 0, 1, IntValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(numberValueEClass, NumberValue.class, "NumberValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNumberValue_Value(), theEcorePackage.getEDouble(), "value", null, 0, 1, NumberValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringValueEClass, StringValue.class, "StringValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringValue_Value(), theEcorePackage.getEString(), "value", null, 0, 1, StringValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyEClass, Map.Entry.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_Key(), theEcorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProperty_Value(), theEcorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scriptableValueEClass, ScriptableValue.class, "ScriptableValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getScriptableValue_Dependencies(), this.getDependency(), null, "dependencies", null, 0, -1, ScriptableValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dependencyEClass, Dependency.class, "Dependency", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDependency_Target(), this.getMOAO(), null, "target", null, 0, 1, Dependency.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sIMAWorkspaceEClass, SIMAWorkspace.class, "SIMAWorkspace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSIMAWorkspace_Tasks(), this.getTask(), null, "tasks", null, 0, -1, SIMAWorkspace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSIMAWorkspace_ChildFolders(), this.getTaskFolder(), null, "childFolders", null, 0, -1, SIMAWorkspace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSIMAWorkspace_Location(), theEcorePackage.getEString(), "location", null, 0, 1, SIMAWorkspace.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(taskFolderEClass, TaskFolder.class, "TaskFolder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTaskFolder_ChildTasks(), this.getTask(), null, "childTasks", null, 0, -1, TaskFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTaskFolder_ChildFolders(), this.getTaskFolder(), null, "childFolders", null, 0, -1, TaskFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(gitTaskFolderEClass, GitTaskFolder.class, "GitTaskFolder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGitTaskFolder_RemoteURI(), theEcorePackage.getEString(), "remoteURI", null, 0, 1, GitTaskFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGitTaskFolder_RepositoryFolder(), this.getSFile(), "repositoryFolder", null, 0, 1, GitTaskFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGitTaskFolder_Branch(), theEcorePackage.getEString(), "branch", null, 0, 1, GitTaskFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGitTaskFolder_LastCommitMessage(), theEcorePackage.getEString(), "lastCommitMessage", null, 0, 1, GitTaskFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storageTaskEClass, StorageTask.class, "StorageTask", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStorageTask_Root(), this.getSFile(), "root", null, 0, 1, StorageTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sIMAPreferenceEClass, SIMAPreference.class, "SIMAPreference", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(versioningPreferenceEClass, VersioningPreference.class, "VersioningPreference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVersioningPreference_UserHome(), this.getSFile(), "userHome", null, 0, 1, VersioningPreference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersioningPreference_SshFolder(), this.getSFile(), "sshFolder", null, 0, 1, VersioningPreference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(unitPreferenceEClass, UnitPreference.class, "UnitPreference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUnitPreference_Frequency(), this.getFrequency(), "frequency", null, 0, 1, UnitPreference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(applicationStateEClass, ApplicationState.class, "ApplicationState", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getApplicationState_Preferences(), this.getSIMAPreference(), null, "preferences", null, 0, -1, ApplicationState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sIMAColorEClass, SIMAColor.class, "SIMAColor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSIMAColor_Red(), theEcorePackage.getEInt(), "red", null, 0, 1, SIMAColor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSIMAColor_Green(), theEcorePackage.getEInt(), "green", null, 0, 1, SIMAColor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSIMAColor_Blue(), theEcorePackage.getEInt(), "blue", null, 0, 1, SIMAColor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(severityEEnum, Severity.class, "Severity");
		addEEnumLiteral(severityEEnum, Severity.INFO);
		addEEnumLiteral(severityEEnum, Severity.WARNING);
		addEEnumLiteral(severityEEnum, Severity.ERROR);

		initEEnum(frequencyEEnum, Frequency.class, "Frequency");
		addEEnumLiteral(frequencyEEnum, Frequency.HZ);
		addEEnumLiteral(frequencyEEnum, Frequency.RAD);
		addEEnumLiteral(frequencyEEnum, Frequency.PERIOD);

		// Initialize data types
		for (int id = 38; id <= 102; id++) {
			initEDataType((EDataType)getEClassifiers().get(id), Object.class, "Reserved" + id, !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		}
		initEDataType(sFileEDataType, SFile.class, "SFile", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} // SIMAPackageImpl
