/*
 * Stand-in for the host platform's set-up of a contributed native application
 * (no.marintek.sima.native_app.NativeAppExtentionConfigurer); the host's code is not here. Keeps the
 * "app" element of the nativeApp extension: its "category" and "name" attributes, its contributing
 * bundle, and hands every attribute to the app as a property.
 */
package no.marintek.sima.native_app;

import java.io.File;

import no.marintek.sima.utils.BundleFileLocator;

import org.eclipse.core.runtime.IConfigurationElement;

public class NativeAppExtentionConfigurer {

	private final AbstractNativeApp app;
	private IConfigurationElement config;

	public NativeAppExtentionConfigurer(AbstractNativeApp app) {
		this.app = app;
	}

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
		this.config = config;
		for (String attribute : config.getAttributeNames()) {
			app.setProperty(attribute, config.getAttribute(attribute));
		}
	}

	public String getCategory() {
		return config.getAttribute("category");
	}

	public String getName() {
		return config.getAttribute("name");
	}

	public File getBundleLocation() {
		return BundleFileLocator.getBundleLocation(config.getContributor().getName());
	}
}
