/*
 * Adds an IntegerArray blueprint, derived from the given signal, whose "value" field is built
 * through addInts.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class IntegerArray {
	private static final String NAME = "IntegerArray";
	public static final String TYPE = SignalsPackage.PATH + NAME;

	public void create(SubPackage pkg, Blueprint signal) {
		BlueprintFactory bp = new BlueprintFactory(pkg, NAME, new Blueprint[] {
				signal });
		// The field name comes from EntitySignal.VALUE, which is "value".
		bp.addInts(EntitySignal.VALUE, false);
	}
}
