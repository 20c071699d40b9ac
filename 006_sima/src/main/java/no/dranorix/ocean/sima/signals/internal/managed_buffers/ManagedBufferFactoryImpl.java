/*
 * Pools primitive arrays by element type and exact length, and hands out managed buffers that
 * borrow from and return to those pools. Each of the four pool maps fills lazily: the first
 * request for a length creates a soft-reference pool whose factory makes, blanks and checks arrays
 * of that length. Buffers call the get*Pool methods with their current length to hand an array
 * back and with the requested length to borrow one. That way an array goes back to the pool that
 * matches its length.
 */
package no.dranorix.ocean.sima.signals.internal.managed_buffers;

import java.util.Arrays;
import java.util.LinkedHashMap;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedBooleanBuffer;
import no.dranorix.ocean.sima.signals.managed_buffers.IManagedBufferFactory;
import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;
import no.dranorix.ocean.sima.signals.managed_buffers.IManagedFloatBuffer;
import no.dranorix.ocean.sima.signals.managed_buffers.IManagedIntBuffer;

import org.apache.commons.pool.impl.SoftReferenceObjectPool;

/**
 * Creates managed buffers backed by primitive arrays, which are pooled per
 * array length in soft reference pools.
 */
public class ManagedBufferFactoryImpl implements IManagedBufferFactory {

    /**
     * Makes int arrays of one fixed length for a single pool; the float, double and boolean
     * factories below follow the same pattern for their element types.
     */
    private final class IntPoolableObjectFactory extends ArrayPoolableObjectFactory<int[]> {

        private IntPoolableObjectFactory(int length) {
            super(length);
        }

        @Override
        public int[] makeObject() throws Exception {
            return new int[getLength()];
        }

        @Override
        public void passivateObject(int[] obj) throws Exception {
            // A returned array is blanked with -1, so a borrowed array's starting contents depend
            // on whether it is newly made by makeObject (zeros) or recycled (-1s).
            Arrays.fill(obj, -1);
        }

        @Override
        public boolean validateObject(int[] obj) {
            // Rejects arrays of the wrong length, which keeps each pool to one size; for example,
            // a length-10 array offered to the length-8 pool fails here.
            if (obj == null || obj.length != getLength())
                return false;
            return true;
        }
    }

    private final class FloatPoolableObjectFactory extends ArrayPoolableObjectFactory<float[]> {

        private FloatPoolableObjectFactory(int length) {
            super(length);
        }

        @Override
        public float[] makeObject() throws Exception {
            return new float[getLength()];
        }

        @Override
        public void passivateObject(float[] obj) throws Exception {
            Arrays.fill(obj, -1f);
        }

        @Override
        public boolean validateObject(float[] obj) {
            if (obj == null || obj.length != getLength())
                return false;
            return true;
        }
    }

    private final class DoublePoolableObjectFactory extends ArrayPoolableObjectFactory<double[]> {

        private DoublePoolableObjectFactory(int length) {
            super(length);
        }

        @Override
        public double[] makeObject() throws Exception {
            return new double[getLength()];
        }

        @Override
        public void passivateObject(double[] obj) throws Exception {
            Arrays.fill(obj, -1d);
        }

        @Override
        public boolean validateObject(double[] obj) {
            if (obj == null || obj.length != getLength())
                return false;
            return true;
        }
    }

    private final class BooleanPoolableObjectFactory extends ArrayPoolableObjectFactory<boolean[]> {

        private BooleanPoolableObjectFactory(int length) {
            super(length);
        }

        @Override
        public boolean[] makeObject() throws Exception {
            return new boolean[getLength()];
        }

        @Override
        public void passivateObject(boolean[] obj) throws Exception {
            // A boolean cannot hold -1, so false is the blank value for recycled boolean arrays.
            Arrays.fill(obj, false);
        }

        @Override
        public boolean validateObject(boolean[] obj) {
            if (obj == null || obj.length != getLength())
                return false;
            return true;
        }
    }

