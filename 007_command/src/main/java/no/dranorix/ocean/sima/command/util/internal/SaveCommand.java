/*
 * Saves the one workspace held by the model factory to its model file on disk when run as a
 * command, and takes no parameters. After writing, it clears the workspace's dirty flag and marks
 * the editing domain's command stack as saved. Both then agree that no unsaved changes remain.
 */
package no.dranorix.ocean.sima.command.util.internal;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.utility.WorkspaceUtil;
import no.marintek.sima.resource.util.ResourceUtil;
import no.dranorix.ocean.sima.command.util.CommandHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Saves the current workspace. The workspace shall exist, and no parameters shall be supplied. On
 * successful completion the workspace is saved on disk.
 */
public class SaveCommand implements CommandHandler {

  @Override
  public String getLabel() {
    return "Save workspace";
  }

  @Override
  public String getHelpText() {
    return "Save the workspace to disk";
  }

  @Override
  public Map<String, String> getParameterHelpText() {
    return Collections.emptyMap();
  }

  @Override
  public IStatus run(Map<String, String> parameters, IProgressMonitor monitor) {
    doSaveWorkspace();
    return Status.OK_STATUS;
  }

  private void doSaveWorkspace() {
    SIMAWorkspace workspace = SIMAFactory.eINSTANCE.getWorkspace();
    // The target path is derived from the workspace's own location, so the save writes that
    // workspace's model file rather than a chosen one.
    String filename = WorkspaceUtil.getWorkspaceModelFilePath(workspace.getLocation());
    ResourceUtil.saveToResource(new File(filename), workspace);
    workspace.setDirty(false);
    SimaEditingDomain.getCommandStack().saveIsDone();
  }
}
