/*
 * Exports workspace tasks to one file through FileExportUtil, passing the parameters left over
 * after command binding as exporter properties. When no task names are given, every task is
 * exported. Otherwise only tasks whose names match are exported, optionally extended with the
 * tasks they depend on.
 */
package no.dranorix.ocean.sima.command.util.internal;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.Task;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.resource.io.FileExportUtil;
import no.dranorix.ocean.sima.command.CommandFactory;
import no.dranorix.ocean.sima.command.ExportCommand;
import no.dranorix.ocean.sima.command.util.ModelCommandHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;

public class ExportCommandHandler extends ModelCommandHandler<ExportCommand> {
	

	public ExportCommandHandler() {
		super(CommandFactory.eINSTANCE.createExportCommand());
	}
	
	@Override
	protected IStatus run(ExportCommand command, Map<String, String> properties, IProgressMonitor monitor) {
		File file = command.getFile().toFile(SIMAFactory.eINSTANCE.getWorkspace());
		// An existing file blocks the export unless delete is true, in which case no task lookup
		// or export happens.
		if (file.exists() && !command.isDelete()) {
			return SIMAStatus.error("File exist: "+file+". Specify delete=true to delete the file if it already exist");
		}
		Collection<Task> tasks = getTasksToExport(command);
		return FileExportUtil.export(tasks,file,properties);

	}


	private Collection<Task> getTasksToExport(ExportCommand command) {
		SIMAWorkspace workspace = SIMAFactory.eINSTANCE.getWorkspace();
		EList<String> names = command.getTasks();
		// An empty name list means every task, and the dependencies flag is then not consulted.
		if (names.isEmpty()) {
			return workspace.getAllTasks();
		}
		// Names matching no task are skipped without error, and a name listed twice still yields
		// its task once, since each task is tested once.
		List<Task> tasks = ListUtils.filter(workspace.getAllTasks(), task -> names.contains(task.getName()));
		if (command.isDependencies()) {
			return addDependentTasks(tasks);
		}
		return tasks;
	}


	private Set<Task> addDependentTasks(Collection<Task> tasks) {
		// The set drops a dependent task that is also a named task, and its iteration order is not
		// defined.
		Set<Task> allTasks = new HashSet<>(tasks);
		allTasks.addAll(MOAOUtil.findDependentTasks(tasks));
		return allTasks;
	}
}
