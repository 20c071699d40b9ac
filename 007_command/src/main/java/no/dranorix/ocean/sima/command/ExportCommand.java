/*
 * Command type with a file, delete and dependencies flags, and a task-name list that
 * createCommands joins with semicolons.
 */
package no.dranorix.ocean.sima.command;

import no.marintek.sima.SFile;

import org.eclipse.emf.common.util.EList;

public interface ExportCommand extends Command {

	SFile getFile();

	void setFile(SFile value);

	boolean isDelete();

	void setDelete(boolean value);

	boolean isDependencies();

	void setDependencies(boolean value);

	EList<String> getTasks();

}
