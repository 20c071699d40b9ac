/*
 * Reads a JSON file of preference models and applies them to the running application.
 * importPreferences imports all models from the file and keeps only the SIMAPreference instances,
 * returning an error status if there are none. Otherwise it copies each imported preference's
 * attributes onto the application state's preference of the same EClass, then stores the imported
 * one through PreferenceSyncher.
 */
package no.dranorix.ocean.sima.json.io.preferences;

import java.io.File;
import java.util.List;

import no.marintek.sima.ApplicationState;
import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAPreference;
import no.marintek.sima.model.preferences.PreferenceSyncher;
import no.marintek.sima.model.utility.ClassUtils;
import no.marintek.sima.model.utility.SIMAStatus;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EAttribute;

public class SIMAPreferenceImporter {

	public IStatus importPreferences(File file) {
		JsonModelImporter importer = new JsonModelImporter();
		Document doc = new Document(file);
		List<MOAO> models = importer.importModels(doc);
		List<SIMAPreference> preferences = ClassUtils.findTypes(models, SIMAPreference.class);
		if (preferences.isEmpty())
			return SIMAStatus.error("No preferences found in " + file);

		ApplicationState state = SIMAFactory.eINSTANCE.getApplicationState();
		for (SIMAPreference imported : preferences) {
			// copy attributes to existing one
			SIMAPreference newOne = state.getPreference(imported.eClass());
			for (EAttribute attribute : imported.getPreferenceAttributes()) {
				newOne.eSet(attribute, imported.eGet(attribute));
			}
			PreferenceSyncher ps = new PreferenceSyncher();
			// The syncher is given the imported object, not newOne, whose attributes were just
			// updated.
			ps.store(imported);
		}

		return SIMAStatus.OK_STATUS;

	}

}
