/*
 * Answers every adapter request with a new WindParkCalculationHandlerProvider, whatever the
 * adaptable object or requested type, and declares no adapter types.
 */
package no.dranorix.ocean.sima.windpark.core.run.internal;

import org.eclipse.core.runtime.IAdapterFactory;

public class WindParkJobProviderAdapterFactory implements IAdapterFactory {

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
			return (T) new WindParkCalculationHandlerProvider();
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[0];
	}

}
