/*
 * Equidistant series of a fixed length in which every sample is the current value of a
 * single-value input series. Length, delta and start are set at construction. update fills the
 * buffer with the input's value, and getStatus reports the input's status.
 */
package no.dranorix.ocean.sima.signals.series;

import java.util.Arrays;

import org.eclipse.core.runtime.IStatus;

public class WrappingDoubleSeries extends BufferedDoubleSeries implements EquidistantSeries {

    private final SingleDoubleValueSeries input;

    private final int length;

    private final double delta;

    private final double start;

    public WrappingDoubleSeries(final SingleDoubleValueSeries input, final int length, final double delta,
            final double start) {
        super();
        this.input = input;
        this.length = length;
        this.delta = delta;
        this.start = start;
    }

    @Override
    public double getDelta() {
        return this.delta;
    }

    @Override
    public double getStart() {
        return this.start;
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    protected void update() {
        // Example: length 4 and an input value of 2.5 give {2.5, 2.5, 2.5, 2.5}.
        final double[] values = getValuesBuffer().getBuffer(this.length);
        final double value = this.input.get();
        Arrays.fill(values, value);
    }

    @Override
    public IStatus getStatus() {
        // Returns the input's status directly instead of this series' own status.
        return this.input.getStatus();
    }

}
