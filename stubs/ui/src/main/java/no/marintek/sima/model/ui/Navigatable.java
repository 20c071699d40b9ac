/*
 * Stand-in for the host platform's navigation adapter (no.marintek.sima.model.ui.Navigatable); the host's
 * code is not here.
 */
package no.marintek.sima.model.ui;

import java.util.List;

import no.marintek.sima.MOAO;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.services.IServiceLocator;

/** How a model tree is navigated: its root and the "new" menu items of its objects. */
public interface Navigatable {
	MOAO getRoot();

	/** Whether the tree's objects open no editors; they do by default. */
	default boolean disableOpenEditors() {
		return false;
	}

	/** Whether the "new" menu items of the objects come from {@link #getNewContributions}. */
	boolean delegateCreation();

	/** The "new" menu items of an object of the tree. */
	List<IContributionItem> getNewContributions(IServiceLocator serviceLocator, MOAO moao);
}
