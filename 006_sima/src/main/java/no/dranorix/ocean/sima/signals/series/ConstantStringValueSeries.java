/*
 * Single string series carrying its own status, which is OK unless one is passed in. Its size is
 * always 1, and copyAndDetach reuses both the value and the status objects.
 */
package no.dranorix.ocean.sima.signals.series;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ConstantStringValueSeries implements SingleStringValueSeries {

	private final String value;
	private final IStatus status;

	public ConstantStringValueSeries(String value) {
		this(value, Status.OK_STATUS);
	}

	public ConstantStringValueSeries(String value, IStatus status) {
		this.value = value;
		this.status = status;
	}

	@Override
	public String get() {
		return value;
	}

	@Override
	public int size() {
		return 1;
	}

	@Override
	public IStatus getStatus() {
		return status;
	}

	@Override
	public Series copyAndDetach() {
		return new ConstantStringValueSeries(value, status);
	}
}
