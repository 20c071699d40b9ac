/*
 * Adds the root "ModelContent" blueprint to a root package, with an optional contained "header"
 * typed by the Header blueprint and an optional contained array "contents". Building the header
 * also stores the Header and PackageInfo blueprints in the same package, so one call leaves three
 * blueprints there.
 */
package no.dranorix.ocean.sima.json.io.dm.sima;

import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.RootPackage;

public class ModelContent {
    private static final String NAME = "ModelContent";
    public static final String TYPE = SIMA.PATH + NAME;
    public static final String CONTENTS = "contents";
    public static final String HEADER = "header";

    public void createRootBlueprints(RootPackage sima) {
        Blueprint bp = DmtFactory.eINSTANCE.createBlueprint();
        bp.setName(NAME);

        // Header.createBlueprint adds its blueprint to this package itself, so the attribute type
        // refers to a blueprint stored alongside ModelContent.
        Blueprint header = new Header().createBlueprint(sima);
        bp.getAttributes().add(createHeader(header));
        bp.getAttributes().add(createContents());

        sima.getBlueprints().add(bp);
    }

    private Attribute createHeader(Blueprint header) {
        BlueprintAttribute attribute = DmtFactory.eINSTANCE.createBlueprintAttribute();
        attribute.setName(HEADER);
        attribute.setType(header);
        attribute.setContained(true);
        attribute.setOptional(true);
        // Unlike "contents", the header is a single value, not an array.
        return attribute;
    }

    private Attribute createContents() {
        BlueprintAttribute attribute = DmtFactory.eINSTANCE.createBlueprintAttribute();
        attribute.setName(CONTENTS);
        // We don't want to create an attribute for all serializable ECore types. Consider the references to 
        // contained entities as dangling.
        attribute.setExternal(true);
        // The type is given only by this reference string, so no blueprint for the entity types
        // has to exist in this package.
        attribute.setReference("core:Entity");
        attribute.setArray(true);
        attribute.setContained(true);
        attribute.setOptional(true);
        return attribute;
    }

}
