/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the factory.
 */
package no.marintek.sima;

import java.util.Map;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 *
 * @generated
 */
public interface SIMAFactory extends EFactory {
	SIMAFactory eINSTANCE = no.marintek.sima.impl.SIMAFactoryImpl.init();

	ResultEntry createResultEntry();

	Resource createResource();

	Result createResult();

	IntValue createIntValue();

	NumberValue createNumberValue();

	StringValue createStringValue();

	Map.Entry<String, String> createProperty();

	ScriptableValue createScriptableValue();

	SIMAWorkspace createSIMAWorkspace();

	TaskFolder createTaskFolder();

	GitTaskFolder createGitTaskFolder();

	StorageTask createStorageTask();

	VersioningPreference createVersioningPreference();

	UnitPreference createUnitPreference();

	ApplicationState createApplicationState();

	SIMAColor createSIMAColor();

	/** The workspace of this run, one per application. */
	SIMAWorkspace getWorkspace();

	/** The application state holding the preferences, one per application. */
	ApplicationState getApplicationState();

	SIMAPackage getSIMAPackage();

} // SIMAFactory
