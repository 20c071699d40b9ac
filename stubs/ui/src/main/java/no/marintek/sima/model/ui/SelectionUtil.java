/*
 * Stand-in for the host platform's selection utility (no.marintek.sima.model.ui.SelectionUtil); the
 * host's code is not here.
 */
package no.marintek.sima.model.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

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

	/** The first object of the type in the current selection of the command's context, or null. */
	public static <T> T getFirst(ExecutionEvent event, Class<T> type) {
		return getFirst(HandlerUtil.getCurrentSelection(event), type);
	}

	/** The selected objects of the type, in selection order. */
	public static <T> List<T> computeSelection(ISelection selection, Class<T> type) {
		final List<T> selected = new ArrayList<>();
		if (selection instanceof IStructuredSelection) {
			for (Object object : ((IStructuredSelection) selection).toList()) {
				if (type.isInstance(object)) {
					selected.add(type.cast(object));
				}
			}
		}
		return selected;
	}

	/** Selects the objects in the navigator; there is no navigator here, so nothing shows it. */
	public static void setGlobalSelection(ISelection selection) {
	}
}
