package no.dranorix.ocean.maritim.libgymir.globalposition;

import no.dranorix.ocean.maritim.libgymir.constants.NumericConstants;

/**
 * Initial great-circle bearing and distance from one position to another, on the same sphere as
 * {@link DeadReckoning}. Both are fixed when the calculator is made.
 */
public class WayPointBearingAndDistanceCalculator {

	private final double bearing;
	private final double distance;

	public WayPointBearingAndDistanceCalculator(GlobalPosition from, GlobalPosition to) {
		double phi1 = Math.toRadians(from.getLatitude_deg());
		double phi2 = Math.toRadians(to.getLatitude_deg());
		double deltaPhi = phi2 - phi1;
		double deltaLambda = Math.toRadians(to.getLongitude_deg() - from.getLongitude_deg());

		double a = Math.pow(Math.sin(deltaPhi / 2), 2)
				+ Math.cos(phi1) * Math.cos(phi2) * Math.pow(Math.sin(deltaLambda / 2), 2);
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
		distance = NumericConstants.EARTH_RADIUS_IN_METER * c / NumericConstants.NAUTICAL_MILES_TO_METER;

		double y = Math.sin(deltaLambda) * Math.cos(phi2);
		double x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(deltaLambda);
		bearing = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
	}

	/**
	 * @return the initial true bearing in degrees, in [0, 360)
	 */
	public double getBearing() {
		return bearing;
	}

	/**
	 * @return the great-circle distance in nautical miles
	 */
	public double getDistance() {
		return distance;
	}
}
