/*
 * Stand-in for the host platform's process launcher (no.marintek.sima.run.ProcessLauncher); the host's
 * code is not here. Runs an executable in a working directory and writes its standard output and error
 * to <exe>_stdout.log and <exe>_stderr.log there; each output line goes through the status interpreter,
 * as an event, to the listeners.
 */
package no.marintek.sima.run;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProcessLauncher {

	private final File workingDirectory;
	private final List<String> command = new ArrayList<>();
	private final List<ProcessStatusListener> listeners = new CopyOnWriteArrayList<>();
	private final File outputLog;
	private final File errorLog;
	private ProcessStatusInterpreter interpreter;
	private Map<String, String> environment;
	private Process process;
	private final List<Thread> readers = new ArrayList<>();

	public ProcessLauncher(File workingDirectory, Path executable, String[] args) {
		this.workingDirectory = workingDirectory;
		command.add(executable.toString());
		command.addAll(List.of(args));
		String name = executable.getFileName().toString();
		outputLog = new File(workingDirectory, name + "_stdout.log");
		errorLog = new File(workingDirectory, name + "_stderr.log");
	}

	/** With variables added to the program's environment (or null) and a communicator (or null). */
	public ProcessLauncher(File workingDirectory, Path executable, Map<String, String> environment, String[] args,
			ProcessCommunicator communicator) {
		this(workingDirectory, executable, args);
		this.environment = environment;
		setProcessCommunicator(communicator);
	}

	/** The communicator is kept by the host; output reaches it through the logs. */
	public void setProcessCommunicator(ProcessCommunicator communicator) {
	}

	public void setProcessStatusInterpreter(ProcessStatusInterpreter interpreter) {
		this.interpreter = interpreter;
	}

	public void addListener(ProcessStatusListener listener) {
		listeners.add(listener);
	}

	public void start() {
		try {
			ProcessBuilder builder = new ProcessBuilder(command).directory(workingDirectory);
			if (environment != null) {
				builder.environment().putAll(environment);
			}
			process = builder.start();
		} catch (IOException e) {
			throw new IllegalStateException("Unable to start " + command.get(0), e);
		}
		readers.add(read(process.getInputStream(), outputLog, true));
		readers.add(read(process.getErrorStream(), errorLog, false));
	}

	/** Waits for the process and its output; returns its exit value. */
	public int waitForFinish() {
		try {
			int exit = process.waitFor();
			for (Thread reader : readers) {
				reader.join();
			}
			return exit;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			stop();
			return -1;
		}
	}

	/** The running process's standard input. */
	public OutputStream getOutputStream() {
		return process.getOutputStream();
	}

	public File getErrorlog() {
		return errorLog;
	}

	public void stop() {
		if (process != null && process.isAlive()) {
			process.destroyForcibly();
		}
	}

	private Thread read(InputStream in, File log, boolean interpret) {
		Thread thread = new Thread(() -> {
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
					PrintWriter pw = new PrintWriter(log, StandardCharsets.UTF_8)) {
				String line;
				while ((line = reader.readLine()) != null) {
					pw.println(line);
					ProcessLauncherEvent event = interpret && interpreter != null ? interpreter.createEvent(line) : null;
					if (event != null) {
						listeners.forEach(l -> l.statusChanged(event));
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("Unable to write " + log, e);
			}
		}, "process output " + log.getName());
		thread.start();
		return thread;
	}
}
