/*
 * A named property carrying one string value.
 */
package no.dranorix.ocean.dmt;

public interface StringProperty extends Property {

    String getValue();
    void setValue(String value);
}
