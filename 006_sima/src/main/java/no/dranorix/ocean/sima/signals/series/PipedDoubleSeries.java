/*
 * Base for equidistant series derived from one equidistant input: delta, start and size are read
 * from the input on every call rather than stored, and getInput exposes it.
 */
package no.dranorix.ocean.sima.signals.series;

public abstract class PipedDoubleSeries extends BufferedDoubleSeries implements PipedSeries, EquidistantSeries {
	
	protected final EquidistantSeries input;

	public PipedDoubleSeries(EquidistantSeries input) {
		this.input = input;
	}
	
	@Override
	public double getDelta() {
		return input.getDelta();
	}
	@Override
	public EquidistantSeries getInput() {
		return input;
	}
	@Override
	public double getStart() {
		return input.getStart();
	}
	@Override
	public int size() {
		return input.size();
	}
}
