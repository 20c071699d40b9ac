/*
 * Describes one field of a blueprint: whether it repeats or may be absent, its type name, its
 * default value and its document form.
 */
package no.dranorix.ocean.dmt;

import java.util.Optional;

import no.dranorix.ocean.sima.json.Document;

public interface Attribute extends NamedElement, PropertyContainer {

	boolean isArray();

	void setArray(boolean value);

	boolean isOptional();

	void setOptional(boolean value);

	String getDMTType();

	Optional<Document> toDocument(boolean includeDefault);

	void setDefaultFromString(String strD);
}
