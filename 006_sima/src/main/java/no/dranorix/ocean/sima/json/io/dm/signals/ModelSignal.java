/*
 * Builds a ModelSignal whose "value" refers to the MOAO type outside this package. It returns the
 * blueprint so that SignalsPackage can expose it through getModelSignal.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class ModelSignal {

	public static final String NAME = "ModelSignal";
	public static final String TYPE = SignalsPackage.PATH + NAME;

	public Blueprint create(SubPackage pkg, Blueprint signal) {
		BlueprintFactory bp = new BlueprintFactory(pkg, NAME,
				new Blueprint[] { signal });
		// Now flag the blueprint attribute as external and give it a reference
		// to MOAO
		BlueprintAttribute value = bp.addBlueprintAttribute(null,
				EntitySignal.VALUE, false, true);
		value.setExternal(true);
		value.setReference("sima/sima/MOAO");

		return bp.get();
	}

}
