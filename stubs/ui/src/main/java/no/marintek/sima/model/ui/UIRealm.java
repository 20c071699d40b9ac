/*
 * Part of the stand-in for the host platform's user interface (no.marintek.sima.model.ui); the host's
 * code is not here. The host's workbench runs its event loop in the display's data-binding realm; with
 * no workbench, the stand-in's editors and wizards make that realm the UI thread's default here.
 */
package no.marintek.sima.model.ui;

import no.marintek.sima.model.utility.ThreadUtil;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.swt.widgets.Display;

public final class UIRealm extends Realm {

	private UIRealm() {
	}

	/** The display of this thread, whose realm is then the thread's default realm and whose thread is the UI thread. */
	public static Display getDisplay() {
		Display display = Display.getDefault();
		if (Realm.getDefault() == null) {
			setDefault(DisplayRealm.getRealm(display));
			ThreadUtil.setUIThread(display::syncExec);
		}
		return display;
	}

	@Override
	public boolean isCurrent() {
		return false;
	}
}
