/*
 * Holds one calendar year's final running score, its letter rating and its annotated series.
 */
package no.dranorix.ocean.maritim.libgymir.ciicalculator;

import no.dranorix.ocean.maritim.libgymir.logging.DataFramishTimeSeries;

public record CiiYearResult(Vessel vessel, int year, double ciiScore, String rating,
    DataFramishTimeSeries timeSeriesWithRunningCiiRating) {
}
