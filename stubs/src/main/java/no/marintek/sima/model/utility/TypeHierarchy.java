/*
 * Stand-in for the host platform's type catalogue (no.marintek.sima.model.utility.TypeHierarchy); the
 * host's code is not here. The model packages whose types the application can create.
 */
package no.marintek.sima.model.utility;

import java.util.List;

import org.eclipse.emf.ecore.EPackage;

public class TypeHierarchy {

	private final List<EPackage> packages;

	public TypeHierarchy(List<EPackage> packages) {
		this.packages = packages;
	}

	public List<EPackage> getPackages() {
		return packages;
	}
}
