/*
 * Ties access to a buffer to the thread holding its reentrant lock: open locks, close unlocks, and
 * subclasses call assertIsOpen before they touch their array.
 */
package no.dranorix.ocean.sima.signals.internal.managed_buffers;

import java.util.concurrent.locks.ReentrantLock;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedBuffer;
import no.dranorix.ocean.sima.signals.managed_buffers.ManagedBufferState;

/**
 * Implements open-close semantics to a managed buffer, which will prevent
 * access from threads that have not opened it.
 */
abstract class ManagedBufferImpl<E> implements IManagedBuffer {

    @Override
    public void close() {
        // Must run on the thread that opened the buffer, since ReentrantLock.unlock throws
        // IllegalMonitorStateException otherwise; because the lock is reentrant, each open needs
        // its own close before another thread can take the buffer.
        this.openLock.unlock();
    }

    private final boolean isOpen() {
        return this.openLock.isHeldByCurrentThread();
    }

    @Override
    public final ManagedBufferState getBufferState() {
        return this.capacity() > -1 ? ManagedBufferState.RETAINED : ManagedBufferState.NEW;
    }

    protected final void assertIsOpen() {
        if (!isOpen())
            throw new IllegalStateException(getClass().getName() + " is not open!");
    }

    private volatile ReentrantLock openLock;
    protected ManagedBufferFactoryImpl factory;

    ManagedBufferImpl(final ManagedBufferFactoryImpl factory) {
        this.openLock = new ReentrantLock();
        this.factory = factory;
        open();
    }

    @Override
    public void open() {
        // Blocks until no other thread holds the buffer.
        this.openLock.lock();
    }
}
