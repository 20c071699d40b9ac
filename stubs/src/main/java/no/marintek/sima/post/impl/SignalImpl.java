/*
 * Stand-in for the host platform's signal model (no.marintek.sima.post): implementation of Signal.
 */
package no.marintek.sima.post.impl;

import no.marintek.sima.impl.NamedImpl;
import no.marintek.sima.post.PostPackage;
import no.marintek.sima.post.Signal;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Signal</b></em>'.
 *
 * @generated
 */
public abstract class SignalImpl extends NamedImpl implements Signal {
	protected SignalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostPackage.Literals.SIGNAL;
	}
} // SignalImpl
