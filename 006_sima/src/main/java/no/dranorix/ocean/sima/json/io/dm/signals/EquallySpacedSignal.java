/*
 * Builds the equally spaced signal blueprint: a numeric "value" array with start and step numbers
 * for the x axis, plus unit, name, label and legend strings.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class EquallySpacedSignal {
	private static final String NAME = "EquallySpacedSignal";
	public static final String TYPE = SignalsPackage.PATH + NAME;
	public static final String XSTART = "xstart";
	public static final String XDELTA = "xdelta";

	public void create(SubPackage pkg, Blueprint signal) {
		BlueprintFactory bp = new BlueprintFactory(pkg, NAME,
				new Blueprint[] { signal });
		bp.setDescription("Data model for an equally spaced signal.");
		bp.addNumbers(EntitySignal.VALUE, false);
		// xstart defaults to 0.0 and xdelta defaults to 1.0.
		bp.addNumber(XSTART, true).setDefaultValue(0.0);
		bp.addNumber(XDELTA, true).setDefaultValue(1.0);
		// These string fields use the two-argument addString with true, while
		// NonEquallySpacedSignal uses one-argument calls for the same names.
		bp.addString("unit", true);
		bp.addString("xunit", true);
		bp.addString("xname", true);
		bp.addString("xlabel", true);
		bp.addString("xdescription", true);
		bp.addString("label", true);
		bp.addString("legend", true);
	}
}