    /**
     * One map per element type, keyed by array length; entries are created on demand and removed
     * only by flushPools.
     */
    private LinkedHashMap<Integer, SoftReferenceObjectPool<boolean[]>> booleanPools = new LinkedHashMap<>();
    private LinkedHashMap<Integer, SoftReferenceObjectPool<double[]>> doublePools = new LinkedHashMap<>();
    private LinkedHashMap<Integer, SoftReferenceObjectPool<int[]>> intPools = new LinkedHashMap<>();
    private LinkedHashMap<Integer, SoftReferenceObjectPool<float[]>> floatPools = new LinkedHashMap<>();

    /**
     * Synchronized so that two threads asking for a new length at the same moment get the same
     * pool, instead of each creating a pool and one overwriting the other.
     */
    synchronized SoftReferenceObjectPool<boolean[]> getBooleanPool(int length) {
        if (!booleanPools.containsKey(length))
            booleanPools.put(length, new SoftReferenceObjectPool<>(new BooleanPoolableObjectFactory(length)));
        return booleanPools.get(length);
    }

    synchronized SoftReferenceObjectPool<double[]> getDoublePool(int length) {
        if (!doublePools.containsKey(length))
            doublePools.put(length, new SoftReferenceObjectPool<>(new DoublePoolableObjectFactory(length)));
        return doublePools.get(length);
    }

    synchronized SoftReferenceObjectPool<float[]> getFloatPool(int length) {
        if (!floatPools.containsKey(length))
            floatPools.put(length, new SoftReferenceObjectPool<>(new FloatPoolableObjectFactory(length)));
        return floatPools.get(length);
    }

    synchronized SoftReferenceObjectPool<int[]> getIntPool(int length) {
        if (!intPools.containsKey(length))
            intPools.put(length, new SoftReferenceObjectPool<>(new IntPoolableObjectFactory(length)));
        return intPools.get(length);
    }

    @Override
    public final IManagedBooleanBuffer createManagedBooleanBuffer(Object owner) {
        // The returned buffer is already open and held by the calling thread, because its
        // constructor opens it.
        return new ManagedBooleanBufferImpl(this);
    }

    @Override
    public final IManagedDoubleBuffer createManagedDoubleBuffer(Object owner) {

        return new ManagedDoubleBufferImpl(this);
    }

    @Override
    public final IManagedDoubleBuffer createClosedManagedDoubleBuffer(Object owner) {
        // Creation opens the buffer on this thread and close releases it, so the returned buffer
        // is held by no thread and must be opened before getBuffer is called.
        IManagedDoubleBuffer manageDoubleBuffer = createManagedDoubleBuffer(owner);
        manageDoubleBuffer.close();
        return manageDoubleBuffer;
    }

    @Override
    public final IManagedFloatBuffer createManagedFloatBuffer(Object owner) {
        return new ManagedFloatBufferImpl(this);
    }

    @Override
    public final IManagedFloatBuffer createClosedManagedFloatBuffer(Object owner) {
        IManagedFloatBuffer managedFloatBuffer = createManagedFloatBuffer(owner);
        managedFloatBuffer.close();
        return managedFloatBuffer;
    }

    @Override
    public final IManagedIntBuffer createManagedIntBuffer(Object owner) {
        return new ManagedIntBufferImpl(this);
    }

    @Override
    public final IManagedIntBuffer createClosedManagedIntBuffer(Object owner) {
        IManagedIntBuffer managedIntBuffer = createManagedIntBuffer(owner);
        managedIntBuffer.close();
        return managedIntBuffer;
    }

    @Override
    public synchronized void flushPools() {
        // Dropping the maps discards every idle pooled array; buffers that still hold an array
        // keep it, and when they next resize, the return and the borrow go to fresh pools created
        // on demand.
        booleanPools.clear();
        doublePools.clear();
        intPools.clear();
        floatPools.clear();
    }
}
