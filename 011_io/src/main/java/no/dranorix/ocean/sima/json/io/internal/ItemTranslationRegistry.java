/*
 * Chooses the translator that turns a signal item into a JSON document, or a document back into
 * items. One singleton, built when the class loads, fills a map from type strings to shared
 * translator instances, including one entry for each blueprint of the report package. Lookups try
 * the exact type string first, then a "sima/" prefix rule, and for a Signal whose type found
 * nothing, the class of its series. Documents that carry a "header" sub-document skip this lookup
 * and go whole to the importer.
 */
package no.dranorix.ocean.sima.json.io.internal;

import java.util.HashMap;
import java.util.Map;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.DocumentSignalItemProvider;
import no.dranorix.ocean.sima.json.io.EntityTranslator;
import no.dranorix.ocean.sima.json.io.ItemTranslator;
import no.dranorix.ocean.sima.json.io.SignalItemDocumentProvider;
import no.dranorix.ocean.sima.json.io.dm.sima.SIMA;
import no.dranorix.ocean.sima.json.io.internal.dm.BooleanArrayTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.ContainerTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.DimensionalScalarTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.EquallySpacedTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.IntegerArrayTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.ModelSignalTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.NonEquallySpacedTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.ReportPackageTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.SimpleStringTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.SingleBooleanTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.SingleIntTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.StringArrayTranslator;
import no.dranorix.ocean.sima.signals.series.BooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.EntitySeries;
import no.dranorix.ocean.sima.signals.series.EquidistantSeries;
import no.dranorix.ocean.sima.signals.series.ErrorSeries;
import no.dranorix.ocean.sima.signals.series.IntegerValueSeries;
import no.dranorix.ocean.sima.signals.series.MOAOSeries;
import no.dranorix.ocean.sima.signals.series.Series;
import no.dranorix.ocean.sima.signals.series.SingleBooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleDoubleValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleIntegerValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleStringValueSeries;
import no.dranorix.ocean.sima.signals.series.StringValueSeries;
import no.dranorix.ocean.sima.signals.series.XYDoubleSeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;

public class ItemTranslationRegistry {

	/**
	 * No type, so type on signal 
	 */
	private final ItemTranslator intTranslator = new SingleIntTranslator();
	private final ItemTranslator stringTranslator = new SimpleStringTranslator();
	private final ItemTranslator doubleTranslator = new DimensionalScalarTranslator();
	private final ItemTranslator booleanTranslator = new SingleBooleanTranslator();
	/**
	 * One instance of each translator is shared by the type map and the series fallback, so both
	 * lookups hand out the same object.
	 */
	private final ItemTranslator statusSeriesTranslator = new StatusSeriesTranslator();
	private final ItemTranslator moaoSeriesTranslator = new ModelSignalTranslator();
	
	private final ItemTranslator intArrayTranslator = new IntegerArrayTranslator();
	private final ItemTranslator booleanArrayTranslator = new BooleanArrayTranslator();
	private final ItemTranslator stringArrayTranslator = new StringArrayTranslator();
	
	private final ItemTranslator xyTranslator = new NonEquallySpacedTranslator();
	private final ItemTranslator doubleArrayTranslator = new EquallySpacedTranslator();
	private final ItemTranslator containerTranslator = new ContainerTranslator();
	private final ItemTranslator entityTranslator = new EntityTranslator();
	private final ItemTranslator reportPackageTranslator = new ReportPackageTranslator();

	/**
	 * Built eagerly when the class loads, so the report package is read once, before the first
	 * call to any getTranslator overload returns.
	 */
	private static final ItemTranslationRegistry INSTANCE =
			new ItemTranslationRegistry();
	/**
	 * Keys are full type names. A later put with the same key replaces an earlier one, so a report
	 * blueprint whose name matches a key above ends up mapped to the report translator.
	 */
	private final Map<String, ItemTranslator> translators = new HashMap<>();


