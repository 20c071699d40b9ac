package no.dranorix.ocean.sima.signals.series;

/**
 * Specialization of a StringValueSeries.
 *
 */
public interface StringArraySeries extends StringValueSeries
{

}
