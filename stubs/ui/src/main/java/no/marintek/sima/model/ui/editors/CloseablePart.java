/*
 * Stand-in for the host platform's marker of parts it closes with the objects they show
 * (no.marintek.sima.model.ui.editors.CloseablePart); the host's code is not here.
 */
package no.marintek.sima.model.ui.editors;

public interface CloseablePart {
}
