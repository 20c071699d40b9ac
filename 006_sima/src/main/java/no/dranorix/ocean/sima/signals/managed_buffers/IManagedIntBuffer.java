/*
 * Int variant of the managed buffer; callers fill the array returned by getBuffer(length).
 */
package no.dranorix.ocean.sima.signals.managed_buffers;

public interface IManagedIntBuffer extends IManagedBuffer {
	int[] getBuffer(int length);
	int[] getBuffer();
}
