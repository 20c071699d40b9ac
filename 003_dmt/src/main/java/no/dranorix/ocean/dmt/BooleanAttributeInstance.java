/*
 * An attribute value holding a single boolean.
 */
package no.dranorix.ocean.dmt;

public interface BooleanAttributeInstance extends AttributeInstance {

  boolean isValue();
  void setValue(boolean value);

}
