/*
 * An attribute of built-in type with dimensions that can create its own instances and render its
 * default as text.
 */
package no.dranorix.ocean.dmt;

import org.eclipse.emf.common.util.EList;

public interface PrimitiveAttribute extends Attribute
{
  EList<Dimension> getDimensions();

  AttributeInstance createInstance();
  String getDefaultAsString();
}
