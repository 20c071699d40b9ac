/*
 * Stand-in for the host platform's condition run configuration (no.marintek.sima.condition.run);
 * the host's code is not here. Minimal form (the members the parts call, so that they compile); the
 * condition-run framework itself is not here yet.
 */
package no.marintek.sima.condition.run;

import java.io.File;

import no.marintek.sima.Condition;
import no.marintek.sima.Task;
import no.marintek.sima.model.utility.IDMapper;

public interface ConditionRunConfiguration {

	Task getTask();

	Condition getCondition();

	Condition getOriginalCondition();

	File getWorkingDirectory();

	IDMapper getIdMapper();

	String getVar(String name);

	void putVar(String name, String value);
}
