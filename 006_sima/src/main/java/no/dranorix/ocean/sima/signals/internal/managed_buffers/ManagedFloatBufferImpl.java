/*
 * Holds at most one pooled float array for a buffer, borrowed from the factory's pool for its
 * length, and lets only the thread that opened the buffer fetch or resize it.
 */
package no.dranorix.ocean.sima.signals.internal.managed_buffers;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedFloatBuffer;

class ManagedFloatBufferImpl extends ManagedBufferImpl<float[]> implements IManagedFloatBuffer {

    private float[] array;

    /**
     * Pass-through for superclass.
     *
     * @param factory
     */
    ManagedFloatBufferImpl(final ManagedBufferFactoryImpl factory) {
        super(factory);
    }

    @Override
    public int capacity() {

        return this.array != null ? this.array.length : -1;
    }

    @Override
    public float[] getBuffer(int capacity) {
        assertIsOpen();
        try {
            if (array != null) {
                if (array.length == capacity)
                    return array;
                factory.getFloatPool(array.length).returnObject(array);
                // Cleared before borrowing, so that if the borrow throws, the buffer does not
                // still point at an array that has already gone back to its pool.
                array = null;
            }
            this.array = this.factory.getFloatPool(capacity).borrowObject();
        } catch (Exception e) {
            throw new RuntimeException("Could not initialize buffer of capacity " + capacity, e);
        }
        return this.array;
    }

    @Override
    public float[] getBuffer() {
        assertIsOpen();
        return this.array;
    }

}
