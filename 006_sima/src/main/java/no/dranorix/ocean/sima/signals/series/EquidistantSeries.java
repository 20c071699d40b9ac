/*
 * Double series with uniform x spacing; SeriesUtil.getX places sample i at getStart() + i *
 * getDelta().
 */
package no.dranorix.ocean.sima.signals.series;

import no.dranorix.ocean.sima.signals.managed_buffers.IManagedDoubleBuffer;

public interface EquidistantSeries extends DoubleValueSeries {

	public double getDelta();

	public double getStart();

	public void copyTo(IManagedDoubleBuffer yBuffer);

}
