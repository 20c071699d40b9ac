/*
 * An attribute typed by another blueprint, with containment and external flags plus a reference
 * string.
 */
package no.dranorix.ocean.dmt;

public interface BlueprintAttribute extends Attribute {

  boolean isExternal();
  void setExternal(boolean value);

  Blueprint getType();
  void setType(Blueprint value);

  String getReference();
  void setReference(String value);

  boolean isContained();
  void setContained(boolean value);
}
