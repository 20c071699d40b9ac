/*
 * Stand-in for the host platform's model icons (no.marintek.sima.model.ui.MOAOImageUtil); the host's code
 * and icons are not here, so no object has an icon.
 */
package no.marintek.sima.model.ui;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.resource.ImageDescriptor;

public final class MOAOImageUtil {

	private MOAOImageUtil() {
	}

	/** The icon of a model object or class; null: the stand-in has none. */
	public static ImageDescriptor findImageDescriptor(Object object) {
		return null;
	}

	/** The icon of the image id; null: the stand-in has none. */
	public static ImageDescriptor getImageDescriptor(String imageId) {
		return null;
	}

	/** The image id of the class's icon; null: the stand-in has none. */
	public static String getImageId(EClass eClass) {
		return null;
	}
}
