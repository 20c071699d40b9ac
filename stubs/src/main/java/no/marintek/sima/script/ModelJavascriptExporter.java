/*
 * Stand-in for the host platform's script export of a model (no.marintek.sima.script.ModelJavascriptExporter);
 * the host's code is not here. Writes each task as a JavaScript object literal: its class, its set
 * attributes, and its contained objects nested the same way.
 */
package no.marintek.sima.script;

import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.Task;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ModelJavascriptExporter {

	/** One statement per task: {@code var <task name> = {...};}. */
	public String createScriptFrom(List<Task> tasks) {
		List<String> lines = new ArrayList<>();
		for (Task task : tasks) {
			lines.add("var " + task.getName() + " = " + literal(task) + ";");
		}
		return String.join(System.lineSeparator(), lines);
	}

	private static String literal(EObject object) {
		List<String> members = new ArrayList<>();
		members.add("eClass: " + quote(object.eClass().getName()));
		for (EAttribute attribute : object.eClass().getEAllAttributes()) {
			if (object.eIsSet(attribute) && !attribute.isDerived() && !attribute.isTransient()) {
				List<String> values = new ArrayList<>();
				for (Object value : attribute.isMany() ? (List<?>) object.eGet(attribute) : List.of(object.eGet(attribute))) {
					String text = EcoreUtil.convertToString(attribute.getEAttributeType(), value);
					values.add(value instanceof Number || value instanceof Boolean ? text : quote(text));
				}
				members.add(attribute.getName() + ": " + (attribute.isMany() ? "[" + String.join(", ", values) + "]" : values.get(0)));
			}
		}
		for (EReference reference : object.eClass().getEAllContainments()) {
			if (object.eIsSet(reference) && !reference.isDerived() && !reference.isTransient()) {
				List<String> values = new ArrayList<>();
				for (Object value : reference.isMany() ? (List<?>) object.eGet(reference) : List.of(object.eGet(reference))) {
					values.add(literal((EObject) value));
				}
				members.add(reference.getName() + ": " + (reference.isMany() ? "[" + String.join(", ", values) + "]" : values.get(0)));
			}
		}
		return "{" + String.join(", ", members) + "}";
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r") + "\"";
	}
}
