/*
 * Stand-in for EMF Transaction's editing domain (org.eclipse.emf.transaction), which no registry serves at a
 * version that runs on the pinned platform: EMF's plain adapter-factory editing domain over a basic command stack.
 */
package org.eclipse.emf.transaction.impl;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class TransactionalEditingDomainImpl extends AdapterFactoryEditingDomain implements TransactionalEditingDomain {

	public TransactionalEditingDomainImpl() {
		super(new ComposedAdapterFactory(), new BasicCommandStack());
	}
}
