/*
 * Base for solvers that advance a vessel state through time. A subclass produces the next state.
 * evaluateGymirState attaches weather from the best-covering source, plus the vessel performance
 * computed from that weather. commitGymirState logs the state and hands the current/next pair to
 * the vessel and every weather source. The vessel, weather list and logger must all be set before
 * getInitialGymirState or any solve, since both paths use them.
 */
package no.dranorix.ocean.maritim.libgymir.solvers;

import java.time.Instant;
import java.util.List;

import no.dranorix.ocean.maritim.libgymir.GymirDataMap;
import no.dranorix.ocean.maritim.libgymir.GymirState;
import no.dranorix.ocean.maritim.libgymir.GymirVessel;
import no.dranorix.ocean.maritim.libgymir.GymirWeather;
import no.dranorix.ocean.maritim.libgymir.SailingLeg;
import no.dranorix.ocean.maritim.libgymir.globalposition.FindWeatherSourceWithBestCoverage;
import no.dranorix.ocean.maritim.libgymir.globalposition.GlobalPosition;
import no.dranorix.ocean.maritim.libgymir.logging.TimeseriesLogger;

public abstract class GymirSolver {
  private GymirVessel gymirVessel;
  private List<GymirWeather> weatherSources;
  private TimeseriesLogger timeseriesLogger;
  protected final FindWeatherSourceWithBestCoverage findWeatherSourceWithBestCoverage = new FindWeatherSourceWithBestCoverage();

  /**
   * Limit passed to dead reckoning by the subclasses; it stays Instant.MAX until setEndInstant
   * replaces it.
   */
  protected Instant endInstant = Instant.MAX;

  public void setGymirVessel(GymirVessel gymirVessel) {
    this.gymirVessel = gymirVessel;
  }

  public void setWeatherSources(List<GymirWeather> weatherSources) {
    this.weatherSources = weatherSources;
  }

  public void setTimeseriesLogger(TimeseriesLogger timeseriesLogger) {
    this.timeseriesLogger = timeseriesLogger;
  }

  /**
   * The subclasses shown commit the states they create before returning. The returned state may
   * lie before nextInstant when a subclass shortens the step.
   */
  public abstract GymirState solve(GymirState currentGymirState, Instant nextInstant);

  protected GymirState evaluateGymirState(GymirState gymirState) {
    // Weather is stored on the state first, and performance is then computed from that same
    // weather map. The state is changed in place and the same object is returned.
    GymirDataMap weatherData = findWeatherSourceWithBestCoverage.find(weatherSources, gymirState.getInstant(), gymirState.getGlobalPosition());
    gymirState.setWeatherData(weatherData);
    GymirDataMap vesselPerformanceData = gymirVessel.evaluatePerfomance(gymirState, weatherData);
    gymirState.setVesselPerformanceData(vesselPerformanceData);
    return gymirState;
  }

  protected void commitGymirState(GymirState currentGymirState, GymirState nextGymirState) {
    // The logger receives the next state before the vessel and the weather sources receive the
    // pair.
    timeseriesLogger.log(nextGymirState);
    gymirVessel.commitGymirState(currentGymirState, nextGymirState);
    for(GymirWeather weather: weatherSources) {
      weather.commitGymirState(currentGymirState, nextGymirState);
    }
  }

  /**
   * Builds and evaluates the starting state, then commits it paired with itself. This gives the
   * logger, vessel and weather sources the first data point before any step.
   */
  public GymirState getInitialGymirState(GlobalPosition initialPosition, Instant startInstant, SailingLeg initialSailingLag) {

    // Create the initial state
    GymirState initialGymirState = new GymirState(initialPosition, startInstant, initialSailingLag);
    // Evaluate and update the initial state
    initialGymirState = evaluateGymirState(initialGymirState);
    // Give weather forecasts and gymir vessel a chance to incorporate the initial data point
    commitGymirState(initialGymirState, initialGymirState);
    // Return the initial state
    return initialGymirState;
  }

  public void setEndInstant(Instant endInstant) {
    this.endInstant = endInstant;
  }
}
