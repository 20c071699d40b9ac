/*
 * Stand-in for the host platform's user-interface model (no.marintek.sima.ui): a reference of an object
 * (from, by the relation's name) to a target known by its old name, and the new target chosen for it.
 */
package no.marintek.sima.ui;

import no.marintek.sima.MOAO;

import org.eclipse.emf.ecore.EObject;

public interface ModelReference extends EObject {
	MOAO getFrom();

	void setFrom(MOAO value);

	String getRelation();

	void setRelation(String value);

	String getOldReferenceName();

	void setOldReferenceName(String value);

	MOAO getNewReference();

	void setNewReference(MOAO value);
}
