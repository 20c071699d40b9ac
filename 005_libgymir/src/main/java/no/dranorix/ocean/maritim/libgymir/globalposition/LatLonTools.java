/*
 * Converts degree differences to metres with one fixed approximate scale, and adds up the leg
 * distances along a route.
 */
package no.dranorix.ocean.maritim.libgymir.globalposition;

import java.util.List;

public class LatLonTools {

	// Very approximate situation-independent conversion to meters
	public static double calcDistanceSpannedByDeltaLat(double deltaLatDeg) {
		double distanceSpannedByOneLatDeg = 111193.063d;
		return deltaLatDeg * distanceSpannedByOneLatDeg;
	}

	// Very approximate conversion to meters
	public static double calcDistanceSpannedByDeltaLon(double deltaLonDeg, double latOfInterest) {
		// Scales the latitude figure by the cosine of the latitude, with 0.017453 turning degrees
		// into radians; at 60 degrees one longitude degree spans about half a latitude degree.
		double distanceSpannedByOneLonDeg = Math.cos(latOfInterest * 0.017453d) * calcDistanceSpannedByDeltaLat(1);
		return distanceSpannedByOneLonDeg * deltaLonDeg;
	}

	public static double calcTotalDistanceOfRouteInNauticalMiles(List<GlobalPosition> route) {
		double distance = 0;
		// An empty route throws here, and a single waypoint gives 0.
		GlobalPosition previousWaypoint = route.get(0);
		for (int i = 1; i < route.size(); i++) {
			GlobalPosition currentWayPoint = route.get(i);
			WayPointBearingAndDistanceCalculator distanceCalculator =
					new WayPointBearingAndDistanceCalculator(previousWaypoint, currentWayPoint);
			distance += distanceCalculator.getDistance();
			previousWaypoint = currentWayPoint;
		}
		return distance;
	}
}
