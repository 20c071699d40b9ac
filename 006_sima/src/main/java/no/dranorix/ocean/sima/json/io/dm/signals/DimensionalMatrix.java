/*
 * Builds a two-dimensional matrix signal with a numeric "value", a single "label" string and a
 * "unit" string field, where value and unit each get two dimensions.
 */
package no.dranorix.ocean.sima.json.io.dm.signals;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.PrimitiveAttribute;
import no.dranorix.ocean.dmt.StringAttribute;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public class DimensionalMatrix {
	private static final String NAME = "DimensionalMatrix";
	public static final String TYPE = SignalsPackage.PATH + NAME;
	/**
	 * VALUE and LABEL are reused by DimensionalScalar and IntegerScalar, so those types share
	 * these field names.
	 */
	public static final String VALUE = "value";
	public static final String LABEL = "label";

	public void create(SubPackage pkg, Blueprint signal) {
		BlueprintFactory bp = new BlueprintFactory(pkg, NAME,
				new Blueprint[] { signal });
		bp.setDescription("2D matrix of values with dimension");
		createValueAttribute(bp);
		bp.addString(LABEL, true);
		createUnitAttribute(bp);
	}

	private void createValueAttribute(BlueprintFactory bp) {
		NumberAttribute valueAttribute = bp.addNumbers(VALUE, false);
		addDimensions(valueAttribute);
	}

	/**
	 * Appends two new dimensions to the attribute. Each call adds two more, so it must run only
	 * once per attribute.
	 */
	private void addDimensions(PrimitiveAttribute attribute) {
		attribute.getDimensions().add(DmtFactory.eINSTANCE.createDimension());
		attribute.getDimensions().add(DmtFactory.eINSTANCE.createDimension());
	}

	private void createUnitAttribute(BlueprintFactory bp) {
		// The unit field gets the same two dimensions as the values, while the label stays a
		// single string.
		StringAttribute unitAttribute = bp.addStrings("unit", true);
		addDimensions(unitAttribute);

	}
}
