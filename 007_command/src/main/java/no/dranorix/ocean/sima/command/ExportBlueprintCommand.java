/*
 * Command type that carries an output file and a delete flag, both settable.
 */
package no.dranorix.ocean.sima.command;

import no.marintek.sima.SFile;

public interface ExportBlueprintCommand extends Command {

	SFile getOutput();

	void setOutput(SFile value);

	boolean isDelete();

	void setDelete(boolean value);

}
