package no.dranorix.ocean.sima.signals.internal.managed_buffers;

import org.apache.commons.pool.PoolableObjectFactory;

/**
 * Factory for arrays of primitives. Provides the shared destroyer and
 * activator.
 *
 * @param <T> array
 */
abstract class ArrayPoolableObjectFactory<T> implements PoolableObjectFactory<T> {

    public void destroyObject(T obj) throws Exception {
        obj = null;
    }

    /**
     * Nothing to do on borrow; subclasses clear arrays in passivateObject when they are returned
     * to the pool.
     */
    public void activateObject(T obj) throws Exception {
    }

    private final int length;

    public ArrayPoolableObjectFactory(final int length) {
        this.length = length;
    }

    public int getLength() {
        return this.length;
    }
}
