/*
 * Stand-in for the host platform's user-interface model (no.marintek.sima.ui): the package. Only the
 * classes and features the parts call: a list of references to be pointed at new targets.
 */
package no.marintek.sima.ui;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface UIPackage extends EPackage {
	String eNAME = "ui";

	String eNS_URI = "http://marintek.no/schemas/sima/ui";

	String eNS_PREFIX = "ui";

	UIPackage eINSTANCE = no.marintek.sima.ui.impl.UIPackageImpl.init();

	int MODEL_REFERENCE_CONTAINER = 0;

	int MODEL_REFERENCE_CONTAINER__REFERENCES = 0;

	int MODEL_REFERENCE = 1;

	int MODEL_REFERENCE__FROM = 0;

	int MODEL_REFERENCE__RELATION = 1;

	int MODEL_REFERENCE__OLD_REFERENCE_NAME = 2;

	int MODEL_REFERENCE__NEW_REFERENCE = 3;

	EClass getModelReferenceContainer();

	EReference getModelReferenceContainer_References();

	EClass getModelReference();

	EReference getModelReference_From();

	EAttribute getModelReference_Relation();

	EAttribute getModelReference_OldReferenceName();

	EReference getModelReference_NewReference();
}
