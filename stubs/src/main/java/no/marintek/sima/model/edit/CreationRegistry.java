/*
 * Stand-in for the host platform's creation registry (no.marintek.sima.model.edit.CreationRegistry); the
 * host's code is not here. The types the application can create are those of the model packages that
 * plug-ins register (extension point org.eclipse.emf.ecore.generated_package) under the host's schema
 * namespace: the base package and every part's package.
 */
package no.marintek.sima.model.edit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.TypeHierarchy;
import no.marintek.sima.util.ExtensionRegistryReader;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

public class CreationRegistry {

	/** The registered model packages, ordered by name. */
	public static TypeHierarchy getTypes() {
		List<EPackage> packages = new ArrayList<>();
		new ExtensionRegistryReader("org.eclipse.emf.ecore.generated_package").iterateOverEachElement("package", element -> {
			String nsURI = element.getAttribute("uri");
			if (MOAOUtil.isSimaPackage(nsURI)) {
				packages.add(EPackage.Registry.INSTANCE.getEPackage(nsURI));
			}
		});
		packages.sort(Comparator.comparing(EPackage::getName));
		return new TypeHierarchy(packages);
	}

	/** The registered class of the name (the class's name or its interface's qualified name), or null. */
	public static EClass findEClassFor(String name) {
		for (EPackage ePackage : getTypes().getPackages()) {
			for (EClassifier classifier : ePackage.getEClassifiers()) {
				if (classifier instanceof EClass && (name.equals(classifier.getName()) || name.equals(classifier.getInstanceClassName()))) {
					return (EClass) classifier;
				}
			}
		}
		return null;
	}
}
