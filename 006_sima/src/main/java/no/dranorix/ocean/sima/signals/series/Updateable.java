package no.dranorix.ocean.sima.signals.series;

import no.marintek.sima.model.utility.SIMAStatus;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Status;

/**
 * Base class for series that are updated lazily and notify listeners when
 * they are marked dirty.
 *
 */
public abstract class Updateable {

	/**
	 * Boolean variable to indicate if the Series class is dirty or not.
	 */
	protected boolean dirty = true;

	/**
	 * dirty starts true, so the first getStatus() or input fetch runs validate() and update().
	 */
	private ListenerList<SeriesListener> listeners = new ListenerList<>();

	/** Contains status from validate() */
	protected IStatus status = Status.OK_STATUS;

	/**
	 * Adds the series listener. The listeners will be a part of the Series object
	 *
	 * @param listener the listener to be added
	 */
	public void addSeriesListener(SeriesListener listener) {
		this.listeners.add(listener);
	}

	/**
	 * Call this method to notify this series to update.
	 */
	protected void checkStateUpdate() {
		// The order is: reset status from the inputs, validate, then update only if no ERROR was
		// found. An exception from update() is stored as an error status rather than propagated.
		if(dirty) {
			propagateStatus();
			validate();
			if(this.status.getSeverity()!=Status.ERROR) {
				try {
					update();
				} catch (Exception e) {
					final String message = "Error : " + e.getMessage();
					addStatus(SIMAStatus.error(message, e));
				}
			}
		}
		// dirty is cleared even after a validation error or a failed update. The series is not
		// retried until setDirty() is called again.
		dirty = false;
	}

	protected void propagateStatus() {
		// Status is rebuilt on every refresh, so messages from earlier refreshes do not
		// accumulate.
		this.status = Status.OK_STATUS;
		if (this instanceof PipedSeries) {
			final IStatus inputStatus = ((PipedSeries) this).getInput().getStatus();
			addStatus(inputStatus);
		} else if (this instanceof TwoPipedDoubleSeries) {
			final IStatus input1Status = ((TwoPipedDoubleSeries) this).getInput1().getStatus();
			addStatus(input1Status);
			final IStatus input2Status = ((TwoPipedDoubleSeries) this).getInput2().getStatus();
			addStatus(input2Status);
		}
	}

	/**
	 * Add a status message to internal status
	 * @param inputStatus
	 */
	protected void addStatus(IStatus inputStatus) {
		// Add to internal status
		if (inputStatus.isMultiStatus()) {
			// A multi-status is flattened one level. A child contributes only its own message,
			// severity and exception.
			for (final IStatus statiInstance : inputStatus.getChildren()) {
				addStatus(statiInstance.getMessage(), statiInstance.getSeverity(), statiInstance.getException());
			}
		} else
			addStatus(inputStatus.getMessage(), inputStatus.getSeverity(),inputStatus.getException());
	}

	/**
	 * Adds the status.
	 *
	 * @param message the message
	 * @param severity the severity. One of {@link IStatus#CANCEL},
	 * {@link IStatus#ERROR}, {@link IStatus#INFO}, {@link IStatus#OK} or
	 * {@link IStatus#WARNING}
	 * @param cause the exception
	 */
	private void addStatus(String message,int severity, final Throwable cause) {
		// This is an identity check against the shared OK_STATUS instance, which marks "nothing
		// recorded yet". Whenever a cause is given, the entry is recorded as an error and the
		// severity argument is ignored.
		if(this.status!=Status.OK_STATUS) {
			SIMAStatus s;
			if(this.status instanceof SIMAStatus) {
				s = (SIMAStatus) this.status;
				if (cause != null)
					s.add(SIMAStatus.error(message, cause));
				else
					s.add(SIMAStatus.create(severity, message));
			} else {
				s = SIMAStatus.multi("Series status");
				if (cause != null)
					s.add(SIMAStatus.error(message, cause));
				else
					s.add(SIMAStatus.create(severity, message));
				this.status = s;
			}
		} else {
			if (cause != null)
				this.status = SIMAStatus.error(message, cause);
			else
				this.status = SIMAStatus.create(severity, message);
		}
	}

	/**
	 * Method for adding an error to status
	 * @param message
	 */
	protected void addError(String message) {
		addStatus(message,Status.ERROR,null);
	}

	/**
	 * Method for adding a warning to status
	 * @param message warning message
	 */
	protected void addWarning(String message) {
		addStatus(message,Status.WARNING,null);
	}

	/**
	 * Gets the status of this Series.
	 *
	 * @return the status of this Series.
	 */
	public IStatus getStatus() {
		// Reading the status refreshes the series lazily if it is dirty.
		checkStateUpdate();
		return this.status;
	}

	/**
	 * Update method implemented by special updateable series types.
	 */
	protected abstract void update();

	/**
	 * validate method to be overridden for checking the Series during checkStateUpdate and reflect found problems through status.
	 */
	protected void validate() {
	}

	/**
	 * Checks if the Series is dirty.
	 * 
	 * @return true, if the Series is dirty
	 */
	public final boolean isDirty() {
		return this.dirty;
	}

	/**
	 * Removes the series listener that is a part of this Series instance
	 *
	 * @param listener the listener to be removed
	 */
	public void removeSeriesListener(SeriesListener listener) {
		this.listeners.remove(listener);
	}

	/**
	 * Sets the dirty property and notifies all the listeners
	 */
	public final void setDirty() {
		// Dependents are marked first. This series is then flagged before the listeners run, so a
		// listener calling isDirty() sees true. Listeners are notified even if the series was
		// already dirty.
		propagateDirtyState();

		this.dirty = true;
		this.listeners.stream().forEach(l -> l.onDirtySeries(this));
	}
	
	/**
	 * Propagates dirty state to descendants. Default implementation does nothing, override in pipe Series classes
	 */
	protected void propagateDirtyState() {}

}
