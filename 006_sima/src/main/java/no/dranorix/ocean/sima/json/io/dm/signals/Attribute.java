/*
 * Builds the key/value entry blueprint, a "name" string and a "value" string, which DmtSignalItem
 * uses as the element type of each signal item's attribute array.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class Attribute {

	public static final String VALUE = "value";
	private static final String NAME = "Attribute";
	/**
	 * Resolves to "sima/signals/Attribute".
	 */
	public static final String TYPE = SignalsPackage.PATH + NAME;

	public Blueprint create(SubPackage pkg) {
		BlueprintFactory attribute = new BlueprintFactory(pkg, NAME);
		attribute.addString("name", false);
		attribute.setDescription("Represents a key/value entry");
		attribute.addString(VALUE, true);
		return attribute.get();
	}
}
