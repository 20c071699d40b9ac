/*
 * Stand-in for the host platform's form wizard page (no.marintek.sima.model.ui.wizards.
 * ObservableValuePage); the host's code is not here.
 */
package no.marintek.sima.model.ui.wizards;

import com.rcpcompany.uibindings.IManager;
import com.rcpcompany.uibindings.utils.FormUtil;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.ui.UIRealm;
import no.marintek.sima.util.ValidationUtil;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * A wizard page holding a form on a model object; the wizard's buttons follow the object's changes and,
 * unless the page turns validation off, the object's validity.
 */
public abstract class ObservableValuePage extends WizardPage {

	private final MOAO value;
	private final IObservableValue<? extends MOAO> observable;
	private final Adapter listener = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification msg) {
			if (!msg.isTouch() && getControl() != null && !getControl().isDisposed()) {
				update();
			}
		}
	};

	/** @param value the object of the form, or null for a form of the caller's own values */
	protected ObservableValuePage(String title, MOAO value) {
		this(title, value, null);
	}

	/** A form on the object the value holds (a wizard's input). */
	protected ObservableValuePage(String title, IObservableValue<? extends MOAO> input) {
		this(title, input.getValue(), input);
	}

	private ObservableValuePage(String title, MOAO value, IObservableValue<? extends MOAO> observable) {
		super(title, title, null);
		this.value = value;
		this.observable = observable;
	}

	/** Whether finishing waits until the object is valid; it does by default. */
	protected boolean useValidation(MOAO moao) {
		return true;
	}

	/** Fills the form. */
	protected abstract void createPage(IFormCreator form);

	@Override
	public void createControl(Composite parent) {
		UIRealm.getDisplay();
		final Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout());
		final IObservableValue<? extends MOAO> input = observable != null ? observable
				: new WritableValue<>(value, value == null ? null : value.eClass());
		final IFormCreator form = FormUtil.create(null, input, IManager.Factory.getManager().getFormToolkit(), composite);
		createPage(form);
		form.finish();
		setControl(composite);
		if (value != null) {
			value.eAdapters().add(listener);
		}
		composite.addDisposeListener(event -> {
			if (input != observable) {
				input.dispose();
			}
			if (value != null) {
				value.eAdapters().remove(listener);
			}
		});
		update();
	}

	/** Called when the object changed: the page is complete when the object is valid (if validated); updates the wizard's buttons. */
	protected void update() {
		if (value != null && useValidation(value)) {
			setPageComplete(ValidationUtil.isValid(value));
		}
		if (getContainer() != null && getContainer().getCurrentPage() != null) {
			getContainer().updateButtons();
		}
	}
}
