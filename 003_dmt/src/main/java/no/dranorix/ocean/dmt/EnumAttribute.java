/*
 * An attribute typed by a data model enum, with a string default that can be set or cleared.
 */
package no.dranorix.ocean.dmt;

public interface EnumAttribute extends PrimitiveAttribute {

	public DmtEnum getType();

	public void setType(DmtEnum value);

	public String getDefaultValue();

	public void setDefaultValue(String value);

	public void unsetDefaultValue();

	public boolean isSetDefaultValue();

}
