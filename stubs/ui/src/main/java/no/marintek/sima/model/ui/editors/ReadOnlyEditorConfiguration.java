/*
 * Stand-in for the host platform's read-only editor setting (no.marintek.sima.model.ui.editors
 * .ReadOnlyEditorConfiguration); the host's code is not here. An editor opened with it cannot change the
 * object.
 */
package no.marintek.sima.model.ui.editors;

public class ReadOnlyEditorConfiguration {
}
