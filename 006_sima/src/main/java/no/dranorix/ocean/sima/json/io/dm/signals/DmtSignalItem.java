/*
 * Builds the abstract root "SignalItem", with a "name" string and an "attributes" array of the
 * given Attribute blueprint. Both Signal and Container derive from it.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class DmtSignalItem {
	public static final String ATTRIBUTES = "attributes";

	public Blueprint create(SubPackage pkg, Blueprint attribute) {
		BlueprintFactory signalItem = new BlueprintFactory(pkg, "SignalItem");
		signalItem.addString("name", false);
		signalItem.setAbstract(true);
		signalItem.addArrayOf(attribute, ATTRIBUTES, true);
		return signalItem.get();
	}
}
