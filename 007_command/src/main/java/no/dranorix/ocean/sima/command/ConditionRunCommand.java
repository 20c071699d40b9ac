/*
 * Command type with condition, run type and task strings, dir and output files, and an input
 * string map; createCommands turns the set values into arguments.
 */
package no.dranorix.ocean.sima.command;

import no.marintek.sima.SFile;

import org.eclipse.emf.common.util.EMap;

public interface ConditionRunCommand extends Command {
	String getCondition();

	void setCondition(String value);

	SFile getDir();

	void setDir(SFile value);

	SFile getOutput();

	void setOutput(SFile value);

	EMap<String, String> getInput();

	String getRunType();

	void setRunType(String value);

	String getTask();

	void setTask(String value);

}
