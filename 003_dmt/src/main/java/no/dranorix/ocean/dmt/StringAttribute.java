/*
 * A string attribute whose default can be set, read and cleared.
 */
package no.dranorix.ocean.dmt;

public interface StringAttribute extends PrimitiveAttribute
{
  String getDefaultValue();
  void setDefaultValue(String value);
  void unsetDefaultValue();
  boolean isSetDefaultValue();
}
