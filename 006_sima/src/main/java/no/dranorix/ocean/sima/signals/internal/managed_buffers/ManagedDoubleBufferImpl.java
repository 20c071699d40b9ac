/*
 * Holds at most one pooled double array for a buffer, borrowed from the factory's pool for its
 * length, and lets only the thread that opened the buffer fetch or resize it.
 */
package no.dranorix.ocean.sima.signals.internal.managed_buffers;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;

class ManagedDoubleBufferImpl extends ManagedBufferImpl<double[]> implements IManagedDoubleBuffer {

    private double[] array;

    /**
     * Pass-through for superclass.
     *
     * @param factory
     */
    ManagedDoubleBufferImpl(final ManagedBufferFactoryImpl factory) {
        super(factory);
    }

    @Override
    public int capacity() {

        return this.array != null ? this.array.length : -1;
    }

    @Override
    public double[] getBuffer(int capacity) {
        assertIsOpen();
        try {
            if (array != null) {
                // With the same length, the current array is reused with no pool traffic;
                // otherwise, for example when holding 8 and asking for 16, the 8-array goes back
                // to the length-8 pool and a 16-array is borrowed.
                if (array.length == capacity)
                    return array;
                factory.getDoublePool(array.length).returnObject(array);
                array = null;
            }

            this.array = this.factory.getDoublePool(capacity).borrowObject();
        } catch (Exception e) {
            throw new RuntimeException("Could not initialize buffer of capacity " + capacity, e);
        }
        return this.array;
    }

    @Override
    public double[] getBuffer() {
        assertIsOpen();
        return this.array;
    }

}
