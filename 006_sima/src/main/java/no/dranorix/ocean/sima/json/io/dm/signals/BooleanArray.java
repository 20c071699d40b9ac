/*
 * Adds a BooleanArray blueprint, derived from the given signal, whose "value" field is a boolean.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class BooleanArray {
	private static final String NAME = "BooleanArray";
	public static final String TYPE = SignalsPackage.PATH + NAME;

	public void create(SubPackage pkg, Blueprint signal) {
		BlueprintFactory bp = new BlueprintFactory(pkg, NAME, new Blueprint[] {
				signal });
		// A single boolean attribute is flagged as an array here, whereas IntegerArray and
		// StringArray use plural add methods.
		bp.addBoolean(EntitySignal.VALUE, false).setArray(true);
	}
}
