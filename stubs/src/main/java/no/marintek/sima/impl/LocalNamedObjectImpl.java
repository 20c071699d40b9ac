/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of LocalNamedObject.
 */
package no.marintek.sima.impl;

import no.marintek.sima.LocalNamedObject;
import no.marintek.sima.SIMAPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>LocalNamedObject</b></em>'.
 *
 * @generated
 */
public abstract class LocalNamedObjectImpl extends NamedObjectImpl implements LocalNamedObject {
	protected LocalNamedObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.LOCAL_NAMED_OBJECT;
	}
} // LocalNamedObjectImpl
