/*
 * An attribute value holding one double together with its unit.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.IUnitProvider;

public interface NumberAttributeInstance extends AttributeInstance, IUnitProvider {

	double getValue();

	void setValue(double value);

	String getUnit();

	void setUnit(String value);
	
}
