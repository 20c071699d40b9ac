package no.dranorix.ocean.sima.signals.series;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IAdapterManager;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;

public interface Series extends IAdaptable {

	/**
	 * Returns the number of data points in this series.
	 * The X-values for the series is 0, 1, ..., [size of series - 1]
	 * @return Size of series
	 */
	public int size();
	
	
	/**
	 * Returns the status of this series
	 * @return Returns OK_STATUS if no problems. Otherwise an error status.
	 */
	IStatus getStatus();


	/**
	 * Copies this Series and returns the copy.
	 * 
	 * @return Copy of this data series.
	 */
	public Series copyAndDetach();

	@Override
	default <T> T getAdapter(Class<T> adapter) {
		// Without a running platform there is no adapter manager, so every request returns null
		// and only logs at debug level.
		if(Platform.isRunning()) {
			IAdapterManager adapterManager = Platform.getAdapterManager();
			// Returns null when no adapter is registered for the requested type.
			if(adapterManager.hasAdapter(this, adapter.getName())) {
				return (T) adapterManager.loadAdapter(this, adapter.getName());
			} else {
				return null;
			}
		} else { //Implementation for "no platform running".
			Logger logger = Logger.getLogger(this.getClass());
			logger.debug("Platform is not running. Behaviour might be different");
			return null;
		}
	}

}
