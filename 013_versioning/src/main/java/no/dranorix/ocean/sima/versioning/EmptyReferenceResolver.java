/*
 * Default ReferenceResolver that ignores every reference it receives, leaving unresolved
 * references from a git import unchanged.
 */
package no.dranorix.ocean.sima.versioning;

import java.util.List;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.resource.io.Reference;

/**
 * The Class EmptyReferenceResolver.
 */
class EmptyReferenceResolver implements ReferenceResolver {

	@Override
	public void resolve(GitTaskFolder gitFolder, List<Reference> references) {
	}

}
