/*
 * Integer counterpart of the buffered double series. Its values live in a managed int buffer
 * filled by update(), and each access opens that buffer, recomputes when the buffer is NEW or the
 * series is dirty, and closes it in finally. Unlike the double variant, exceptions from update()
 * propagate. An ERROR status returns before update() with the dirty flag still set. getInts and
 * copyAndDetach return copies.
 */
package no.dranorix.ocean.sima.signals.series;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedIntBuffer;
import no.dranorix.ocean.sima.signals.managed_buffers.ManagedBufferFactory;
import no.dranorix.ocean.sima.signals.managed_buffers.ManagedBufferState;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;

public abstract class BufferedIntSeries extends Updateable implements IntegerValueSeries {

	private final IManagedIntBuffer valuesBuffer;

	public BufferedIntSeries() {
		valuesBuffer = ManagedBufferFactory.getFactory().createClosedManagedIntBuffer(this);
	}

	protected IManagedIntBuffer getValuesBuffer() {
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

	private void checkStateUpdate(ManagedBufferState state) {
		if (state == ManagedBufferState.NEW || isDirty()) {
			propagateStatus();
			validate();
			if (status.getSeverity() == IStatus.ERROR) {
				// Status is ERROR: do not call update() and leave the series dirty
				return;
			}
			update();
			// Clear the dirty bit
			dirty = false;
		}
	}

	public void copyTo(IManagedIntBuffer outputBuffer) {
		this.valuesBuffer.open();
		try {
			ManagedBufferState state = this.valuesBuffer.getBufferState();
			checkStateUpdate(state);
			Assert.isTrue(!isDirty());
			int[] values = valuesBuffer.getBuffer();
			int[] output = outputBuffer.getBuffer(values.length);
			System.arraycopy(values, 0, output, 0, values.length);
		} finally {
			this.valuesBuffer.close();
		}
	}

	@Override
	public int[] getInts() {
		// copyTo runs the state check itself, so getInts needs no separate checkStateUpdate call.
		try (IManagedIntBuffer buffer = ManagedBufferFactory.getFactory().createManagedIntBuffer(this)) {
			copyTo(buffer);
			int[] values = buffer.getBuffer();
			// The clone makes the returned array independent of the temporary buffer.
			return values.clone();
		}
	}

	@Override
	public Series copyAndDetach() {
		checkStateUpdate();
		// getInts already returns a copy, so the new ConstantIntegerArraySeries owns its array.
		return new ConstantIntegerArraySeries(getInts());
	}

}
