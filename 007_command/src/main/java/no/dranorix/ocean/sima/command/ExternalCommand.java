/*
 * Command type with a file and an ignore flag, both settable.
 */
package no.dranorix.ocean.sima.command;

import no.marintek.sima.SFile;

public interface ExternalCommand extends Command {
	SFile getFile();

	void setFile(SFile value);

	boolean isIgnore();

	void setIgnore(boolean value);

}
