/*
 * Stand-in for the host platform's native application provider
 * (no.marintek.sima.native_app.INativeAppProvider); the host's code is not here. Contributed as a
 * "provider" to the host's nativeApp extension point; asked for its apps on every look-up.
 */
package no.marintek.sima.native_app;

import java.util.List;

public interface INativeAppProvider {

	List<INativeApp> getApps();
}
