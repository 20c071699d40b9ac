/*
 * Stand-in for the host platform's dialogs (no.marintek.sima.model.utility.SIMADialog); the host's code is
 * not here. A JFace message dialog with one button per answer.
 */
package no.marintek.sima.model.utility;

import no.marintek.sima.model.ui.UIRealm;
import no.marintek.sima.utils.StringUtil;

import org.eclipse.jface.dialogs.MessageDialog;

public class SIMADialog {

	/** The answer chosen, or null when the dialog was closed without one. */
	public static Response showWarning(String title, String message, Response[] responses) {
		String[] labels = new String[responses.length];
		for (int i = 0; i < responses.length; i++) {
			labels[i] = StringUtil.firstToUpper(responses[i].name().toLowerCase());
		}
		int index = new MessageDialog(UIRealm.getDisplay().getActiveShell(), title, null, message, MessageDialog.WARNING, 0,
				labels).open();
		return index >= 0 && index < responses.length ? responses[index] : null;
	}
}
