/*
 * An attribute value holding a list of entities.
 */
package no.dranorix.ocean.dmt;

import org.eclipse.emf.common.util.EList;

public interface EntityArrayAttributeInstance extends AttributeInstance {

  EList<Entity> getValues();
  
}
