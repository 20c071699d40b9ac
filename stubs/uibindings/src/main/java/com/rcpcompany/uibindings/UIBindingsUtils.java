/*
 * Stand-in for the form-binding library's UIBindingsUtils (com.rcpcompany.uibindings), which no
 * registry serves.
 */
package com.rcpcompany.uibindings;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;

public final class UIBindingsUtils {
	private UIBindingsUtils() {
	}

	/** A new editing domain with its own command stack, using the registered item providers. */
	public static EditingDomain createEditingDomain() {
		return new AdapterFactoryEditingDomain(
				new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE), new BasicCommandStack());
	}
}
