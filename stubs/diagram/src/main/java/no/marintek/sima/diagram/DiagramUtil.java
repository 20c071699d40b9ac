/*
 * Stand-in for the host platform's diagram utility (no.marintek.sima.diagram.DiagramUtil); the host's code is
 * not here. The model objects pictogram elements are linked to.
 */
package no.marintek.sima.diagram;

import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.utility.ClassUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;

public class DiagramUtil {

	/** The model objects the element is linked to, in link order. */
	public static List<MOAO> toMOAOs(PictogramElement pe) {
		return ClassUtils.findTypes(List.of(Graphiti.getLinkService().getAllBusinessObjectsForLinkedPictogramElement(pe)), MOAO.class);
	}

	/**
	 * The first model object the element is linked to; with searchParents, that of the nearest containing
	 * element when the element has none. Null when there is none.
	 */
	public static MOAO toMOAO(PictogramElement pe, boolean searchParents) {
		for (EObject e = pe; e instanceof PictogramElement; e = searchParents ? e.eContainer() : null) {
			List<MOAO> moaos = toMOAOs((PictogramElement) e);
			if (!moaos.isEmpty()) {
				return moaos.get(0);
			}
		}
		return null;
	}
}
