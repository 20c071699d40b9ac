/*
 * Checks a carbon intensity calculator set up for one 50000 DWT bulk vessel, with fuel columns
 * "hfo_t" (HFO) and "mdo_t" (diesel) and a distance column "nm". Hourly rows go into a
 * DataFramishTimeSeries. Each expected score is grams of CO2 per tonne-mile, that is 1e6 times CO2
 * tonnes over distance times DWT, computed overall and per calendar year. The tests also check
 * rating letters against a year's limits and which years have a required value.
 */
package no.dranorix.ocean.maritim.libgymir.ciicalculator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.Instant;
import java.util.Map;
import java.util.Set;

import no.dranorix.ocean.maritim.libgymir.logging.DataFramishTimeSeries;

import org.junit.jupiter.api.Test;

class J29CarbonIntensityTest {

	private static final int DWT = 50000;
	private final CiiCalculator calculator = new CiiCalculator.CiiCalculatorBuilder()
			.withVessel(new Vessel(VesselCategory.BULK, DWT))
			.withConsumer("hfo_t", FuelType.HFO)
			.withConsumer("mdo_t", FuelType.DIESEL)
			.withDistances("nm")
			.build();

	@Test
	void ratesAVoyageAcrossNewYear() throws Exception {
		long t = Instant.parse("2023-12-31T22:00:00Z").getEpochSecond();
		DataFramishTimeSeries series = new DataFramishTimeSeries();
		// Each row is {nm, hfo_t, mdo_t} at 22:00, 23:00, 00:00 and 01:00, and the all-zero last
		// row closes the third hour. Totals are 36 nm, 4 t HFO and 0.3 t diesel. The first two
		// rows (24 nm) fall in 2023 and the third (12 nm) in 2024.
		double[][] rows = { { 12, 1.0, 0.1 }, { 12, 1.0, 0.1 }, { 12, 2.0, 0.1 }, { 0, 0, 0 } };
		for (int i = 0; i < rows.length; i++) {
			series.log(t + 3600 * i, "nm", rows[i][0]);
			series.log(t + 3600 * i, "hfo_t", rows[i][1]);
			series.log(t + 3600 * i, "mdo_t", rows[i][2]);
		}

		CiiResult result = calculator.calculateCiiResult(series);

		// Expected CO2 in tonnes, taking 3.114 t per tonne of HFO and 3.206 t per tonne of diesel.
		double co2 = 4.0 * 3.114 + 0.3 * 3.206;
		assertEquals(1e6 * co2 / (36.0 * DWT), result.ciiScore(), 1e-9);
		assertEquals(Set.of(2023, 2024), result.ciiYearResults().keySet());
		assertEquals(1e6 * (2 * 3.114 + 0.2 * 3.206) / (24.0 * DWT), result.ciiYearResults().get(2023).ciiScore(), 1e-3);
		assertEquals(1e6 * (2 * 3.114 + 0.1 * 3.206) / (12.0 * DWT), result.ciiYearResults().get(2024).ciiScore(), 1e-9);
		assertEquals("D", result.ciiYearResults().get(2023).rating());
		assertEquals("E", result.ciiYearResults().get(2024).rating());
	}

	@Test
	void ratingLettersFollowTheYearsLimits() throws Exception {
		Map<String, Double> limits = calculator.getRatingLimitsForYear(2025);
		assertEquals(Set.of("A", "B", "C", "D"), limits.keySet());
		assertEquals("A", rate(2025, 0.5 * limits.get("A")));
		// A score exactly at C's limit still rates C, so each limit is inclusive. Just above it
		// the rating is D, and just above D's limit it is E.
		assertEquals("C", rate(2025, limits.get("C")));
		assertEquals("D", rate(2025, 1.001 * limits.get("C")));
		assertEquals("E", rate(2025, 1.001 * limits.get("D")));
	}

	@Test
	void requiredCiiExistsFor2019To2026Only() {
		// The 2026 requirement is 89% of the 2019 one. Years outside 2019 to 2026 throw
		// IllegalArgumentException, for a rating as well.
		assertEquals(calculator.getRequiredCiiForYear(2019) * 0.89, calculator.getRequiredCiiForYear(2026), 1e-12);
		assertThrows(IllegalArgumentException.class, () -> calculator.getRequiredCiiForYear(2018));
		assertThrows(IllegalArgumentException.class, () -> calculator.getRequiredCiiForYear(2027));
		assertThrows(IllegalArgumentException.class, () -> rate(2027, 1));
	}

	/** The year's rating of one hour of sailing 100 nm on HFO at the given score. */
	private String rate(int year, double score) throws Exception {
		long t = Instant.parse(year + "-06-01T00:00:00Z").getEpochSecond();
		DataFramishTimeSeries series = new DataFramishTimeSeries();
		series.log(t, "nm", 100.0);
		// Solves the HFO tonnes back from the score: score = 1e6 * hfo * factor / (100 * DWT). For
		// score 1 that gives 5 t divided by the HFO factor.
		series.log(t, "hfo_t", score * 100 * DWT / 1e6 / FuelType.HFO.getCo2ConversionFactor());
		series.log(t, "mdo_t", 0.0);
		// The zero-distance row one hour later closes the single sailed hour.
		series.log(t + 3600, "nm", 0.0);
		return calculator.calculateCiiResult(series).ciiYearResults().get(year).rating();
	}
}
