/*
 * Stand-in for the host platform's editor settings (no.marintek.sima.model.ui.EditorConfiguration); the
 * host's code is not here. What an editor is opened with; the stand-in holds no settings.
 */
package no.marintek.sima.model.ui;

public class EditorConfiguration {
}
