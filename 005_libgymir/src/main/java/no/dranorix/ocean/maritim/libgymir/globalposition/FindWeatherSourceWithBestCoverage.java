/*
 * Picks, for one instant and position, the weather data map from whichever source leaves the
 * fewest variables undefined, and stamps it with a "weather source" entry. Sources are asked in
 * list order, and the first one with full coverage is returned at once. Otherwise the best one is
 * kept, and ties go to the earlier source. Null results are logged and skipped, and null is
 * returned when no source answers at all.
 */
package no.dranorix.ocean.maritim.libgymir.globalposition;

import java.time.Instant;
import java.util.List;

import no.dranorix.ocean.maritim.libgymir.GymirDataMap;
import no.dranorix.ocean.maritim.libgymir.GymirDataPointException;
import no.dranorix.ocean.maritim.libgymir.GymirWeather;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindWeatherSourceWithBestCoverage {
    private static final Logger LOG = LoggerFactory.getLogger(FindWeatherSourceWithBestCoverage.class);

    public GymirDataMap find(List<GymirWeather> weathers,Instant instant, GlobalPosition position){
        GymirDataMap weatherDataPoint= null;
        // Starts at Integer.MAX_VALUE so that any real count from the first non-null result
        // replaces it.
        Integer leastVariablesWithoutCoverageSoFar = Integer.MAX_VALUE;
        GymirDataMap bestWeatherDataPointSoFar = null;
        GymirWeather bestWeatherSoFar = null;
        for (GymirWeather weather : weathers){
            weatherDataPoint = weather.evaluateWeather(instant,position);
            if (weatherDataPoint == null) {
                LOG.error("Weather source " + weather.getName() + " returned null object for instant " +
                        instant.toString() + " at position " + position.toString());
                continue;
            }
            int variablesWithoutCoverage = weatherDataPoint.countUndefinedVariables();
            if (variablesWithoutCoverage == 0){
                try {
                    weatherDataPoint.putValue("weather source", weather.getName());
                } catch (GymirDataPointException e) {
                    LOG.warn("Could not set weather source in GymirDataMap." + e.getMessage());
                }
                return weatherDataPoint;
            }
            // Strict less-than keeps the earlier source on ties: with counts A=3, B=1, C=1, B is
            // chosen.
            if (variablesWithoutCoverage < leastVariablesWithoutCoverageSoFar){
                leastVariablesWithoutCoverageSoFar = variablesWithoutCoverage;
                bestWeatherDataPointSoFar = weatherDataPoint;
                bestWeatherSoFar = weather;
            }
        }
        // Reached when every source returned null or the list was empty.
        if (bestWeatherDataPointSoFar == null) {
            LOG.warn("No weather source returned data for instant " + instant + " at position " + position);
            return null;
        }
        // Every variable of the best map is undefined, so even the best source gives no coverage;
        // the map is still returned, but it is tagged with a warning instead of a source name.
        if (leastVariablesWithoutCoverageSoFar == bestWeatherDataPointSoFar.getVariableNames().size()){
            try {
                bestWeatherDataPointSoFar.putValue("weather source", "WARNING: No coverage");
            } catch (GymirDataPointException e) {
                LOG.warn("Could not set weather source in GymirDataMap." + e.getMessage());
            }
            LOG.warn("One or more weather variables returned NaN for all weather sources.");
            return bestWeatherDataPointSoFar;
        }
        try {
            bestWeatherDataPointSoFar.putValue("weather source",bestWeatherSoFar.getName());
        } catch (GymirDataPointException e) {
            LOG.warn("Could not set weather source in GymirDataMap." + e.getMessage());
        }
        return bestWeatherDataPointSoFar;
    }
}
