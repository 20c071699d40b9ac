/*
 * Stand-in for the host platform's model migrator (no.marintek.sima.resource.util.SIMAMigrator); the
 * host's code is not here. Reads models written with an older release of a package into the registered
 * (current) release of that package. Features the current release no longer has are dropped, with a
 * warning, for packages read from an older release; for current releases they are errors.
 */
package no.marintek.sima.resource.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.edit.CreationRegistry;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SIMAMigrator {

	private final Map<String, Object> store = new HashMap<>();
	private final Set<EPackage> migratedPackages = new HashSet<>();

	/**
	 * The registered package that reads the given release: the newest release with the same base URI,
	 * if it is not older than the one asked for; else null.
	 */
	public EPackage getEPackage(String nsURI) {
		String baseURI = ResourceUtil.findBaseURI(nsURI);
		EPackage newest = null;
		for (EPackage ePackage : CreationRegistry.getTypes().getPackages()) {
			if (baseURI.equals(ResourceUtil.findBaseURI(ePackage.getNsURI()))
					&& (newest == null || ResourceUtil.findRelease(ePackage.getNsURI()) > ResourceUtil.findRelease(newest.getNsURI()))) {
				newest = ePackage;
			}
		}
		if (newest == null || ResourceUtil.findRelease(newest.getNsURI()) < ResourceUtil.findRelease(nsURI)) {
			return null;
		}
		if (!newest.getNsURI().equals(nsURI)) {
			migratedPackages.add(newest);
		}
		return newest;
	}

	public SIMAPackageMigrator findMigratorFromPackage(EPackage ePackage) {
		return new SIMAPackageMigrator(ePackage);
	}

	public EClassifier getEClassifier(EPackage ePackage, String name, boolean featureCreation,
			PostCreateClassifierMigrator postCreateMigrator) {
		return ePackage.getEClassifier(name);
	}

	/** Values that migrations hand on to later ones. */
	public Map<String, Object> getStore() {
		return store;
	}

	/** True when the value of a feature the model no longer has may be dropped. */
	public boolean handleUnknownFeature(MOAO moao, EStructuralFeature feature, Object value) {
		if (migratedPackages.contains(moao.eClass().getEPackage())) {
			Logger.getLogger(getClass()).warn("Dropped " + moao.eClass().getName() + "." + feature.getName() + " = " + value
					+ " of an older release");
			return true;
		}
		return false;
	}

	@SuppressWarnings("rawtypes")
	public void runPostResolveMigrations(List<List> roots) {
		// no migration steps are registered
	}
}
