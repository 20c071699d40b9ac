/*
 * Adapts the CSV importer to co-simulation output files. Each signal goes into a child container
 * named after the file name's prefix, and a signal named "Time" gets the x unit "s". After the
 * base reshape, if a time signal exists with evenly spaced samples, every CSVSeries under the
 * container gets that start and step and becomes time-based.
 */
package no.dranorix.ocean.cosim.run;

import java.io.File;
import java.util.Arrays;
import java.util.Optional;

import no.marintek.sima.model.utility.MathUtil;
import no.marintek.sima.post.signal.CSVItemImporter;
import no.dranorix.ocean.sima.signals.series.Series;
import no.dranorix.ocean.sima.signals.series.SeriesUtil;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItemContainer;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;
import no.dranorix.ocean.sima.signals.signal.SignalItemUtil;

public class CoSimSignalItemImporter extends CSVItemImporter {

	@Override
	protected Signal addSignal(File file, SignalItemContainer container, String name, Series series, String yunit) {
		String fmuName = getFMUNameFrom(file);
		SignalItemContainer fmuChild = container.getOrCreateChild(fmuName);
		
		Signal signal = SignalItemFactory.createSignal(name, series);
		if (isX(signal)) {
			signal.setXUnit("s");
		} else {
			// This "-" may later be replaced by "s" in setTimeProperties when the time column is
			// evenly spaced.
			signal.setXUnit("-");
		}
		signal.setYUnit(yunit);
		fmuChild.addSignal(signal);
        return signal;
	}

	protected boolean isX(Signal signal) {
		return "Time".equals(signal.getName());
	}

	/**
	 * Takes the text before the first underscore: "ship_out.csv" gives "ship". With no underscore,
	 * or one at index 0, the whole trimmed name, extension included, is used.
	 */
	private String getFMUNameFrom(File file) {
		String fmuName = file.getName().trim();
		int idx = fmuName.indexOf("_");
		if (idx > 0) {
			return fmuName.substring(0,idx);
		}
		return fmuName;
	}

	
	@Override
	protected void reshape(File file, SignalItemContainer container, Optional<Signal> timeSignal) {
		super.reshape(file, container, timeSignal);
		timeSignal.ifPresent(time -> setTimeOnOtherSignals(container, time));
	}

	private void setTimeOnOtherSignals(SignalItemContainer container, Signal timeSignal) {
		Series timeSeries = timeSignal.getSeries();
		// An empty time column leaves all signals as they are.
		if (timeSeries.size()==0) {
			return;
		}
		double[] time = SeriesUtil.getY(timeSeries);
		if (isEquidistant(time)) {
			// A single sample gives dt 0, since isEquidistant accepts it.
			double dt = time.length > 1 ? time[1]-time[0] : 0;
			double tStart = time[0];
			SignalItemUtil.visitSignals(Arrays.asList(container), signal -> setTimeProperties(signal, tStart, dt));
		}
	}

	private void setTimeProperties(Signal signal, double start, double dt) {
		Series series = signal.getSeries();
		// Series of other types are left without start, step or unit changes.
		if (series instanceof CSVSeries) {
			CSVSeries csvSeries = (CSVSeries) series;
			csvSeries.setStart(start);
			csvSeries.setDelta(dt);
			signal.setXUnit("s");
		}
	}

	/**
	 * Compares each interval with the first one at relative tolerance 1e-4: 0, 0.1, 0.2, 0.3
	 * passes, while 0, 0.1, 0.25 fails at the second interval. Arrays of length 0 or 1 count as
	 * equidistant.
	 */
	private boolean isEquidistant(double[] time) {
		if (time.length > 1) {
			double dt = time[1]-time[0];
			for (int i = 1; i < time.length-1; i++) {
				double dt2 = time[i+1]-time[i];
				if (!MathUtil.isEqualByFactor(dt, dt2, 1e-4)) {
					return false;
				}
			}
		}
		return true;
	}

}
