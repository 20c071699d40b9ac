package no.dranorix.ocean.maritim.libgymir.constants;

/**
 * Various constants of direct numeric content.
 */
public final class NumericConstants {

	/**
	 * Gravitational acceleration [SI].
	 */
	public static final double g = 9.81;
	/**
	 * Salt water (see, sea) density [SI].
	 */
	public static final double rhoSaltWater = 1025.0;
	/**
	 * Fresh water (river) density [SI].
	 */
	public static final double rhoFreshWater = 995.0;
	/**
	 * Air density [SI].
	 */
	public static final double rhoAir = 1.225;
	/**
	 * The mean radius of planet Earth [m].
	 */
	public static final double EARTH_RADIUS_IN_METER = 6371000;
	/**
	 * One degree corresponds to this number (real) of radians.
	 */
	public static final double DEGREES_TO_RADIANS = 17.453e-3;
	/**
	 * Unix instant, in seconds, 00:00:00 2000-01-01.
	 */
	public static final long EPOCH_SEC_Y2K_20000101 = 946684800;
	/**
	 * A nautical mile, in meters.
	 */
	public static final double NAUTICAL_MILES_TO_METER = 1852;
	/**
	 * A knot, in meters per second.
	 */
	public static final double KNOTS_TO_METER_PR_SEC = 0.514444444;

}
