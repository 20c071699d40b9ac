/*
 * Adds a StringArray blueprint, derived from the given signal, whose "value" field is a string
 * array.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class StringArray {
	private static final String NAME = "StringArray";
	public static final String TYPE = SignalsPackage.PATH + NAME;

	public void create(SubPackage pkg, Blueprint signal) {
		BlueprintFactory f = new BlueprintFactory(pkg, NAME, new Blueprint[] {
				signal });
		// This uses the plural addStrings, where SimpleString uses addString for the same field.
		f.addStrings(EntitySignal.VALUE, false);
	}
}
