/*
 * Adapter factory that answers every adapter request with a new CosimCalculationHandlerProvider,
 * whatever the adaptable object or requested type.
 */
package no.dranorix.ocean.cosim.ui.internal;

import org.eclipse.core.runtime.IAdapterFactory;

public class CoSimConfigurationAdapterFactory implements IAdapterFactory {

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		return (T) new CosimCalculationHandlerProvider();
	}

	@Override
	public Class<?>[] getAdapterList() {
		return null;
	}
}
