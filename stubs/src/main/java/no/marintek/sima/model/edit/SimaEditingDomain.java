/*
 * Stand-in for the host platform's editing domain (no.marintek.sima.model.edit.SimaEditingDomain); the
 * host's code is not here. Model changes run as commands on one command stack.
 */
package no.marintek.sima.model.edit;

import java.util.List;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SimaEditingDomain {

	private static final SIMACommandStack COMMAND_STACK = new SIMACommandStack();

	public static SIMACommandStack getCommandStack() {
		return COMMAND_STACK;
	}

	/** Runs the change on the object as one command with the label. */
	public static void executeChangeCommand(EObject object, String label, Runnable change) {
		COMMAND_STACK.execute(new AbstractCommand(label) {
			@Override
			protected boolean prepare() {
				return true;
			}

			@Override
			public void execute() {
				change.run();
			}

			@Override
			public void redo() {
				execute();
			}
		});
	}

	/** Adds the value to the owner's many-valued feature. */
	public static void add(EObject owner, EStructuralFeature feature, Object value) {
		executeChangeCommand(owner, "Add", () -> {
			@SuppressWarnings("unchecked")
			List<Object> values = (List<Object>) owner.eGet(feature);
			values.add(value);
		});
	}
}
