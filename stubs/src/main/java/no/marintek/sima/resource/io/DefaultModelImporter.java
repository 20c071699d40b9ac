/*
 * Stand-in for the host platform's model importer base (no.marintek.sima.resource.io.DefaultModelImporter);
 * the host's code is not here. Parts register importers under the extension point
 * no.marintek.sima.modelImporter; the host offers each importer the files, and the importer reads the
 * files it claims and adds their models under a parent.
 */
package no.marintek.sima.resource.io;

import java.io.File;
import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.utility.SIMAStatus;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public abstract class DefaultModelImporter {

	/** The files this importer reads. */
	protected abstract List<File> handlesImportOf(List<File> files);

	protected abstract List<MOAO> importModels(File file, SIMAStatus status);

	/**
	 * Imports the files this importer claims into the parent, reporting problems in the status, and
	 * returns the files it claimed.
	 */
	public List<File> importFiles(MOAO parent, List<File> files, SIMAStatus status) {
		List<File> handled = handlesImportOf(files);
		for (File file : handled) {
			addToParent(parent, importModels(file, status), status);
		}
		return handled;
	}

	/** Adds each model to the first many-valued containment of the parent that takes its class. */
	protected void addToParent(MOAO parent, List<MOAO> models, SIMAStatus status) {
		for (MOAO model : models) {
			EReference containment = findContainment(parent, model);
			if (containment == null) {
				status.add(SIMAStatus.error("Import", "Unable to add " + model.eClass().getName() + " to "
						+ parent.eClass().getName()));
			} else {
				@SuppressWarnings("unchecked")
				List<EObject> children = (List<EObject>) parent.eGet(containment);
				children.add(model);
			}
		}
	}

	private EReference findContainment(MOAO parent, MOAO model) {
		for (EReference ref : parent.eClass().getEAllContainments()) {
			if (ref.isMany() && ref.isChangeable() && ref.getEReferenceType().isSuperTypeOf(model.eClass())) {
				return ref;
			}
		}
		return null;
	}
}
