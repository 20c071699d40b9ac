/*
 * Default SIMO app created as a platform extension; its installation is the riflex_simo folder
 * inside the bundle fragment for the running OS.
 */
package no.dranorix.ocean.sima.srv.bin.internal;

import java.io.File;

import no.marintek.sima.native_app.INativeAppExtension;
import no.marintek.sima.native_app.NativeAppExtentionConfigurer;
import no.marintek.sima.utils.BundleFileLocator;
import no.marintek.sima.utils.OperatingSystem;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class SIMODefaultNativeApp extends AbstractSIMONativeApp implements INativeAppExtension {

	private final NativeAppExtentionConfigurer configurer = new NativeAppExtentionConfigurer(this);
	
	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		configurer.setInitializationData(config, propertyName, data);
		// Set after the configurer runs, marking this instance as the default so getName returns
		// "Default".
		setDefault(true);
	}

	@Override
	protected File getRootLocation() {
		return new File(getBundleLocation(), "riflex_simo");
	}

	public final File getBundleLocation() {
		String ext = getFragmentExtension();

		// On Windows the fragment looked up is no.dranorix.ocean.sima.srv.bin.win32.x86_64.
		return BundleFileLocator.getBundleLocation("no.dranorix.ocean.sima.srv.bin." + ext);
	}

	private String getFragmentExtension() {
		switch(OperatingSystem.detect()) {
		// macOS and any unmapped operating system end in an IllegalStateException.
		case MAC: throw new IllegalStateException("MAC OSX Not handled");
		case WINDOWS: return "win32.x86_64";
		case LINUX: return "linux.x86_64";
		}
		throw new IllegalStateException();
	}

}
