/*
 * Each fuel carries a fixed multiplier that CiiCalculator applies to a consumption column's values
 * to turn fuel burned into emissions.
 */
package no.dranorix.ocean.maritim.libgymir.ciicalculator;

public enum FuelType {
  DIESEL(3.206),
  LFO(3.151),
  HFO(3.114),
  LPG_PROPANE(3.000),
  LPG_BUTANE(3.030),
  ETHANE(2.927),
  LNG(2.750),
  METHANOL(1.375),
  ETHANOL(1.913);

  private final double co2ConversionFactor;

  FuelType(double co2ConversionFactor) {
    this.co2ConversionFactor = co2ConversionFactor;
  }

  public double getCo2ConversionFactor() {
    return co2ConversionFactor;
  }
}
