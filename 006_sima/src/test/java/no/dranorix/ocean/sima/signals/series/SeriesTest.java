/*
 * Checks several series parts: values piped through a function, statistics with worked numbers,
 * pooled managed buffers, and error reporting from a failing update. It also covers sorting XY
 * pairs and converting frequency x values by a unit preference. That preference is shared, so the
 * last test ends by setting RAD again.
 */
package no.dranorix.ocean.sima.signals.series;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import no.marintek.sima.Frequency;
import no.marintek.sima.UnitPreference;
import no.marintek.sima.model.utility.SIMAStatusException;
import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;
import no.dranorix.ocean.sima.signals.managed_buffers.ManagedBufferFactory;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

class SeriesTest {

	@Test
	void J20_seriesStatisticsAndPooledBuffers() {
		// Values 1, 2, 3, 6 with x step 0.5 from 10, as the x check below confirms.
		ConstantDoubleArraySeries input = new ConstantDoubleArraySeries(new double[] { 1, 2, 3, 6 }, 0.5, 10);
		FunctionalPipedDoubleSeries doubled = new FunctionalPipedDoubleSeries(input) {
			@Override
			protected double function(double value) {
				return 2 * value;
			}
		};
		assertArrayEquals(new double[] { 2, 4, 6, 12 }, doubled.getValues());
		assertArrayEquals(new double[] { 10, 10.5, 11, 11.5 }, SeriesUtil.getX(doubled));

		Statistics stats = new Statistics();
		stats.calculate(doubled);
		// For 2, 4, 6, 12 the mean is 6 and the deviations are -4, -2, 0, 6. Squares sum to 56, so
		// the variance is 56/4 = 14. Cubes sum to 144, and 144/4 = 36 gives skewness 36/14^1.5.
		// Fourth powers sum to 1568, and 1568/4 = 392, divided by 14^2 = 196, gives kurtosis 2.
		assertEquals(6, stats.getMean(), 1e-12);
		assertEquals(Math.sqrt(14), stats.getStandardDeviation(), 1e-12);
		assertEquals(3, stats.getMaxIndex());
		assertEquals(0, stats.getMinIndex());
		assertEquals(36 / Math.pow(14, 1.5), stats.getSkewness(), 1e-12);
		assertEquals(2, stats.getKurtosis(), 1e-12);
		// A NaN value makes calculate throw SIMAStatusException.
		assertThrows(SIMAStatusException.class, () -> stats.calculate(new double[] { 1, Double.NaN }));

		try (IManagedDoubleBuffer first = ManagedBufferFactory.getFactory().createManagedDoubleBuffer(this)) {
			// The first buffer writes 7 into a length-3 array and then asks for a length-4 one,
			// before being closed.
			first.getBuffer(3)[0] = 7;
			first.getBuffer(4);
		}
		try (IManagedDoubleBuffer second = ManagedBufferFactory.getFactory().createManagedDoubleBuffer(this)) {
			// A later managed buffer's length-3 array holds -1 in every slot, not the 7 written
			// through the first.
			assertArrayEquals(new double[] { -1, -1, -1 }, second.getBuffer(3));
		}
		IManagedDoubleBuffer closed = ManagedBufferFactory.getFactory().createClosedManagedDoubleBuffer(this);
		// A buffer created closed throws IllegalStateException on getBuffer.
		assertThrows(IllegalStateException.class, () -> closed.getBuffer(2));
	}

	@Test
	void aFailedUpdateIsReported() {
		// update always throws, so the status becomes an error and getValues rethrows its message
		// inside a SIMAStatusException.
		BufferedDoubleSeries failing = new BufferedDoubleSeries() {
			@Override
			public double getDelta() {
				return 1;
			}

			@Override
			public double getStart() {
				return 0;
			}

			@Override
			public int size() {
				return 0;
			}

			@Override
			protected void update() {
				throw new IllegalStateException("no data");
			}
		};
		assertEquals(IStatus.ERROR, failing.getStatus().getSeverity());
		assertEquals("no data", assertThrows(SIMAStatusException.class, failing::getValues).getMessage());
	}

	@Test
	void sortKeepsEveryPairOfEqualX() {
		ArrayXYDoubleSeries xy = new ArrayXYDoubleSeries(new double[] { 2, 1, 2, 0 }, new double[] { 20, 10, 21, 0 });
		// Sorting by x keeps both pairs with x = 2, and their y values stay in input order: 20
		// before 21.
		xy.sort();
		assertArrayEquals(new double[] { 0, 1, 2, 2 }, xy.getX());
		assertArrayEquals(new double[] { 0, 10, 20, 21 }, xy.getY());
	}

	@Test
	void angularFrequencyFollowsThePreference() {
		HostRuntime.boot();
		Signal rao = SignalItemFactory.createXYSignal("rao", new double[] { 0, Math.PI }, new double[] { 1, 2 }, "rad/s", "m");
		UnitPreference.getPreference().setFrequency(Frequency.HZ);
		// In Hz, x is divided by 2π, so π becomes 0.5.
		assertArrayEquals(new double[] { 0, 0.5 }, new UnitAwareXYDoubleSeries(rao).getX(), 1e-12);
		UnitPreference.getPreference().setFrequency(Frequency.PERIOD);
		// As a period, π rad/s becomes 2 s, and zero frequency gives NaN.
		assertArrayEquals(new double[] { Double.NaN, 2 }, new UnitAwareXYDoubleSeries(rao).getX(), 1e-12);
		UnitPreference.getPreference().setFrequency(Frequency.RAD);
		assertArrayEquals(new double[] { 0, Math.PI }, new UnitAwareXYDoubleSeries(rao).getX(), 1e-12);
	}
}
