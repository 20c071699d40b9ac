/*
 * Common lifecycle shared by every managed array type: open, close, state and capacity.
 */
package no.dranorix.ocean.sima.signals.managed_buffers;

public interface IManagedBuffer extends AutoCloseable {

	/**
	 * Redeclared without a checked exception, so try-with-resources around a buffer needs no
	 * catch.
	 */
	@Override
	void close();
	void open();
	ManagedBufferState getBufferState();
	int capacity();
	
}
