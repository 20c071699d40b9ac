/*
 * Bundles a whole-period result: the last running score, the annotated series and one result per
 * calendar year.
 */
package no.dranorix.ocean.maritim.libgymir.ciicalculator;

import java.util.Map;

import no.dranorix.ocean.maritim.libgymir.logging.DataFramishTimeSeries;

public record CiiResult(Vessel vessel, double ciiScore, DataFramishTimeSeries timeSeriesWithRunningCiiRating,
    Map<Integer, CiiYearResult> ciiYearResults) {
}
