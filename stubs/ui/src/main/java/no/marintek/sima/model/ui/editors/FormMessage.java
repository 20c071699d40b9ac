/*
 * Stand-in for the host platform's form message (no.marintek.sima.model.ui.editors.FormMessage); the
 * host's code is not here. The message is a line of text with the system's warning icon.
 */
package no.marintek.sima.model.ui.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public final class FormMessage {

	private FormMessage() {
	}

	/** A warning line in the form. */
	public static void warning(IFormCreator form, String message) {
		final Composite line = form.addComposite(true, false);
		line.setLayout(new GridLayout(2, false));
		new Label(line, SWT.NONE).setImage(line.getDisplay().getSystemImage(SWT.ICON_WARNING));
		new Label(line, SWT.WRAP).setText(message);
	}
}
