/*
 * Stand-in for the host platform's observable of a model value (no.marintek.sima.model.ui.
 * EditingDomainObservableValue); the host's code is not here.
 */
package no.marintek.sima.model.ui;

import java.util.Objects;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.edit.SimaEditingDomain;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A value read from a feature of the object held by an observable value; it follows both the object and
 * the feature, and is set through the host's editing domain.
 */
public abstract class EditingDomainObservableValue<T> extends AbstractObservableValue<T> {

	/** The value holding the object. */
	protected final IObservableValue<? extends MOAO> myValueOV;
	private final EStructuralFeature feature;
	private final Adapter listener = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification msg) {
			if (msg.getFeature() == feature) {
				updateValue();
			}
		}
	};
	private final IValueChangeListener<MOAO> objectListener = event -> {
		listenTo(event.diff.getNewValue());
		updateValue();
	};
	/** The object listened to. */
	private MOAO observed;
	private T value;

	@SuppressWarnings("unchecked")
	protected EditingDomainObservableValue(IObservableValue<? extends MOAO> valueOV, EStructuralFeature feature) {
		this.myValueOV = valueOV;
		this.feature = feature;
		((IObservableValue<MOAO>) valueOV).addValueChangeListener(objectListener);
		listenTo(valueOV.getValue());
		updateValue();
	}

	private void listenTo(MOAO object) {
		if (observed != null) {
			observed.eAdapters().remove(listener);
		}
		observed = object;
		if (object != null) {
			object.eAdapters().add(listener);
		}
	}

	/** The object whose value this is. */
	public MOAO getMOAO() {
		return myValueOV.getValue();
	}

	/** The value read from the object. */
	public abstract T basicGetValue(MOAO moao);

	/** Writes the value to the object. */
	public abstract void basicSetValue(MOAO moao, T newValue);

	/** The unit the value is in, or null. */
	public abstract String getUnit();

	/** Reads the value anew, telling listeners when it changed. */
	protected void updateValue() {
		final MOAO moao = getMOAO();
		final T newValue = moao == null ? null : basicGetValue(moao);
		final T oldValue = value;
		value = newValue;
		if (!Objects.equals(oldValue, newValue)) {
			fireValueChange(Diffs.createValueDiff(oldValue, newValue));
		}
	}

	@Override
	protected T doGetValue() {
		return value;
	}

	@Override
	protected void doSetValue(T newValue) {
		SimaEditingDomain.executeChangeCommand(getMOAO(), "Set " + feature.getName(), () -> basicSetValue(getMOAO(), newValue));
	}

	@Override
	public Object getValueType() {
		return feature;
	}

	@SuppressWarnings("unchecked")
	@Override
	public synchronized void dispose() {
		((IObservableValue<MOAO>) myValueOV).removeValueChangeListener(objectListener);
		listenTo(null);
		super.dispose();
	}
}
