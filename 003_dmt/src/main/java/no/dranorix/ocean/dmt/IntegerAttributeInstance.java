/*
 * An attribute value holding a single integer.
 */
package no.dranorix.ocean.dmt;

public interface IntegerAttributeInstance extends AttributeInstance {

	public int getValue();

	public void setValue(int value);

}
