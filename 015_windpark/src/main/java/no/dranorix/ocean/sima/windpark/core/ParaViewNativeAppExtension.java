/*
 * Supplies the ParaView installation directory to SIMA as a native application extension. Bundle
 * location, category and name come from the configurer, which receives the extension's
 * initialization data. The install directory comes from the ParaView executable path preference
 * instead, read from the configuration scope with the default scope as fallback. The directory is
 * the parent of that executable path, so the preference must name the program file itself, not its
 * folder.
 */
package no.dranorix.ocean.sima.windpark.core;

import java.io.File;

import no.marintek.sima.native_app.AbstractNativeApp;
import no.marintek.sima.native_app.INativeAppExtension;
import no.marintek.sima.native_app.NativeAppExtentionConfigurer;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class ParaViewNativeAppExtension extends AbstractNativeApp implements INativeAppExtension {

	/**
	 * Receives the extension initialization data, and the bundle location, category and name
	 * getters below all delegate to it.
	 */
	private NativeAppExtentionConfigurer configurer = new NativeAppExtentionConfigurer(this);
	
	@Override
	public void setInitializationData(final IConfigurationElement config, final String propertyName, final Object data) throws CoreException {
		configurer.setInitializationData(config, propertyName, data);
	}
	
	@Override
	public File getBundleLocation() {
		return configurer.getBundleLocation();
	}

	@Override
	public File getInstallDir() {
		// For example, a preference value of /opt/pv/bin/paraview yields /opt/pv/bin. An unset
		// path surfaces here as the IllegalArgumentException from getPreference.
		return new File(getPreference(WindParkPreferenceConstants.PARAVIEW_EXE)).getParentFile();
	}

	private String getPreference(final String key) {
		final String pluginId = WindParkPreferenceConstants.PLUGIN_ID;
		final IEclipsePreferences preferences = ConfigurationScope.INSTANCE.getNode(pluginId);
        final IEclipsePreferences defaultPrefs = DefaultScope.INSTANCE.getNode(pluginId);
        
        // A configuration-scope value wins, then the default-scope value, then null; the check
        // below turns null into an IllegalArgumentException whose message tells the user where to
        // set the path.
        final String v = preferences.get(key, defaultPrefs.get(key, null));
        Assert.isNotNull("Preference " + key + " not defined in " + pluginId);
		if (v == null)
			throw new IllegalArgumentException("Please set the ParaView program path in the WindField section of the SIMA preferences (Tools -> Preferences).");
		return v;
	}
	
	@Override
	public String getCategory() {
		return configurer.getCategory();
	}

	@Override
	public String getName() {
		return configurer.getName();
	}

}
