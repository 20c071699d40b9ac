/*
 * An attribute value holding a single string.
 */
package no.dranorix.ocean.dmt;

public interface StringAttributeInstance extends AttributeInstance {

	public String getValue();

	public void setValue(String value);

}
