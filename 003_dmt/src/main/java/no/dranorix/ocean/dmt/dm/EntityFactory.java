package no.dranorix.ocean.dmt.dm;

import java.util.Optional;

import no.dranorix.ocean.sima.json.Document;

/**
 * Builds a typed entity from a document; an empty result means none was made.
 */
public interface EntityFactory {
    public <T extends DMEntity> Optional<T> create(Document document);
}
