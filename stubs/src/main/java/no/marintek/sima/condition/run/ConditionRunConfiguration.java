/*
 * Stand-in for the host platform's condition run configuration (no.marintek.sima.condition.run); the
 * host's code is not here. What one run of a condition is given: the condition and its task, the
 * working directory, the run's variables (the run's input, then what the job provider puts) and the
 * IDMapper that gives the short ids written into input files.
 */
package no.marintek.sima.condition.run;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import no.marintek.sima.Condition;
import no.marintek.sima.Task;
import no.marintek.sima.model.utility.IDMapper;
import no.marintek.sima.model.utility.MOAOUtil;

public class ConditionRunConfiguration {

	private final Condition condition;
	private final File workingDirectory;
	private final Map<String, String> vars;
	private final IDMapper idMapper = new IDMapper();

	public ConditionRunConfiguration(Condition condition, File workingDirectory, Map<String, String> vars) {
		this.condition = condition;
		this.workingDirectory = workingDirectory;
		this.vars = new LinkedHashMap<>(vars);
	}

	public Task getTask() {
		return MOAOUtil.findParentOfClass(condition, Task.class);
	}

	/** The condition the runner runs; the run changes the model of no other. */
	public Condition getCondition() {
		return condition;
	}

	/** The condition in the workspace that gets the results. */
	public Condition getOriginalCondition() {
		return condition;
	}

	public File getWorkingDirectory() {
		return workingDirectory;
	}

	public IDMapper getIdMapper() {
		return idMapper;
	}

	public String getVar(String name) {
		return vars.get(name);
	}

	public void putVar(String name, String value) {
		vars.put(name, value);
	}
}
