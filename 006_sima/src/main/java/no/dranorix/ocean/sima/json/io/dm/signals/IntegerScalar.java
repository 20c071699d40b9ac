/*
 * Adds an IntegerScalar blueprint, derived from the given signal, that holds a single integer
 * "value".
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class IntegerScalar {
	private static final String NAME = "IntegerScalar";
	public static final String TYPE = SignalsPackage.PATH + NAME;

	public void create(SubPackage pkg, Blueprint signal) {
		BlueprintFactory bp = new BlueprintFactory(pkg, NAME, new Blueprint[] {
				signal });
		// The field name is taken from DimensionalMatrix.VALUE. All the VALUE constants here are
		// "value".
		bp.addInt(DimensionalMatrix.VALUE, false);
	}
}
