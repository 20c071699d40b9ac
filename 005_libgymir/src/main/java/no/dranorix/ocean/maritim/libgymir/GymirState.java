package no.dranorix.ocean.maritim.libgymir;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

import no.dranorix.ocean.maritim.libgymir.constants.NumericConstants;
import no.dranorix.ocean.maritim.libgymir.globalposition.DeadReckoning;
import no.dranorix.ocean.maritim.libgymir.globalposition.GlobalPosition;
import no.dranorix.ocean.maritim.libgymir.globalposition.WayPointBearingAndDistanceCalculator;
import no.dranorix.ocean.maritim.libgymir.logging.ErrorLogger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *The GymirState is a formal class to encapsulate important shared data

 * Position
 * Time
 * Weather data
 * Vessel performance data
 * Progression
 *
 * Position, time and sailing leg are immutable; a new GymirState is created
 * for every step of the simulation.
 */
public class GymirState {

    private static final Logger LOG = LoggerFactory.getLogger(GymirState.class);


    private final Instant instant;
    private final GlobalPosition globalPosition;
    private final WayPointBearingAndDistanceCalculator wayPointBearingAndDistanceCalculator;
    private final SailingLeg sailingLeg;
    private GymirDataMap weatherData;
    private GymirDataMap vesselPerformanceData;
    private boolean isFinalGymirState;

    /**
     * Constructs the new state based on the GlobalPosition and Instant immutable attributes.
     * @param globalPosition Global geographical coordinates
     */
    public GymirState(GlobalPosition globalPosition, Instant instant, SailingLeg sailingLeg) {
        // Later lines assume a non-null position and instant, so a null one is logged as fatal.
        if (globalPosition == null) {
            ErrorLogger.logErrorAndExit("GlobalPosition cannot be null.", LOG);
        }
        if (instant == null) {
            ErrorLogger.logErrorAndExit("Instant cannot be null.", LOG);
        }

        // Without a sailing leg there is no calculator. getHeading_deg and
        // getDistanceToNextWaypoint then need a leg-bearing state.
        if (sailingLeg == null) {
            this.wayPointBearingAndDistanceCalculator = null;
        } else {
            // Bearing and distance are fixed from this state's position to the leg's waypoint. A
            // new position requires a new GymirState.
            this.wayPointBearingAndDistanceCalculator =
                    new WayPointBearingAndDistanceCalculator(globalPosition, sailingLeg.getGlobalPosition());
        }

        this.instant = instant;
        this.globalPosition = globalPosition;
        this.sailingLeg = sailingLeg;

        // Every state starts non-final. Only deadReckonNewGymirState can mark one final, since the
        // setter is private.
        isFinalGymirState = false;
    }

    /**
     * @return instant for the current GymirState
     */
    public Instant getInstant() {
        return instant;
    }

    /**
     * @return globalPosition for the current GymirState
     */
    public GlobalPosition getGlobalPosition() {
        return globalPosition;
    }

    /**
     * @return heading_deg (degrees), the bearing from the current position to the waypoint of the sailing leg
     */
    public double getHeading_deg() {
        return wayPointBearingAndDistanceCalculator.getBearing();
    }

    /**
     * @return the weatherData object associated with the current GymirState
     */
    public GymirDataMap getWeatherData() {
        return weatherData;
    }

    /**
     * Adds the GymirDataMap implementation of weather data to the GymirState
     * @param weatherData the GymirDataMap instance with weather data
     */
    public void setWeatherData(GymirDataMap weatherData) {
        this.weatherData = weatherData;
    }

    /**
     * @return the vesselPerformanceData object associated with the current GymirState
     */
    public GymirDataMap getVesselPerformanceData() {
        return vesselPerformanceData;
    }

    /**
     * Adds the GymirDataMap implementation of vessel performance data to the GymirState
     * @param vesselPerformanceData the GymirDataMap instance with vesselPerformanceData
     */
    public void setVesselPerformanceData(GymirDataMap vesselPerformanceData) {
        this.vesselPerformanceData = vesselPerformanceData;
    }

    /**
     * @return current {@link SailingLeg}
     */
    public SailingLeg getSailingLeg() {
        return sailingLeg;
    }

    /**
     * @return true if this GymirState is the final GymirState of the simulation
     */
    public boolean isFinalGymirState() {
        return isFinalGymirState;
    }

    /**
     * Marks this GymirState as final. This happens when the end of the
     * route is reached or the end instant has been passed.
     */
    private void setFinalGymirState(boolean finalGymirState) {
        isFinalGymirState = finalGymirState;
    }

