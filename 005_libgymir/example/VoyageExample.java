/*
 * Example run of the voyage library (README, "Voyage library example"): a vessel, a weather source
 * and a leg of two waypoints are simulated with the CSV logger; the logged series is read back and
 * rated for CII. Run by `mvn -B -q -pl 005_libgymir compile exec:exec` (Java's single-file launch).
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import no.dranorix.ocean.maritim.libgymir.GymirDataMap;
import no.dranorix.ocean.maritim.libgymir.GymirDataPointException;
import no.dranorix.ocean.maritim.libgymir.GymirSimulation;
import no.dranorix.ocean.maritim.libgymir.GymirState;
import no.dranorix.ocean.maritim.libgymir.GymirVessel;
import no.dranorix.ocean.maritim.libgymir.GymirWeather;
import no.dranorix.ocean.maritim.libgymir.SailingLeg;
import no.dranorix.ocean.maritim.libgymir.ciicalculator.CiiCalculator;
import no.dranorix.ocean.maritim.libgymir.ciicalculator.CiiResult;
import no.dranorix.ocean.maritim.libgymir.ciicalculator.FuelType;
import no.dranorix.ocean.maritim.libgymir.ciicalculator.Vessel;
import no.dranorix.ocean.maritim.libgymir.ciicalculator.VesselCategory;
import no.dranorix.ocean.maritim.libgymir.globalposition.GlobalPosition;
import no.dranorix.ocean.maritim.libgymir.logging.AppendToCSVTimeseriesLogger;
import no.dranorix.ocean.maritim.libgymir.logging.DataFramishTimeSeries;

public class VoyageExample {

	/** Burns fuel (tonnes per hour) from its speed and the wind. */
	static class Bulker extends GymirVessel {
		Bulker() {
			super("bulker", "fuel_tph");
		}

		@Override
		public GymirDataMap evaluatePerfomance(GymirState state, GymirDataMap weather) {
			GymirDataMap map = super.evaluatePerfomance(state, weather);
			try {
				double speed = map.getNumericValue("speed_ms");
				map.putValue("fuel_tph", Math.pow(speed / 6, 3) + 0.02 * weather.getNumericValue("wind_ms"));
			} catch (GymirDataPointException e) {
				throw new IllegalStateException(e);
			}
			return map;
		}

		@Override
		public void commitGymirState(GymirState oldState, GymirState newState) {
		}
	}

	/** Wind that changes every full hour. */
	static class HourlyWind extends GymirWeather {
		HourlyWind() {
			super("hourly wind", "wind_ms");
		}

		@Override
		public GymirDataMap evaluateWeather(Instant instant, GlobalPosition position) {
			GymirDataMap map = getGymirDataMapFactory().getNewGymirDataMap();
			try {
				map.putValue("wind_ms", 8 + 4 * Math.sin(instant.getEpochSecond() / 3600 / 3.0));
			} catch (GymirDataPointException e) {
				throw new IllegalStateException(e);
			}
			map.setNextInstant(instant.truncatedTo(ChronoUnit.HOURS).plus(1, ChronoUnit.HOURS));
			return map;
		}

		@Override
		public void commitGymirState(GymirState oldState, GymirState newState) {
		}
	}

	public static void main(String[] args) throws Exception {
		Path csv = args.length > 0 ? Path.of(args[0]) : Files.createTempFile("voyage", ".csv");
		Files.createDirectories(csv.toAbsolutePath().getParent());

		SailingLeg first = new SailingLeg();
		first.setGlobalPosition(new GlobalPosition(57.0, 7.0));
		first.setTargetSailingSpeed(6.0);
		SailingLeg second = new SailingLeg();
		second.setGlobalPosition(new GlobalPosition(57.5, 9.5));
		second.setTargetSailingSpeed(6.0);
		first.setNextWaypoint(second);

		GymirSimulation simulation = new GymirSimulation();
		simulation.setGymirVessel(new Bulker());
		simulation.setupWeather(List.of(new HourlyWind()));
		simulation.setFirstSailingLeg(first);
		simulation.setTimeseriesLogger(new AppendToCSVTimeseriesLogger(csv.toString()));
		simulation.simulate(new GlobalPosition(58.0, 5.0), Instant.parse("2024-03-01T00:00:00Z"));

		// The CSV holds "epochSecond,name,value" lines; close() ends it with the final position
		// and "epochSecond,simulation end".
		TreeMap<Long, Map<String, Double>> rows = new TreeMap<>();
		for (String line : Files.readAllLines(csv)) {
			String[] field = line.split(",");
			if (field.length == 3 && field[2].matches("[-0-9.e]+")) {
				rows.computeIfAbsent(Long.parseLong(field[0]), t -> new TreeMap<>()).put(field[1], Double.parseDouble(field[2]));
			}
		}

		// Each row holds the speed and fuel rate of the step that starts there: log the step's
		// distance (nautical miles) and fuel (tonnes) for the CII calculation.
		DataFramishTimeSeries series = new DataFramishTimeSeries();
		List<Long> times = new ArrayList<>(rows.keySet());
		for (int i = 0; i < times.size(); i++) {
			long t = times.get(i);
			for (var value : rows.get(t).entrySet()) {
				series.log(t, value.getKey(), value.getValue());
			}
			if (i + 1 < times.size()) {
				long seconds = times.get(i + 1) - t;
				series.log(t, "distance_nm", rows.get(t).get("speed_ms") * seconds / 1852);
				series.log(t, "fuel_t", rows.get(t).get("fuel_tph") * seconds / 3600);
			}
		}

		CiiResult cii = new CiiCalculator.CiiCalculatorBuilder()
				.withVessel(new Vessel(VesselCategory.BULK, 50000))
				.withConsumer("fuel_t", FuelType.HFO)
				.withDistances("distance_nm")
				.build()
				.calculateCiiResult(series);

		Map<String, Double> end = rows.lastEntry().getValue();
		System.out.println("Time series: " + csv);
		System.out.println("End: " + Instant.ofEpochSecond(rows.lastKey()) + " at "
				+ new GlobalPosition(end.get("latitude"), end.get("longitude")));
		System.out.printf("Sailed %.1f nm, %.1f t HFO%n", series.calculateColumnSum("distance_nm"),
				series.calculateColumnSum("fuel_t"));
		cii.ciiYearResults().values().forEach(year -> System.out.printf(
				"CII %d: %.3f g CO2/(DWT nm), rating %s%n", year.year(), year.ciiScore(), year.rating()));
	}
}
