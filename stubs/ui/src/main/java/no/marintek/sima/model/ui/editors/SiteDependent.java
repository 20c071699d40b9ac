/*
 * Stand-in for the host platform's site-dependent editor (no.marintek.sima.model.ui.editors.SiteDependent);
 * the host's code is not here. An editor given the workbench part site it is shown in; there is no
 * workbench here, so editors opened by EditorUtil get none.
 */
package no.marintek.sima.model.ui.editors;

import org.eclipse.ui.IWorkbenchPartSite;

public interface SiteDependent {

	void setSite(IWorkbenchPartSite site);
}
