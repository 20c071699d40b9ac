/*
 * Sets up EntitySignal creation so that each new signal goes into the signals list of a
 * SignalGeneratorContainer. Creation is allowed only while the workspace's task watcher reports at
 * least one DataModelingTask. This check is made on each call, so the flag follows the current set
 * of tasks.
 */
package no.dranorix.ocean.dmt.ui.internal;

import java.util.Set;

import no.marintek.sima.SIMAFactory;
import no.marintek.sima.model.ui.MOAOCreation;
import no.marintek.sima.model.ui.MOAOCreationConfiguration;
import no.marintek.sima.model.ui.MOAOCreationProvider;
import no.marintek.sima.post.PostPackage;
import no.dranorix.ocean.dmt.DataModelingTask;
import no.dranorix.ocean.dmtwf.DmtWfPackage;

public class EntitySignalCreationConfigurationProvider implements MOAOCreationProvider {

	@Override
	public MOAOCreation getCreationConfiguration() {
		final PostPackage post = PostPackage.eINSTANCE;
		MOAOCreationConfiguration configuration = new MOAOCreationConfiguration(DmtWfPackage.eINSTANCE.getEntitySignal(), post.getSignalGeneratorContainer(), post.getSignalGeneratorContainer_Signals());
		Set<DataModelingTask> tasks = SIMAFactory.eINSTANCE.getWorkspace().getTaskWatcher().getAllTasks(DataModelingTask.class);
		configuration.setCanCreate(!tasks.isEmpty());
		return configuration;
	}
}
