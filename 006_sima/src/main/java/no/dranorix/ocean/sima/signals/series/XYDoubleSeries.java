/*
 * Extends a double value series with X and Y values that are copied into managed buffers supplied
 * by the caller. The default getters borrow a temporary buffer from the factory, copy into it, and
 * copy the result into a new array before the buffer closes. getY is the same as getValues.
 */
package no.dranorix.ocean.sima.signals.series;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;
import no.dranorix.ocean.sima.signals.managed_buffers.ManagedBufferFactory;

/**
 * Series specialization offering read-access to X and Y values in the form of internally managed double arrays.
 */
public interface XYDoubleSeries extends DoubleValueSeries {

    void copyXTo(IManagedDoubleBuffer resBuffer);

    void copyYTo(IManagedDoubleBuffer resBuffer);

    @Override
    default double[] getValues() {
        // try-with-resources closes the buffer on return, which is why its contents are copied
        // into a new array first.
        try (IManagedDoubleBuffer buffer = ManagedBufferFactory.getFactory().createManagedDoubleBuffer(null)) {
            copyYTo(buffer);
            final double[] bArray = buffer.getBuffer();
            final double[] output = new double[bArray.length];
            System.arraycopy(bArray, 0, output, 0, bArray.length);
            return output;
        }
    }

    default double[] getX() {
        try (IManagedDoubleBuffer xBuffer = ManagedBufferFactory.getFactory().createManagedDoubleBuffer(null)) {
            copyXTo(xBuffer);
            final double[] xArray = xBuffer.getBuffer();
            final double[] output = new double[xArray.length];
            System.arraycopy(xArray, 0, output, 0, xArray.length);
            return output;
        }
    }

    default double[] getY() {
        // Y values are the series values, so both getters return the same data.
        return getValues();
    }
}
