/*
 * Stand-in for the host platform's native application (no.marintek.sima.native_app.INativeApp); the
 * host's code is not here. An installed outside program of a category (e.g. "RIFLEX", "SIMO",
 * "ParaView"), known to the NativeAppRegistry.
 */
package no.marintek.sima.native_app;

import java.io.File;

import no.marintek.sima.utils.run.Version;

import org.eclipse.core.runtime.IStatus;

public interface INativeApp {

	String getCategory();

	String getName();

	boolean isDefault();

	File getBundleLocation();

	File getInstallDir();

	File getExecutable(String exeName);

	File getResource(String resourceName);

	Version getVersion();

	/** The last error flagged while the app was configured or asked, or OK. */
	IStatus getStatus();
}
