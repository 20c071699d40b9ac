package no.marintek.sima.runtime;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;

import no.marintek.sima.SFile;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.junit.jupiter.api.Test;

class HostRuntimeTest {

	/** Contributed by the test plugin.xml: a File adapts to the SFile of its path. */
	public static class SFileAdapterFactory implements IAdapterFactory {
		@Override
		public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
			return adapterType.cast(new SFile((File) adaptableObject));
		}

		@Override
		public Class<?>[] getAdapterList() {
			return new Class<?>[] { SFile.class };
		}
	}

	@Test
	void bootGivesRegistryAdaptersPreferencesAndArguments() {
		HostRuntime.boot("--help", "all");
		assertArrayEquals(new String[] { "--help", "all" }, Platform.getApplicationArgs());
		assertNotNull(Platform.getExtensionRegistry().getNamespaces());
		ConfigurationScope.INSTANCE.getNode("no.marintek.sima.runtime.test").put("key", "value");
		assertEquals("value", Platform.getPreferencesService().getString("no.marintek.sima.runtime.test", "key", null, null));
		SFile adapted = Platform.getAdapterManager().getAdapter(new File("a/b"), SFile.class);
		assertEquals("a" + File.separator + "b", adapted.getPath());
	}
}
