/*
 * Produces an XY series whose x and y values are the input's, each passed through transformX and
 * transformY. update() pulls both columns out of the input through temporary managed buffers,
 * copies them into private arrays and transforms them point by point. copyXTo and copyYTo call
 * checkStateUpdate() before reading those arrays, and copyAndDetach snapshots them into an
 * array-backed series.
 */
package no.dranorix.ocean.sima.signals.series;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;
import no.dranorix.ocean.sima.signals.managed_buffers.ManagedBufferFactory;

public abstract class FunctionalXYDoubleSeries extends Updateable implements XYDoubleSeries {
	
	private final XYDoubleSeries input;
	private double[] xValues;
	private double[] yValues;
	
	public FunctionalXYDoubleSeries(XYDoubleSeries input) {
		this.input = input;
	}

	@Override
	protected final void update() {
		// Each helper returns a fresh array, so the temporary buffer can be closed while the data
		// stays valid here.
		xValues = copyX(input);
		yValues = copyY(input);

		// Both arrays are indexed up to xValues.length, so the input must supply at least as many
		// y values as x values.
		for (int i = 0; i < xValues.length; i++){
			xValues[i] = transformX(xValues[i]);
			yValues[i] = transformY(yValues[i]);
		}
	}
	
	
	private double[] copyX(XYDoubleSeries series) {
		try(IManagedDoubleBuffer xBuffer = ManagedBufferFactory.getFactory().createManagedDoubleBuffer(this)){
			series.copyXTo(xBuffer);
			double[] xArray = xBuffer.getBuffer();
			double[] output = new double[xArray.length];
			// The array is copied out because the buffer is closed when the try block ends.
			System.arraycopy(xArray, 0, output, 0, xArray.length);
			return output;
		}
	}

	private double[] copyY(XYDoubleSeries series) {
		try(IManagedDoubleBuffer buffer = ManagedBufferFactory.getFactory().createManagedDoubleBuffer(this)){
			series.copyYTo(buffer);
			double[] bArray = buffer.getBuffer();
			double[] output = new double[bArray.length];
			System.arraycopy(bArray, 0, output, 0, bArray.length);
			return output;
		}
	}
	
	
	protected abstract double transformX(double value);

	protected abstract double transformY(double value);

	
	@Override
	public int size() {
		return input.size();
	}

	
	@Override
	public void copyXTo(IManagedDoubleBuffer output) {
		this.checkStateUpdate();
		double[] buffer = output.getBuffer(xValues.length);
		System.arraycopy(xValues, 0, buffer, 0, xValues.length);
	}

	@Override
	public void copyYTo(IManagedDoubleBuffer output) {
		this.checkStateUpdate();
		double[] buffer = output.getBuffer(yValues.length);
		System.arraycopy(yValues, 0, buffer, 0, yValues.length);
	}

	@Override
	public Series copyAndDetach() {
		try(IManagedDoubleBuffer xBuff = ManagedBufferFactory.getFactory().createManagedDoubleBuffer(this);
			IManagedDoubleBuffer yBuff = ManagedBufferFactory.getFactory().createManagedDoubleBuffer(this)) {
			
			this.copyXTo(xBuff);
			this.copyYTo(yBuff);
			
			double[] x = xBuff.getBuffer();
			double[] y = yBuff.getBuffer();

			// The arrays are cloned because both buffers are closed on leaving the try block.
			return new ArrayXYDoubleSeries(x.clone(), y.clone());
		}
	}

}
