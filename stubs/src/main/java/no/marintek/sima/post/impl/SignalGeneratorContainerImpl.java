/*
 * Stand-in for the host platform's signal model (no.marintek.sima.post): implementation of
 * SignalGeneratorContainer.
 */
package no.marintek.sima.post.impl;

import java.util.Collection;
import no.marintek.sima.impl.MOAOImpl;
import no.marintek.sima.post.PostPackage;
import no.marintek.sima.post.Signal;
import no.marintek.sima.post.SignalGeneratorContainer;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>SignalGeneratorContainer</b></em>'.
 *
 * @generated
 */
public class SignalGeneratorContainerImpl extends MOAOImpl implements SignalGeneratorContainer {
	protected EList<Signal> signals;

	protected SignalGeneratorContainerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostPackage.Literals.SIGNAL_GENERATOR_CONTAINER;
	}

	public EList<Signal> getSignals() {
		if (signals == null) {
			signals = new EObjectContainmentEList<Signal>(Signal.class, this, PostPackage.SIGNAL_GENERATOR_CONTAINER__SIGNALS);
		}
		return signals;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PostPackage.SIGNAL_GENERATOR_CONTAINER__SIGNALS:
				return ((InternalEList<?>)getSignals()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostPackage.SIGNAL_GENERATOR_CONTAINER__SIGNALS:
				return getSignals();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostPackage.SIGNAL_GENERATOR_CONTAINER__SIGNALS:
				getSignals().clear();
				getSignals().addAll((Collection<? extends Signal>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostPackage.SIGNAL_GENERATOR_CONTAINER__SIGNALS:
				getSignals().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostPackage.SIGNAL_GENERATOR_CONTAINER__SIGNALS:
				return signals != null && !signals.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // SignalGeneratorContainerImpl
