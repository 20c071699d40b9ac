/*
 * Stand-in for the host platform's selection utility (no.marintek.sima.model.ui.SelectionUtil); the
 * host's code is not here.
 */
package no.marintek.sima.model.ui;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public final class SelectionUtil {

	private SelectionUtil() {
	}

	/** The first selected object of the type, or null. */
	public static <T> T getFirst(ISelection selection, Class<T> type) {
		if (selection instanceof IStructuredSelection) {
			for (Object selected : ((IStructuredSelection) selection).toList()) {
				if (type.isInstance(selected)) {
					return type.cast(selected);
				}
			}
		}
		return null;
	}
}
