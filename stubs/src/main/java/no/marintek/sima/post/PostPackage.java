/*
 * Stand-in for the host platform's signal model (no.marintek.sima.post): the package. Only the classes
 * and features the parts call.
 */
package no.marintek.sima.post;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 *
 * @model kind="package"
 * @generated
 */
public interface PostPackage extends EPackage {
	String eNAME = "post";

	String eNS_URI = "http://marintek.no/schemas/sima/post/r1";

	String eNS_PREFIX = "post";

	PostPackage eINSTANCE = no.marintek.sima.post.impl.PostPackageImpl.init();

	int SIGNAL = 0;

	int SIGNAL__DESCRIPTION = 0;

	int SIGNAL__SCRIPTABLE_VALUES = 1;

	int SIGNAL__NAME = 2;

	int SIGNAL_FEATURE_COUNT = 3;

	int SIGNAL_GENERATOR_CONTAINER = 1;

	int SIGNAL_GENERATOR_CONTAINER__DESCRIPTION = 0;

	int SIGNAL_GENERATOR_CONTAINER__SCRIPTABLE_VALUES = 1;

	int SIGNAL_GENERATOR_CONTAINER__SIGNALS = 2;

	int SIGNAL_GENERATOR_CONTAINER_FEATURE_COUNT = 3;

	EClass getSignal();

	EClass getSignalGeneratorContainer();

	EReference getSignalGeneratorContainer_Signals();

	PostFactory getPostFactory();

	interface Literals {
		EClass SIGNAL = eINSTANCE.getSignal();

		EClass SIGNAL_GENERATOR_CONTAINER = eINSTANCE.getSignalGeneratorContainer();

		EReference SIGNAL_GENERATOR_CONTAINER__SIGNALS = eINSTANCE.getSignalGeneratorContainer_Signals();
	}

} // PostPackage
