/*
 * Presents an XY double series with its X and Y values converted to display units as they are
 * copied out. The scale factor for each unit comes from the unit engine, and "rad/s" is further
 * converted by the user's frequency preference to Hz, period or rad/s. The Signal constructor
 * first coerces the signal's series into XY form, and copyAndDetach snapshots the converted values
 * into plain arrays.
 */
package no.dranorix.ocean.sima.signals.series;

import no.marintek.sima.Frequency;
import no.marintek.sima.UnitPreference;
import no.marintek.sima.model.units.UnitEngine;
import no.marintek.sima.model.units.UnitService;
import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;
import no.dranorix.ocean.sima.signals.managed_buffers.ManagedBufferFactory;
import no.dranorix.ocean.sima.signals.signal.Signal;

import org.eclipse.core.runtime.IStatus;

public class UnitAwareXYDoubleSeries implements XYDoubleSeries {

	private final XYDoubleSeries ds;

	private final String xUnit;

	private final String yUnit;

	public UnitAwareXYDoubleSeries(Signal item) {
		// wrap adapts an equidistant or plain value series into XY form; an unsupported series
		// type throws here.
		this.ds = wrap(item.getSeries());
		this.xUnit = item.getXUnit();
		this.yUnit = item.getYUnit();
	}

	public UnitAwareXYDoubleSeries(XYDoubleSeries series, final String xUnit, final String yUnit) {
		this.ds = series;
		this.yUnit = yUnit;
		this.xUnit = xUnit;
	}

	@Override
	public void copyXTo(IManagedDoubleBuffer resBuffer) {
		ds.copyXTo(resBuffer);
		// Scaling runs in place on the freshly copied buffer, so the wrapped series keeps its own
		// values and each call converts the raw data again.
		scale(resBuffer.getBuffer(), this.xUnit);
	}

	@Override
	public void copyYTo(IManagedDoubleBuffer resBuffer) {
		ds.copyYTo(resBuffer);
		final double[] values = resBuffer.getBuffer();
		scale(values, this.yUnit);
	}

	private void scale(double[] values, final String unit) {
		final UnitEngine unitEngine = UnitService.getService().getUnitEngine();
		final double factor = unitEngine.getFactor(unit);
		// Only this exact unit string uses the frequency preference; any other unit is just
		// multiplied by its factor.
		final boolean frequencyDomain = "rad/s".equals(unit);
		if(frequencyDomain) {
			final UnitPreference preference = UnitPreference.getPreference();
			final Frequency frequency = preference.getFrequency();
			scale(values, factor, frequency);
		} else {
			scale(values, factor);
		}
	}

	private void scale(double[] values, double factor) {
		for(int i=0;i<values.length;i++)
			values[i] *= factor;
	}

	private void scale(double[] values, double factor, Frequency frequency) {
		switch(frequency) {
			case HZ:
				// Converts angular frequency to Hz: with factor 1, a value of 2π rad/s becomes 1
				// Hz.
				scale(values, factor / (Math.PI * 2));
				break;
			case PERIOD:
				toPeriod(values, factor);
				break;
			case RAD:
				scale(values, factor);
				break;
			default:
				throw new IllegalArgumentException("Unexpected value: " + frequency);
		}
	}

	/**
	 * Each value times the factor gives rad/s, then Hz, then period = 1/Hz. Example: π rad/s gives
	 * 0.5 Hz and a period of 2 s.
	 */
	private void toPeriod(double[] values, double factor) {
		for(int i=0;i<values.length;i++) {
			final double freq = factor*values[i];
			final double hz = freq / (Math.PI * 2);
			// A zero frequency has no finite period, so it is stored as NaN rather than dividing
			// by zero.
			if (freq == 0) {
				values[i] = Double.NaN;
			} else {
				final double period = 1.0 / hz;
				values[i] = period;
			}
		}
	}

	/**
	 * An XYDoubleSeries is matched first and used with its own X values. A series with only values
	 * gets X = 1..n, so three values get X {1, 2, 3}. Any other type throws
	 * IllegalArgumentException.
	 */
	private XYDoubleSeries wrap(Series series) {
		if (series instanceof XYDoubleSeries) {
			final XYDoubleSeries xy = (XYDoubleSeries) series;
			return xy;
		} else if (series instanceof EquidistantSeries) {
			return new XYDoubleSeries2Wrapper((EquidistantSeries) series);
		} else if (series instanceof DoubleValueSeries) {
			final DoubleValueSeries dv = (DoubleValueSeries) series;
			final double[] y = dv.getValues();
			final double[] x = new double[y.length];
			for (int i = 0; i < x.length; i++) {
				x[i] = i + 1;
			}
			return new ArrayXYDoubleSeries(x, y);
		} else
			throw new IllegalArgumentException("Unsupported series type \"" + series.getClass().getName() + "\"");
	}

	@Override
	public int size() {
		return this.ds.size();
	}

	@Override
	public IStatus getStatus() {
		return this.ds.getStatus();
	}

	@Override
	public Series copyAndDetach() {
		// Both buffers are closed when the method returns, so the converted arrays are cloned to
		// give the new series arrays independent of the buffers.
		try (IManagedDoubleBuffer xBuff = ManagedBufferFactory.getFactory().createManagedDoubleBuffer(this)) {
			try (IManagedDoubleBuffer yBuff = ManagedBufferFactory.getFactory().createManagedDoubleBuffer(this)) {
				this.copyXTo(xBuff);
				this.copyYTo(yBuff);
				final double[] x = xBuff.getBuffer();
				final double[] y = yBuff.getBuffer();
				final ArrayXYDoubleSeries series = new ArrayXYDoubleSeries(x.clone(), y.clone());
				return series;
			}

		}
	}

	/**
	 * Adapts an equidistant series to XY form. X is generated as start + delta·i, so start 0 and
	 * delta 0.5 give 0, 0.5, 1.0; Y is copied straight from the series.
	 */
	private static final class XYDoubleSeries2Wrapper implements XYDoubleSeries {

		private final EquidistantSeries series;

		public XYDoubleSeries2Wrapper(EquidistantSeries series) {
			this.series = series;
		}

		@Override
		public void copyXTo(IManagedDoubleBuffer resBuffer) {
			final double[] output = resBuffer.getBuffer(this.series.size());
			for(int i=0;i<output.length;i++)
				output[i] = this.series.getStart() + (this.series.getDelta()*i);
		}

		@Override
		public void copyYTo(IManagedDoubleBuffer resBuffer) {
			this.series.copyTo(resBuffer);
		}

		@Override
		public int size() {
			return this.series.size();
		}
		@Override
		public IStatus getStatus() {
			return this.series.getStatus();
		}
		@Override
		public Series copyAndDetach() {
			// The detached copy is cast back to EquidistantSeries so it can be wrapped again.
			return new XYDoubleSeries2Wrapper((EquidistantSeries)this.series.copyAndDetach());
		}

	}

}
