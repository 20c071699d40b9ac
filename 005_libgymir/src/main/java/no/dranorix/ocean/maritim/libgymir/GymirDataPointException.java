package no.dranorix.ocean.maritim.libgymir;

/**
 * Those methods on the GymirDataMap that can lead to exceptions,
 * return this type of exception.
 * Methods calling those methods will have to be
 * defined to handle this exception
 */
public class GymirDataPointException extends Exception {

    /**
     * Checked exception: callers must catch it or declare it.
     */
    public GymirDataPointException(String message) {
        super(message);
    }
}
