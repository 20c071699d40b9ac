/*
 * A floating-point attribute with a unit, and a default that can be set, read or cleared.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.IUnitProvider;

public interface NumberAttribute extends PrimitiveAttribute, IUnitProvider {

	String getUnit();

	void setUnit(String value);

	public double getDefaultValue();

	public void setDefaultValue(double value);

	public void unsetDefaultValue();

	public boolean isSetDefaultValue();

}
