/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of NamedObject.
 */
package no.marintek.sima.impl;

import no.marintek.sima.NamedObject;
import no.marintek.sima.SIMAPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>NamedObject</b></em>'.
 *
 * @generated
 */
public abstract class NamedObjectImpl extends NamedImpl implements NamedObject {
	protected NamedObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.NAMED_OBJECT;
	}
} // NamedObjectImpl
