/*
 * Stand-in for the host platform's resource utility (no.marintek.sima.resource.util.ResourceUtil); the
 * host's code is not here. Only the members the parts call.
 */
package no.marintek.sima.resource.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
}
