/*
 * Converts a single-boolean signal to and from a JSON document: fromSeries writes the superclass
 * fields, a type tag and the boolean under "value", and toItems reads it back into a new boolean
 * signal named by the caller, then runs toItemAttributes on the same document.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.signals.series.SingleBooleanValueSeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

public class SingleBooleanTranslator extends NamedEntityTranslator {
	
	@Override
	protected void fromSeries(Document doc, Signal signal) {
		super.fromSeries(doc, signal);
		doc.setString("type", "sima/signals/SimpleBoolean");
		SingleBooleanValueSeries series = (SingleBooleanValueSeries) signal.getSeries();
		doc.setBoolean("value", series.get());		
	}
	
	@Override
	public List<SignalItem> toItems(Document doc, String name, JsonModelImporter importer) {
		boolean value = doc.getBoolean("value");
		Signal signal = SignalItemFactory.createBoolean(name, value);
		toItemAttributes(doc, signal);
		// Arrays.asList gives a fixed-size list, so callers cannot add to or remove from the
		// result.
		return Arrays.asList(signal);
	}

}
