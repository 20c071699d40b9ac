/*
 * Declares a type through its own attributes and the blueprints it extends, and merges the
 * inherited attributes so that lookups see the whole set. Full names come from the containing
 * package.
 */
package no.dranorix.ocean.dmt;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import no.marintek.sima.LocalNameContext;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Blueprint extends NamedElement, LocalNameContext, PropertyContainer {

	boolean isAbstract();

	void setAbstract(boolean value);

	EList<Attribute> getAttributes();

	EList<Blueprint> getExtensions();

	/**
	 * Extended blueprints are merged first, in extension order, then the blueprint's own
	 * attributes. An own attribute with the same name as an inherited one replaces it but keeps
	 * its first-seen position in the LinkedHashMap; e.g. parent [a,b] plus own [b,c] gives [a, own
	 * b, c].
	 */
	default Collection<Attribute> getAllAttributes() {
		List<Blueprint> extensions = getExtensions();
		// With no extensions, the attribute list itself is returned rather than a merged
		// collection.
		if (extensions.isEmpty()) {
			return getAttributes();
		}
		Map<String, Attribute> all = new LinkedHashMap<String, Attribute>();
		extensions.stream().flatMap(ext -> ext.getAllAttributes().stream()).forEach(a -> all.put(a.getName(), a));
		getAttributes().forEach(a -> all.put(a.getName(), a));
		return all.values();
	}

	@SuppressWarnings("unchecked")
	default <T extends Attribute> T getAttribute(String name) {
		// A null or empty name returns null without searching. The cast is unchecked, so a wrong T
		// only fails where the caller assigns the result.
		if (StringUtil.isEmpty(name)) {
			return null;
		}
		return (T) ListUtils.findFirst(getAllAttributes(), attribute -> attribute.getName().equals(name));
	}

	default String getFullName(boolean useAlias) {
		EObject container = eContainer();
		// Outside a package, the plain name serves as the full name.
		if (container instanceof DataModelPackage pkg) {
			return pkg.getPathTo(this, useAlias);
		}
		return getName();
	}

	default DataModelPackage getPackage() {
		// The container is assumed to be a package; any other container makes this cast throw.
		return (DataModelPackage) eContainer();
	}

	Document asDocument();
}
