/*
 * Collects each logged simulation state into an in-memory DataFramishTimeSeries, with one row per
 * state instant and one column per lower-cased loggable key. Callers read the result through
 * getTimeSeries afterwards. Any failure to read or store a state ends the process through
 * ErrorLogger.
 */
package no.dranorix.ocean.maritim.libgymir.logging;

import java.util.Map;

import no.dranorix.ocean.maritim.libgymir.GymirDataPointException;
import no.dranorix.ocean.maritim.libgymir.GymirState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataFramishTimeSeriesLogger implements TimeseriesLogger {
    private static final Logger LOG = LoggerFactory.getLogger(DataFramishTimeSeriesLogger.class);
    private DataFramishTimeSeries timeSeries;
    
    public DataFramishTimeSeries getTimeSeries(){
        return this.timeSeries;
    }

    @Override
    public void log(GymirState gymirState) {
        // Created on the first log call, so getTimeSeries returns null until then.
        if (timeSeries == null) {
            timeSeries = new DataFramishTimeSeries();
        }
        
        Map<String, Object> loggable = null;
        try {
            loggable = gymirState.getLoggable();
        } catch (GymirDataPointException e) {
            ErrorLogger.logErrorAndExit("Could not retrieve loggable object from GymirState for " + gymirState.getInstant().toString()
                    + " (Epoch second "+ gymirState.getInstant().getEpochSecond() + ")", LOG, e);
            return;
        }
        
        for (Map.Entry<String, Object> entry : loggable.entrySet()) {
            try {
                // Values are stored as given; a state earlier than the last logged one throws and
                // ends the process.
                timeSeries.log(gymirState.getInstant().getEpochSecond(), entry.getKey().toLowerCase(), entry.getValue());
            } catch (DataFramishTimeSeriesException e) {
                ErrorLogger.logErrorAndExit("Could not log data point for " + gymirState.getInstant().toString() +
                        " (Epoch second " + gymirState.getInstant().getEpochSecond() + ")", LOG, e);
            }
        }
    }

    @Override
    public void close(GymirState gymirState) {
        // Adding any row already sets the end, so this takes effect only when the series holds no
        // rows.
        if (timeSeries.getTimeSeriesEnd() == null) {
            timeSeries.setTimeSeriesEnd(gymirState.getInstant());
        }
    }
    
}
