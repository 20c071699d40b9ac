/*
 * Converts a single-string signal to and from a JSON document: fromSeries writes the superclass
 * fields, a type tag and the string under "value", and toItems reads "value" back, builds a string
 * signal with the caller's name and hands the document to toItemAttributes.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.signals.series.SingleStringValueSeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

public class SimpleStringTranslator extends NamedEntityTranslator {
	
	@Override
	protected void fromSeries(Document doc, Signal signal) {
		super.fromSeries(doc, signal);
		doc.setString("type", "sima/signals/SimpleString");
		// Throws ClassCastException if the signal holds any other series type.
		SingleStringValueSeries series = (SingleStringValueSeries) signal.getSeries();
		doc.setString("value", series.get());		
	}
	
	@Override
	public List<SignalItem> toItems(Document doc, String name, JsonModelImporter importer) {
		String value = doc.getString("value");
		Signal signal = SignalItemFactory.createString(name, value);
		toItemAttributes(doc, signal);
		return Arrays.asList(signal);
	}

}
