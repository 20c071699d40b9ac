/*
 * Stand-in for the host platform's extension reader (no.marintek.sima.util.ExtensionRegistryReader); the
 * host's code is not here. Walks the elements contributed to one extension point of the running registry.
 */
package no.marintek.sima.util;

import java.util.function.Consumer;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

public class ExtensionRegistryReader {

	private final String extensionPointId;

	public ExtensionRegistryReader(String extensionPointId) {
		this.extensionPointId = extensionPointId;
	}

	/** Runs the consumer on every contributed element with the name; none without a registry. */
	public void iterateOverEachElement(String elementName, Consumer<IConfigurationElement> consumer) {
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		if (registry == null) {
			return;
		}
		for (IConfigurationElement element : registry.getConfigurationElementsFor(extensionPointId)) {
			if (elementName.equals(element.getName())) {
				consumer.accept(element);
			}
		}
	}
}
