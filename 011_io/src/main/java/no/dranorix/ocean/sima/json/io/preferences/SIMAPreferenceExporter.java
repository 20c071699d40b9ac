/*
 * Writes every preference held by the application state to a JSON file through JsonModelExporter.
 * A second routine walks the Eclipse preference tree and prints selected nodes to standard output.
 * exportPreferences calls it only when its local debug flag is true.
 */
package no.dranorix.ocean.sima.json.io.preferences;

import java.io.File;
import java.util.Collection;
import java.util.List;

import no.marintek.sima.ApplicationState;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAPreference;
import no.dranorix.ocean.sima.json.io.JsonModelExporter;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IPreferenceNodeVisitor;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.osgi.service.prefs.BackingStoreException;

public class SIMAPreferenceExporter {

	public void exportPreferences(File file) {
		JsonModelExporter exporter = new JsonModelExporter();
		
		ApplicationState state = SIMAFactory.eINSTANCE.getApplicationState();
		
		List<SIMAPreference> preferences = state.getAllPreferences();
		// The raw Collection cast passes the preference list to export without a generic type
		// check.
		exporter.export((Collection) preferences, file, true);
		
		boolean debug = false;
		if (debug)
			writePreferences();
	}


	private void writePreferences() { // debug code
		try {
			IPreferencesService service = Platform.getPreferencesService();
			IEclipsePreferences rootNode = service.getRootNode();
			rootNode.accept(new IPreferenceNodeVisitor() {
				@Override
				public boolean visit(IEclipsePreferences node) throws BackingStoreException {
					String name = node.name();
					// Returning false keeps the visitor from descending into the default and
					// bundle_defaults subtrees.
					if ("default".equals(name) || "bundle_defaults".equals(name))
						return false;
					// A node is printed only when its name starts with "no." but not with the
					// model.ui prefix, and only when it holds at least one key. Returning true
					// below still visits its children.
					if (name != null && name.startsWith("no.")
							&& !name.startsWith("no.marintek.sima.model.ui")) {
						String[] keys = node.keys();
						if (keys.length > 0) {
							System.out.println(name);

							for (String key : keys) {
								String value = node.get(key, null);
								System.out.println(key + "=" + value);
							}
							System.out.println();
						}
					}
					return true;
				}
			});
		} catch (BackingStoreException e) {
			// ignore
		}
	}
}
