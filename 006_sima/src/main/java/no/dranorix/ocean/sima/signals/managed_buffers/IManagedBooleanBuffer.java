/*
 * Boolean variant of the managed buffer, handing out its boolean array.
 */
package no.dranorix.ocean.sima.signals.managed_buffers;

public interface IManagedBooleanBuffer extends IManagedBuffer {
	boolean[] getBuffer(int length);
	boolean[] getBuffer();
}
