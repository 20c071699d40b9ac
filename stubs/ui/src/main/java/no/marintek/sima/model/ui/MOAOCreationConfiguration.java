/*
 * Stand-in for the host platform's creation types (no.marintek.sima.model.ui.MOAOCreationConfiguration);
 * the host's code is not here.
 */
package no.marintek.sima.model.ui;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

public class MOAOCreationConfiguration implements MOAOCreation {

	private final EClass eClass;
	private final EClass ownerClass;
	private final EReference reference;
	private boolean canCreate = true;

	public MOAOCreationConfiguration(EClass eClass, EClass ownerClass, EReference reference) {
		this.eClass = eClass;
		this.ownerClass = ownerClass;
		this.reference = reference;
	}

	@Override
	public EClass getEClass() {
		return eClass;
	}

	@Override
	public EClass getOwnerClass() {
		return ownerClass;
	}

	@Override
	public EReference getReference() {
		return reference;
	}

	@Override
	public boolean canCreate() {
		return canCreate;
	}

	public void setCanCreate(boolean canCreate) {
		this.canCreate = canCreate;
	}
}
