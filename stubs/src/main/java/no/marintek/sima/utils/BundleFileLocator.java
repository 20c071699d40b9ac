/*
 * Stand-in for the host platform's bundle file locator (no.marintek.sima.utils.BundleFileLocator); the
 * host's code is not here. Without an OSGi launch a bundle is the classpath entry (folder or jar) whose
 * META-INF/MANIFEST.MF names it as Bundle-SymbolicName.
 */
package no.marintek.sima.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.jar.Manifest;

public class BundleFileLocator {

	/** The folder or jar of the bundle, or null when no such bundle is on the classpath. */
	public static File getBundleLocation(String bundleId) {
		try {
			for (URL url : Collections.list(BundleFileLocator.class.getClassLoader().getResources("META-INF/MANIFEST.MF"))) {
				String name;
				try (InputStream in = url.openStream()) {
					name = new Manifest(in).getMainAttributes().getValue("Bundle-SymbolicName");
				}
				if (name != null && bundleId.equals(name.split(";")[0].trim())) {
					if ("jar".equals(url.getProtocol())) {
						return new File(((JarURLConnection) url.openConnection()).getJarFileURL().toURI());
					}
					return new File(url.toURI()).getParentFile().getParentFile();
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not look up bundle " + bundleId, e);
		}
		return null;
	}
}
