/*
 * Empty series that only carries an error status: size is always zero, and copies share the same
 * status object. The message constructor passes the text as both status arguments.
 */
package no.dranorix.ocean.sima.signals.series;

import no.marintek.sima.model.utility.SIMAStatus;

import org.eclipse.core.runtime.IStatus;

public class ErrorSeries implements Series {

	private final IStatus status;

	public ErrorSeries(IStatus status) {
		this.status = status;
	}

	public ErrorSeries(String message) {
		this(SIMAStatus.error(message, message));
	}

	@Override
	public IStatus getStatus() {
		return status;
	}

	@Override
	public int size() {
		return 0;
	}

	@Override
	public Series copyAndDetach() {
		return new ErrorSeries(status);
	}

}
