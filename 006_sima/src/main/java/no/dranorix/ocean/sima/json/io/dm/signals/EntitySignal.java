/*
 * Builds an EntitySignal whose "value" points to the core Entity type outside this package,
 * instead of to a blueprint created here.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class EntitySignal {
	private static final String NAME = "EntitySignal";
	public static final String TYPE = SignalsPackage.PATH + NAME;
	public static final String VALUE = "value";

	public void create(SubPackage pkg, Blueprint signal) {
		BlueprintFactory bp = new BlueprintFactory(pkg, NAME,
				new Blueprint[] { signal });
		// Now flag the blueprint attribute as external and give it a reference
		// to core:Entity
		BlueprintAttribute value = bp.addBlueprintAttribute(null, VALUE, false,
				true);
		value.setExternal(true);
		value.setReference("core:Entity");
	}
}
