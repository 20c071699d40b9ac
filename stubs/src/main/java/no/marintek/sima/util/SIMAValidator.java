/*
 * Stand-in for the host platform's validator helpers (no.marintek.sima.util.SIMAValidator); the host's code
 * is not here. Only the members the parts call: each adds a real EMF diagnostic (data: the object and the
 * feature it is about) and returns whether the model may still be used, false for an error.
 */
package no.marintek.sima.util;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SIMAValidator {

	private static final String SOURCE = "no.marintek.sima";

	public static boolean createError(EObject obj, EStructuralFeature feature, String message, DiagnosticChain diagnostics) {
		return add(Diagnostic.ERROR, message, diagnostics, obj, feature);
	}

	/** An error about several objects; each array holds an object and its feature. */
	public static boolean createError(String message, DiagnosticChain diagnostics, Object[]... objectFeatures) {
		return add(Diagnostic.ERROR, message, diagnostics, (Object[]) objectFeatures);
	}

	public static boolean createWarning(EObject obj, EStructuralFeature feature, String message, DiagnosticChain diagnostics) {
		return add(Diagnostic.WARNING, message, diagnostics, obj, feature);
	}

	private static boolean add(int severity, String message, DiagnosticChain diagnostics, Object... data) {
		if (diagnostics != null) {
			diagnostics.add(new BasicDiagnostic(severity, SOURCE, 0, message, data));
		}
		return severity < Diagnostic.ERROR;
	}
}
