/*
 * Flattens a list of SIMA values into one JSON Document keyed by each value's name. Integers are
 * written as ints, numbers as doubles scaled by the unit engine, and strings as strings.
 */
package no.dranorix.ocean.sima.json.io;

import java.util.List;

import no.marintek.sima.IntValue;
import no.marintek.sima.NumberValue;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.StringValue;
import no.marintek.sima.Value;
import no.marintek.sima.model.units.UnitEngine;
import no.marintek.sima.model.utility.ClassUtils;
import no.dranorix.ocean.sima.json.Document;

public class ValueDocument {

	private final UnitEngine unitEngine;

	public ValueDocument(UnitEngine unitEngine) {
		this.unitEngine = unitEngine;
	}

	public Document create(List<? extends Value> values) {
		var doc = new Document();
		
		var intParams = ClassUtils.findTypes(values, IntValue.class);
		for (var intValue : intParams) {
			doc.setInt(intValue.getName(), intValue.getValue());
		}
		
		var doubleParams = ClassUtils.findTypes(values, NumberValue.class);
		for (var item : doubleParams) {
			// The factor comes from the unit engine for the NumberValue value attribute; a factor
			// of 1000, for example, turns a stored 2.5 into 2500.0.
			var ff = unitEngine.getFactor(item, SIMAPackage.eINSTANCE.getNumberValue_Value());
			doc.setDouble(item.getName(), ff*item.getValue());
		}

		var fStrings = ClassUtils.findTypes(values, StringValue.class);
		for (var item : fStrings) {
			doc.setString(item.getName(), item.getValue());
		}
		return doc;
	}

}
