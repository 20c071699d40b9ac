/*
 * Builds the "signals" sub-package, version "2", by running each blueprint builder against one
 * shared SubPackage. It then exposes the package and two of the blueprints it made.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.SubPackage;

public class SignalsPackage {
	public static final String NAME = "signals";
	/**
	 * Yields "sima/signals/", the prefix that every TYPE constant in this package starts with.
	 */
	public static final String PATH = "sima/" + NAME + '/';
	private final Blueprint	nonEquallySpacedSignal;
	private final SubPackage pkg;
	private final Blueprint	modelSignal;

	public SignalsPackage() {
		pkg = DmtFactory.eINSTANCE.createSubPackage();
		pkg.setName(NAME);
		pkg.setVersion("2");

		// The order matters. Attribute feeds SignalItem, which feeds Signal, and the remaining
		// builders need signalItem or signal as their parent.
		Blueprint attribute = new Attribute().create(pkg);
		Blueprint signalItem = new DmtSignalItem().create(pkg, attribute);
		Blueprint signal = new DmtSignal().create(pkg, signalItem);
		new BooleanArray().create(pkg, signal);
		new Container().create(pkg, signalItem, signal);
		new DimensionalMatrix().create(pkg, signal);
		new DimensionalScalar().create(pkg, signal);
		new EquallySpacedSignal().create(pkg, signal);
		new IntegerArray().create(pkg, signal);
		new IntegerScalar().create(pkg, signal);
		// Only these two results are kept. The blueprints from the other builders are not
		// referenced here.
		modelSignal = new ModelSignal().create(pkg, signal);
		new EntitySignal().create(pkg, signal);
		nonEquallySpacedSignal = NonEquallySpacedSignal.createBlueprint(pkg,
				signal);
		new SimpleBoolean().create(pkg, signal);
		new SimpleString().create(pkg, signal);
		new StringArray().create(pkg, signal);
	}

	public SubPackage getPackage() {
		return pkg;
	}

	public Blueprint getNonEquallySpacedSignal() {
		return nonEquallySpacedSignal;
	}

	public Blueprint getModelSignal() {
		return modelSignal;
	}
}
