package no.dranorix.ocean.maritim.libgymir.ciicalculator;

import java.util.Arrays;
import java.util.List;

/**
 * Enumerates all ship types and contains a D value lookup for prescriptive and
 * trajectory based
 * definitions of CII limits (CII_ref). The limits are based on the time of
 * year, and are prescribed
 * for each ships' capacity/size. It contains respectively also information
 * about ship parameters (DWT, GT etc.),
 * capacity and fixed limits. Prescriptive definitions are based on
 * "Guidelines on the Reference Line...",
 * while Trajectory definitions are based on "Guidelines for Determining the
 * Trajectory-based CII Required".
 *
 * <p>
 * In the reference values, "GT" is most often short for gross tonnage.
 */
public enum VesselType {
	// category (bulk Carrier)
	BULK_CARRIER_LARGE(new VesselClassBuilder()
			.withCategory(VesselCategory.BULK).withDisplayName("Bulk carrier >= 279000 DWT")
			.withCapacityGreaterThanOrEqualTo(279000)
			.withParameterCapacityFixedValue(279000) // Uses 279000 DWT as capacity to calculate the limit
			.withParameterA(4745.0).withParameterC(0.622)
			.withParameterDd(new double[] { 0.86, 0.94, 1.06, 1.18 })),
	/**
	 * This range has the same boundary as BULK_CARRIER_LARGE, so the two together cover all
	 * capacities with no overlap.
	 */
	BULK_CARRIER_SMALL(new VesselClassBuilder()
			.withCategory(VesselCategory.BULK).withDisplayName("Bulk carrier < 279000 DWT")
			.withCapacityLessThan(279000)
			.withParameterA(4745.0).withParameterC(0.622)
			.withParameterDd(new double[] { 0.86, 0.94, 1.06, 1.18 })),

	// category (Gas Carrier)

	GAS_CARRIER_LARGE(new VesselClassBuilder()
			.withCategory(VesselCategory.GAS).withDisplayName("Gas carrier >= 65000 DWT")
			.withCapacityGreaterThanOrEqualTo(65000)
			.withParameterA(1.44050E11).withParameterC(2.071)
			.withParameterDd(new double[] { 0.81, 0.91, 1.12, 1.44 })),
	/**
	 * Differs from GAS_CARRIER_LARGE in A, C and D, and the two ranges meet at 65000.
	 */
	GAS_CARRIER_SMALL(new VesselClassBuilder()
			.withCategory(VesselCategory.GAS).withDisplayName("Gas carrier < 65000 DWT")
			.withCapacityLessThan(65000)
			.withParameterA(8104.0).withParameterC(0.639)
			.withParameterDd(new double[] { 0.85, 0.95, 1.06, 1.25 })),

	// category (Tanker)
	TANKER(new VesselClassBuilder()
			.withCategory(VesselCategory.TANKER).withDisplayName("Tanker")
			.withParameterA(5247.0).withParameterC(0.610)
			.withParameterDd(new double[] { 0.82, 0.93, 1.08, 1.28 })),

	// category (Container ship)
	CONTAINER_SHIP(new VesselClassBuilder()
			.withCategory(VesselCategory.CONTAINER).withDisplayName("Container ship")
			.withParameterA(1984.0).withParameterC(0.489)
			.withParameterDd(new double[] { 0.83, 0.94, 1.07, 1.19 })),

	// category (General cargo ship)
	GENERAL_CARGO_SHIP_LARGE(new VesselClassBuilder()
			.withCategory(VesselCategory.GENERAL).withDisplayName("General cargo ship >= 20000 DWT")
			.withCapacityGreaterThanOrEqualTo(20000)
			.withParameterA(31948.0).withParameterC(0.792)
			.withParameterDd(new double[] { 0.83, 0.94, 1.06, 1.19 })),
	/**
	 * Shares its D values with the large class, but A and C change at 20000 DWT.
	 */
	GENERAL_CARGO_SHIP_SMALL(new VesselClassBuilder()
			.withCategory(VesselCategory.GENERAL).withDisplayName("General cargo ship < 20000 DWT")
			.withCapacityLessThan(20000)
			.withParameterA(588.0).withParameterC(0.3885)
			.withParameterDd(new double[] { 0.83, 0.94, 1.06, 1.19 })),

