/*
 * Stand-in for the host platform's editor opener (no.marintek.sima.model.ui.EditorUtil); the host's code
 * is not here. With no workbench to hold editors, an editor opens in a window of its own.
 */
package no.marintek.sima.model.ui;

import com.rcpcompany.uibindings.IManager;
import com.rcpcompany.uibindings.utils.FormUtil;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.MOAO;
import no.marintek.sima.Named;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.marintek.sima.model.ui.editors.ReadOnlyEditorConfiguration;

import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public final class EditorUtil {

	/** Editors by the model type they edit: {@code <editor class="a MOAOBaseEditor" type="..."/>}. */
	private static final String EDITORS = "no.marintek.sima.editors";

	private EditorUtil() {
	}

	/**
	 * Opens the editor registered for the most specific type of the object in a window, its changes
	 * made through the host's editing domain.
	 *
	 * @return the window, or null when no editor is registered for the object
	 */
	public static Shell openEditor(Object object) {
		final MOAOBaseEditor editor = createEditor(object);
		if (editor == null) {
			return null;
		}
		final MOAO moao = (MOAO) object;
		final Shell shell = new Shell(UIRealm.getDisplay());
		shell.setText(moao instanceof Named && ((Named) moao).getName() != null ? ((Named) moao).getName() : moao.eClass().getName());
		shell.setLayout(new GridLayout());
		final WritableValue<MOAO> input = new WritableValue<>(moao, moao.eClass());
		shell.addDisposeListener(event -> input.dispose());
		final IFormCreator form = FormUtil.create(null, input, IManager.Factory.getManager().getFormToolkit(), shell);
		form.getContext().setEditingDomain(SimaEditingDomain.getEditingDomain());
		editor.create(form);
		form.finish();
		shell.pack();
		shell.open();
		return shell;
	}

	/** Opens the editor as {@link #openEditor(Object)} does, with its controls disabled. */
	public static Shell openEditor(Object object, ReadOnlyEditorConfiguration configuration) {
		final Shell shell = openEditor(object);
		if (shell != null) {
			for (Control control : shell.getChildren()) {
				control.setEnabled(false);
			}
		}
		return shell;
	}

	/** Whether an editor is registered for the object's type. */
	public static boolean hasEditor(Object object) {
		return findEditor(object.getClass()) != null;
	}

	/** The editor registered for the most specific type the class is assignable to, or null. */
	static IConfigurationElement findEditor(Class<?> cls) {
		IConfigurationElement best = null;
		Class<?> bestType = null;
		for (IConfigurationElement element : RegistryFactory.getRegistry().getConfigurationElementsFor(EDITORS)) {
			final Class<?> type;
			try {
				type = Class.forName(element.getAttribute("type"), false, cls.getClassLoader());
			} catch (ClassNotFoundException e) {
				continue;
			}
			if (type.isAssignableFrom(cls) && (bestType == null || bestType.isAssignableFrom(type))) {
				best = element;
				bestType = type;
			}
		}
		return best;
	}

	private static MOAOBaseEditor createEditor(Object object) {
		final IConfigurationElement best = findEditor(object.getClass());
		try {
			return best == null ? null : (MOAOBaseEditor) best.createExecutableExtension("class");
		} catch (CoreException e) {
			throw new IllegalStateException("The editor of " + best.getAttribute("type") + " cannot be made", e);
		}
	}
}
