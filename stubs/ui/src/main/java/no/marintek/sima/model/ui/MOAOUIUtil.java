/*
 * Stand-in for the host platform's UI utility (no.marintek.sima.model.ui.MOAOUIUtil); the host's code is
 * not here. Wizards open in a wizard dialog; dialog settings are kept for the run. The file to save to or
 * open is typed into an input dialog, since the system's file dialog cannot be driven without a user.
 * A comparison shows its differences as text in a window.
 */
package no.marintek.sima.model.ui;

import java.io.File;
import java.util.Optional;
import java.util.function.Consumer;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.compare.MOAODiff;
import no.marintek.sima.model.ui.wizards.ObservableValuePage;
import no.marintek.sima.model.utility.Response;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public final class MOAOUIUtil {

	private static final IDialogSettings SETTINGS = new DialogSettings("no.marintek.sima");

	private MOAOUIUtil() {
	}

	/** Opens the wizard in a dialog and waits until it is closed. */
	public static Response open(IWizard wizard) {
		final Display display = UIRealm.getDisplay();
		final WizardDialog dialog = new WizardDialog(display.getActiveShell(), wizard);
		return dialog.open() == Window.OK ? Response.OK : Response.CANCEL;
	}

	/** Opens a wizard of one page with the content; onFinish runs when it is finished. */
	public static Response openSinglePageWizard(String title, Consumer<IFormCreator> content, Runnable onFinish) {
		final Wizard wizard = new Wizard() {
			@Override
			public boolean performFinish() {
				onFinish.run();
				return true;
			}
		};
		wizard.setWindowTitle(title);
		wizard.addPage(new ObservableValuePage(title, (MOAO) null) {
			@Override
			protected void createPage(IFormCreator form) {
				content.accept(form);
			}
		});
		return open(wizard);
	}

	/** The editor (its class) registered for the class's objects, or null. */
	public static String findEditor(EClass eClass) {
		final IConfigurationElement editor = eClass.getInstanceClass() == null ? null : EditorUtil.findEditor(eClass.getInstanceClass());
		return editor == null ? null : editor.getAttribute("class");
	}

	/**
	 * Shows the differences in a window, headed by the names of the two sides; may be called from any
	 * thread. The reference tells when the window closes.
	 */
	public static SIMAEditorReference showComparison(MOAODiff diff, ComparisonEditorConfiguration configuration) {
		final Display display = UIRealm.getDisplay();
		final Shell[] shell = new Shell[1];
		display.syncExec(() -> {
			shell[0] = new Shell(display);
			shell[0].setText(configuration == null ? "Comparison" : configuration.getTitle());
			shell[0].setLayout(new FillLayout());
			final String heading = configuration == null ? "" : configuration.getLeft() + " vs. " + configuration.getRight() + System.lineSeparator();
			new Text(shell[0], SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL).setText(heading + diff);
			shell[0].setSize(600, 400);
			shell[0].open();
		});
		return new SIMAEditorReference(shell[0]);
	}

	/** Opens the object's help page; the host's help pages are not here, so there is none to open. */
	public static void openContextHelpFor(MOAO moao) {
	}

	public static Optional<String> getDialogSettingString(String key, String section) {
		final IDialogSettings settings = SETTINGS.getSection(section);
		return Optional.ofNullable(settings == null ? null : settings.get(key));
	}

	public static void setDialogSettingString(String key, String value, String section) {
		final IDialogSettings settings = SETTINGS.getSection(section);
		(settings != null ? settings : SETTINGS.addNewSection(section)).put(key, value);
	}

	/**
	 * Asks for the file to save to (the properties' title, patterns and default file name) and hands it to
	 * save; nothing on cancel.
	 */
	public static void saveFile(FileDialogProperties properties, Consumer<File> save) {
		askFile(properties, properties.getDefaultFileName(), save);
	}

	/** Asks for the file to open (the properties' title and patterns) and hands it to open; nothing on cancel. */
	public static void openFile(FileDialogProperties properties, Consumer<File> open) {
		askFile(properties, "", open);
	}

	private static void askFile(FileDialogProperties properties, String initial, Consumer<File> consumer) {
		final InputDialog dialog = new InputDialog(UIRealm.getDisplay().getActiveShell(), properties.getTitle(),
				"File (" + String.join(";", properties.getExtensions()) + "):", initial, null);
		if (dialog.open() == Window.OK && !dialog.getValue().isBlank()) {
			consumer.accept(new File(dialog.getValue().strip()));
		}
	}
}
