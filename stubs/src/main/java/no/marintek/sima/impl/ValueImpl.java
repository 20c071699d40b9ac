/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of Value.
 */
package no.marintek.sima.impl;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.Value;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Value</b></em>'.
 *
 * @generated
 */
public abstract class ValueImpl extends VariableImpl implements Value {
	protected ValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.VALUE;
	}
} // ValueImpl
