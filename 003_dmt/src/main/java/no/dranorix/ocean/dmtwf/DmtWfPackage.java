package no.dranorix.ocean.dmtwf;

import no.marintek.sima.post.PostPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of data-model signals: signals whose value is an entity of a data model.
 *
 * @model kind="package"
 * @generated
 */
public interface DmtWfPackage extends EPackage {
	String eNAME = "dmtwf";

	String eNS_URI = "http://marintek.no/schemas/sima/dmtwf/r1";

	String eNS_PREFIX = "dmtwf";

	DmtWfPackage eINSTANCE = no.dranorix.ocean.dmtwf.impl.DmtWfPackageImpl.init();

	int ENTITY_SIGNAL = 0;

	int ENTITY_SIGNAL__DESCRIPTION = PostPackage.SIGNAL__DESCRIPTION;

	int ENTITY_SIGNAL__SCRIPTABLE_VALUES = PostPackage.SIGNAL__SCRIPTABLE_VALUES;

	int ENTITY_SIGNAL__NAME = PostPackage.SIGNAL__NAME;

	int ENTITY_SIGNAL__VALUE = PostPackage.SIGNAL_FEATURE_COUNT + 0;

	int ENTITY_SIGNAL_FEATURE_COUNT = PostPackage.SIGNAL_FEATURE_COUNT + 1;

	EClass getEntitySignal();

	EReference getEntitySignal_Value();

	DmtWfFactory getDmtWfFactory();

	interface Literals {
		EClass ENTITY_SIGNAL = eINSTANCE.getEntitySignal();

		EReference ENTITY_SIGNAL__VALUE = eINSTANCE.getEntitySignal_Value();
	}

} // DmtWfPackage
