package no.dranorix.ocean.sima.signals.series;

import java.util.List;

/**
 * Implemented by series that can report their differences from another series.
 */
public interface ComparableSeries {
	/**
	 * List of issues if something is not equal. 
	 * Empty list if it's equal.
	 */
	List<String> compare(Series other);
}
