/*
 * An array attribute value with dimension sizes and an initialize step.
 */
package no.dranorix.ocean.dmt;

import org.eclipse.emf.common.util.EList;

public interface PrimitiveArrayAttributeInstance extends AttributeInstance
{
  EList<Dimension> getDimensions();
  void initialize();
}
