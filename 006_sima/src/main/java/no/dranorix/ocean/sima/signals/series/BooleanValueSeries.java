package no.dranorix.ocean.sima.signals.series;

public interface BooleanValueSeries extends Series {
	boolean[] getValues();
}
