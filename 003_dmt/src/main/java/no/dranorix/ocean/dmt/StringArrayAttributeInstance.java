/*
 * An attribute value holding a list of strings.
 */
package no.dranorix.ocean.dmt;

import org.eclipse.emf.common.util.EList;

public interface StringArrayAttributeInstance extends AttributeInstance
{
  EList<String> getValues();
}
