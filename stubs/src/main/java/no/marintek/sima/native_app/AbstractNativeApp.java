/*
 * Stand-in for the host platform's native application base (no.marintek.sima.native_app.AbstractNativeApp);
 * the host's code is not here. Properties, the default flag, flagged errors and the plain path rules:
 * executables are "<install>/<name><.exe on Windows>".
 */
package no.marintek.sima.native_app;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import no.marintek.sima.utils.OperatingSystem;
import no.marintek.sima.utils.run.Version;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class AbstractNativeApp implements INativeApp {

	private final Map<String, String> properties = new HashMap<>();
	private boolean isDefault;
	private IStatus status = Status.OK_STATUS;

	public void setProperty(String key, String value) {
		properties.put(key, value);
	}

	@Override
	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public String getExeExtension() {
		return OperatingSystem.detect() == OperatingSystem.WINDOWS ? ".exe" : "";
	}

	public void flagError(IStatus status) {
		this.status = status;
	}

	@Override
	public IStatus getStatus() {
		return status;
	}

	/** No bundle unless the app comes from one. */
	@Override
	public File getBundleLocation() {
		return null;
	}

	@Override
	public File getExecutable(String exeName) {
		return new File(getInstallDir(), exeName + getExeExtension());
	}

	@Override
	public File getResource(String resourceName) {
		return null;
	}

	/** Unknown unless the app finds out: 0.0.0. */
	@Override
	public Version getVersion() {
		return new Version(0, 0, 0);
	}
}
