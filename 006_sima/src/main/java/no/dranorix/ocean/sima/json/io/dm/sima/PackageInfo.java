/*
 * Creates the "PackageInfo" blueprint, holding an int "version" and a string "name", and stores it
 * in the given package. Header fills documents of this TYPE using the VERSION and PACKAGE_NAME
 * keys.
 */
package no.dranorix.ocean.sima.json.io.dm.sima;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class PackageInfo {

    private static final String NAME = "PackageInfo";
    public static final String TYPE = SIMA.PATH + NAME;
    public static final String VERSION = "version";
    public static final String PACKAGE_NAME = "name";

    public Blueprint create(DataModelPackage pkg) {
        BlueprintFactory fac = new BlueprintFactory(NAME);

        fac.addInt(VERSION, true);
        fac.addString(PACKAGE_NAME, false);

        Blueprint bp = fac.get();
        pkg.getBlueprints().add(bp);
        return bp;
    }
}
