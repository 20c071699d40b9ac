/*
 * Converts a single-integer signal to and from a JSON document: fromSeries writes the superclass
 * fields, a type tag and the integer under "value" through the inherited putInt helper, and
 * toItems reads it back into a new integer signal named by the caller, then runs toItemAttributes
 * on the same document.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.signals.series.SingleIntegerValueSeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

public class SingleIntTranslator extends NamedEntityTranslator {
	
	@Override
	protected void fromSeries(Document doc, Signal signal) {
		super.fromSeries(doc, signal);
		doc.setString("type", "sima/signals/IntegerScalar"); // NB not SingleIntegerValue
		// Throws ClassCastException if the signal holds any other series type.
		SingleIntegerValueSeries series = (SingleIntegerValueSeries) signal.getSeries();
		putInt(doc, "value", series.getInt());
	}
	
	@Override
	public List<SignalItem> toItems(Document doc, String name, JsonModelImporter importer) {
		int value = doc.getInt("value");
		Signal signal = SignalItemFactory.createInt(name, value);
		toItemAttributes(doc, signal);
		return Arrays.asList(signal);
	}

}
