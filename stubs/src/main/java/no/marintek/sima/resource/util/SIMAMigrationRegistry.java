/*
 * Stand-in for the host platform's release table (no.marintek.sima.resource.util.SIMAMigrationRegistry);
 * the host's code is not here. Gives the package releases a product version wrote. The stand-in knows
 * the releases of the running product only: those of the registered packages.
 */
package no.marintek.sima.resource.util;

import java.util.HashMap;
import java.util.Map;

import no.marintek.sima.model.edit.CreationRegistry;
import no.marintek.sima.utils.ProductInformation;
import no.marintek.sima.utils.run.Version;

import org.eclipse.emf.ecore.EPackage;

public class SIMAMigrationRegistry {

	/** Package name to release for the product version; empty for versions it does not know. */
	public Map<String, Integer> getPackagesForVersion(String product, Version version) {
		Map<String, Integer> releases = new HashMap<>();
		if ("sima".equals(product) && version.equals(new Version(ProductInformation.getProductVersionString()))) {
			for (EPackage ePackage : CreationRegistry.getTypes().getPackages()) {
				releases.put(ePackage.getName(), ResourceUtil.findRelease(ePackage.getNsURI()));
			}
		}
		return releases;
	}
}
