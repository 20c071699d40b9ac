/*
 * Holds at most one pooled int array for a buffer, borrowed from the factory's pool for its
 * length, and lets only the thread that opened the buffer fetch or resize it.
 */
package no.dranorix.ocean.sima.signals.internal.managed_buffers;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedIntBuffer;

class ManagedIntBufferImpl extends ManagedBufferImpl<int[]> implements IManagedIntBuffer {

    private int[] array;

    /**
     * Pass-through for superclass.
     *
     * @param factory
     */
    ManagedIntBufferImpl(final ManagedBufferFactoryImpl factory) {
        super(factory);
    }

    @Override
    public int capacity() {

        return this.array != null ? this.array.length : -1;
    }

    /**
     * Get buffer with the given capacity
     */
    @Override
    public int[] getBuffer(int capacity) {
        assertIsOpen();
        try {
            if (array != null) {
                if (array.length == capacity)
                    return array;
                factory.getIntPool(array.length).returnObject(array);
                array = null;
            }

            this.array = this.factory.getIntPool(capacity).borrowObject();
        } catch (Exception e) {
            // A failed borrow surfaces as an unchecked exception that carries the requested
            // capacity; the old array was already cleared by then, so capacity() afterwards
            // returns -1.
            throw new RuntimeException("Could not initialize buffer of capacity " + capacity, e);
        }
        return this.array;
    }

    @Override
    public int[] getBuffer() {
        assertIsOpen();
        return array;
    }

}
