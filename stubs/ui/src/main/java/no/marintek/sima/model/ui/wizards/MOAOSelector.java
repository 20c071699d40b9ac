/*
 * Stand-in for the host platform's task selector (no.marintek.sima.model.ui.wizards.MOAOSelector); the
 * host's code is not here. Only what the parts read of it: the checked tasks and the export options.
 */
package no.marintek.sima.model.ui.wizards;

import java.util.List;

import no.marintek.sima.Task;

public interface MOAOSelector {

	List<Task> getCheckedTasks();

	boolean getGraphicsSelected();

	boolean getResourcesSelected();
}
