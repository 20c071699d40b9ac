/*
 * A named property that writes itself into a document.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.LocalNamedObject;
import no.dranorix.ocean.sima.json.Document;

public interface Property extends LocalNamedObject {

    void writeTo(Document document);

}
