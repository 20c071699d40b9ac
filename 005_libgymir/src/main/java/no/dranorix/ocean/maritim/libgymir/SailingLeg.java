package no.dranorix.ocean.maritim.libgymir;

import java.util.ArrayList;
import java.util.List;

import no.dranorix.ocean.maritim.libgymir.globalposition.GlobalPosition;
import no.dranorix.ocean.maritim.libgymir.globalposition.LatLonTools;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class keeps track of the requested waypoints
 */
public class SailingLeg {

    private static final Logger LOG = LoggerFactory.getLogger(SailingLeg.class);

    private GlobalPosition globalPosition;
    private SailingLeg nextWaypoint;
    /**
     * Defaults to 0.0 until set. GymirVessel copies it straight into speed_ms.
     */
    private double targetSailingSpeed;

    /**
     * @return the GlobalPosition of the waypoint of this leg
     */
    public GlobalPosition getGlobalPosition() {
        return globalPosition;
    }

    public void setGlobalPosition(GlobalPosition globalPosition) {
        this.globalPosition = globalPosition;
    }

    /**
     * @return next waypoint as {@link SailingLeg}
     */
    public SailingLeg getNextWaypoint() {
        return nextWaypoint;
    }

    public void setNextWaypoint(SailingLeg nextWaypoint) {
        this.nextWaypoint = nextWaypoint;
    }

    /**
     * @return target sailing speed (desired speed) for the leg
     */
    public double getTargetSailingSpeed() {
        return targetSailingSpeed;
    }

    public void setTargetSailingSpeed(double targetSailingSpeed) {
        this.targetSailingSpeed = targetSailingSpeed;
    }

    /**
     * Returns the sum of distances in nautical miles from the given GlobalPosition to the destination
     * via the waypoints of this and consecutive SailingLegs
     *
     * @return distance in nautical miles
     */
    public double getRemaingRouteDistanceNauticalMiles(GlobalPosition currentPosition) {

        List<GlobalPosition> route = new ArrayList<>();
        // With no current position, the distance is counted from this leg's waypoint onward.
        if (currentPosition != null) {
            route.add(currentPosition);
        }

        SailingLeg currentSailingLeg = this;
        List<SailingLeg> visitedLegs = new ArrayList<>();
        // Stops at the end of the chain or at the first leg already visited.
        // This also ends a chain that loops back on itself.
        while (currentSailingLeg != null && !visitedLegs.contains(currentSailingLeg)) {
            visitedLegs.add(currentSailingLeg);
            route.add(currentSailingLeg.getGlobalPosition());
            currentSailingLeg = currentSailingLeg.getNextWaypoint();
        }

        // The summed route keeps the order of the legs.
        return LatLonTools.calcTotalDistanceOfRouteInNauticalMiles(route);
    }
}
