/*
 * Stand-in for the host platform's user-interface model (no.marintek.sima.ui): the factory.
 */
package no.marintek.sima.ui;

import org.eclipse.emf.ecore.EFactory;

public interface UIFactory extends EFactory {
	UIFactory eINSTANCE = no.marintek.sima.ui.impl.UIFactoryImpl.init();

	ModelReferenceContainer createModelReferenceContainer();

	ModelReference createModelReference();
}
