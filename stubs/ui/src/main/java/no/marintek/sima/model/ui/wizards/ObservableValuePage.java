/*
 * Stand-in for the host platform's form wizard page (no.marintek.sima.model.ui.wizards.
 * ObservableValuePage); the host's code is not here.
 */
package no.marintek.sima.model.ui.wizards;

import java.lang.reflect.InvocationTargetException;

import com.rcpcompany.uibindings.IManager;
import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.FormUtil;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.UIRealm;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.marintek.sima.util.ValidationUtil;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * A wizard page holding a form on a model object; the wizard's buttons and message follow the object's
 * changes. The page is complete while it has no error message and, if it validates, the object is valid.
 */
public abstract class ObservableValuePage extends WizardPage {

	private final MOAO value;
	/** The value holding the object; made by the page, and disposed with it, when the caller gave none. */
	private IObservableValue<?> input;
	private final boolean ownInput;
	private final Adapter listener = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification msg) {
			if (!msg.isTouch()) {
				changed();
			}
		}
	};

	/** @param value the object of the form, or null for a form of the caller's own values */
	protected ObservableValuePage(String title, MOAO value) {
		super(title, title, null);
		this.value = value;
		this.ownInput = true;
	}

	/** A page on the object held by the value. */
	protected ObservableValuePage(String title, IObservableValue<?> value) {
		super(title, title, null);
		this.value = (MOAO) value.getValue();
		this.input = value;
		this.ownInput = false;
	}

	/** Fills the form. */
	protected abstract void createPage(IFormCreator form);

	@Override
	public void createControl(Composite parent) {
		UIRealm.getDisplay();
		final Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout());
		final IFormCreator form = FormUtil.create(null, getObservableInput(), IManager.Factory.getManager().getFormToolkit(), composite);
		createPage(form);
		form.finish();
		setControl(composite);
		if (value != null) {
			value.eAdapters().add(listener);
		}
		composite.addDisposeListener(event -> {
			if (ownInput) {
				input.dispose();
			}
			if (value != null) {
				value.eAdapters().remove(listener);
			}
		});
		refresh();
	}

	/** The value holding the page's object. */
	@SuppressWarnings("unchecked")
	public <T> IObservableValue<T> getObservableInput() {
		if (input == null) {
			UIRealm.getDisplay();
			input = new WritableValue<>(value, value == null ? null : value.eClass());
		}
		return (IObservableValue<T>) input;
	}

	/** The page's object. */
	public MOAO getInput() {
		return value;
	}

	/** Whether the page is complete only while its object is valid. */
	protected boolean useValidation(MOAO moao) {
		return true;
	}

	@Override
	public boolean isPageComplete() {
		return getErrorMessage() == null && (value == null || !useValidation(value) || ValidationUtil.isValid(value));
	}

	/** The page is updated when the value changes. */
	protected void updateWhenChanges(IObservableValue<?> changing) {
		changing.addChangeListener(event -> changed());
	}

	/** The page is updated when the field's object changes. */
	protected void updateWhenChanges(IValueBinding field) {
		if (field.getModelObject() instanceof Notifier && !((Notifier) field.getModelObject()).eAdapters().contains(listener)) {
			((Notifier) field.getModelObject()).eAdapters().add(listener);
		}
	}

	/** The value is remembered under the key in the dialog settings, and taken from there now. */
	protected void saveSettingFor(IObservableValue<Boolean> setting, String key) {
		MOAOUIUtil.getDialogSettingString(key, getClass().getName()).ifPresent(saved -> setting.setValue(Boolean.valueOf(saved)));
		setting.addValueChangeListener(event -> MOAOUIUtil.setDialogSettingString(key, String.valueOf(event.diff.getNewValue()), getClass().getName()));
	}

	/** The field's attribute is remembered in the dialog settings and, while unset, taken from there now. */
	protected void addSettingFor(IValueBinding field) {
		final EObject owner = (EObject) field.getModelObject();
		final EStructuralFeature feature = field.getModelFeature();
		if (!(feature instanceof EAttribute)) {
			return;
		}
		final String key = feature.getName();
		final String section = getClass().getName();
		if (!owner.eIsSet(feature)) {
			MOAOUIUtil.getDialogSettingString(key, section)
					.ifPresent(saved -> owner.eSet(feature, EcoreUtil.createFromString(((EAttribute) feature).getEAttributeType(), saved)));
		}
		owner.eAdapters().add(new AdapterImpl() {
			@Override
			public void notifyChanged(Notification msg) {
				if (msg.getFeature() == feature && owner.eGet(feature) != null) {
					MOAOUIUtil.setDialogSettingString(key, EcoreUtil.convertToString(((EAttribute) feature).getEAttributeType(), owner.eGet(feature)), section);
				}
			}
		});
	}

	/** Runs the work in the wizard's dialog; a failure is shown, not thrown. */
	public void run(boolean fork, boolean cancelable, IRunnableWithProgress work) {
		try {
			getContainer().run(fork, cancelable, work);
		} catch (InvocationTargetException e) {
			SIMAStatusUtils.showError(getTitle(), String.valueOf(e.getCause().getMessage()), e.getCause());
		} catch (InterruptedException e) {
			// cancelled by the user
		}
	}

	/** A change from any thread updates the page in the UI thread, while it is the wizard's current page. */
	private void changed() {
		if (getControl() != null && !getControl().isDisposed()) {
			DisplayRealm.getRealm(getControl().getDisplay()).exec(() -> {
				if (!getControl().isDisposed() && isCurrentPage()) {
					update();
				}
			});
		}
	}

	/** Called when the object changed: the page's completeness, the wizard's buttons and message follow. */
	protected void update() {
		setPageComplete(isPageComplete());
		refresh();
	}

	private void refresh() {
		if (getContainer() != null && getContainer().getCurrentPage() != null) {
			getContainer().updateButtons();
			getContainer().updateMessage();
		}
	}
}
