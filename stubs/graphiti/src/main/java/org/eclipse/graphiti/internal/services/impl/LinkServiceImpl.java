/*
 * Stand-in for Graphiti (org.eclipse.graphiti.internal.services.impl), which no registry serves:
 * finds the business objects of pictogram elements through their links, and
 * the pictogram elements of a business object by walking the diagram.
 */
package org.eclipse.graphiti.internal.services.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.services.ILinkService;

public class LinkServiceImpl implements ILinkService {

	@Override
	public EObject getBusinessObjectForLinkedPictogramElement(PictogramElement pictogramElement) {
		EObject[] businessObjects = getAllBusinessObjectsForLinkedPictogramElement(pictogramElement);
		return businessObjects.length > 0 ? businessObjects[0] : null;
	}

	@Override
	public EObject[] getAllBusinessObjectsForLinkedPictogramElement(PictogramElement pictogramElement) {
		PictogramLink link = pictogramElement == null ? null : pictogramElement.getLink();
		return link == null ? new EObject[0] : link.getBusinessObjects().toArray(new EObject[0]);
	}

	@Override
	public List<PictogramElement> getPictogramElements(Diagram diagram, EObject businessObject) {
		List<PictogramElement> result = new ArrayList<>();
		// This walks the diagram's containment tree, the diagram included, and prunes below any
		// object that is not a pictogram element, where Graphiti reads the diagram's list of
		// pictogram links instead.
		for (TreeIterator<EObject> it = EcoreUtil.getAllContents(List.of(diagram)); it.hasNext();) {
			EObject object = it.next();
			if (!(object instanceof PictogramElement)) {
				it.prune();
			} else if (((PictogramElement) object).getLink() != null
					&& ((PictogramElement) object).getLink().getBusinessObjects().contains(businessObject)) {
				result.add((PictogramElement) object);
			}
		}
		return result;
	}
}
