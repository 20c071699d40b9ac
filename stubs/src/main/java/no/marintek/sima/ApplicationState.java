/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the ApplicationState model object.
 */
package no.marintek.sima;

import java.util.List;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * A representation of the model object '<em><b>ApplicationState</b></em>'.
 *
 * @model
 * @generated
 */
public interface ApplicationState extends MOAO {
	EList<SIMAPreference> getPreferences();

	/** The preference of the given class, created on first use. */
	SIMAPreference getPreference(EClass eClass);

	/** Every preference: one of each concrete preference class of the packages the plug-ins register. */
	List<SIMAPreference> getAllPreferences();
} // ApplicationState
