/*
 * An attribute value holding one nested entity.
 */
package no.dranorix.ocean.dmt;

public interface EntityAttributeInstance extends AttributeInstance {

  Entity getValue();
  void setValue(Entity value);

}
