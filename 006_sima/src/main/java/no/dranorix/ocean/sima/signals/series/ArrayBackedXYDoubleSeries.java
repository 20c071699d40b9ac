/*
 * Base for paired x/y series whose arrays come from a subclass's compute(). update() runs the
 * computation and records any non-OK status. It keeps the returned arrays unless the severity is
 * ERROR, in which case both become empty. The public readers call checkStateUpdate before touching
 * x and y, and copyAndDetach hands out an independent ArrayXYDoubleSeries built from clones.
 */
package no.dranorix.ocean.sima.signals.series;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class ArrayBackedXYDoubleSeries extends Updateable implements XYDoubleSeries {

	private double[] x;
	private double[] y;

	@Override
	public final void copyXTo(IManagedDoubleBuffer output) {
		checkStateUpdate();
		double[] buffer = output.getBuffer(x.length);
		System.arraycopy(x, 0, buffer, 0, x.length);
	}

	@Override
	public final void copyYTo(IManagedDoubleBuffer output) {
		checkStateUpdate();
		// Copies x.length entries of y, so the computation must return a y at least as long as x.
		double[] buffer = output.getBuffer(x.length);
		System.arraycopy(y, 0, buffer, 0, x.length);
	}

	@Override
	public final int size() {
		checkStateUpdate();
		// x stays null until update has run, and size reports 0 in that case.
		if (x == null) {
			return 0;
		}
		return x.length;
	}

	@Override
	protected final void update() {
		Computation computation = compute();
		IStatus theStatus = computation.getStatus();
		if (!theStatus.isOK()) {
			addStatus(theStatus);
			// On error, discard the data
			if (theStatus.getSeverity() == IStatus.ERROR) {
				// Empty arrays rather than null keep size() and the copy methods working after a
				// failed computation.
				this.x = new double[0];
				this.y = new double[0];
				return;
			}
		}
		this.x = computation.getX();
		this.y = computation.getY();
	}

	protected abstract Computation compute();

	public static interface Computation {
		double[] getX();
		double[] getY();
		default IStatus getStatus() {
			return Status.OK_STATUS;
		}
	}

	/**
	 * With an ERROR status, update() empties both arrays anyway. With any other severity, the
	 * status is still recorded and the empty arrays returned here are taken, so size() is 0.
	 */
	public static Computation createFailed(IStatus status) {
		return new Computation() {

			@Override
			public double[] getY() {
				return new double[0];
			}

			@Override
			public double[] getX() {
				return new double[0];
			}

			@Override
			public IStatus getStatus() {
				return status;
			}
		};
	}

	@Override
	public final Series copyAndDetach() {
		checkStateUpdate();
		return new ArrayXYDoubleSeries(x.clone(), y.clone());
	}
}
