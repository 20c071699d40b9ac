/*
 * Stand-in for the host platform's signal model (no.marintek.sima.post): the factory.
 */
package no.marintek.sima.post;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 *
 * @generated
 */
public interface PostFactory extends EFactory {
	PostFactory eINSTANCE = no.marintek.sima.post.impl.PostFactoryImpl.init();

	SignalGeneratorContainer createSignalGeneratorContainer();

	PostPackage getPostPackage();

} // PostFactory
