/*
 * Stand-in for Graphiti's pictogram metamodel factory (org.eclipse.graphiti.mm), which no registry serves:
 * creates pictogram objects of the package built in MmPackageImpl.
 */
package org.eclipse.graphiti.mm;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.graphiti.mm.impl.MmPackageImpl;

public interface MmFactory extends EFactory {

	MmFactory eINSTANCE = (MmFactory) MmPackageImpl.eINSTANCE.getEFactoryInstance();

	Property createProperty();
}
