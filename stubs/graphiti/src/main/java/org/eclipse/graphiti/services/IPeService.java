/*
 * Stand-in for Graphiti (org.eclipse.graphiti.services), which no registry serves:
 * creates and deletes pictogram elements.
 */
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface IPeService extends IPeCreateService {
	/** Deletes the element with what it contains and the connections at its anchors. */
	void deletePictogramElement(PictogramElement pictogramElement);
}
