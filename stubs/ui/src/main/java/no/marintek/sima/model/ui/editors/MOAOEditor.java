/*
 * Stand-in for the host platform's model editor type (no.marintek.sima.model.ui.editors.MOAOEditor); the
 * host's code is not here. An editor of a model object.
 */
package no.marintek.sima.model.ui.editors;

import no.marintek.sima.MOAO;

public interface MOAOEditor {

	/** The edited object. */
	MOAO getEditorInput();
}
