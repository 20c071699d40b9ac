package no.dranorix.ocean.maritim.libgymir;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import no.dranorix.ocean.maritim.libgymir.globalposition.GlobalPosition;
import no.dranorix.ocean.maritim.libgymir.logging.AppendToCSVTimeseriesLogger;
import no.dranorix.ocean.maritim.libgymir.logging.ErrorLogger;
import no.dranorix.ocean.maritim.libgymir.logging.TimeseriesLogger;
import no.dranorix.ocean.maritim.libgymir.progressupervision.Progressupervisor;
import no.dranorix.ocean.maritim.libgymir.progressupervision.SimpleProgressupervisor;
import no.dranorix.ocean.maritim.libgymir.solvers.GymirSolver;
import no.dranorix.ocean.maritim.libgymir.solvers.MaxStepGymirSolver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the main class for running a simulation using the Framework.
 * It connects the vessel, weather sources and solver, runs the simulation loop,
 * and logs the results using the TimeseriesLogger passed to it.
 *
 * Attributes are to be accessed through their setter methods.
 * Default instances are lazy loaded.
 */
public class GymirSimulation {

    private static Logger LOG = LoggerFactory.getLogger(GymirSimulation.class);

    /**
     * Taken once when this object is built. The default CSV logger's file name is this instant in
     * epoch milliseconds, so repeated simulate calls on one instance reuse the same name.
     */
    private final Instant now = Instant.now();
    private GymirVessel gymirVessel;
    private List<GymirWeather> weatherSources;
    private SailingLeg currentSailingLeg;
    private Progressupervisor progressSupervisor;
    private TimeseriesLogger timeseriesLogger;
    private GymirSolver gymirSolver;

    /**
     * Registers a {@link GymirVessel} for the simulation
     */
    public void setGymirVessel(GymirVessel gymirVessel) {
        this.gymirVessel = gymirVessel;
    }

    /**
     * Registers {@link GymirWeather} to this simulation
     */
    public void setupWeather(List<GymirWeather> weathers) {
        // Same effect as setWeatherSources. The list reference is stored as given.
        this.weatherSources = weathers;
    }

    public void setWeatherSources(List<GymirWeather> weatherSources) {
        this.weatherSources = weatherSources;
    }

    /**
     * @param timeseriesLogger a {@link TimeseriesLogger} instance
     */
    public void setTimeseriesLogger(TimeseriesLogger timeseriesLogger) {
        this.timeseriesLogger = timeseriesLogger;
    }

    /**
     * @param progressSupervisor a {@link Progressupervisor} instance
     */
    public void setProgressSupervisor(Progressupervisor progressSupervisor) {
        this.progressSupervisor = progressSupervisor;
    }

    /**
     * Main method to initilize the simulation and start it.
     *
     * @param initialPosition the starting position
     * @param startInstant the instant of the simulation start
     */
    public void simulate(GlobalPosition initialPosition, Instant startInstant) {
        // With Instant.MAX as the end, the loop stops only when the solver returns a final state,
        // for example at the last waypoint.
        this.simulate(initialPosition, startInstant, Instant.MAX);
    }

    public void setFirstSailingLeg(SailingLeg firstSailingLeg) {
        this.currentSailingLeg = firstSailingLeg;
    }



    public void setGymirSolver(GymirSolver gymirSolver) {
        this.gymirSolver = gymirSolver;
    }



    /**
     * Main method to initilize the simulation and start it.
     *
     * @param initialPosition the starting position
     * @param startInstant the instant of the simulation start
     * @param endInstant the instant of the simulation stop
     */
    public void simulate(GlobalPosition initialPosition, Instant startInstant, Instant endInstant) {

        // Creating default timeseries logger on filename
        if (timeseriesLogger == null) {
            try {
                timeseriesLogger = new AppendToCSVTimeseriesLogger(Long.toString(now.toEpochMilli()));
            } catch (IOException e) {
                ErrorLogger.logErrorAndExit("Could not create default TimeseriesLogger", LOG, e);
            }
        }

        // Set up solver
        if (gymirSolver == null) {
            // Default solver
            gymirSolver = new MaxStepGymirSolver();
        }

        // Create default progress supervisor
        if (progressSupervisor == null) {
            // The default supervisor is built with the bounds from the first call. Later calls on
            // the same instance keep it.
            progressSupervisor = new SimpleProgressupervisor(startInstant, endInstant);
        }


        // Initialize
        gymirSolver.setGymirVessel(this.gymirVessel);
        // The solver must get its vessel, weather sources, logger and end instant before
        // getInitialGymirState, which builds the first state from them.
        gymirSolver.setWeatherSources(this.weatherSources);
        gymirSolver.setTimeseriesLogger(this.timeseriesLogger);
        gymirSolver.setEndInstant(endInstant);
        // currentSailingLeg is passed as set by setFirstSailingLeg. The step logic needs a
        // non-null leg to compute distance and heading.
        GymirState currentGymirState = gymirSolver.getInitialGymirState(initialPosition, startInstant, currentSailingLeg);

        // Main loop to perform the simulation
        progressSupervisor.updateProgress(currentGymirState);
        // Progress is reported once for the initial state and then once per solved step. The loop
        // ends only on a state the solver marks final.
        while (!currentGymirState.isFinalGymirState()) {

            // Find max step length based on instants for new weather, vessel performance or waypoint arrival
            currentGymirState = findMaxStepAndSolve(currentGymirState, endInstant);
            progressSupervisor.updateProgress(currentGymirState);
        }

        // Clean up and save results
        timeseriesLogger.close(currentGymirState);
    }

    /**
     * Determines the maximum step length based on instants for new weather, vessel performance or waypoint arrival
     *
     * @param currentGymirState the current {@link GymirState}
     * @return the resulting new {@link GymirState}
     */
    private GymirState findMaxStepAndSolve(GymirState currentGymirState, Instant endInstant) {

        // Determine the different upcoming step candidates based on instants to update weather, vesselperformance or to be at waypoint
        Instant nextInstantWeather = currentGymirState.getWeatherData().getNextInstant();
        Instant nextInstantVessel = currentGymirState.getVesselPerformanceData().getNextInstant();
        double currentSailingSpeed = currentGymirState.getSpeed_ms();

        // Sailing time to the waypoint, rounded to whole seconds. For example, 926 m at 5 m/s
        // gives 185.2, which rounds to 185 s.
        double exactSecondsToNextWaypoint = currentGymirState.getDistanceToNextWaypoint() / currentSailingSpeed;
        long secondsToNextWaypoint = Math.round(exactSecondsToNextWaypoint);
        // A stopped vessel never reaches the waypoint, so that candidate does not shorten the step.
        Instant nextInstantWaypoint = Double.isInfinite(exactSecondsToNextWaypoint) ? Instant.MAX
                : currentGymirState.getInstant().plus(secondsToNextWaypoint, ChronoUnit.SECONDS);

        // The step ends at the earliest of four candidates. A data map with no scheduled update
        // reports Instant.MAX, so it never shortens the step.
        Instant earliestInstant = findEarliestInstant(nextInstantVessel, nextInstantWaypoint, nextInstantWeather, endInstant);

        // Solving based on the earliest upcoming instant
        return gymirSolver.solve(currentGymirState, earliestInstant);
    }

    private Instant findEarliestInstant(Instant... instants) {
        List<Instant> instantsList = Arrays.asList(instants);
        // Uses natural ordering, so every candidate must be non-null or Collections.min throws.
        return Collections.min(instantsList);
    }
}
