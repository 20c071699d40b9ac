/*
 * Stand-in for EMF Transaction's editing domain (org.eclipse.emf.transaction), which no registry serves at a
 * version that runs on the pinned platform: a plain editing domain with a resource set and a command stack,
 * without transactions.
 */
package org.eclipse.emf.transaction;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;

public interface TransactionalEditingDomain extends EditingDomain {

	interface Factory {
		Factory INSTANCE = TransactionalEditingDomainImpl::new;

		TransactionalEditingDomain createEditingDomain();
	}
}
