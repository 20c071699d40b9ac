/*
 * Stand-in for the host platform's model icons (no.marintek.sima.model.ui.MOAOImageUtil); the host's code
 * and icons are not here, so no object has an icon.
 */
package no.marintek.sima.model.ui;

import org.eclipse.jface.resource.ImageDescriptor;

public final class MOAOImageUtil {

	private MOAOImageUtil() {
	}

	/** The icon of a model object or class; null: the stand-in has none. */
	public static ImageDescriptor findImageDescriptor(Object object) {
		return null;
	}
}
