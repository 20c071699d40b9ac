/*
 * Stand-in for the host platform's creation utility (no.marintek.sima.model.ui.MOAOCreationUtil); the
 * host's code is not here.
 */
package no.marintek.sima.model.ui;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.emf.ecore.EClass;

public final class MOAOCreationUtil {

	private static final String PROVIDERS = "no.marintek.sima.creationProviders";

	private MOAOCreationUtil() {
	}

	/** Whether objects of the class can be created now: as its registered provider says, else yes. */
	public static boolean canCreate(EClass eClass) {
		for (IConfigurationElement element : RegistryFactory.getRegistry().getConfigurationElementsFor(PROVIDERS)) {
			final MOAOCreation creation;
			try {
				creation = ((MOAOCreationProvider) element.createExecutableExtension("class")).getCreationConfiguration();
			} catch (CoreException e) {
				throw new IllegalStateException("A creation provider cannot be made", e);
			}
			if (creation.getEClass() == eClass) {
				return creation.canCreate();
			}
		}
		return true;
	}
}
