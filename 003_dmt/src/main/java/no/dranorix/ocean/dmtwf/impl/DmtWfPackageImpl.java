package no.dranorix.ocean.dmtwf.impl;

import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmtwf.DmtWfFactory;
import no.dranorix.ocean.dmtwf.DmtWfPackage;
import no.dranorix.ocean.dmtwf.EntitySignal;
import no.marintek.sima.post.PostPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 *
 * @generated
 */
public class DmtWfPackageImpl extends EPackageImpl implements DmtWfPackage {
	private EClass entitySignalEClass = null;

	private DmtWfPackageImpl() {
		super(eNS_URI, DmtWfFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static DmtWfPackage init() {
		if (isInited) return (DmtWfPackage)EPackage.Registry.INSTANCE.getEPackage(DmtWfPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredDmtWfPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		DmtWfPackageImpl theDmtWfPackage = registeredDmtWfPackage instanceof DmtWfPackageImpl ? (DmtWfPackageImpl)registeredDmtWfPackage : new DmtWfPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		PostPackage.eINSTANCE.eClass();
		DmtPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theDmtWfPackage.createPackageContents();

		// Initialize created meta-data
		theDmtWfPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDmtWfPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(DmtWfPackage.eNS_URI, theDmtWfPackage);
		return theDmtWfPackage;
	}

	public EClass getEntitySignal() {
		return entitySignalEClass;
	}

	public EReference getEntitySignal_Value() {
		return (EReference)entitySignalEClass.getEStructuralFeatures().get(0);
	}

	public DmtWfFactory getDmtWfFactory() {
		return (DmtWfFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		entitySignalEClass = createEClass(ENTITY_SIGNAL);
		createEReference(entitySignalEClass, ENTITY_SIGNAL__VALUE);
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
		PostPackage thePostPackage = (PostPackage)EPackage.Registry.INSTANCE.getEPackage(PostPackage.eNS_URI);
		DmtPackage theDmtPackage = (DmtPackage)EPackage.Registry.INSTANCE.getEPackage(DmtPackage.eNS_URI);

		// Add supertypes to classes
		entitySignalEClass.getESuperTypes().add(thePostPackage.getSignal());

		// Initialize classes and features; add operations and parameters
		initEClass(entitySignalEClass, EntitySignal.class, "EntitySignal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntitySignal_Value(), theDmtPackage.getEntity(), null, "value", null, 0, 1, EntitySignal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} // DmtWfPackageImpl
