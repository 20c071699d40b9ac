/*
 * Base for equidistant double series whose values live in a managed buffer filled by the
 * subclass's update(). Each access opens the buffer, recomputes when the buffer is NEW or the
 * series is dirty, and closes it again in finally. Exceptions from update() become an error
 * status, and copyTo reports that status as a SIMAStatusException when no values were produced.
 * getValues and copyAndDetach hand out copies made through copyTo.
 */
package no.dranorix.ocean.sima.signals.series;

import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusException;
import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;
import no.dranorix.ocean.sima.signals.managed_buffers.ManagedBufferFactory;
import no.dranorix.ocean.sima.signals.managed_buffers.ManagedBufferState;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;

public abstract class BufferedDoubleSeries extends Updateable implements EquidistantSeries {

	private final IManagedDoubleBuffer valuesBuffer;

	public BufferedDoubleSeries() {
		// Passes this as the buffer context and starts closed; every read opens it and closes it
		// again around the access.
		valuesBuffer = ManagedBufferFactory.getFactory().createClosedManagedDoubleBuffer(this);
	}

	protected IManagedDoubleBuffer getValuesBuffer() {
		return valuesBuffer;
	}

	@Override
	protected void checkStateUpdate() {
		this.valuesBuffer.open();
		try {
			ManagedBufferState state = this.valuesBuffer.getBufferState();
			checkStateUpdate(state);
		} finally {
			this.valuesBuffer.close();
		}
	}

	/**
	 * The recomputation order is propagateStatus, validate, then update(), so update() runs only
	 * when the status after validate() is not ERROR.
	 */
	private void checkStateUpdate(ManagedBufferState state) {
		// dirty is cleared at the end even when update() was skipped or threw, so a later access
		// recomputes only if the buffer is NEW or the series is marked dirty again.
		if (state == ManagedBufferState.NEW || isDirty()) {
			propagateStatus();
			validate();
			// Skip update() when the status is already ERROR
			if (status.getSeverity() != IStatus.ERROR) {
				try {
					update();
				} catch (Exception e) {
					// An exception without a message, such as a bare NullPointerException, is
					// titled by its simple class name.
					String title = e.getMessage();
					if (title == null) {
						title = e.getClass().getSimpleName();
					}
					addStatus(SIMAStatus.error(title, e));
				}
			}
			// Clear the dirty bit
			dirty = false;
		}
	}

	@Override
	public void copyTo(IManagedDoubleBuffer outputBuffer) {
		this.valuesBuffer.open();
		try {
			ManagedBufferState state = this.valuesBuffer.getBufferState();
			checkStateUpdate(state);
			// Holds because the check above clears dirty whenever it runs.
			Assert.isTrue(!isDirty());
			double[] values = valuesBuffer.getBuffer();
			if (values == null) {
				// No data after update, report the collected status
				throw new SIMAStatusException(status);
			}
			double[] output = outputBuffer.getBuffer(values.length);
			System.arraycopy(values, 0, output, 0, values.length);
		} finally {
			this.valuesBuffer.close();
		}
	}

	@Override
	public double[] getValues() {
		checkStateUpdate();
		// Try-with-resources closes the temporary buffer once its array has been returned.
		try (IManagedDoubleBuffer buffer = ManagedBufferFactory.getFactory().createManagedDoubleBuffer(this)) {
			copyTo(buffer);
			return buffer.getBuffer();
		}
	}

	@Override
	public Series copyAndDetach() {
		checkStateUpdate();
		// Snapshots the current values, with the same delta and start, into a
		// ConstantDoubleArraySeries.
		return new ConstantDoubleArraySeries(getValues(), getDelta(), getStart());
	}
}
