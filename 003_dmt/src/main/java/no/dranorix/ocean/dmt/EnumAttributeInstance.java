/*
 * An attribute value holding one enum literal as a string.
 */
package no.dranorix.ocean.dmt;

public interface EnumAttributeInstance extends AttributeInstance {

	String getValue();

	void setValue(String value);
	
}
