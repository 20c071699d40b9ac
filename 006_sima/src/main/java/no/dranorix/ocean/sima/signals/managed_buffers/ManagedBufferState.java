/*
 * Buffer states read by the buffered series; a buffer in state NEW makes them recompute.
 */
package no.dranorix.ocean.sima.signals.managed_buffers;

public enum ManagedBufferState {
	NEW,
	RETAINED;
}
