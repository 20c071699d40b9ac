/*
 * Builds the non-equally spaced signal, with numeric "xvalue" and "value" arrays plus descriptive
 * strings, and returns it so SignalsPackage can keep a reference.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class NonEquallySpacedSignal {
	private static final String NAME = "NonEquallySpacedSignal";
	public static final String TYPE = SignalsPackage.PATH + NAME;
	public static final String XVALUE = "xvalue";
	public static final String VALUE = "value";

	/**
	 * This method is static, unlike the sibling builders, and SignalsPackage calls it without
	 * creating an instance.
	 */
	static Blueprint createBlueprint(SubPackage pkg, Blueprint signal) {
		BlueprintFactory bp = new BlueprintFactory(pkg, NAME,
				new Blueprint[] { signal });
		bp.setDescription("Data model for a non-equally spaced signal.");
		bp.addNumbers(XVALUE, false);
		bp.addNumbers(VALUE, false);
		// These calls use the one-argument addString, while EquallySpacedSignal passes true for
		// the same fields.
		bp.addString("unit");
		bp.addString("xunit");
		bp.addString("xname");
		bp.addString("xlabel");
		bp.addString("xdescription");
		bp.addString("label");
		bp.addString("legend");
		return bp.get();
	}
}
