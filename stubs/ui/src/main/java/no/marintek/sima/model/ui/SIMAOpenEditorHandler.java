/*
 * Stand-in for the host platform's open-editor handler (no.marintek.sima.model.ui.SIMAOpenEditorHandler);
 * the host's code is not here. What a selected object is adapted to when the host opens it in an editor
 * of the workbench.
 */
package no.marintek.sima.model.ui;

import org.eclipse.jface.viewers.ISelection;

public interface SIMAOpenEditorHandler {

	void open(ISelection selection, EditorConfiguration configuration);
}
