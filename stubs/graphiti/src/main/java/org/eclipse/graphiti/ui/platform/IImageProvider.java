/*
 * Stand-in for Graphiti (org.eclipse.graphiti.ui.platform), which no registry serves:
 * the image files of a diagram type, by image id.
 */
package org.eclipse.graphiti.ui.platform;

public interface IImageProvider {
	/** The image file path (relative to its plug-in) of the id, or null. */
	String getImageFilePath(String imageId);
}
