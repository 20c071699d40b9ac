/*
 * Checks a whole voyage simulation and, separately, the variable-step solvers. simulate builds a
 * GymirSimulation from three parts: a vessel that ignores state commits, one weather source giving
 * a single "wave" variable, and a two-leg route. It then sails from START at T0 into the logger
 * under test; the first test reads that log back from a CSV file and the second from an in-memory
 * series. solve drives a solver directly for one hour toward a far waypoint and returns the
 * instant of the state it reaches, so the third test can compare how the two solvers step when the
 * wave value jumps.
 */
package no.dranorix.ocean.maritim.libgymir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.function.LongToDoubleFunction;

import no.dranorix.ocean.maritim.libgymir.globalposition.GlobalPosition;
import no.dranorix.ocean.maritim.libgymir.logging.AppendToCSVTimeseriesLogger;
import no.dranorix.ocean.maritim.libgymir.logging.DataFramishTimeSeries;
import no.dranorix.ocean.maritim.libgymir.logging.DataFramishTimeSeriesLogger;
import no.dranorix.ocean.maritim.libgymir.logging.TimeseriesLogger;
import no.dranorix.ocean.maritim.libgymir.solvers.ConstantSpeedVariableStepGymirSolver;
import no.dranorix.ocean.maritim.libgymir.solvers.GymirSolver;
import no.dranorix.ocean.maritim.libgymir.solvers.VariableSpeedVariableStepGymirSolver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class J28VoyageSimulationTest {

	private static final Instant T0 = Instant.parse("2024-03-01T00:00:00Z");
	private static final GlobalPosition START = new GlobalPosition(0, 0);
	/**
	 * Positions are built as latitude then longitude. WP1 lies due east of START, so the first
	 * leg's heading is 90 degrees. WP2 is 0.1 further north and 0.1 further east of WP1, which
	 * gives a heading of about 45 degrees near the equator.
	 */
	private static final GlobalPosition WP1 = new GlobalPosition(0, 0.1);
	private static final GlobalPosition WP2 = new GlobalPosition(0.1, 0.2);

	@Test
	void simulatesAVoyageIntoACsvLog(@TempDir Path dir) throws Exception {
		Path csv = dir.resolve("voyage.csv");
		simulate(new AppendToCSVTimeseriesLogger(csv.toString()));

		List<String> lines = Files.readAllLines(csv);
		// CSV rows read "epoch second,name,value". At T0 the log must already hold the weather
		// source's name and the legs' 5 m/s target speed.
		assertTrue(lines.contains(T0.getEpochSecond() + ",weather source,weather"));
		assertTrue(lines.contains(T0.getEpochSecond() + ",speed_ms,5.0"));
		int n = lines.size();
		assertTrue(lines.get(n - 1).endsWith(",simulation end"));
		// Column 2 of a split row is its value. The test takes the third-last and second-last rows
		// as the final latitude and longitude, just before the end marker.
		GlobalPosition end = new GlobalPosition(Double.parseDouble(lines.get(n - 3).split(",")[2]),
				Double.parseDouble(lines.get(n - 2).split(",")[2]));
		assertTrue(end.isSimilarPositionTo(WP2), end.toString());
	}

	@Test
	void switchesToTheNextLegAtAWaypoint() {
		DataFramishTimeSeriesLogger logger = new DataFramishTimeSeriesLogger();
		simulate(logger);

		DataFramishTimeSeries series = logger.getTimeSeries();
		List<Object> heading = series.getTimeSeries().get("heading_deg");
		// Three time rows are expected. The second is logged at WP1, where the heading has already
		// switched to the second leg.
		assertEquals(3, series.getTimeIndex().size());
		assertEquals(90, (double) heading.get(0), 1e-9);
		assertEquals(45, (double) heading.get(1), 0.01);
		GlobalPosition atWaypoint = new GlobalPosition((double) series.getTimeSeries().get("latitude").get(1),
				(double) series.getTimeSeries().get("longitude").get(1));
		assertTrue(atWaypoint.isSimilarPositionTo(WP1), atWaypoint.toString());
	}

	@Test
	void variableStepSolversRefineWhereTheControlVariableJumps() {
		// The wave is 0 for the first 1000 s after T0 and 1 after that.
		LongToDoubleFunction jump = t -> t < 1000 ? 0 : 1;
		// With the jump, the variable-speed solver returns a state at 900 s instead of the
		// one-hour target. With a wave that rises smoothly, it reaches the target.
		assertEquals(T0.plusSeconds(900),
				solve(new VariableSpeedVariableStepGymirSolver(0.1, 600, "wave"), jump, new DataFramishTimeSeriesLogger()));
		assertEquals(T0.plusSeconds(3600),
				solve(new VariableSpeedVariableStepGymirSolver(0.1, 600, "wave"), t -> t, new DataFramishTimeSeriesLogger()));

		DataFramishTimeSeriesLogger logger = new DataFramishTimeSeriesLogger();
		// The constant-speed solver reaches the target even across the jump, logging one row every
		// 900 s.
		assertEquals(T0.plusSeconds(3600), solve(new ConstantSpeedVariableStepGymirSolver(0.1, 600, "wave"), jump, logger));
		assertEquals(List.of(T0, T0.plusSeconds(900), T0.plusSeconds(1800), T0.plusSeconds(2700), T0.plusSeconds(3600)),
				logger.getTimeSeries().getTimeIndex());
	}

	/**
	 * Each call builds a fresh simulation with its own vessel, weather and legs, so the tests
	 * share no state beyond the constants.
	 */
	private static void simulate(TimeseriesLogger logger) {
		GymirSimulation simulation = new GymirSimulation();
		simulation.setGymirVessel(vessel());
		simulation.setupWeather(List.of(weather(t -> 1)));
		simulation.setFirstSailingLeg(legs(WP1, WP2));
		simulation.setTimeseriesLogger(logger);
		simulation.simulate(START, T0);
	}

	/**
	 * The single waypoint at (10, 10) is hundreds of nautical miles away. At 5 m/s the vessel
	 * covers only about 9.7 nm in the hour, so the target time, not arrival, ends the run.
	 */
	private static Instant solve(GymirSolver solver, LongToDoubleFunction wave, TimeseriesLogger logger) {
		solver.setGymirVessel(vessel());
		solver.setWeatherSources(List.of(weather(wave)));
		solver.setTimeseriesLogger(logger);
		GymirState start = solver.getInitialGymirState(START, T0, legs(new GlobalPosition(10, 10)));
		return solver.solve(start, T0.plusSeconds(3600)).getInstant();
	}

	/**
	 * Commits are ignored, so the vessel keeps no state between steps.
	 */
	private static GymirVessel vessel() {
		return new GymirVessel("vessel") {
			@Override
			public void commitGymirState(GymirState oldGymirState, GymirState newGymirState) {
			}
		};
	}

	/** One variable, "wave", as a function of the seconds since T0. */
	private static GymirWeather weather(LongToDoubleFunction wave) {
		// The source is named "weather" and provides the single variable "wave".
		return new GymirWeather("weather", "wave") {
			@Override
			public GymirDataMap evaluateWeather(Instant instant, GlobalPosition globalPosition) {
				GymirDataMap map = getGymirDataMapFactory().getNewGymirDataMap();
				try {
					// Time is passed as whole seconds since T0, so the function sees 0 at T0.
					map.putValue("wave", wave.applyAsDouble(instant.getEpochSecond() - T0.getEpochSecond()));
				} catch (GymirDataPointException e) {
					// putValue declares a checked exception; turning it into an AssertionError
					// makes the test fail instead.
					throw new AssertionError(e);
				}
				return map;
			}

			@Override
			public void commitGymirState(GymirState oldGymirState, GymirState newGymirState) {
			}
		};
	}

	/** Legs at 5 m/s through the given waypoints. */
	private static SailingLeg legs(GlobalPosition... waypoints) {
		SailingLeg first = null;
		// The loop builds the legs backwards so each leg can link to the one already built for the
		// next waypoint. For legs(WP1, WP2), i=1 makes the WP2 leg with no next leg, then i=0
		// makes the WP1 leg pointing to it. With no waypoints the result is null.
		for (int i = waypoints.length - 1; i >= 0; i--) {
			SailingLeg leg = new SailingLeg();
			leg.setGlobalPosition(waypoints[i]);
			leg.setTargetSailingSpeed(5);
			leg.setNextWaypoint(first);
			first = leg;
		}
		return first;
	}
}
