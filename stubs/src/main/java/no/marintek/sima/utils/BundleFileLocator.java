/*
 * Stand-in for the host platform's bundle file locator (no.marintek.sima.utils.BundleFileLocator); the
 * host's code is not here. Without an OSGi launch a bundle is the classpath entry (folder or jar) whose
 * META-INF/MANIFEST.MF names it as Bundle-SymbolicName. A resource of a bundle in a jar is copied out
 * to a temporary file.
 */
package no.marintek.sima.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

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

	/** The file of a resource (path relative to the bundle root) of the bundle, or null if there is none. */
	public static File getBundleResource(String bundleId, String path) {
		File location = getBundleLocation(bundleId);
		if (location == null || location.isDirectory()) {
			File file = location == null ? null : new File(location, path);
			return file != null && file.exists() ? file : null;
		}
		try (JarFile jar = new JarFile(location)) {
			ZipEntry entry = jar.getEntry(path);
			if (entry == null) {
				return null;
			}
			// Kept under its path in one folder per bundle, so resources of one folder stay together
			File file = new File(new File(System.getProperty("java.io.tmpdir"), "bundles/" + bundleId), path);
			file.getParentFile().mkdirs();
			try (InputStream in = jar.getInputStream(entry)) {
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			return file;
		} catch (IOException e) {
			throw new IllegalStateException("Could not read " + path + " of bundle " + bundleId, e);
		}
	}
}
