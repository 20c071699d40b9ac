/*
 * Builds the abstract "Signal" blueprint, derived from the signal item, and returns it as the
 * parent for the concrete signal types that SignalsPackage creates.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class DmtSignal {

	public Blueprint create(SubPackage pkg, Blueprint signalItem) {

		BlueprintFactory signal = new BlueprintFactory(pkg, "Signal",
				new Blueprint[] { signalItem });
		signal.setDescription("Signal base type");
		signal.setAbstract(true);
		return signal.get();
	}
}
