/*
 * Handles references left unresolved after tasks are imported into a GitTaskFolder.
 */
package no.dranorix.ocean.sima.versioning;

import java.util.List;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.resource.io.Reference;

public interface ReferenceResolver {

	void resolve(GitTaskFolder gitFolder, List<Reference> references);

}