	// category (Refrigerated cargo carrier)
	REFRIGERATED_CARGO_CARRIER(new VesselClassBuilder()
			.withCategory(VesselCategory.REFRIGERATED).withDisplayName("Refrigerated cargo carrier")
			.withParameterA(4600.0).withParameterC(0.557)
			.withParameterDd(new double[] { 0.78, 0.91, 1.07, 1.20 })),

	// category Combination carrier
	COMBINATION_CARRIER(new VesselClassBuilder()
			.withCategory(VesselCategory.COMBINATION).withDisplayName("Combination carrier")
			.withParameterA(5119.0).withParameterC(0.622)
			.withParameterDd(new double[] { 0.87, 0.96, 1.06, 1.14 })),

	// category LNG carrier
	LNG_CARRIER_LARGE(new VesselClassBuilder()
			.withCategory(VesselCategory.LNG).withDisplayName("LNG carrier >= 100000 DWT")
			.withCapacityGreaterThanOrEqualTo(100000)
			.withParameterA(9.827).withParameterC(0)
			.withParameterDd(new double[] { 0.89, 0.98, 1.06, 1.13 })),
	/**
	 * This range is bounded on both sides so that it fits between LNG_CARRIER_SMALL (< 65000) and
	 * LNG_CARRIER_LARGE (>= 100000).
	 */
	LNG_CARRIER_MEDIUM(new VesselClassBuilder()
			.withCategory(VesselCategory.LNG).withDisplayName("LNG carrier 65000 - 100000 DWT")
			.withCapacityGreaterThanOrEqualTo(65000)
			.withCapacityLessThan(100000)
			.withParameterA(1.44790E14).withParameterC(2.673)
			.withParameterDd(new double[] { 0.78, 0.92, 1.10, 1.37 })),
	/**
	 * Every capacity below 65000 is evaluated as 65000, so the limit does not grow further for
	 * smaller ships.
	 */
	LNG_CARRIER_SMALL(new VesselClassBuilder()
			.withCategory(VesselCategory.LNG).withDisplayName("LNG carrier < 65000 DWT")
			.withCapacityLessThan(65000)
			.withParameterCapacityFixedValue(65000) // Uses 65000 DWT as capacity to calculate the limit
			.withParameterA(1.47790E14).withParameterC(2.673)
			.withParameterDd(new double[] { 0.78, 0.92, 1.10, 1.37 })),

	// category (Ro-ro cargo ship - vehicle carrier)
	RORO_CARGO_SHIP_VEHICLE_CARRIER_LARGE(new VesselClassBuilder()
			.withCategory(VesselCategory.RORO_VEHICLE).withDisplayName("Ro-ro cargo ship (vehicle carrier) >= 57700 GT")
			.withCapacityGreaterThanOrEqualTo(57700)
			.withParameterCapacityFixedValue(57700) // Uses 57700 GT as capacity to calculate the limit
			.withParameterA(3627.0).withParameterC(0.590)
			.withParameterDd(new double[] { 0.86, 0.94, 1.06, 1.16 })),
	 /**
	  * This range lies between the small (< 30000) and large (>= 57700) vehicle carriers. A, C and
	  * D are the same as for the large class, but no fixed capacity is set here.
	  */
	 RORO_CARGO_SHIP_VEHICLE_CARRIER_MEDIUM(new VesselClassBuilder()
	 .withCategory(VesselCategory.RORO_VEHICLE).withDisplayName("Ro-ro cargo ship (vehicle carrier) 30000 - 57700 GT")
	 .withCapacityGreaterThanOrEqualTo(30000)
	 .withCapacityLessThan(57700)
	 .withParameterA(3627.0).withParameterC(0.590)
	 .withParameterDd(new double[] { 0.86, 0.94, 1.06, 1.16 })),

	/**
	 * This class uses its own A and C, so the limit changes at 30000 GT. Its upper bound has to
	 * stay equal to the medium class's lower bound.
	 */
	RORO_CARGO_SHIP_VEHICLE_CARRIER_SMALL(new VesselClassBuilder()
			.withCategory(VesselCategory.RORO_VEHICLE).withDisplayName("Ro-ro cargo ship (vehicle carrier) < 30000 GT")
			.withCapacityLessThan(30000)
			.withParameterA(330.000).withParameterC(0.329)
			.withParameterDd(new double[] { 0.86, 0.94, 1.06, 1.16 })),

