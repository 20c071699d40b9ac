/*
 * Builds a single-value counterpart of DimensionalMatrix: one number plus label and unit strings,
 * reusing the matrix's field names so both types read alike.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class DimensionalScalar {
	private static final String NAME = "DimensionalScalar";
	public static final String TYPE = SignalsPackage.PATH + NAME;

	public void create(SubPackage pkg, Blueprint signal) {
		BlueprintFactory bp = new BlueprintFactory(pkg, NAME, new Blueprint[] {
				signal });
		bp.setDescription("Single scalar value with dimension");
		bp.addNumber(DimensionalMatrix.VALUE, false);
		bp.addString(DimensionalMatrix.LABEL, true);
		// "unit" is a literal here and matches DimensionalMatrix's unit field name.
		bp.addString("unit", true);
	}
}
