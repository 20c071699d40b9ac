/*
 * Stand-in for the host platform's navigator editor adapter (no.marintek.sima.model.ui.editors.
 * NavigatorEditor); the host's code is not here.
 */
package no.marintek.sima.model.ui.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

/** The form shown for an object selected in a navigator; an object gives it as an adapter. */
public interface NavigatorEditor {
	void create(IFormCreator form);
}
