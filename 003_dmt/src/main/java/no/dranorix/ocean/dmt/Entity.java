/*
 * Holds one data object as a type name plus a list of named attribute values, and can turn them
 * into a Document. The typed setters look up an attribute by name and, when none exists, create an
 * instance of the matching kind through the factory, so repeated calls update in place instead of
 * adding duplicates. Getters and setters share getAttribute, whose unchecked cast means a name
 * already bound to another kind fails with a ClassCastException.
 */
package no.dranorix.ocean.dmt;

import java.util.List;

import no.marintek.sima.Named;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.dm.DmtMetaVisitor;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;

public interface Entity extends Named {

	String getType();

	void setType(String value);

	EList<AttributeInstance> getAttributes();

	/**
	 * Writes the type and the optional description first, then lets each attribute add its own
	 * entry. DmtMetaVisitor walks the document only after it is complete.
	 */
	default Document toDocument() {
		Document container = new Document();
		container.setType(getType());
		// A null or empty description is left out of the document.
		if (!StringUtil.isEmpty(getDescription())) {
			container.setString("description", getDescription());
		}
		EList<AttributeInstance> attributes = getAttributes();
		for (AttributeInstance attributeInstance : attributes) {
			attributeInstance.toDocument(container);
		}
		container.visit(new DmtMetaVisitor());
		return container;
	}

	@SuppressWarnings("unchecked")
	default <T extends AttributeInstance> T getAttribute(String name) {
		for (AttributeInstance attribute : getAttributes()) {
			if (name.equals(attribute.getName())) {
				return (T) attribute;
			}
		}
		return null;
	}

	default void setString(String name, String value) {
		// A null value is ignored, so any existing attribute keeps its old value.
		if (value == null) {
			return;
		}
		StringAttributeInstance attribute = getAttribute(name);
		if (attribute == null) {
			attribute = DmtFactory.eINSTANCE.createStringAttributeInstance();
			attribute.setName(name);
			getAttributes().add(attribute);
		}
		attribute.setValue(value);
	}

	/**
	 * Returns null when no attribute has that name.
	 */
	default String getString(String name) {
		StringAttributeInstance attribute = getAttribute(name);
		return attribute != null ? attribute.getValue() : null;
	}

	default void setEnum(String name, String value) {
		// Unlike setString, a null enum value fails this assertion instead of being skipped.
		Assert.isNotNull(value, "Enum value cannot be null");
		EnumAttributeInstance attribute = getAttribute(name);
		if (attribute == null) {
			attribute = DmtFactory.eINSTANCE.createEnumAttributeInstance();
			attribute.setName(name);
			getAttributes().add(attribute);
		}
		attribute.setValue(value);
	}

	default void setInt(String name, int value) {
		IntegerAttributeInstance attribute = getAttribute(name);
		if (attribute == null) {
			attribute = DmtFactory.eINSTANCE.createIntegerAttributeInstance();
			attribute.setName(name);
			getAttributes().add(attribute);
		}
		attribute.setValue(value);
	}

	default void setStrings(String name, List<String> values) {
		StringArrayAttributeInstance attribute = getAttribute(name);
		if (attribute == null) {
			attribute = DmtFactory.eINSTANCE.createStringArrayAttributeInstance();
			attribute.setName(name);
			getAttributes().add(attribute);
		}
		// The existing list is cleared and refilled, so the attribute keeps the same list object;
		// e.g. a list holding ["a","b"] followed by setStrings(n, ["c"]) leaves ["c"].
		EList<String> aValues = attribute.getValues();
		aValues.clear();
		aValues.addAll(values);
	}

	default void setNumbers(String name, List<Double> values) {
		NumberArrayAttributeInstance attribute = getAttribute(name);
		if (attribute == null) {
			attribute = DmtFactory.eINSTANCE.createNumberArrayAttributeInstance();
			attribute.setName(name);
			getAttributes().add(attribute);
		}
		// Replaces the contents the same way as setStrings: clear first, then add all the new
		// values.
		EList<Double> aValues = attribute.getValues();
		aValues.clear();
		aValues.addAll(values);
	}

	default void setNumber(String name, double value) {
		NumberAttributeInstance attribute = getAttribute(name);
		if (attribute == null) {
			attribute = DmtFactory.eINSTANCE.createNumberAttributeInstance();
			attribute.setName(name);
			getAttributes().add(attribute);
		}
		attribute.setValue(value);
	}

	default void setBoolean(String name, boolean value) {
		BooleanAttributeInstance attribute = getAttribute(name);
		if (attribute == null) {
			attribute = DmtFactory.eINSTANCE.createBooleanAttributeInstance();
			attribute.setName(name);
			getAttributes().add(attribute);
		}
		attribute.setValue(value);
	}

}
