package no.dranorix.ocean.maritim.libgymir.logging;

/**
 * Checked exception for out-of-order timestamps or misaligned columns in a time series.
 */
public class DataFramishTimeSeriesException extends Exception {
    public DataFramishTimeSeriesException(String message){
        super(message);
    }
}
