package no.dranorix.ocean.sima.signals.series;

/**
 * Base interface for a series consisting of String values.
 *
 */
public interface StringValueSeries extends Series 
{
	
	/**
	 * Returns an array with all the String values.
	 *
	 * @return the values of the series
	 */
	public String[] getValues();

}
