/*
 * Stand-in for the host platform's unresolved task reference (no.marintek.sima.resource.io.Reference); the
 * host's code is not here. A reference of an imported object to an object the import could not find.
 */
package no.marintek.sima.resource.io;

import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.Task;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class Reference {

	private final EObject from;
	private final EReference reference;
	private final String toName;

	public Reference(EObject from, EReference reference, String toName) {
		this.from = from;
		this.reference = reference;
		this.toName = toName;
	}

	/** The object holding the reference if one of the tasks contains it, else null. */
	public MOAO getFrom(List<Task> tasks) {
		return EcoreUtil.isAncestor(tasks, from) ? (MOAO) from : null;
	}

	/** The name of the reference. */
	public String getReference() {
		return reference.getName();
	}

	/** The name of the task referred to, followed by "#" and the path of the object in it if it is not the task. */
	public String getToName() {
		return toName;
	}
}
