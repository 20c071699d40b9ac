/*
 * A boolean attribute whose default can be set, read and cleared.
 */
package no.dranorix.ocean.dmt;

public interface BooleanAttribute extends PrimitiveAttribute {

	public boolean isDefaultValue();

	public void setDefaultValue(boolean value);

	public void unsetDefaultValue();

	public boolean isSetDefaultValue();

}
