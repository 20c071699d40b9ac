/*
 * A named value that writes itself into a given document object.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.Named;
import no.dranorix.ocean.sima.json.Document;

public interface AttributeInstance extends Named {

	void toDocument(Document obj);

}
