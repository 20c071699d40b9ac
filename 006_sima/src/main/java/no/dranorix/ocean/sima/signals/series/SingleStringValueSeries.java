/*
 * Series of one String from get(); size, getValues and copyAndDetach derive from it, the copy
 * freezing the current value in a constant series.
 */
package no.dranorix.ocean.sima.signals.series;

public interface SingleStringValueSeries extends StringValueSeries {

	String get();

	@Override
	default int size() {
		return 1;
	}

	@Override
	default String[] getValues(){
		return new String[] {this.get()};
	}
	
	@Override
	default Series copyAndDetach() {
		return new ConstantStringValueSeries(this.get());
	}

}
