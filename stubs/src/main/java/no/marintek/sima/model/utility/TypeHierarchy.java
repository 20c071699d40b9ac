/*
 * Stand-in for the host platform's type catalogue (no.marintek.sima.model.utility.TypeHierarchy); the
 * host's code is not here. The model packages whose types the application can create.
 */
package no.marintek.sima.model.utility;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

public class TypeHierarchy {

	private final List<EPackage> packages;

	public TypeHierarchy(List<EPackage> packages) {
		this.packages = packages;
	}

	public List<EPackage> getPackages() {
		return packages;
	}

	/** The classes of the packages that can be created and are the type or one of its subtypes. */
	public List<EClass> getAllConcreteTypesOf(EClass type) {
		List<EClass> types = new ArrayList<>();
		for (EPackage ePackage : packages) {
			for (EClassifier classifier : ePackage.getEClassifiers()) {
				if (classifier instanceof EClass eClass && !eClass.isAbstract() && !eClass.isInterface() && type.isSuperTypeOf(eClass)) {
					types.add(eClass);
				}
			}
		}
		return types;
	}

	/** As {@link #getAllConcreteTypesOf} without the type itself. */
	public List<EClass> getAllConcreteSubTypes(EClass type) {
		List<EClass> types = getAllConcreteTypesOf(type);
		types.remove(type);
		return types;
	}
}
