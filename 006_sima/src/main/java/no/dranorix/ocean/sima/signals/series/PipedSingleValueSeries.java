/*
 * Single double value derived from one input series fixed at construction; subclasses compute it
 * in doGet().
 */
package no.dranorix.ocean.sima.signals.series;

public abstract class PipedSingleValueSeries extends SingleUpdateableDoubleValueSeries implements PipedSeries, Series {

	private final Series input;

	public PipedSingleValueSeries(Series input) {
		this.input = input;
	}

	@Override
	public final Series getInput() {
		return input;
	}

}
