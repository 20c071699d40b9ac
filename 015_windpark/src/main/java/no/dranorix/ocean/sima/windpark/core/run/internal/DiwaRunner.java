/*
 * Runs the DIWA executable for one condition. The constructor checks task and condition and
 * creates the working directory. run then checks that the executable exists, deletes
 * stdin/stdout/stderr leftovers and writes the input file from the condition's selected Generator.
 * It launches DIWA with that file name as its argument, sends the modifier on standard input and
 * maps the exit value to a status. The executable path is the configuration variable that the job
 * provider stores.
 */
package no.dranorix.ocean.sima.windpark.core.run.internal;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.Condition;
import no.marintek.sima.Task;
import no.marintek.sima.condition.run.ConditionRunConfiguration;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.run.ProcessCommunicator;
import no.marintek.sima.run.ProcessLauncher;
import no.marintek.sima.run.SIMARunner;
import no.dranorix.ocean.sima.windpark.Generator;
import no.dranorix.ocean.sima.windpark.core.WindParkPreferenceConstants;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class DiwaRunner implements SIMARunner {
    /**
     * Prefix for the input file name and the line sent to DIWA's standard input; DiwaResultParser
     * uses the same default when looking for output files.
     */
    private String modifier = "sima";
    private ProcessLauncher launcher;
    private Task task;
    private Condition condition;
    private File workDir;

    private final ConditionRunConfiguration configuration;
    private ProcessCommunicator communicator;

    public DiwaRunner(final ConditionRunConfiguration configuration, final ProcessCommunicator communicator) {
        this.configuration = configuration;
        this.communicator = communicator;
        init(configuration);
    }

    private void init(ConditionRunConfiguration configuration) {
        task = configuration.getTask();
        condition = configuration.getCondition();

        if (task == null) {
            throw new InvalidParameterException("Task cannot be null");
        }
        if(condition == null) {
            throw new InvalidParameterException("Condition cannot be null");
        }
        workDir = configuration.getWorkingDirectory();

        FileUtil.createDirectoryRecursively(workDir);
    }

    @Override
    public IStatus run(IProgressMonitor monitor) {
        /* Check environment */
        final IStatus envStatus = executableEnvironmentConfigured();
        // Compared by identity, so only the shared OK instance counts as success.
        if (envStatus != SIMAStatus.OK_STATUS)
            return envStatus;

        /* Execute */
        try {
            // Clears stream files left from earlier runs in the same directory before the new run
            // starts.
            deleteOldResultFiles();

            monitor.beginTask("DIWA", IProgressMonitor.UNKNOWN);
            writeInputFile();
            final int exitValue = runDiwa();
            return getStatusFromRun(exitValue);
        }
        catch (final Exception e) {
            return SIMAStatus.error("DIWA failed", "Failed to run DIWA", e);
        }
    }

    private void writeInputFile() throws IOException {
        final DiwaInputExporter exporter = new DiwaInputExporter();

        final File inputFile = new File(workDir, modifier + "_diwa.inp");
        FileUtil.createDirectoryRecursively(workDir);
        // The selection must be a Generator; any other type makes the cast throw, which run
        // reports as an error status.
        Generator generator = (Generator) condition.getSelection();

        exporter.export(generator, configuration.getIdMapper(), inputFile);
    }

    /**
     * Deletes standard input/output/error files left in the working directory from earlier runs.
     *
     * @throws IOException
     */
    private void deleteOldResultFiles() throws IOException {
        final File dir = configuration.getWorkingDirectory();
        if (dir.exists()) {
            deleteStdInOutErrFiles(dir);
        }
    }

    private void deleteStdInOutErrFiles(File dir) {
        /* Files to delete */
        final FilenameFilter filter = (File parent, String name) -> isStdInOutErrFile(new File(parent, name));
        final File[] files = dir.listFiles(filter);

        /* Delete files */
        for(File file : files) {
            try {
                Files.deleteIfExists(file.toPath());
            } catch (final IOException e) {
                // A failed deletion aborts the whole run through the catch block in run, so DIWA
                // never starts with old stream files present.
                throw new IllegalStateException("Unable to delete " + file, e);
            }
        }
    }

    private boolean isStdInOutErrFile(final File file) {
        // Matching is case-insensitive on substrings of the file name, so "run_STDOUT.txt"
        // matches.
        final String filename = file.getName().toLowerCase();
        return filename.contains("stdout") || filename.contains("stdin") || filename.contains("stderr");
    }

    private IStatus getStatusFromRun(final int exitValueFromProcess) {
        if (exitValueFromProcess != 0) {
            // A non-zero exit, for example 1, yields an error that names that value; zero is
            // treated as success.
            return SIMAStatus.error("DIWA failed", "DIWA failed without an error message that SIMA recognized, but with exit value " + exitValueFromProcess);
        }

        return SIMAStatus.OK_STATUS;
    }

    private int runDiwa() {
        try {
            final File workDir = configuration.getWorkingDirectory();
            final File exe = getExe();
            
            List<String> argList = new ArrayList<>();

            // The input file is named relative to the working directory, which is passed to the
            // launcher as its directory.
            argList.add(modifier+"_diwa.inp");
            
            final String[] args = setExecutionParameters(argList);
            launcher = new ProcessLauncher(workDir, exe.toPath(), args);
            launcher.setProcessCommunicator(communicator);

            launcher.start();
            
            // The modifier is written to the process's standard input after start; flush pushes it
            // out of the PrintWriter's buffer before waitForFinish blocks.
            PrintWriter pw = new PrintWriter(launcher.getOutputStream());
            pw.println(modifier);
            pw.flush();
            
            return launcher.waitForFinish();
        } finally {
            // Stops and drops the launcher whether the wait returned or threw, so a later stop
            // call is a no-op.
            stop();
        }
    }

    private String[] setExecutionParameters(final List<String> argList) {
        String[] args = argList.toArray(new String[argList.size()]);
        return args;
    }

    public void stop() {
        if (launcher != null) {
            launcher.stop();
            launcher = null;
        }
    }

    private File getExe() {
        return new File(configuration.getVar(WindParkPreferenceConstants.DIWA_EXE));
    }

    private IStatus executableEnvironmentConfigured() {
        final File exe = getExe();
        // Checked before any files are deleted or written, so a missing executable leaves earlier
        // run files in place.
        if (!exe.exists())
            return SIMAStatus.error("Configuration error", "Unable to find diwa.exe. Please specify location in SIMA Preferences.");
        return SIMAStatus.OK_STATUS;
    }
}
