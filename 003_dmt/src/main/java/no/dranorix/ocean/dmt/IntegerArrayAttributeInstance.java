/*
 * An attribute value holding a list of integers.
 */
package no.dranorix.ocean.dmt;

import org.eclipse.emf.common.util.EList;

public interface IntegerArrayAttributeInstance extends AttributeInstance {

  EList<Integer> getValues();

}
