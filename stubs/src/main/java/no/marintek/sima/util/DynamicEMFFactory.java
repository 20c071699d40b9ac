/*
 * Stand-in for the host platform's dynamic model builder (no.marintek.sima.util.DynamicEMFFactory); the
 * host's code is not here. Builds model classes at run time, in a package of their own; their instances
 * are MOAOs, so forms and validation treat them like the application's own objects.
 */
package no.marintek.sima.util;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.impl.MOAOImpl;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

public class DynamicEMFFactory {

	private final EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();

	public DynamicEMFFactory() {
		ePackage.setName("dynamic");
		ePackage.setNsPrefix("dynamic");
		ePackage.setNsURI("http://marintek.no/schemas/sima/dynamic/" + System.identityHashCode(ePackage));
	}

	/** A class extending MOAO. */
	public EClass createEClass(String name) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.getESuperTypes().add(SIMAPackage.eINSTANCE.getMOAO());
		ePackage.getEClassifiers().add(eClass);
		return eClass;
	}

	/** A reference to objects of the type, not containing them. */
	public EReference createReference(EClass owner, String name, EClass type, boolean many) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setEType(type);
		return add(owner, reference, name, many);
	}

	public EAttribute createAttribute(EClass owner, String name, EClassifier type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setEType(type);
		return add(owner, attribute, name, false);
	}

	private static <F extends EStructuralFeature> F add(EClass owner, F feature, String name, boolean many) {
		feature.setName(name);
		feature.setUpperBound(many ? -1 : 1);
		owner.getEStructuralFeatures().add(feature);
		return feature;
	}

	/** The element's annotation with the source, added if missing. */
	public static EAnnotation addAnnotation(EModelElement element, String source) {
		EAnnotation annotation = element.getEAnnotation(source);
		if (annotation == null) {
			annotation = EcoreFactory.eINSTANCE.createEAnnotation();
			annotation.setSource(source);
			element.getEAnnotations().add(annotation);
		}
		return annotation;
	}

	/** A new instance of a class made here. */
	public MOAO createInstance(EClass eClass) {
		MOAOImpl instance = new MOAOImpl() {
		};
		instance.eSetClass(eClass);
		return instance;
	}
}
