/*
 * Stand-in for the host platform's creation types (no.marintek.sima.model.ui.MOAOCreationProvider); the
 * host's code is not here. Providers are registered in plugin.xml (extension point
 * no.marintek.sima.creationProviders, element provider with class) and asked through MOAOCreationUtil.
 */
package no.marintek.sima.model.ui;

/** Tells how objects of one class are created. */
public interface MOAOCreationProvider {
	MOAOCreation getCreationConfiguration();
}
