/*
 * Stand-in for the host platform's creation types (no.marintek.sima.model.ui.MOAOCreation); the host's
 * code is not here.
 */
package no.marintek.sima.model.ui;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/** Where objects of a class are created, and whether they can be now. */
public interface MOAOCreation {
	EClass getEClass();

	/** The class of the objects that hold new ones. */
	EClass getOwnerClass();

	/** The feature of the owner that holds new ones. */
	EReference getReference();

	boolean canCreate();
}
