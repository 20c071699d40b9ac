/*
 * Builds a Container blueprint derived from the signal item, holding an array of signals and an
 * array of containers, so containers can nest inside containers.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class Container {
	private static final String NAME = "Container";
	public static final String TYPE = SignalsPackage.PATH + NAME;
	public static final String SIGNALS = "signals";
	public static final String CONTAINERS = "containers";

	public void create(SubPackage pkg, Blueprint signalItem, Blueprint signal) {
		BlueprintFactory f = new BlueprintFactory(pkg, NAME,
				new Blueprint[] { signalItem });
		f.setDescription("Containers contain signals and other containers");
		f.addArrayOf(signal, SIGNALS, true);
		// get() is called before the containers array is added so that this array can refer to the
		// Container blueprint itself.
		Blueprint container = f.get();
		f.addArrayOf(container, CONTAINERS, true);
	}
}
