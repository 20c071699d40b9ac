package no.dranorix.ocean.maritim.libgymir;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import no.dranorix.ocean.maritim.libgymir.logging.ErrorLogger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GymirDataMap is a container class with a fixed set of data variable names,
 * declared at construction. Values may only be put for declared variable names.
 */
public class GymirDataMap {

    private static final Logger LOG = LoggerFactory.getLogger(GymirDataMap.class);
    private Instant nextInstant;
    private final Map<String, Object> values;

    /**
     * The package private constructor is called by the GymirDataMapFactory.
     * All variables are initialized to Double NaN.
     * @param variables An array of Strings with supported variable names
     */
    GymirDataMap(String... variables) {
        // A HashMap holds the values, and its keys are fixed here: putValue only replaces values
        // and never adds a key.
        values = new HashMap<>();

        for (String variableName : variables) {
            // Every declared name starts out undefined (NaN), so countUndefinedVariables equals
            // the number of names until values are put.
            values.put(variableName, Double.NaN);
        }
        // Instant.MAX means no update is scheduled. In the simulation step this candidate then
        // never wins over a finite instant.
        nextInstant = Instant.MAX;
    }

    public Instant getNextInstant() {
        return nextInstant;
    }

    public void setNextInstant(Instant nextInstant) {
        this.nextInstant = nextInstant;
    }

    /**
     * Retrieves the set of variable names for data values exchanged in the current context.
     * @return a Set of strings with the variables available in the current context
     */
    public Set<String> getVariableNames() {
        // This is the live key view of the backing map, not a copy. It always matches the names
        // declared at construction.
        return values.keySet();
    }

    /**
     * Registers a value and its key in the encapsulated container.
     * @param variableName String with variable name. Only variable names that have been predefined for the
     *                     current context is allows.
     * @param value An Object with data.
     * @throws GymirDataPointException if the variableName is not previously declared.
     *                                 The calling method will have to handle this exception.
     */
    public void putValue(String variableName, Object value) throws GymirDataPointException {
        // Rejecting undeclared names keeps every map from one factory on the same key set, which
        // concatenate relies on.
        if (!values.containsKey(variableName)) {
            throw new GymirDataPointException("Variable name " + variableName +
                    " not declared. Only allowed to put and update values to existing variable names.");
        }

        // Null values are replaced with NaN. In Java, eg String NaN is not allowed, Double NaN is.
        if (value == null) {
            // Storing NaN instead of null means isUndefined and concatenate treat "no value" the
            // same way, whichever one the caller passed.
            value = Double.NaN;
        }

        values.put(variableName, value);
    }

    /**
     * Retrieves a generic Object from a data point
     * @param variableName the variable name for the data type requested
     * @return an Object with the value for the variable name requested
     * @throws GymirDataPointException if the object does not hold a value for the variable name requested
     */
    public Object getValue(String variableName) throws GymirDataPointException {
        if (values.containsKey(variableName)) {
            // A declared name that was never set returns Double NaN, not null.
            return values.get(variableName);
        }

        // If unable to retrieve value, then throw exception (up to caller then to decide what to do - log, continue, exit)
        throw new GymirDataPointException("Variable name " + variableName + " not declared.");
    }

    /**
     * Retrieves the value and converts it to Double if it is a Number subtype
     * @param variableName the variable name for which the value shall be retrieved
     * @return the value as Double
     * @throws GymirDataPointException if the variable name is not declared or the value is not a Number
     */
    public Double getNumericValue(String variableName) throws GymirDataPointException {

        // Double cast
        if (values.containsKey(variableName)) {
            Object o = values.get(variableName);
            // Any Number subtype (Integer, Long, Float, etc.) is widened to double. An unset value
            // is the Double NaN default, so it comes back as NaN and does not throw.
            if (o instanceof Number n) {
                return n.doubleValue();
            }

            // If not Number, then return exception with type that could not be case to Number
            throw new GymirDataPointException("Variable name " + variableName +
                    " is of type " + o.getClass().getSimpleName() +
                    ". Only subtypes of Number can be retrieved using getNumericValue method.");
        }

        // If unable to retrieve value, then throw exception (up to caller then to decide what to do - log, continue, exit)
        throw new GymirDataPointException("Variable name " + variableName + " not declared.");
    }

    /**
     * Count the entries of undefined (null) or NaN values.
     * @return the number of occurences of null or NaN for the given GymirData object
     */
    public int countUndefinedVariables() {
        // Only null and Double NaN count. Float NaN and other values count as defined.
        int occurences = 0;
        for (Object o : values.values()) {
            if (isUndefined(o)) {
                occurences++;
            }
        }
        return occurences;
    }

    /**
     * Concatenates this instance with the incoming GymirData instance.
     * Defined incoming values overwrite the values of this instance.
     * @param gymirDataPoint the object to be concatenated to this
     */
    public void concatenate(GymirDataMap gymirDataPoint) {
        // Iterates this map's keys. The incoming map must declare each of them, and any extra keys
        // it has are ignored.
        for (Map.Entry<String, Object> entry : this.values.entrySet()) {

            // Retrieve incoming value
            Object incomingValue = null;
            try {
                // On the exception path incomingValue stays null, and the existing value is kept.
                incomingValue = gymirDataPoint.getValue(entry.getKey());
            } catch (GymirDataPointException e) {
                // If there is a mismatch in the allowed values for the instances, then log and exit
                ErrorLogger.logErrorAndExit("Tried to concatenate GymirDataPoints with different keys", LOG);
            }

            // If incoming data does not have a value for this variable, keep the existing value
            // Otherwise (i.e. incoming data with value for this variable), update new GymirData
            if (!isUndefined(incomingValue)) {
                // Replacing the value of an existing key is not a structural change to a HashMap,
                // so doing it while iterating entrySet is allowed.
                this.values.put(entry.getKey(), incomingValue);
            }
        }
    }

    /**
     * Small helper method for null or NaN checks of objects
     * @param o the object to be checked
     * @return the boolean value of true if the object is null or NaN
     */
    private boolean isUndefined(Object o) {
        if (o == null) {
            return true;
        }

        // Only a Double NaN counts here. A Float NaN is treated as a defined value.
        return o instanceof Double && Double.isNaN((Double) o);
    }

    /**
     * Protected method giving access to the entire map of values,
     * but restricted to the package / subclasses of GymirDataMap
     * @return a Map<String, Object> containing all values
     */
    protected Map<String, Object> getValues() {
        // The backing map itself is returned. Puts made through it skip the declared-name check in
        // putValue.
        return values;
    }
}
