/*
 * Double variant of the managed buffer; callers fill the array returned by getBuffer(capacity).
 */
package no.dranorix.ocean.sima.signals.managed_buffers;

public interface IManagedDoubleBuffer extends IManagedBuffer {
	double[] getBuffer(int capacity);
	double[] getBuffer();	
}
