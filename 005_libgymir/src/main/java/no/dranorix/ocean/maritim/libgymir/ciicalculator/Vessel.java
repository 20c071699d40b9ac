/*
 * Holds a vessel's capacity and the VesselType chosen from its category and capacity at
 * construction. The capacity is the divisor in every CII score and also feeds the type's required
 * base value.
 */
package no.dranorix.ocean.maritim.libgymir.ciicalculator;

public class Vessel {
  private final VesselType vesselType;
  private final int capacityInTons;

  public Vessel(VesselCategory vesselCategory, int capacityInTons) {
    this.vesselType = VesselType.getVesselTypeFromCategoryAndCapacity(vesselCategory, capacityInTons);
    this.capacityInTons = capacityInTons;
  }

  double getRequiredCiiBaseValue() {
    return this.vesselType.calculateRequiredCiiBaseValue(this.capacityInTons);
  }

  public VesselType getVesselType() {
    return vesselType;
  }

  public int getCapacityInTons() {
    return capacityInTons;
  }
}
