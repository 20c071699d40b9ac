/*
 * Lists the vessel categories that Vessel passes to VesselType, each tagged with the capacity
 * measure that applies to it. The first eight categories use DWT and the last five use GT. The tag
 * is fixed per constant and read through getCapacityType.
 */
package no.dranorix.ocean.maritim.libgymir.ciicalculator;

public enum VesselCategory {
  BULK(CapacityType.DWT),
  GAS(CapacityType.DWT),
  TANKER(CapacityType.DWT),
  CONTAINER(CapacityType.DWT),
  GENERAL(CapacityType.DWT),
  REFRIGERATED(CapacityType.DWT),
  COMBINATION(CapacityType.DWT),
  LNG(CapacityType.DWT),
  RORO_VEHICLE(CapacityType.GT),   // Vehicle: Ro-ro vessel
  RORO_CARGO(CapacityType.GT),
  RORO_PASSENGER(CapacityType.GT), // Passenger: RoPax vessel
  RORO_PASSENGER_SOLASCHAPTERX(CapacityType.GT),
  CRUISE(CapacityType.GT);

  public static enum CapacityType {
    DWT,
    GT
  }

  private final CapacityType capacityType;

  VesselCategory(CapacityType capacityType) {
    this.capacityType = capacityType;
  }

  public CapacityType getCapacityType() {
    return capacityType;
  }
}