	// category (Ro-ro cargo ship)
	RORO_CARGO_SHIP(new VesselClassBuilder()
			.withCategory(VesselCategory.RORO_CARGO).withDisplayName("Ro-ro cargo ship")
			.withParameterA(1967.0).withParameterC(0.485)
			.withParameterDd(new double[] { 0.76, 0.89, 1.08, 1.27 })),

	// category (Ro-ro passenger ship)
	RORO_PASSENGER_SHIP(new VesselClassBuilder()
			.withCategory(VesselCategory.RORO_PASSENGER).withDisplayName("Ro-ro passenger ship")
			.withParameterA(2023.0).withParameterC(0.460)
			.withParameterDd(new double[] { 0.76, 0.92, 1.14, 1.30 })),

	// category (RoPax ship (Solas chapter X))
	RORO_PASSENGER_SHIP_SOLASCHAPTERX(new VesselClassBuilder()
			.withCategory(VesselCategory.RORO_PASSENGER_SOLASCHAPTERX).withDisplayName("Ro-ro passenger ship (SOLAS chapter X)")
			.withParameterA(4196.0).withParameterC(0.460)
			.withParameterDd(new double[] { 0.76, 0.92, 1.14, 1.30 })),

	// category Cruise passenger ship
	CRUISE_PASSENGER_SHIP(new VesselClassBuilder()
			.withCategory(VesselCategory.CRUISE).withDisplayName("Cruise passenger ship")
			.withParameterA(930.0).withParameterC(0.383)
			.withParameterDd(new double[] { 0.87, 0.95, 1.06, 1.16 }));

	private final VesselCategory category;
	private final String displayName;
	private final int capacityLessThan;
	private final int capacityGreaterThanOrEqualTo;
	private final int parameterCapacityFixedValue;
	private final double parameterA;
	private final double parameterC;
	private final double[] parameterDd;

	VesselType(VesselClassBuilder builder) {
		this.category = builder.category;
		this.displayName = builder.displayName;
		this.capacityLessThan = builder.capacityLessThan;
		this.capacityGreaterThanOrEqualTo = builder.capacityGreaterThanOrEqualTo;
		this.parameterCapacityFixedValue = builder.parameterCapacityFixedValue;
		this.parameterA = builder.parameterA;
		this.parameterC = builder.parameterC;
		// The array is stored without a copy and is returned as-is by getParameterDd, so writing
		// into it changes the enum constant for all users.
		this.parameterDd = builder.parameterDd;
	}

	private static class VesselClassBuilder {
		private VesselCategory category;
		private String displayName;
		/**
		 * These defaults make a type with no bounds cover every non-negative capacity except
		 * Integer.MAX_VALUE.
		 */
		private int capacityLessThan = Integer.MAX_VALUE;
		private int capacityGreaterThanOrEqualTo = 0;
		/**
		 * A value of 0 means no fixed capacity, so 0 itself cannot be used as a fixed value.
		 */
		private int parameterCapacityFixedValue;
		private double parameterA;
		private double parameterC;
		private double[] parameterDd;

		public VesselClassBuilder withCategory(VesselCategory category) {
			this.category = category;
			return this;
		}

		public VesselClassBuilder withDisplayName(String displayName) {
			this.displayName = displayName;
			return this;
		}

		public VesselClassBuilder withCapacityLessThan(int capacityLessThan) {
			this.capacityLessThan = capacityLessThan;
			return this;
		}

		public VesselClassBuilder withCapacityGreaterThanOrEqualTo(int capacityGreaterThanOrEqualTo) {
			this.capacityGreaterThanOrEqualTo = capacityGreaterThanOrEqualTo;
			return this;
		}

		public VesselClassBuilder withParameterCapacityFixedValue(int parameterCapacityFixedValue) {
			this.parameterCapacityFixedValue = parameterCapacityFixedValue;
			return this;
		}

		public VesselClassBuilder withParameterA(double parameterA) {
			this.parameterA = parameterA;
			return this;
		}

