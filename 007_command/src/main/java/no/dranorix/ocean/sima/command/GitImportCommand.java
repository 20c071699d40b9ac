/*
 * Command type that holds a URI string, a branch name and a location file, each with a getter and
 * a setter.
 */
package no.dranorix.ocean.sima.command;

import no.marintek.sima.SFile;

public interface GitImportCommand extends Command {
	String getUri();

	void setUri(String value);

	String getBranch();

	void setBranch(String value);

	SFile getLocation();

	void setLocation(SFile value);

}
