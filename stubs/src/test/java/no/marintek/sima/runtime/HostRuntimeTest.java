package no.marintek.sima.runtime;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.eclipse.core.runtime.Platform;
import org.junit.jupiter.api.Test;

class HostRuntimeTest {

	@Test
	void bootGivesRegistryPreferencesAndArguments() {
		HostRuntime.boot("--help", "all");
		assertArrayEquals(new String[] { "--help", "all" }, Platform.getApplicationArgs());
		assertNotNull(Platform.getExtensionRegistry().getNamespaces());
		assertNotNull(Platform.getPreferencesService().getRootNode());
		assertNotNull(Platform.getAdapterManager());
	}
}
