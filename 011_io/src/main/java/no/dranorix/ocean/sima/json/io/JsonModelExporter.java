/*
 * Exports SIMA model objects as JSON, using EMFToEntityTranslation to build one entity per root
 * object. By default the entities go under "contents" in a "sima/ModelContent" document, next to a
 * "header" that Header builds from the same content. With skipHeader, a single entity is returned
 * as it is, and several entities are keyed by their names under a plain root document.
 */
package no.dranorix.ocean.sima.json.io;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.utility.SIMAStatusException;
import no.marintek.sima.resource.io.FileExporter;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.dm.sima.Header;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class JsonModelExporter implements FileExporter {

	@Override
	public IStatus export(final Collection<? extends MOAO> content, final File file, final Map<String, String> configuration) {
		// The value defaults to "true"; any value other than "true", ignoring case, turns
		// indentation off.
		final boolean indent = Boolean.parseBoolean(configuration.getOrDefault("indent", "true"));

		export(content, file, indent);
		// OK is returned whenever export returns; failures surface as exceptions.
		return Status.OK_STATUS;
	}

	public void export(final Collection<? extends EObject> content, final File file, final boolean indent) {
		// The file export always writes the header.
		final Document doc = toDocument(content, false);
		doc.export(file, indent);
	}

	public Document toDocument(final Collection<? extends EObject> content, final boolean skipHeader) {
		return toDocument(content, skipHeader, false);
	}

	public Document toDocument(final Collection<? extends EObject> content, final boolean skipHeader,
			final boolean writeOptionalDefaults) {
		// A fresh translation per call means ids are never shared between exports.
		final EMFToEntityTranslation translation = new EMFToEntityTranslation();
		translation.writeOptionalDefaults(writeOptionalDefaults);
		final List<Document> entities = translation.createEntities(content);
		if (skipHeader) {
			if (entities.size() == 1) {
				// A single entity is returned even if it has no name.
				return entities.get(0);
			}

			// If the skipHeader option is true and we have several entities, we
			// need to create a document with all objects as children with names.
			final Document root = new Document();
			for (final Document entity : entities) {
				final String name = entity.getName();
				if (StringUtil.isEmpty(name)) {
					throw new SIMAStatusException(
							"Cannot skip header if there are multiple objects and not all have names");
				}

				// For example, two roots both named "Hull" cannot become sibling keys, so this
				// throws.
				if (root.getDocument(name).isPresent()) {
					throw new SIMAStatusException(
							"Cannot skip header if there are multiple objects with the same name: " + name);
				}

				root.setDocument(name, entity);
			}

			return root;
		} else {
			final Document doc = new Document();
			doc.setType("sima/ModelContent");

			final Header header = new Header();
			// The header is built from the model objects themselves, not from the translated
			// entities.
			final Document headerDoc = header.createHeaderEntity(content);

			doc.setDocument("header", headerDoc);
			doc.setDocuments("contents", entities);

			return doc;
		}
	}
}
