package no.dranorix.ocean.dmtwf;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 *
 * @generated
 */
public interface DmtWfFactory extends EFactory {
	DmtWfFactory eINSTANCE = no.dranorix.ocean.dmtwf.impl.DmtWfFactoryImpl.init();

	EntitySignal createEntitySignal();

	DmtWfPackage getDmtWfPackage();

} // DmtWfFactory
