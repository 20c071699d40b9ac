/*
 * A list of double values with dimensions and a unit string, usable wherever a unit provider is
 * expected.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.IUnitProvider;

import org.eclipse.emf.common.util.EList;

public interface NumberArrayAttributeInstance extends PrimitiveArrayAttributeInstance, IUnitProvider {

  EList<Double> getValues();

  String getUnit();
  void setUnit(String value);
}
