/*
 * Stand-in for the host platform's validation utility (no.marintek.sima.util.ValidationUtil); the
 * host's code is not here. Only the members the parts call, adding real EMF diagnostics.
 */
package no.marintek.sima.util;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import no.marintek.sima.MOAO;
import no.marintek.sima.SFile;

public class ValidationUtil {

	private static final String SOURCE = "no.marintek.sima";

	/**
	 * Runs the constraints of the object and of everything it contains; false when one fails or
	 * reports an error.
	 */
	public static boolean isValid(EObject obj) {
		BasicDiagnostic diagnostics = new BasicDiagnostic();
		Map<Object, Object> context = new HashMap<>();
		boolean valid = !(obj instanceof MOAO) || ((MOAO) obj).isValid(diagnostics, context);
		for (Iterator<EObject> it = obj.eAllContents(); it.hasNext();) {
			EObject o = it.next();
			valid &= !(o instanceof MOAO) || ((MOAO) o).isValid(diagnostics, context);
		}
		return valid && diagnostics.getSeverity() < Diagnostic.ERROR;
	}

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

	/** False, with an error added, when the file feature is not set or names no existing file. */
	public static boolean assertFileExists(EObject obj, EStructuralFeature feature, DiagnosticChain diagnostics) {
		SFile value = (SFile) obj.eGet(feature);
		if (value == null) {
			return assertNonNull(obj, feature, diagnostics);
		}
		File file = value.toFile(obj);
		if (file.exists()) {
			return true;
		}
		add(Diagnostic.ERROR, obj, feature, "File does not exist: " + file, diagnostics);
		return false;
	}

	public static boolean assertGreaterThanZero(EObject obj, EStructuralFeature feature, DiagnosticChain diagnostics) {
		if (((Number) obj.eGet(feature)).doubleValue() > 0) {
			return true;
		}
		add(Diagnostic.ERROR, obj, feature, feature.getName() + " must be greater than zero", diagnostics);
		return false;
	}

	public static boolean assertGreaterThanOrEqualToZero(EObject obj, EStructuralFeature feature,
			DiagnosticChain diagnostics) {
		if (((Number) obj.eGet(feature)).doubleValue() >= 0) {
			return true;
		}
		add(Diagnostic.ERROR, obj, feature, feature.getName() + " must be greater than or equal to zero", diagnostics);
		return false;
	}

	private static void add(int severity, EObject obj, EStructuralFeature feature, String message, DiagnosticChain diagnostics) {
		if (diagnostics != null) {
			diagnostics.add(new BasicDiagnostic(severity, SOURCE, 0, message, new Object[] { obj, feature }));
		}
	}
}
