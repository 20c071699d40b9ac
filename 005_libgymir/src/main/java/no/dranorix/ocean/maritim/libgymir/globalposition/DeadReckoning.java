package no.dranorix.ocean.maritim.libgymir.globalposition;

public class DeadReckoning {
	/*Returns the global position that a vessel would reach if travelled with a given known speed and heading for a given time period
	*/
    public static GlobalPosition deadReckoning(GlobalPosition currentPosition,double trueHeading,double speed, long timeStep) {
        
        // Speed times time step gives metres if speed is in m/s and the step in seconds. Theta is
        // the angular distance in radians, e.g. 10 m/s for 3600 s gives 36000 m and theta of about
        // 0.00565 rad.
        double distance = speed * timeStep; //distance that would be travelled
        double theta = distance / 6.371E06; // mean Earth radius in metres
        
        double trueHeadingInRads = Math.toRadians(trueHeading);
        double phi1 = Math.toRadians(currentPosition.getLatitude_deg());
        double lambda1 = Math.toRadians(currentPosition.getLongitude_deg());
        
        double newLatitude = Math.asin( Math.sin(phi1)*Math.cos(theta) + Math.cos(phi1)*Math.sin(theta)*Math.cos(trueHeadingInRads) );
        double newLongitude = lambda1 + Math.atan2((Math.sin(trueHeadingInRads)*Math.sin(theta)*Math.cos(phi1)),(Math.cos(theta)-Math.sin(phi1)*Math.sin(newLatitude)));
        newLongitude = Math.toDegrees(newLongitude);
        // A course across the ±180 meridian can push longitude out of range. A single wrap brings
        // it back, e.g. 180.1 becomes -179.9.
        if (newLongitude > 180) newLongitude -= 360;
        if (newLongitude < -180) newLongitude += 360;
        newLatitude = Math.toDegrees(newLatitude);
        
        GlobalPosition newPosition= new GlobalPosition(newLatitude,newLongitude);
        
        return newPosition;
    }
}
