/*
 * Stand-in for the host platform's resource utility (no.marintek.sima.resource.util.ResourceUtil); the
 * host's code is not here. Only the members the parts call; a model is saved as XMI.
 */
package no.marintek.sima.resource.util;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class ResourceUtil {

	private static final Pattern RELEASE = Pattern.compile("/r(\\d+)$");

	/** The release number at the end of a namespace URI (".../r25" gives 25), or 0 if there is none. */
	public static int findRelease(String nsURI) {
		Matcher m = RELEASE.matcher(nsURI == null ? "" : nsURI);
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}

	/** A namespace URI without its release (".../base/r25" gives ".../base"). */
	public static String findBaseURI(String nsURI) {
		return RELEASE.matcher(nsURI).replaceFirst("");
	}

	/** Writes the object and everything it contains to the file. */
	public static void saveToResource(File file, EObject object) {
		Resource resource = new XMIResourceImpl(URI.createFileURI(file.getAbsolutePath()));
		resource.getContents().add(object);
		try {
			resource.save(null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The object that saveToResource wrote to the file. */
	public static EObject loadFromResource(File file) {
		Resource resource = new XMIResourceImpl(URI.createFileURI(file.getAbsolutePath()));
		try {
			resource.load(null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return resource.getContents().get(0);
	}
}
