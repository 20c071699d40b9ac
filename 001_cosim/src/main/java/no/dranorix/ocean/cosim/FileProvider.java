package no.dranorix.ocean.cosim;

import java.io.File;
import java.util.Optional;

/**
 *	 Interface definition for a file provider--used to provide access to a file that resides in any local folder or an archive (e.g., a JAR file).
 */
public interface FileProvider {
	/**
	 * The result is an Optional, so callers handle the empty case instead of null.
	 */
	Optional<File> findFile(File outerModel, String platform, String name);
}
