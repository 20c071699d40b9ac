/*
 * Stand-in for the host platform's preference page (no.marintek.sima.model.ui.preferences.SIMAPreferencePage);
 * the host's code is not here. The page edits a copy of the application's preference object of its
 * class; OK puts the values into that object and stores them (PreferenceSyncher).
 */
package no.marintek.sima.model.ui.preferences;

import com.rcpcompany.uibindings.IManager;
import com.rcpcompany.uibindings.utils.FormUtil;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAPreference;
import no.marintek.sima.model.preferences.PreferenceSyncher;
import no.marintek.sima.model.ui.UIRealm;

import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/** A form with a field per attribute of the preference class. */
public class SIMAPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	private final EClass preferenceClass;
	private SIMAPreference copy;

	public SIMAPreferencePage(EClass preferenceClass) {
		this.preferenceClass = preferenceClass;
	}

	@Override
	public void init(IWorkbench workbench) {
	}

	private SIMAPreference preference() {
		return SIMAFactory.eINSTANCE.getApplicationState().getPreference(preferenceClass);
	}

	@Override
	protected Control createContents(Composite parent) {
		UIRealm.getDisplay();
		copy = EcoreUtil.copy(preference());
		final Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout());
		final WritableValue<SIMAPreference> input = new WritableValue<>(copy, preferenceClass);
		composite.addDisposeListener(event -> input.dispose());
		final IFormCreator form = FormUtil.create(null, input, IManager.Factory.getManager().getFormToolkit(), composite);
		copy.getPreferenceAttributes().forEach(form::addField);
		form.finish();
		return composite;
	}

	@Override
	public boolean performOk() {
		final SIMAPreference preference = preference();
		for (EAttribute attribute : preference.getPreferenceAttributes()) {
			preference.eSet(attribute, copy.eGet(attribute));
		}
		new PreferenceSyncher().store(preference);
		return true;
	}
}
