/*
 * Adds a SimpleString blueprint, derived from the given signal, that holds one string "value".
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class SimpleString {
	private static final String NAME = "SimpleString";
	public static final String TYPE = SignalsPackage.PATH + NAME;

	public void create(SubPackage pkg, Blueprint signal) {
		BlueprintFactory f = new BlueprintFactory(pkg, NAME, new Blueprint[] {
				signal });
		// StringArray uses addStrings instead for the same field name.
		f.addString(EntitySignal.VALUE, false);
	}
}
