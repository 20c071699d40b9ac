/*
 * Stand-in for the host platform's signal model (no.marintek.sima.post): the factory implementation.
 */
package no.marintek.sima.post.impl;

import no.marintek.sima.post.PostFactory;
import no.marintek.sima.post.PostPackage;
import no.marintek.sima.post.SignalGeneratorContainer;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class PostFactoryImpl extends EFactoryImpl implements PostFactory {
	public static PostFactory init() {
		try {
			PostFactory thePostFactory = (PostFactory)EPackage.Registry.INSTANCE.getEFactory(PostPackage.eNS_URI);
			if (thePostFactory != null) {
				return thePostFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PostFactoryImpl();
	}

	public PostFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case PostPackage.SIGNAL_GENERATOR_CONTAINER: return (EObject)createSignalGeneratorContainer();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public SignalGeneratorContainer createSignalGeneratorContainer() {
		SignalGeneratorContainerImpl signalGeneratorContainer = new SignalGeneratorContainerImpl();
		return signalGeneratorContainer;
	}

	public PostPackage getPostPackage() {
		return (PostPackage)getEPackage();
	}

} // PostFactoryImpl
