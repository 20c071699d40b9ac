/*
 * Stand-in for the host platform's preference store link (no.marintek.sima.model.preferences.PreferenceSyncher);
 * the host's code is not here. Writes a preference object's attributes to the Eclipse preferences of the
 * configuration scope, node "no.marintek.sima/<preference class>", one key per attribute, and reads them back.
 */
package no.marintek.sima.model.preferences;

import no.marintek.sima.SIMAPreference;

import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class PreferenceSyncher {

	public static final String NODE = "no.marintek.sima";

	public void store(SIMAPreference preference) {
		Preferences node = ConfigurationScope.INSTANCE.getNode(NODE).node(preference.eClass().getName());
		for (EAttribute attribute : preference.getPreferenceAttributes()) {
			Object value = preference.eGet(attribute);
			if (value == null) {
				node.remove(attribute.getName());
			} else {
				node.put(attribute.getName(), EcoreUtil.convertToString(attribute.getEAttributeType(), value));
			}
		}
		try {
			node.flush();
		} catch (BackingStoreException e) {
			throw new IllegalStateException("Could not store the preferences " + node.absolutePath(), e);
		}
	}

	/** Sets the preference object's attributes to the values stored for it. */
	public void load(SIMAPreference preference) {
		Preferences node = ConfigurationScope.INSTANCE.getNode(NODE).node(preference.eClass().getName());
		for (EAttribute attribute : preference.getPreferenceAttributes()) {
			String value = node.get(attribute.getName(), null);
			if (value != null) {
				preference.eSet(attribute, EcoreUtil.createFromString(attribute.getEAttributeType(), value));
			}
		}
	}
}
