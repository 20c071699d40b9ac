/*
 * Base for translators that write a Signal to a JSON document and read its attributes back. Export
 * casts the item to Signal, writes its attribute container with name, description and label left
 * out, then lets the subclass write the series data through fromSeries. Import reads the attribute
 * container and then copies the top-level strings onto the signal. The put and get helpers give
 * subclasses one place to write and read typed entries.
 */
package no.dranorix.ocean.sima.json.io.internal;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.DocumentTranslationProperties;
import no.dranorix.ocean.sima.json.io.ItemTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.AttributeTranslator;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemUtil;

public abstract class SignalTranslator implements ItemTranslator {
	
	/**
	 * Final, so every subclass exports through fromSignal. An item that is not a Signal fails here
	 * with a ClassCastException.
	 */
	@Override
	public final Document toDocument(SignalItem item, DocumentTranslationProperties props) {
		return fromSignal((Signal) item, props);
	}

	protected Document fromSignal(Signal signal, DocumentTranslationProperties props) {
		final Document signalDoc = new Document();

		//Basic attributes
		AttributeTranslator.writeAttributeContainer(signal, signalDoc, this::ignoreKeyInAttributes);

		//Series data
		fromSeries(signalDoc, signal);
		
		// Subclasses override fromSignal only when they need a different document than attributes
		// plus series.
		return signalDoc;
	}

	/**
	 * An empty attribute is not written at all, so the key is absent from the document.
	 */
	protected void putIfPresent(Document doc, Signal signal, String key) {
		String value = signal.getAttribute(key);
		if (!StringUtil.isEmpty(value)) {
			doc.setString(key, value);
		}
	}
	

	/**
	 * Returning true keeps a key out of the written attribute container. Subclasses can override
	 * this to drop more keys.
	 */
	protected boolean ignoreKeyInAttributes(String key) {
		switch (key) {
		case "name":
		case "description":
		case "label":
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Write the data
	 */
	protected abstract void fromSeries(Document doc, Signal signal);

	/**
	 * Every top-level string entry except "value" and "type" becomes an attribute; "unit" and "yunit" set
	 * the y unit instead.
	 */
	protected void toItemAttributes(Document doc, Signal signal) {

		// Attributes
		AttributeTranslator.readAttributeContainer(doc, signal);
		
		// Runs after readAttributeContainer, so top-level strings are applied to the signal last.
		doc.forEachString((key, value) -> {
			if ("value".equals(key)) {
				//Skip, not a user attribute
				return;
			}
			if ("type".equals(key)) {
				//Skip, not a user attribute
				return;
			}
			if (SignalItemUtil.isYUnit(key)) {
				signal.setYUnit(value);
			} else {
				signal.setAttribute(key, value);
			}
		});
	}
	
	protected void putDoubleArray(Document doc, String name, double[] values) {
		doc.setDoubles(name, values);
	}

	protected double[] getDoubleArray(Document doc, String arrayName) {
		// A missing array makes orElseThrow throw instead of returning null.
		return doc.getDoubleArray(arrayName).orElseThrow();
	}

	protected void putIntegerArray(Document doc, String name, int[] values) {
		doc.setInts(name, values);
	}

	protected void putBooleanArray(Document doc, String name, boolean[] values) {
		doc.setBooleans(name, values);
	}

	protected boolean[] getBooleanArray(Document doc, String arrayName) {
		// Throws the same way as getDoubleArray when the array is absent.
		return doc.getBooleanArray(arrayName).orElseThrow();
	}

	protected void putStringArray(Document doc, String name, String[] values) {
		doc.setStrings(name, values);
	}

	
	protected String getString(Document doc, String name) {
		return doc.getString(name);
	}
	
	protected void putDouble(Document doc, String key, double value) {
		doc.setDouble(key, value);
	}

	protected void putInt(Document doc, String key, int value) {
		doc.setInt(key, value);
	}

	protected void putBoolean(Document doc, String key, boolean value) {
		doc.setBoolean(key, value);
	}
	
	protected void getIfPresent(Document doc, Signal signal, String key) {
		// Unlike putIfPresent, this has no empty check: it sets whatever getString returns.
		signal.setAttribute(key, getString(doc, key));
	}

	
	
}
