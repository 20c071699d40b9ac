/*
 * Series exposing its content as one string through getValue().
 */
package no.dranorix.ocean.sima.signals.series;

public interface JsonSeries extends Series {

	String getValue();

}
