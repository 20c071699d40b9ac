/*
 * Holds one process-wide buffer factory, created lazily on the first request.
 */
package no.dranorix.ocean.sima.signals.managed_buffers;

import no.dranorix.ocean.sima.signals.internal.managed_buffers.ManagedBufferFactoryImpl;

public class ManagedBufferFactory {
	
	private static IManagedBufferFactory factory;
	
	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public synchronized static IManagedBufferFactory getFactory() {
		if (factory == null) {
			factory = createFactory();
		}
		return factory;
	}
	
	private static IManagedBufferFactory createFactory() {
		return new ManagedBufferFactoryImpl();
	}
	
}
