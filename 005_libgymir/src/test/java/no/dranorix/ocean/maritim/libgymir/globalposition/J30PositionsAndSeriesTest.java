/*
 * Covers bearing and distance between two positions, dead reckoning along that bearing, and
 * remaining distance along linked SailingLegs. It also covers DataFramishTimeSeries column sums,
 * period subsets and CSV output. The series helper logs one "nm" value per hour, which the subset
 * tests weight by how much of each hour falls inside the period.
 */
package no.dranorix.ocean.maritim.libgymir.globalposition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;

import no.dranorix.ocean.maritim.libgymir.SailingLeg;
import no.dranorix.ocean.maritim.libgymir.logging.DataFramishTimeSeries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class J30PositionsAndSeriesTest {

	@Test
	void positionsRoutesAndSeries(@TempDir Path dir) throws Exception {
		GlobalPosition from = new GlobalPosition(60, 5);
		GlobalPosition to = new GlobalPosition(61, 7);
		WayPointBearingAndDistanceCalculator calculator = new WayPointBearingAndDistanceCalculator(from, to);
		assertEquals(43.6955, calculator.getBearing(), 1e-4);
		assertEquals(84.2621, calculator.getDistance(), 1e-4);
		assertEquals(90, new WayPointBearingAndDistanceCalculator(new GlobalPosition(0, 0), new GlobalPosition(0, 1)).getBearing(), 1e-9);

		// Nautical miles times 1852 m over 5 m/s gives the sailing time: 84.2621 * 1852 / 5 is
		// about 31211 s. Dead reckoning for that long should land within tolerance 5 of the
		// target.
		long seconds = Math.round(calculator.getDistance() * 1852 / 5);
		assertTrue(DeadReckoning.deadReckoning(from, calculator.getBearing(), 5, seconds).isSamePositionAs(to, 5));

		SailingLeg leg = new SailingLeg();
		leg.setGlobalPosition(to);
		leg.setNextWaypoint(new SailingLeg());
		leg.getNextWaypoint().setGlobalPosition(new GlobalPosition(60, 5));
		// The route runs from `from` to `to` and then back to (60, 5), so it is twice the
		// single-leg distance. The next line repeats this with the very same position object.
		assertEquals(2 * 84.2621, leg.getRemaingRouteDistanceNauticalMiles(from), 1e-3);
		leg.getNextWaypoint().setGlobalPosition(from);
		assertEquals(2 * 84.2621, leg.getRemaingRouteDistanceNauticalMiles(from), 1e-3);

		DataFramishTimeSeries series = series(10.0, 20.0, 30.0);
		assertEquals(60, series.calculateColumnSum("nm"));
		// The period 1800 to 5400 covers half of the first hourly sample and half of the second,
		// giving 10/2 + 20/2 = 15. The subset marks its bounds with "start" and "end" in a
		// "start/end" column.
		DataFramishTimeSeries subset = series.makeSubsetForPeriod(Instant.ofEpochSecond(1800), Instant.ofEpochSecond(5400));
		assertEquals(5 + 10, subset.calculateColumnSum("nm"), 1e-9);
		assertEquals(List.of("start", "end"), subset.getTimeSeries().get("start/end").stream().filter(String.class::isInstance).toList());

		Path csv = dir.resolve("series.csv");
		series.writeToCsv(csv);
		// The CSV has a "time,nm" header, then the epoch second and value of each row.
		assertEquals(List.of("time,nm", "0,10.0", "3600,20.0", "7200,30.0"), Files.readAllLines(csv));
	}

	@Test
	void subsetInsideOneSampleIsWeightedByThePeriod() {
		// 600 to 1200 s is a sixth of the first hour, so 36 * 600 / 3600 = 6.
		DataFramishTimeSeries subset = series(36.0, 0.0).makeSubsetForPeriod(Instant.ofEpochSecond(600), Instant.ofEpochSecond(1200));
		assertEquals(6, subset.calculateColumnSum("nm"), 1e-9);
	}

	/** One "nm" value per hour from epoch second 0. */
	private static DataFramishTimeSeries series(double... values) {
		DataFramishTimeSeries series = new DataFramishTimeSeries();
		// log declares a checked exception; it is rethrown as an AssertionError so a setup failure
		// fails the test.
		try {
			for (int i = 0; i < values.length; i++) {
				series.log(3600L * i, "nm", values[i]);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		return series;
	}
}
