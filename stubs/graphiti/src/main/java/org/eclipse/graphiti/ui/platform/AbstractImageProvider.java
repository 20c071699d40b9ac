/*
 * Stand-in for Graphiti (org.eclipse.graphiti.ui.platform), which no registry serves:
 * the base of image providers; a subclass adds its images once, when
 * the first one is asked for.
 */
package org.eclipse.graphiti.ui.platform;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractImageProvider implements IImageProvider {

	private Map<String, String> imageFilePaths;

	/** Adds the provider's images with addImageFilePath. */
	protected abstract void addAvailableImages();

	protected final void addImageFilePath(String imageId, String imageFilePath) {
		imageFilePaths.put(imageId, imageFilePath);
	}

	@Override
	public String getImageFilePath(String imageId) {
		if (imageFilePaths == null) {
			imageFilePaths = new HashMap<>();
			addAvailableImages();
		}
		return imageFilePaths.get(imageId);
	}
}
