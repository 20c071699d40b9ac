/*
 * A string attribute marked as holding a date.
 */
package no.dranorix.ocean.dmt;

public interface DateAttribute extends StringAttribute {
}
