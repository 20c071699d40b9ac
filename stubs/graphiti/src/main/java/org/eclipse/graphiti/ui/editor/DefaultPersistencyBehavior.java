/*
 * Stand-in for Graphiti (org.eclipse.graphiti.ui.editor), which no registry serves:
 * loads a diagram from its resource in the editing domain's resource set and
 * saves the resources.
 */
package org.eclipse.graphiti.ui.editor;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public class DefaultPersistencyBehavior {

	protected final DiagramBehavior diagramBehavior;

	public DefaultPersistencyBehavior(DiagramBehavior diagramBehavior) {
		this.diagramBehavior = diagramBehavior;
	}

	/** The first diagram in the resource at the URI, or null. */
	public Diagram loadDiagram(URI uri) {
		Resource resource = diagramBehavior.getEditingDomain().getResourceSet().getResource(uri.trimFragment(), true);
		for (EObject object : resource.getContents()) {
			if (object instanceof Diagram) {
				return (Diagram) object;
			}
		}
		return null;
	}

	public void saveDiagram(IProgressMonitor monitor) {
		try {
			for (Resource resource : diagramBehavior.getEditingDomain().getResourceSet().getResources()) {
				resource.save(null);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		((BasicCommandStack) diagramBehavior.getEditingDomain().getCommandStack()).saveIsDone();
	}

	public boolean isDirty() {
		return ((BasicCommandStack) diagramBehavior.getEditingDomain().getCommandStack()).isSaveNeeded();
	}
}
