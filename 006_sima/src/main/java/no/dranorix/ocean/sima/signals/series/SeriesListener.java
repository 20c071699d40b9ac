/*
 * Callback told when an Updateable series has become dirty.
 */
package no.dranorix.ocean.sima.signals.series;

public interface SeriesListener {
	
	void onDirtySeries(Updateable updateable);

}
