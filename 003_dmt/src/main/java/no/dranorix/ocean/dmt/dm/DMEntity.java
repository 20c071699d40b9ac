/*
 * Contract for model objects that can render themselves as a Document.
 */
package no.dranorix.ocean.dmt.dm;

import no.dranorix.ocean.sima.json.Document;

public interface DMEntity {
	Document asDocument();
}
