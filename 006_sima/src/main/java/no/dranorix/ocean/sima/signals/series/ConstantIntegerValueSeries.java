/*
 * Single int series outside the update machinery: it always reports size 1 and an OK status, and
 * copyAndDetach builds a new instance with the same value.
 */
package no.dranorix.ocean.sima.signals.series;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ConstantIntegerValueSeries implements SingleIntegerValueSeries {

	private final int value;

	public ConstantIntegerValueSeries(int value) {
		this.value = value;
	}

	@Override
	public int getInt() {
		return value;
	}

	@Override
	public int size() {
		return 1;
	}

	@Override
	public IStatus getStatus() {
		return Status.OK_STATUS;
	}

	@Override
	public Series copyAndDetach() {
		return new ConstantIntegerValueSeries(value);
	}

}
