/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the SIMAPreference model object.
 */
package no.marintek.sima;

import java.util.List;
import org.eclipse.emf.ecore.EAttribute;

/**
 * A representation of the model object '<em><b>SIMAPreference</b></em>'.
 *
 * @model abstract="true"
 * @generated
 */
public interface SIMAPreference extends MOAO {
	/** The attributes that make up this preference (all but the ones every model object has). */
	List<EAttribute> getPreferenceAttributes();
} // SIMAPreference
