/*
 * Converts a string-array signal to and from a JSON document: fromSeries writes the superclass
 * fields, a type tag and the array under "value", and toItems rebuilds a named signal carrying a
 * ConstantStringArraySeries of the stored values.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.signals.series.ConstantStringArraySeries;
import no.dranorix.ocean.sima.signals.series.StringValueSeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

public class StringArrayTranslator extends NamedEntityTranslator {
	
	@Override
	protected void fromSeries(Document doc, Signal signal) {
		super.fromSeries(doc, signal);
		StringValueSeries series = (StringValueSeries) signal.getSeries();
		doc.setString("type", "sima/signals/StringArray");
		putStringArray(doc, "value", series.getValues());
	}
	
	@Override
	public List<SignalItem> toItems(Document doc, String name, JsonModelImporter importer) {
		Signal signal = SignalItemFactory.createSignal(name);
		toItemAttributes(doc, signal);
		// orElseThrow throws NoSuchElementException when the document has no "value" array, after
		// toItemAttributes has already run on the signal.
		String[] values = doc.getStringArray("value").orElseThrow();
		signal.setSeries(new ConstantStringArraySeries(values));
		return Arrays.asList(signal);
	}

}
