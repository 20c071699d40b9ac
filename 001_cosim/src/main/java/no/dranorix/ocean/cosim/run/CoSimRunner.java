/*
 * Drives the co-simulation command line executable for one condition. run resolves the executable,
 * exports the system structure (or, for a single FMUNode, takes its FMU file), builds the command
 * line and launches the process in the working directory. Progress lines printed by the process
 * are turned into monitor work out of 100 steps. A nonzero exit code becomes an error status that
 * embeds the error log when it is short. The launcher is kept in a field so stop can end a process
 * started by run.
 */
package no.dranorix.ocean.cosim.run;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import no.marintek.sima.Condition;
import no.marintek.sima.SFile;
import no.marintek.sima.condition.run.ConditionRunConfiguration;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusException;
import no.marintek.sima.run.ProcessCommunicator;
import no.marintek.sima.run.ProcessLauncher;
import no.marintek.sima.run.ProcessLauncherEvent;
import no.marintek.sima.run.ProcessStatusInterpreter;
import no.marintek.sima.run.ProcessStatusListener;
import no.marintek.sima.run.SIMARunner;
import no.marintek.sima.utils.BundleFileLocator;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.osp.OSPSystemStructureExporter;
import no.dranorix.ocean.cosim.ssp.SSDExporter;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IPreferencesService;

/**
 * This class is the interface to the CoSim command line executable.
 */
public class CoSimRunner implements SIMARunner {

  /**
   * Used both as the --mr-progress value passed to the executable and as the monitor's total work,
   * so reported steps line up with the task size.
   */
  public final static int NUMBER_OF_STEPS_IN_PROGRESS = 100;
  public final static String SIMULATION = "simulation";

  private final ConditionRunConfiguration configuration;
  private final ProcessCommunicator pc;
  /**
   * Null until run creates the launcher; stop checks for this.
   */
  private ProcessLauncher cse;

  public CoSimRunner(ConditionRunConfiguration config, ProcessCommunicator pc) {
    this.configuration = config;
    this.pc = pc;
  }

  @Override
  public IStatus run(IProgressMonitor monitor) {
    File exeFile = getExecutable();
    // A configured path that does not exist on disk yields an error status instead of a launch.
    if (exeFile != null && exeFile.exists()) {
      return run(exeFile, monitor);
    }
    String message = "CoSim CLI (Command line interface) home is not set up properly in preferences." +
    "\r\nThis needs to point to the CLI executable";
    return SIMAStatus.error("CSE Home not set up", message);
  }

  private IStatus run(File exeFile, IProgressMonitor monitor) {
    Condition condition = configuration.getCondition();
    // A non-null node selects "run-single" mode for one FMU; otherwise the whole configuration is
    // run.
    FMUNode node = (condition instanceof FMUNode) ? (FMUNode)condition:null;

    CoSimConfiguration config = (CoSimConfiguration) MOAOUtil.findMOAOorParentOfClass(condition, CoSimConfiguration.class);

    File wDir = configuration.getWorkingDirectory();
    FileUtil.createDirectoryRecursively(wDir);

    File path = exportFiles(config, node, wDir);
    // Only the single-FMU branch of exportFiles can return null, so node is non-null here.
    if (path == null) {
      return SIMAStatus.error("FMU path not set", "The FMU path of " + node.getName() + " is not set");
    }

    Path exeFilePath = exeFile.toPath();

    int nsteps = NUMBER_OF_STEPS_IN_PROGRESS;

    Arguments args = createArguments(config, node, path, nsteps);

    cse = new ProcessLauncher(wDir, exeFilePath, args.getArgs());

    cse.setProcessCommunicator(pc);

    // Lines starting with "@progress" carry a cumulative step as their second token; it is turned
    // into a delta, e.g. "@progress 10" then "@progress 25" reports 10 and then 15 worked. A
    // non-numeric token throws NumberFormatException, and other lines produce no event.
    cse.setProcessStatusInterpreter(new ProcessStatusInterpreter() {
      private int lastStep = 0;

      @Override
      public ProcessLauncherEvent createEvent(String line) {
        if (line.startsWith("@progress")) {
          StringTokenizer tok = new StringTokenizer(line);
          tok.nextToken();
          int step = Integer.valueOf(tok.nextToken());
          int worked = step-lastStep;
          lastStep = step;
          return new ProcessLauncherEvent(this, "", worked, nsteps);
        }
        return null;
      }
    });

    cse.addListener(new ProcessStatusListener() {
      @Override
      public void statusChanged(ProcessLauncherEvent evt) {
        monitor.worked(evt.getStep());
      }
    });

    // The interpreter and listener are attached before start so that no early progress line is
    // missed.
    monitor.beginTask("Run simulation", nsteps);

    try {
      cse.start();
      int ret = cse.waitForFinish();
      if (ret != 0) {
        String title = "Libcosim failed to terminate properly";
        String message = "Return code was " + ret;
        File errorLog = cse.getErrorlog();
        if (errorLog.exists()) {
          String content = FileUtil.getFileContents(errorLog);
          // A log of fewer than 20 lines is embedded in the status; a longer one is referred to by
          // its path.
          boolean sizeIsOKToShow = StringUtil.linesIn(content).size()< 20;
          if (sizeIsOKToShow) {
            SIMAStatus status = SIMAStatus.error(title, message);
            status.add(SIMAStatus.error("Error log content", content));
            return status;
          } else {
            return SIMAStatus.error(title, message + ". Please check error log: " + errorLog);
          }
        } else {
          return SIMAStatus.error(title, message);
        }
      }
    } finally {
      // The process is stopped on every exit from the try, including error returns and exceptions.
      cse.stop();
    }

    // Reached only on a zero exit code; the error returns above do not call monitor.done.
    monitor.done();
    return Status.OK_STATUS;
  }

