/*
 * Stand-in for the host platform's reference to an open editor (no.marintek.sima.model.ui.SIMAEditorReference);
 * the host's code is not here. With no workbench, the editor is a window.
 */
package no.marintek.sima.model.ui;

import org.eclipse.swt.widgets.Shell;

public class SIMAEditorReference {

	/** Told when the editor closes. */
	public interface SIMAEditorListener {
		void editorClosed();
	}

	private final Shell shell;

	public SIMAEditorReference(Shell shell) {
		this.shell = shell;
	}

	/** The listener is told when the editor closes; it may be added from any thread. */
	public void addListener(SIMAEditorListener listener) {
		shell.getDisplay().syncExec(() -> shell.addDisposeListener(event -> listener.editorClosed()));
	}
}
