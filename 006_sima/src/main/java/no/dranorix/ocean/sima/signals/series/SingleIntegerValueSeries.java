/*
 * One int viewed as both integer and double series: getInts, get and getValues all derive from
 * getInt(), widening to double where needed.
 */
package no.dranorix.ocean.sima.signals.series;

public interface SingleIntegerValueSeries extends IntegerValueSeries, SingleDoubleValueSeries {

	int getInt();

	@Override
	default int[] getInts(){
		return new int[] {this.getInt()};
	}

	@Override
	default int size() {
		return 1;		
	}

	@Override
	default double get() {
		return this.getInt();
	}

	@Override
	default double[] getValues(){
		return new double[] {this.getInt()};
	}
	
}
