/*
 * Float variant of the managed buffer; callers fill the array returned by getBuffer(capacity).
 */
package no.dranorix.ocean.sima.signals.managed_buffers;

public interface IManagedFloatBuffer extends IManagedBuffer {
	float[] getBuffer(int capacity);
	float[] getBuffer();
}
