/*
 * Stand-in for Graphiti (org.eclipse.graphiti.services), which no registry serves:
 * finds the business objects of pictogram elements and back.
 */
package org.eclipse.graphiti.services;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface ILinkService {
	/** The first business object the element is linked to, or null. */
	EObject getBusinessObjectForLinkedPictogramElement(PictogramElement pictogramElement);

	EObject[] getAllBusinessObjectsForLinkedPictogramElement(PictogramElement pictogramElement);

	/** The elements of the diagram (the diagram included) linked to the business object, in diagram order. */
	List<PictogramElement> getPictogramElements(Diagram diagram, EObject businessObject);
}
