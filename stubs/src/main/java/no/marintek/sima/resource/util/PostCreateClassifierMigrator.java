/*
 * Stand-in for the host platform's class migration hook (no.marintek.sima.resource.util.PostCreateClassifierMigrator);
 * the host's code is not here. Lets a class migration fill in an object after it is created; the
 * stand-in's package migrators migrate no classes, so there is nothing to fill in.
 */
package no.marintek.sima.resource.util;

import no.marintek.sima.MOAO;

public class PostCreateClassifierMigrator {

	public void postCreate(MOAO moao) {
		// no class migrations are registered
	}
}
