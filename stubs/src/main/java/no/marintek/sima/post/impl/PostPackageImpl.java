/*
 * Stand-in for the host platform's signal model (no.marintek.sima.post): the package implementation.
 */
package no.marintek.sima.post.impl;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.post.PostFactory;
import no.marintek.sima.post.PostPackage;
import no.marintek.sima.post.Signal;
import no.marintek.sima.post.SignalGeneratorContainer;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 *
 * @generated
 */
public class PostPackageImpl extends EPackageImpl implements PostPackage {
	private EClass signalEClass = null;

	private EClass signalGeneratorContainerEClass = null;

	private PostPackageImpl() {
		super(eNS_URI, PostFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static PostPackage init() {
		if (isInited) return (PostPackage)EPackage.Registry.INSTANCE.getEPackage(PostPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredPostPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		PostPackageImpl thePostPackage = registeredPostPackage instanceof PostPackageImpl ? (PostPackageImpl)registeredPostPackage : new PostPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		SIMAPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		thePostPackage.createPackageContents();

		// Initialize created meta-data
		thePostPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		thePostPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(PostPackage.eNS_URI, thePostPackage);
		return thePostPackage;
	}

	public EClass getSignal() {
		return signalEClass;
	}

	public EClass getSignalGeneratorContainer() {
		return signalGeneratorContainerEClass;
	}

	public EReference getSignalGeneratorContainer_Signals() {
		return (EReference)signalGeneratorContainerEClass.getEStructuralFeatures().get(0);
	}

	public PostFactory getPostFactory() {
		return (PostFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		signalEClass = createEClass(SIGNAL);

		signalGeneratorContainerEClass = createEClass(SIGNAL_GENERATOR_CONTAINER);
		createEReference(signalGeneratorContainerEClass, SIGNAL_GENERATOR_CONTAINER__SIGNALS);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		SIMAPackage theSIMAPackage = (SIMAPackage)EPackage.Registry.INSTANCE.getEPackage(SIMAPackage.eNS_URI);

		// Add supertypes to classes
		signalEClass.getESuperTypes().add(theSIMAPackage.getNamed());
		signalGeneratorContainerEClass.getESuperTypes().add(theSIMAPackage.getMOAO());

		// Initialize classes and features; add operations and parameters
		initEClass(signalEClass, Signal.class, "Signal", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(signalGeneratorContainerEClass, SignalGeneratorContainer.class, "SignalGeneratorContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSignalGeneratorContainer_Signals(), this.getSignal(), null, "signals", null, 0, -1, SignalGeneratorContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} // PostPackageImpl