  private Arguments createArguments(CoSimConfiguration config, FMUNode node, File path, int nsteps) {
    if (node != null) {
      return createRunSingleArguments(config, node, path, nsteps);
    }
    return createRunArguments(config, path, nsteps);
  }

  /**
   * Argument order: "run-single" and the FMU path, name=value pairs for changed variables with a
   * non-null value, start time, duration, progress steps, extra preference tokens, and the output
   * CSV.
   */
  private Arguments createRunSingleArguments(CoSimConfiguration config, FMUNode node, File path, int nsteps) {
    Arguments args = new Arguments();

    args.addArgument("run-single", path.getAbsolutePath());
    List<FMUVariable> variables = OSPSystemStructureExporter.findChangedValues(node);
    for (FMUVariable fmuVariable : variables) {
      String value = fmuVariable.getValueAsString();
      if (value != null) {
        args.addVariableIntializer(fmuVariable.getName(), value);
      }
    }
    args.addArgument("-b", config.getStartTime());
    args.addArgument("-d", config.getDuration());
    args.addArgument("--mr-progress", nsteps);

    // Extra arguments are split on whitespace, so one argument that contains spaces cannot be
    // passed this way.
    String additional = getPreference("cli_arguments");
    if (!StringUtil.isEmpty(additional)) {
      StringTokenizer tok = new StringTokenizer(additional);
      while (tok.hasMoreTokens()) {
        args.addArgument(tok.nextToken());
      }
    }

    File wDir = configuration.getWorkingDirectory();
    // The output is named after the node, e.g. node "ship" gives ship.csv, a name
    // CoSimResultHandler picks up as a CSV result.
    args.addArgument("--output-file", new File(wDir, node.getName() + ".csv"));
    return args;
  }

  /**
   * Whole-system mode passes the exported structure file instead of an FMU and sets no output file
   * or variable values.
   */
  private Arguments createRunArguments(CoSimConfiguration config, File path, int nsteps) {
    Arguments args = new Arguments();

    args.addArgument("run", path.getAbsolutePath());
    args.addArgument("-b", config.getStartTime());
    args.addArgument("-d", config.getDuration());
    args.addArgument("--mr-progress", nsteps);

    String additional = getPreference("cli_arguments");
    if (!StringUtil.isEmpty(additional)) {
      StringTokenizer tok = new StringTokenizer(additional);
      while (tok.hasMoreTokens()) {
        args.addArgument(tok.nextToken());
      }
    }
    return args;
  }

  /**
   * Collects the command line in call order; values go through String.valueOf, so a null value
   * becomes the text "null".
   */
  private class Arguments {
    List<String> args = new ArrayList<>();

    void addArgument(Object arg) {
      args.add(String.valueOf(arg));
    }

    public void addVariableIntializer(String name, String value) {
      args.add(name + "=" + value);
    }

    void addArgument(String key, Object value) {
      args.add(key);
      args.add(String.valueOf(value));
    }

    public String[] getArgs() {
      return args.toArray(new String[0]);
    }
  }

  /**
   * With no node, this writes OspSystemStructure.xml into the working directory and returns it;
   * with a node, it returns the node's FMU file, or null when none is set. Export failures are
   * wrapped in a SIMAStatusException.
   */
  private File exportFiles(CoSimConfiguration config, FMUNode node, File wDir) {
    File file = null;
    exportLogFile(config, wDir);
    try {
      boolean ssd = false;
      boolean exportFmus = false;
      if (ssd) {
        file = new File(wDir,"SystemStructure.ssd");
        SSDExporter exporter = new SSDExporter();
        exporter.export(config, file, exportFmus);
        return file;
      } else if (node == null) {
        file = new File(wDir,"OspSystemStructure.xml");
        OSPSystemStructureExporter exporter = new OSPSystemStructureExporter();
        exporter.export(config, file, exportFmus);
        return file;
      } else {
        SFile path = node.getFmuPath();
        if (path == null) {
          return file;
        }
        return path.toFile(node);
      }
    } catch (Exception e) {
      throw new SIMAStatusException("Unable to export configuration", SIMAStatus.error("Failed to export " + file, e));
    }
  }

  /**
   * Copies the configured log configuration to LogConfig.xml in the working directory; a missing
   * source file is skipped silently, and a failed copy throws IllegalStateException.
   */
  private void exportLogFile(CoSimConfiguration config, File wDir) {
    SFile sfile = config.getLogFilePath();
    if (sfile != null) {
      File file = sfile.toFile(config);
      if (file.exists()) {
        try {
          FileUtil.copyFile(file, new File(wDir, "LogConfig.xml"));
        } catch (Exception e) {
          throw new IllegalStateException("Unable to export log file", e);
        }
      }
    }
  }

  private File getExecutable() {
    // A set preference is taken as the full path of the executable itself, not of a folder.
    String home = getPreference("cse_server_home");
    // With no preference set, cosim.exe from the bin folder of the no.dranorix.ocean.cosim.bin
    // bundle is used.
    if (home == null) {
      File dir = BundleFileLocator.getBundleResource("no.dranorix.ocean.cosim.bin","bin");
      return new File(dir, "cosim.exe");
    }
    return new File(home);
  }

  /**
   * Reads from the "no.dranorix.ocean.cosim.ui" preference node with a null default, so an unset
   * key returns null.
   */
  private String getPreference(String preference) {
    IPreferencesService ps = Platform.getPreferencesService();
    String home = ps.getString("no.dranorix.ocean.cosim.ui", preference, null, null);
    return home;
  }

  /**
   * Does nothing if run has not yet created a launcher.
   */
  @Override
  public void stop() {
    if (cse != null) {
      cse.stop();
    }
  }
}
