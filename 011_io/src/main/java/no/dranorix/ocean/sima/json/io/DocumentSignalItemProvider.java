package no.dranorix.ocean.sima.json.io;

import java.util.List;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.signals.signal.SignalItem;

/**
 * Interface for classes implementing the import of JSON {@link Document}s
 * into {@link SignalItem}s 
 */
public interface DocumentSignalItemProvider {

	/**
	 * Convert the given document into a list of {@link SignalItem}s to be
	 * inserted into a {@link SignalItemContainer} with the given name
	 * 
	 * @param document
	 * @param name 
	 * @param importer 
	 * @return
	 */
	List<SignalItem> toItems(Document document, String name, JsonModelImporter importer);
}
