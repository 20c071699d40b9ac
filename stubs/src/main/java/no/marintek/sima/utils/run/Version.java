/*
 * Stand-in for the host platform's program version (no.marintek.sima.utils.run.Version); the host's
 * code is not here. Parses "major[.minor[.micro]]" with an optional qualifier after the numbers, and
 * orders versions by their numbers.
 */
package no.marintek.sima.utils.run;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Version implements Comparable<Version> {

	private static final Pattern FORMAT = Pattern.compile("(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?(?:[.-](.+))?");

	private final int major;
	private final int minor;
	private final int micro;
	private final String qualifier;

	public Version(int major, int minor, int micro) {
		this.major = major;
		this.minor = minor;
		this.micro = micro;
		this.qualifier = "";
	}

	public Version(String version) {
		Matcher m = FORMAT.matcher(version.trim());
		if (!m.matches()) {
			throw new IllegalArgumentException("Not a version: " + version);
		}
		major = Integer.parseInt(m.group(1));
		minor = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
		micro = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
		qualifier = m.group(4) == null ? "" : m.group(4);
	}

	@Override
	public int compareTo(Version o) {
		int c = Integer.compare(major, o.major);
		c = c != 0 ? c : Integer.compare(minor, o.minor);
		c = c != 0 ? c : Integer.compare(micro, o.micro);
		return c != 0 ? c : qualifier.compareTo(o.qualifier);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Version v && compareTo(v) == 0;
	}

	@Override
	public int hashCode() {
		return ((major * 31 + minor) * 31 + micro) * 31 + qualifier.hashCode();
	}

	@Override
	public String toString() {
		return major + "." + minor + "." + micro + (qualifier.isEmpty() ? "" : "." + qualifier);
	}
}
