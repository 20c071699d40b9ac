package no.dranorix.ocean.maritim.libgymir.globalposition;

/**
 * Latitude and longitude in degrees, stored as given with no range check or normalisation.
 */
public class GlobalPosition {

	private double latitude_deg;
	private double longitude_deg;

	public GlobalPosition(double latitude, double longditude) {
		latitude_deg = latitude;
		longitude_deg = longditude;
	}

	public double getLatitude_deg(){
        return this.latitude_deg;
    }

    public double getLongitude_deg(){
        return this.longitude_deg;
    }

    /* Return true if given position is within approx 5 metres (not a precise number) from this one,
     *  which is close enough to assert they are the same. The number of metres varies with location and direction. */
    public boolean isSimilarPositionTo(GlobalPosition otherPosition) {
    	return isSamePositionAs(otherPosition, 5d);
    }

    /* Return true if given position is within maximumAllowedDifferenceInMeters metres (not a precise number) from this one,
     *  which is close enough to assert they are the same. The number of metres varies with location and direction. */
    public boolean isSamePositionAs(GlobalPosition otherPosition, double maximumAllowedDifferenceInMeters) {
    	double latDelta = Math.abs(this.latitude_deg - otherPosition.getLatitude_deg());
    	// Plain difference, so two points either side of ±180 longitude give a delta near 360.
    	double lonDelta = Math.abs(this.longitude_deg - otherPosition.getLongitude_deg());
    	double latDisplacement = LatLonTools.calcDistanceSpannedByDeltaLat(latDelta);
    	// Uses only this position's latitude, so a.isSamePositionAs(b) can differ slightly from
    	// b.isSamePositionAs(a).
    	double lonDisplacement = LatLonTools.calcDistanceSpannedByDeltaLon(lonDelta, latitude_deg);
    	double displacement = Math.sqrt(Math.pow(latDisplacement, 2.0) + Math.pow(lonDisplacement, 2.0));
    	// Strict less-than: a displacement exactly at the limit counts as different.
    	return displacement < maximumAllowedDifferenceInMeters;
    }

    @Override
    public String toString() {
		return "(Latitude: " + this.latitude_deg + " longitude: " + this.longitude_deg + ")";
	}
}
