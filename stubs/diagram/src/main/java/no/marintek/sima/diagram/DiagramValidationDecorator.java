/*
 * Stand-in for the host platform's validation markers (no.marintek.sima.diagram.DiagramValidationDecorator);
 * the host's code is not here. One marker per problem the object's validation finds.
 */
package no.marintek.sima.diagram;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import no.marintek.sima.MOAO;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.graphiti.tb.IDecorator;

public class DiagramValidationDecorator {

	/** Markers for the object's warnings and errors; x and y place them on its shape. */
	public List<IDecorator> createValidationDecorators(MOAO moao, int x, int y) {
		BasicDiagnostic diagnostics = new BasicDiagnostic();
		moao.isValid(diagnostics, new HashMap<>());
		List<IDecorator> decorators = new ArrayList<>();
		for (Diagnostic problem : diagnostics.getChildren()) {
			if (problem.getSeverity() >= Diagnostic.WARNING) {
				decorators.add(problem::getMessage);
			}
		}
		return decorators;
	}
}
