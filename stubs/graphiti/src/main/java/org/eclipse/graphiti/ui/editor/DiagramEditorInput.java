/*
 * Stand-in for Graphiti (org.eclipse.graphiti.ui.editor), which no registry serves:
 * the input of a diagram editor: the diagram's URI and the id of its diagram type
 * provider.
 */
package org.eclipse.graphiti.ui.editor;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class DiagramEditorInput implements IEditorInput {

	private final URI uri;
	private final String providerId;

	public DiagramEditorInput(URI uri, String providerId) {
		this.uri = uri;
		this.providerId = providerId;
	}

	public URI getUri() {
		return uri;
	}

	public String getProviderId() {
		return providerId;
	}

	@Override
	public boolean exists() {
		return true;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		return uri.lastSegment();
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return uri.toString();
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}
}
