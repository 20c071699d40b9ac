/*
 * Stand-in for the host platform's configurable editor (no.marintek.sima.model.ui.ConfigurableEditor); the
 * host's code is not here. An editor that takes the settings it was opened with.
 */
package no.marintek.sima.model.ui;

public interface ConfigurableEditor {

	void configure(EditorConfiguration configuration);
}
