/*
 * Static helpers that read an entity document out of a signal when its series is an EntitySeries.
 * isEntity builds on getEntity and compares the given type with the document's type. A null type,
 * a non-entity series or a document with a null type all give false.
 */
package no.dranorix.ocean.sima.signals.series;

import java.util.Optional;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.signals.signal.Signal;

public class EntityUtil {

	private EntityUtil() {
	}

	public static Optional<Document> getEntity(Signal signal) {
		Series series = signal.getSeries();
		if (series instanceof EntitySeries) {
			EntitySeries es = (EntitySeries)series;
			// getDocument returns a fresh Document, so changes to it leave the series untouched.
			return Optional.of(es.getDocument());
		}
		return Optional.empty();
	}

	/**
	 * True if the signal holds an entity whose document type equals the given type.
	 */
	public static boolean isEntity(Signal signal, String type) {
		if (type == null) {
			return false;
		}
		return getEntity(signal)
				.map(doc -> type.equals(doc.getType()))
				.orElse(false);
	}

}
