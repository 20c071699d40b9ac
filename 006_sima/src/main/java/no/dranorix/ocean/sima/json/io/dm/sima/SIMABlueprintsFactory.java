/*
 * Builds a root package of blueprints by translating every EPackage in the creation registry's
 * type hierarchy. It sets the product version when one is available, adds the ModelContent, Header
 * and PackageInfo blueprints, and then drops a fixed list of sub-packages by name.
 */
package no.dranorix.ocean.sima.json.io.dm.sima;

import java.util.List;

import no.marintek.sima.model.edit.CreationRegistry;
import no.marintek.sima.model.utility.TypeHierarchy;
import no.marintek.sima.utils.ProductInformation;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.EMFToBlueprintTranslation;

import org.eclipse.emf.ecore.EPackage;

public class SIMABlueprintsFactory {
    public RootPackage createSimaPackage() {
        TypeHierarchy types = CreationRegistry.getTypes();
        List<EPackage> packages = types.getPackages();
        EMFToBlueprintTranslation translation = new EMFToBlueprintTranslation();

        RootPackage sima = translation.createBlueprintsFromPackages(packages);
        // When no product version is present, the version set by the translation is kept.
        ProductInformation.getProductVersion().ifPresent(sima::setVersion);

        // These blueprints go into the root's own blueprint list, so the package filter below does
        // not remove them.
        new ModelContent().createRootBlueprints(sima);

        // Drop the excluded packages
        sima.getPackages().removeIf(this::skipPackage);

        return sima;
    }

    /**
     * Names must match exactly, with case; a null name makes the string switch throw a
     * NullPointerException.
     */
    private boolean skipPackage(SubPackage pkg) {
        String name = pkg.getName();
        return switch (name) {
            case "muldif", "cosim", "dmt", "timsas", "dmtwf", "simvis" -> true;
            default -> false;
        };
    }
}
