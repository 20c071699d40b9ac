/*
 * Stand-in for the host platform's editing domain (no.marintek.sima.model.edit.SimaEditingDomain); the
 * host's code is not here. One EMF editing domain for the application: every change made through it is
 * a command on its command stack, so it can be undone. Commands come from the host's item providers
 * (SIMAAdapterFactory), which also find an object's parent for delete and remove.
 */
package no.marintek.sima.model.edit;

import no.marintek.sima.util.SIMAAdapterFactory;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.ChangeCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;

public final class SimaEditingDomain {

	private static final AdapterFactoryEditingDomain DOMAIN = new AdapterFactoryEditingDomain(
			new ComposedAdapterFactory(new SIMAAdapterFactory()), new SIMACommandStack());

	private SimaEditingDomain() {
	}

	public static EditingDomain getEditingDomain() {
		return DOMAIN;
	}

	public static SIMACommandStack getCommandStack() {
		return (SIMACommandStack) DOMAIN.getCommandStack();
	}

	/** Adds the value to the owner's many-valued feature. */
	public static void add(EObject owner, EStructuralFeature feature, Object value) {
		execute(AddCommand.create(DOMAIN, owner, feature, value));
	}

	/** Adds the value at the index of the owner's many-valued feature. */
	public static void add(EObject owner, EStructuralFeature feature, Object value, int index) {
		execute(AddCommand.create(DOMAIN, owner, feature, value, index));
	}

	/** Removes the value from the owner's many-valued feature. */
	public static void remove(EObject owner, EStructuralFeature feature, Object value) {
		execute(RemoveCommand.create(DOMAIN, owner, feature, value));
	}

	public static void set(EObject owner, EStructuralFeature feature, Object value) {
		execute(SetCommand.create(DOMAIN, owner, feature, value));
	}

	/** Sets the value at the index of the owner's many-valued feature. */
	public static void set(EObject owner, EStructuralFeature feature, Object value, int index) {
		execute(SetCommand.create(DOMAIN, owner, feature, value, index));
	}

	/** Runs the change as one command; what it changes in the owner's tree is recorded for undo. */
	public static void executeChangeCommand(EObject owner, String label, Runnable change) {
		ChangeCommand command = new ChangeCommand(owner) {
			@Override
			protected void doExecute() {
				change.run();
			}
		};
		command.setLabel(label);
		execute(command);
	}

	public static void execute(Command command) {
		if (!command.canExecute()) {
			throw new IllegalStateException("Cannot execute " + command.getLabel());
		}
		DOMAIN.getCommandStack().execute(command);
	}
}
