/*
 * Stand-in for the host platform's marker of parts that take part in cut, copy and paste
 * (no.marintek.sima.model.ui.WorkbencPartWithCutCopyPaste); the host's code is not here.
 */
package no.marintek.sima.model.ui;

public interface WorkbencPartWithCutCopyPaste {
}
