/*
 * Adds a SimpleBoolean blueprint, derived from the given signal, that holds one boolean "value".
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class SimpleBoolean {
	private static final String NAME = "SimpleBoolean";
	public static final String TYPE = SignalsPackage.PATH + NAME;

	public void create(SubPackage pkg, Blueprint signal) {
		BlueprintFactory bp = new BlueprintFactory(pkg, NAME, new Blueprint[] {
				signal });
		// BooleanArray adds the same field and then flags it as an array.
		bp.addBoolean(EntitySignal.VALUE, false);
	}
}
