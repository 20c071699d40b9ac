/*
 * Stand-in for the host platform's contributed native application
 * (no.marintek.sima.native_app.INativeAppExtension); the host's code is not here. Contributed as an
 * "app" to the host's nativeApp extension point and created with createExecutableExtension.
 */
package no.marintek.sima.native_app;

import org.eclipse.core.runtime.IExecutableExtension;

public interface INativeAppExtension extends INativeApp, IExecutableExtension {
}
