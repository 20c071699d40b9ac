/*
 * Sets the root directory of a named storage task in the current workspace when run as a command.
 * The root comes from the command's root feature via getFile, and the task name comes from the
 * command. The task is found by name through the workspace's task watcher. The new root is applied
 * through the editing domain as a change command labelled "Set root" rather than by calling the
 * setter directly.
 */
package no.dranorix.ocean.sima.command.util.internal;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.StorageTask;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.utility.ListUtils;
import no.dranorix.ocean.sima.command.CommandFactory;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.StorageTaskRootCommand;
import no.dranorix.ocean.sima.command.util.ModelCommandHandler;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The command-line handler for the StorageTaskRootCommand.
 */
public class StorageTaskRootCommandHandler extends ModelCommandHandler<StorageTaskRootCommand> {

  /**
   * Constructor for this object.
   */
  public StorageTaskRootCommandHandler() {
    super(CommandFactory.eINSTANCE.createStorageTaskRootCommand());
  }

  @Override
  protected IStatus run(StorageTaskRootCommand command, Map<String, String> parameters, IProgressMonitor monitor) {
    File root = getFile(command, CommandPackage.eINSTANCE.getStorageTaskRootCommand_Root()).get();
    SIMAWorkspace workspace = SIMAFactory.eINSTANCE.getWorkspace();
    String taskName = command.getTask();
    // The storage task is looked up by name through the task watcher. The result is null when no
    // storage task has that name.
    StorageTask storageTask = workspace.getTaskWatcher().get(taskName, StorageTask.class);
    if (storageTask == null) {
      // The names of every storage task in the workspace are gathered here so the failure message
      // can list the valid choices. For example, tasks named A and B give "A,B".
      Collection<StorageTask> availableTasks = workspace.getAllTasks(StorageTask.class);
      String asString = ListUtils.toString(availableTasks, StorageTask::getName, ",");
      // In this branch storageTask is known to be null, so Assert.isNotNull throws with the
      // message above. The change command below is therefore reached only with a task that was
      // found.
      Assert.isNotNull(storageTask, "No storage task with name " + taskName + " found. Storage tasks in workspace: " + asString);
    }
    SimaEditingDomain.executeChangeCommand(storageTask, "Set root", () -> storageTask.setRoot(new SFile(root)));

    return Status.OK_STATUS;
  }
}
