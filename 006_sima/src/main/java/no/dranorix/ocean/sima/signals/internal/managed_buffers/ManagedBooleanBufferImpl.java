/*
 * Holds at most one pooled boolean array for a buffer and swaps it through the factory's
 * per-length pools when a different capacity is asked for; only the thread holding the buffer open
 * may fetch or resize it.
 */
package no.dranorix.ocean.sima.signals.internal.managed_buffers;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedBooleanBuffer;

class ManagedBooleanBufferImpl extends ManagedBufferImpl<boolean[]> implements IManagedBooleanBuffer {
	private boolean[] array;

	/**
	 * Pass-through for superclass.
	 *
	 * @param bufferFactory
	 */
	ManagedBooleanBufferImpl(final ManagedBufferFactoryImpl bufferFactory) {
		super(bufferFactory);
	}

	@Override
	public int capacity() {
		// -1 marks a buffer that has no array yet, which getBufferState reports as NEW.
		return array != null ? array.length : -1;
	}

	@Override
	public boolean[] getBuffer(int capacity) {
		assertIsOpen();
		try {
			if (array != null) {
				if (array.length == capacity)
					return array;
				factory.getBooleanPool(array.length).returnObject(array);
				array = null;
			}

			array = factory.getBooleanPool(capacity).borrowObject();
		} catch (Exception e) {
		}
		return array;
	}

	@Override
	public boolean[] getBuffer() {
		assertIsOpen();
		return array;
	}

}