		public VesselClassBuilder withParameterC(double parameterC) {
			this.parameterC = parameterC;
			return this;
		}

		public VesselClassBuilder withParameterDd(double[] parameterDd) {
			this.parameterDd = parameterDd;
			return this;
		}
	}

	/**
	 * Calculates the required CII base value (prescriptive, or trajectory) for
	 * ships base on their tonnage/capacity.
	 * Note: This does not contain any further multipliers etc. based on date of the
	 * year.
	 *
	 * @param capacityInTons capacity in tonnes for the given ship.
	 * @return required CII base value (prescriptive, or trajectory) for the given
	 *         capacity.
	 */
	public double calculateRequiredCiiBaseValue(int capacityInTons) {
		// The lower bound is inclusive and the upper bound is exclusive, as in the lookup below.
		// Types with no bounds set accept 0 up to Integer.MAX_VALUE - 1. A negative capacity is
		// always rejected.
		if (capacityInTons < capacityGreaterThanOrEqualTo || capacityInTons >= capacityLessThan) {
			throw new IllegalArgumentException("Capacity " + capacityInTons + " is not within the range of " + this.name() + " ship class.");
		}

		// A nonzero fixed value replaces the real capacity, and 0 means none is set. A 300000 DWT
		// bulk carrier is therefore evaluated at 279000, giving 4745 * 279000^-0.622 ≈ 1.95, the
		// same as any larger ship.
		double capacityParameter = parameterCapacityFixedValue != 0 ? parameterCapacityFixedValue : capacityInTons;

		// Returns A * capacity^-C. LNG_CARRIER_LARGE has C = 0, so its result is always A (9.827),
		// whatever the capacity. For a type with no lower bound and no fixed value, a capacity of
		// 0 passes the range check and gives an infinite result.
		return parameterA * Math.pow(capacityParameter, -parameterC);
	}

	/**
	 * Finds a ship type based on ship category and capacity in tons.
	 *
	 * @param vesselCategory the VesselCategory to which the vessel belongs to.
	 * @param capacityInTons the capacity in tons.
	 * @return One VesselType if found. Throws an IllegalArgumentException otherwise.
	 */
	public static VesselType getVesselTypeFromCategoryAndCapacity(VesselCategory vesselCategory, int capacityInTons) {
		// Exactly one type may match. Within a category, the size classes must be adjacent,
		// half-open ranges that do not overlap, or this lookup throws.
		List<VesselType> matchingVesselTypes = Arrays.stream(values())
				.filter(shipClass -> shipClass.getCategory() == vesselCategory)
				.filter(shipClass -> capacityInTons >= shipClass.getCapacityGreaterThanOrEqualTo() && capacityInTons < shipClass.getCapacityLessThan())
				.toList();

		if (matchingVesselTypes.isEmpty()) {
			// A null category matches nothing, so the name() call here throws NullPointerException
			// rather than IllegalArgumentException.
			throw new IllegalArgumentException("Could not find ship class for category " + vesselCategory.name() + " and capacity " + capacityInTons);
		} else if (matchingVesselTypes.size() > 1) {
			// This is reached only if two constants in one category have overlapping ranges.
			throw new IllegalArgumentException("Found more than one ship type for category " + vesselCategory.name() + " and capacity " + capacityInTons + ". Check ship type definitions for overlaps.");
		}

		return matchingVesselTypes.get(0);
	}

	public VesselCategory getCategory() {
		return category;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Whether capacity means DWT or GT follows from the category. Callers must pass the matching
	 * unit to the lookup and to calculateRequiredCiiBaseValue.
	 */
	public VesselCategory.CapacityType getCapacityType() {
		return category.getCapacityType();
	}

	public int getCapacityLessThan() {
		return capacityLessThan;
	}

	public int getCapacityGreaterThanOrEqualTo() {
		return capacityGreaterThanOrEqualTo;
	}

	public int getParameterCapacityFixedValue() {
		return parameterCapacityFixedValue;
	}

	public double getParameterA() {
		return parameterA;
	}

	public double getParameterC() {
		return parameterC;
	}

	public double[] getParameterDd() {
		return parameterDd;
	}

}
