/*
 * Stand-in for the host platform's scriptable-value migration (no.marintek.sima.resource.migrations.ScriptableValuePostMigrator);
 * the host's code is not here. The host rewrites scriptable values of older releases after loading; the
 * stand-in's models hold them only in the current form, so there is nothing to rewrite.
 */
package no.marintek.sima.resource.migrations;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class ScriptableValuePostMigrator {

	public void migrate(List<EObject> roots) {
		// scriptable values are read in the current form only
	}
}