    /**
     * Retrieves current Map of all data entries suitable for logging.
     * Will cause an exception in case of the various GymirDataMaps define same variable names.
     * @return Map of all relevant variables and their values for this GymirState
     * @throws GymirDataPointException GymirDataPointException
     */
    public Map<String, Object> getLoggable() throws GymirDataPointException {

        // Start by including the base values that are not part of the GymirDataMap classes
        Map<String, Object> loggable = new HashMap<>();
        // Base keys go in first. A data map variable with the same name, such as speed_ms,
        // overwrites them in the putAll calls below.
        loggable.put("latitude", getGlobalPosition().getLatitude_deg());
        loggable.put("longitude", getGlobalPosition().getLongitude_deg());
        // getNumericValue throws if speed_ms holds a non-Number, so logging then fails with
        // GymirDataPointException.
        loggable.put("speed_ms", getVesselPerformanceData().getNumericValue("speed_ms"));
        loggable.put("heading_deg", getHeading_deg());

        // Collect all data from the GymirDataMaps, and throw Exception if the keys are the same
        // for weather data and vessel performance data
        Map<String, Object> weather = getWeatherData().getValues();
        Map<String, Object> vesselPerformance = getVesselPerformanceData().getValues();
        // The duplicate check only compares weather against vessel performance, not against the
        // four base keys.
        for (String key : weather.keySet()) {
            if (vesselPerformance.containsKey(key)) {
                throw new GymirDataPointException("Variable name " + key +
                        " found in both weather and vessel performance data.");
            }
        }

        vesselPerformance.keySet().equals(vesselPerformance.keySet());

        // Continue by adding weather and vessel performance data
        loggable.putAll(getWeatherData().getValues());
        // Vessel performance goes in last, so its raw speed_ms object replaces the Double put
        // above.
        loggable.putAll(getVesselPerformanceData().getValues());

        return loggable;
    }

    /**
     * Returns the value if numeric
     *
     * @param variableName the variable name of the requested value
     * @return the numeric value
     * @throws GymirDataPointException GymirDataPointException
     */
    public Double getNumericValue(String variableName) throws GymirDataPointException {
        // Weather is searched first. A name declared in both maps resolves to the weather value.
        if (getWeatherData().getVariableNames().contains(variableName)) {
            return getWeatherData().getNumericValue(variableName);
        }

        if (getVesselPerformanceData().getVariableNames().contains(variableName)) {
            return getVesselPerformanceData().getNumericValue(variableName);
        }

        throw new GymirDataPointException("Variable name " + variableName + " not found in GymirState.");
    }

    /**
     * Calculates distance to this.next waypoint from this GymirState
     *
     * @return distance to next waypoint in metres
     */
    public double getDistanceToNextWaypoint() {
        // The calculator's distance is multiplied by 1852 metres per nautical mile. For example,
        // 2.5 gives 4630 m.
        return wayPointBearingAndDistanceCalculator.getDistance() * NumericConstants.NAUTICAL_MILES_TO_METER;
    }

    /**
     * Returns the value no matter if numeric or not
     *
     * @param variableName the variable name of the requested value
     * @return the value
     * @throws GymirDataPointException GymirDataPointException
     */
    public Object getValue(String variableName) throws GymirDataPointException {
        if (getWeatherData().getVariableNames().contains(variableName)) {
            return getWeatherData().getValue(variableName);
        }

        if (getVesselPerformanceData().getVariableNames().contains(variableName)) {
            return getVesselPerformanceData().getValue(variableName);
        }

        throw new GymirDataPointException("Variable name " + variableName + " not found in GymirState.");
    }

    /**
     * Deadreckons and returns a new GymirState based on a moved GlobalPosition
     * using the speed and heading from this GymirState on an expected moment in time
     *
     * @param newInstant the Instant of the new GymirState
     * @param speed_ms speed in meters per second
     * @return GymirState with new position and Instant
     */
    public GymirState deadReckonNewGymirState(Instant newInstant, double speed_ms, Instant endInstant) {

        // Duration.get(SECONDS) returns whole seconds only, and the nanosecond part is dropped.
        // For example, 90.7 s becomes 90.
        long timeStep = Duration.between(this.getInstant(), newInstant).get(ChronoUnit.SECONDS);
        // The step follows this state's heading, which points at the current leg's waypoint. The
        // heading does not change during the step.
        GlobalPosition newPosition = DeadReckoning.deadReckoning(this.getGlobalPosition(), this.getHeading_deg(), speed_ms, timeStep);
        GymirState newGymirState = new GymirState(newPosition, newInstant, sailingLeg);

        // Check if we are to switch to new waypoint i.e. next sailing leg
        if (newGymirState.getDistanceToNextWaypoint() < speed_ms) {

            // Checking if this is last waypoint
            if (sailingLeg.getNextWaypoint() == null) {
                newGymirState.setFinalGymirState(true);
                return newGymirState;
            }

            // Return new state
            return new GymirState(newPosition, newInstant, sailingLeg.getNextWaypoint());
        }

        // If we are been after end time, we set the new GymirState to final
        if (!newGymirState.getInstant().isBefore(endInstant)) {
            // Final once the instant reaches or passes endInstant. A waypoint switch returns
            // earlier, so that state is not marked final here.
            newGymirState.setFinalGymirState(true);
        }

        return newGymirState;
    }

    /**
     * @return speed in or close to 'ms-1'
     */
    public double getSpeed_ms() {
        try {
            // speed_ms is always declared by GymirVessel, so this throws only when the stored
            // value is not a Number.
            return getVesselPerformanceData().getNumericValue("speed_ms");
        } catch (GymirDataPointException e) {
            ErrorLogger.logErrorAndExit("Error retrieving vessel speed, not a numeric value.", LOG, e);
            // The language requires a return on this path, since the logging call is an ordinary
            // method call.
            return Double.NaN;
        }
    }
}
