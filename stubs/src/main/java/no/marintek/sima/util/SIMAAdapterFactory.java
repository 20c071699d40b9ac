/*
 * Stand-in for the host platform's adapter factory of its model (no.marintek.sima.util.SIMAAdapterFactory);
 * the host's code is not here. Gives every model object EMF's reflective item provider, so that editing
 * domains can create set, add and remove commands for it.
 */
package no.marintek.sima.util;

import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

public class SIMAAdapterFactory extends ReflectiveItemProviderAdapterFactory {
}
