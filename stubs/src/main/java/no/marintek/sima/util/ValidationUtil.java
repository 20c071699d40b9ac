/*
 * Stand-in for the host platform's validation utility (no.marintek.sima.util.ValidationUtil); the
 * host's code is not here. Only the members the parts call, adding real EMF diagnostics.
 */
package no.marintek.sima.util;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ValidationUtil {

	private static final String SOURCE = "no.marintek.sima";

	public static void createWarning(EObject obj, EStructuralFeature feature, String message, DiagnosticChain diagnostics) {
		add(Diagnostic.WARNING, obj, feature, message, diagnostics);
	}

	/** Adds the error; false. */
	public static boolean createError(EObject obj, EStructuralFeature feature, String message, DiagnosticChain diagnostics) {
		add(Diagnostic.ERROR, obj, feature, message, diagnostics);
		return false;
	}

	/** False, with an error added, when the feature has no value. */
	public static boolean assertNonNull(EObject obj, EStructuralFeature feature, DiagnosticChain diagnostics) {
		if (obj.eGet(feature) != null) {
			return true;
		}
		add(Diagnostic.ERROR, obj, feature, feature.getName() + " must be set", diagnostics);
		return false;
	}

	private static void add(int severity, EObject obj, EStructuralFeature feature, String message, DiagnosticChain diagnostics) {
		if (diagnostics != null) {
			diagnostics.add(new BasicDiagnostic(severity, SOURCE, 0, message, new Object[] { obj, feature }));
		}
	}
}
