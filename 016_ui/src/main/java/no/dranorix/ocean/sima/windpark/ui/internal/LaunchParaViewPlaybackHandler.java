/*
 * Opens the first selected Result in ParaView. It checks that the result's file exists and that
 * the result belongs to a WindParkTask. It then starts the ParaView executable from the native-app
 * registry as a separate process in the file's folder, passing only the file name. Each failure is
 * shown as an error or warning dialog and the handler returns null; a selection with no Result
 * does nothing.
 */
package no.dranorix.ocean.sima.windpark.ui.internal;

import java.io.File;
import java.nio.file.Path;

import no.marintek.sima.Result;
import no.marintek.sima.Task;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.marintek.sima.native_app.INativeApp;
import no.marintek.sima.native_app.NativeAppRegistry;
import no.marintek.sima.run.ProcessLauncher;
import no.dranorix.ocean.sima.windpark.WindParkTask;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class LaunchParaViewPlaybackHandler extends AbstractHandler {

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {

        // getCurrentSelectionChecked throws ExecutionException when no selection is available, so
        // that case ends the command with an exception rather than silently.
        ISelection selection = HandlerUtil.getCurrentSelectionChecked(event);
        Result result = SelectionUtil.getFirst(selection, Result.class);

        if (result != null) {
            File file = result.toFile();
            if (!file.exists()) {
                SIMAStatusUtils.showError("File does not exist", String.format("File %s does not exist", file));
                return null;
            }

            Task task = MOAOUtil.findTaskOfObject(result);
            // instanceof is also false for a null task, so a result that is not under any task
            // gets the same warning.
            if (!(task instanceof WindParkTask)) {
                SIMAStatusUtils.showWarning("ParaView playback unsupported",
                        "ParaView playback is not yet supported properly for this task type");
                return null;
            }

            // Running in the file's parent folder lets the single argument, the bare file name,
            // resolve relative to it.
            File workingDirectory = file.getParentFile();

            try {
                String[] args = new String[] { file.getName() };
                ProcessLauncher paraview = new ProcessLauncher(workingDirectory, getParaViewExe(), null, args, null);
                paraview.start();
            } catch (Exception e) {
                SIMAStatusUtils.showError(null, "Could not start ParaView playback of DIWA file", e);
                return null;
            }
        }

        return null;
    }

    /**
     * Asks the registered ParaView app for its executable named "paraview" and converts it to the
     * Path that ProcessLauncher takes.
     */
    private Path getParaViewExe() throws Exception {
        return getParaView().getExecutable("paraview").toPath();
    }

    private INativeApp getParaView() throws Exception {
        INativeApp paraViewApp = NativeAppRegistry.getInstance().getApp("ParaView");
        // A missing registration becomes an IllegalStateException whose message points the user to
        // the preference page; execute catches it and shows it.
        if (paraViewApp == null) {
            throw new IllegalStateException(
                    "No ParaView application configured. Please set the ParaView Executable in the Wind Park section in Preferences (Tools -> Preferences).");
        }
        return paraViewApp;
    }

}
