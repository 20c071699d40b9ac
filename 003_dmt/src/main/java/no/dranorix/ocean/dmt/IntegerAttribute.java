/*
 * An integer attribute whose default can be set, read and cleared.
 */
package no.dranorix.ocean.dmt;

public interface IntegerAttribute extends PrimitiveAttribute {

	public int getDefaultValue();

	public void setDefaultValue(int value);

	public void unsetDefaultValue();

	public boolean isSetDefaultValue();

}