	private ItemTranslationRegistry() {
		translators.put("sima/signals/SimpleBoolean", booleanTranslator);
		translators.put("sima/signals/SimpleString", stringTranslator);
		translators.put("sima/signals/IntegerScalar", intTranslator);
		translators.put("sima/signals/DimensionalScalar", doubleTranslator);
		
		translators.put("sima/signals/EquallySpacedSignal", doubleArrayTranslator);
		translators.put("sima/signals/NonEquallySpacedSignal", xyTranslator);
		
		// The bare TYPE string that StatusSeriesTranslator writes, not a blueprint path.
		translators.put("status", statusSeriesTranslator);
		
		translators.put("sima/signals/BooleanArray", booleanArrayTranslator);
		translators.put("sima/signals/IntegerArray", intArrayTranslator);
		translators.put("sima/signals/StringArray", stringArrayTranslator);
		translators.put("sima/signals/ModelSignal", moaoSeriesTranslator);
		translators.put("sima/signals/EntitySignal", entityTranslator);
		translators.put("sima/signals/Container", containerTranslator);
		
		//Register report blueprints 
		SubPackage pkg = SIMA.INSTANCE.getReportPackage().getPackage();
		for (Blueprint bp : pkg.getBlueprints()) {
			// Every report blueprint maps to the one shared report translator, keyed by its full
			// name.
			String type = bp.getFullName(false);
			translators.put(type, reportPackageTranslator);
		}
	}

	public static SignalItemDocumentProvider getTranslator(SignalItem item) {
		// Returns null when the item is not a Signal and its type is empty or unmatched. Throws
		// for a Signal whose type is unmatched and whose series class is not listed.
		return INSTANCE.findSignalTranslator(item);
	}
	
	/**
	 * The given type is the blueprint type
	 */
	public static SignalItemDocumentProvider getTranslator(String type) {
		// Returns null for an empty type or one that is unknown and outside "sima/".
		return INSTANCE.findByType(type);
	}
	
	/**
	 * For model import
	 */
	public static DocumentSignalItemProvider getTranslator(Document doc) {
		if (isSIMAJson(doc)) {
			// The returned provider ignores its own arguments and always imports the captured doc
			// through the importer it is given.
			return (document, name, importer) -> importer.importItems(doc);
		}
		// Otherwise the document's own type picks the translator, which may be null.
		return INSTANCE.findByType(doc.getType());
	}
	
	private static boolean isSIMAJson(Document root) {
		// False when there is no "header" entry, so only documents with that sub-document count as
		// whole-model imports.
		return root.getDocument("header")
				.<Boolean>map(doc -> doc!= null)
				.orElse(false);
	}

	private SignalItemDocumentProvider findSignalTranslator(SignalItem item) {
		
		//Check type
		ItemTranslator translator = findByType(item.getType());
		// A type match, exact or by prefix, wins over the series class, so a typed signal is never
		// routed by its data.
		if (translator!= null) {
			return translator;
		}
		
		//Fallback to series
		if (item instanceof Signal) {
			Signal signal = (Signal) item;
			Series series = signal.getSeries();

			// The first matching instanceof wins, so a series that is an instance of more than one
			// of these classes gets the earliest branch.
			if (series instanceof SingleIntegerValueSeries) {
				return intTranslator;

			} else if (series instanceof SingleStringValueSeries) {
				return stringTranslator;

			} else if (series instanceof SingleDoubleValueSeries) {
				return doubleTranslator;
			
			} else if (series instanceof SingleBooleanValueSeries) {
				return booleanTranslator;
			
			} else if (series instanceof IntegerValueSeries) {
				return intArrayTranslator;
			} else if (series instanceof XYDoubleSeries) {
				return xyTranslator;
			} else if (series instanceof EquidistantSeries) {
				return doubleArrayTranslator;
			} else if (series instanceof StringValueSeries) {
				return stringArrayTranslator;
			} else if (series instanceof BooleanValueSeries) {
				return booleanArrayTranslator;
			} else if (series instanceof ErrorSeries) {
				return statusSeriesTranslator;
			} else if (series instanceof MOAOSeries) {
				return moaoSeriesTranslator;
			} else if (series instanceof EntitySeries) {
				return entityTranslator;
			}
			// For a Signal, an unlisted series class is an error rather than a null result.
			throw new IllegalStateException("Unknown series type: " + series);
		}
		
		// Non-signal items with no matched type give null, which callers must handle.
		return null;
	}
	
	private ItemTranslator findByType(String type) {
		// An empty type returns null before the map is read.
		if (StringUtil.isEmpty(type)) {
			return null;
		}
		
		ItemTranslator translator = translators.get(type);
		if (translator != null) {
			return translator;
		}
		
		// Unmapped "sima/" types get a generic translator: for example "sima/signals/Foo" goes to
		// the entity translator, and "sima/other/Bar" goes to the model-signal translator.
		if (type.startsWith("sima/")) {
			//Other more fundamental types. Lets hope for the best
			if (type.startsWith("sima/signals/")) {
				return entityTranslator;
			}
			return moaoSeriesTranslator;
		}
		
		// Types outside "sima/" have no translator.
		return null;
	}
}
