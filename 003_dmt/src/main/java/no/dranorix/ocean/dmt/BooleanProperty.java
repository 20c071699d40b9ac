/*
 * A named property carrying one boolean value.
 */
package no.dranorix.ocean.dmt;

public interface BooleanProperty extends Property {

    boolean isValue();
    void setValue(boolean value);
}
