/*
 * Stand-in for the host platform's string utility (no.marintek.sima.utils.StringUtil); the host's code
 * is not here. Only the members the parts call.
 */
package no.marintek.sima.utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.function.Consumer;

public class StringUtil {

	public static String writeString(Consumer<PrintWriter> writer) {
		StringWriter sw = new StringWriter();
		try (PrintWriter pw = new PrintWriter(sw)) {
			writer.accept(pw);
		}
		return sw.toString();
	}

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/** The lines of the text, without line terminators. */
	public static List<String> linesIn(String s) {
		return s.lines().toList();
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	public static String firstToUpper(String s) {
		return isEmpty(s) ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}

	public static String firstToLower(String s) {
		return isEmpty(s) ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
	}

	/** True for an optionally signed run of decimal digits that fits an int. */
	public static boolean isInteger(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
