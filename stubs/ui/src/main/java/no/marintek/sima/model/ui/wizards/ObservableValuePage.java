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

import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/** A wizard page holding a form on a model object; the wizard's buttons follow the object's changes. */
public abstract class ObservableValuePage extends WizardPage {

	private final MOAO value;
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
		super(title, title, null);
		this.value = value;
	}

	/** Fills the form. */
	protected abstract void createPage(IFormCreator form);

	@Override
	public void createControl(Composite parent) {
		UIRealm.getDisplay();
		final Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout());
		final WritableValue<MOAO> input = new WritableValue<>(value, value == null ? null : value.eClass());
		final IFormCreator form = FormUtil.create(null, input, IManager.Factory.getManager().getFormToolkit(), composite);
		createPage(form);
		form.finish();
		setControl(composite);
		if (value != null) {
			value.eAdapters().add(listener);
		}
		composite.addDisposeListener(event -> {
			input.dispose();
			if (value != null) {
				value.eAdapters().remove(listener);
			}
		});
		update();
	}

	/** Called when the object changed: updates the wizard's buttons. */
	protected void update() {
		if (getContainer() != null && getContainer().getCurrentPage() != null) {
			getContainer().updateButtons();
		}
	}
}
