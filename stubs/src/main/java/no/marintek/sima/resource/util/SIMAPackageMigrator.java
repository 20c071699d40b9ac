/*
 * Stand-in for the host platform's package migrator (no.marintek.sima.resource.util.SIMAPackageMigrator);
 * the host's code is not here. The host's migrators hold the renamed and moved features, literals and
 * classes between the releases of one package. No part registers such steps, so this migrator maps
 * nothing: every look-up finds no replacement.
 */
package no.marintek.sima.resource.util;

import java.util.Map;

import no.marintek.sima.MOAO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SIMAPackageMigrator {

	private final EPackage ePackage;

	public SIMAPackageMigrator(EPackage ePackage) {
		this.ePackage = ePackage;
	}

	public EPackage getEPackage() {
		return ePackage;
	}

	/** The feature that replaces an old feature name of the class, or null. */
	public EStructuralFeature getEStructuralFeature(EClass eClass, String featureName) {
		return null;
	}

	/** The literal that replaces an old literal of the enum, or null. */
	public EEnumLiteral getEnumLiteral(EEnum eEnum, String value) {
		return null;
	}

	public boolean migratesFeature(EClass eClass, String featureName) {
		return false;
	}

	public boolean migratesClassifier(String name, boolean featureCreation) {
		return false;
	}

	/** Moves an old child into its new place; true when it was placed. */
	public boolean migrate(MOAO parent, EReference reference, EObject child, Map<String, Object> store) {
		return false;
	}
}
