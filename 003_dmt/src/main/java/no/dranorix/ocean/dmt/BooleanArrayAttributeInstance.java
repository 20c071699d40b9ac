/*
 * An attribute value holding a list of booleans.
 */
package no.dranorix.ocean.dmt;

import org.eclipse.emf.common.util.EList;

public interface BooleanArrayAttributeInstance extends AttributeInstance {

	EList<Boolean> getValues();

}
