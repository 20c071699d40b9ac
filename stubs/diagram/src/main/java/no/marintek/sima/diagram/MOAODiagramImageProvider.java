/*
 * Stand-in for the host platform's diagram image provider (no.marintek.sima.diagram.MOAODiagramImageProvider);
 * the host's code is not here. A model class's image is known under the id <provider id>.<class name>.
 */
package no.marintek.sima.diagram;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.ui.platform.AbstractImageProvider;

public abstract class MOAODiagramImageProvider extends AbstractImageProvider {

	/** The image id of the class in the diagram type's images. */
	public static String loadImage(String providerId, EClass eClass) {
		return providerId + "." + eClass.getName();
	}

	/** Adds the class's icon (icons/<class name>.gif) under its image id. */
	protected void addMOAOImage(String providerId, EClass eClass) {
		addImageFilePath(loadImage(providerId, eClass), "icons/" + eClass.getName() + ".gif");
	}
}
