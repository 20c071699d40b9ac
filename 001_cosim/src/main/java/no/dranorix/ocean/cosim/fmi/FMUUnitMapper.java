package no.dranorix.ocean.cosim.fmi;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps the unit names of FMI model descriptions to the application's unit notation: exponents are
 * written with "^" and factors joined by "*", so "m/s2" gives "m/s^2", "kg.m2" gives "kg*m^2"; a
 * dimensionless unit ("1" or empty) gives "-".
 */
public class FMUUnitMapper {

	private static final Pattern FACTOR = Pattern.compile("([A-Za-z]+)\\^?(-?\\d+)?");

	/**
	 * @throws IllegalArgumentException when the unit is not a product or quotient of named units
	 *                                  with integer exponents
	 */
	public static String mapUnit(String unit) {
		String trimmed = unit.trim();
		if (trimmed.isEmpty() || trimmed.equals("1") || trimmed.equals("-")) {
			return "-";
		}
		String[] parts = trimmed.split("/", -1);
		List<String> mapped = new ArrayList<>();
		for (int i = 0; i < parts.length; i++) {
			// "1/s": a leading 1 stands for no factor above the line
			if (i == 0 && parts.length > 1 && parts[0].trim().equals("1")) {
				mapped.add("1");
			} else {
				mapped.add(mapProduct(parts[i], unit));
			}
		}
		return String.join("/", mapped);
	}

	private static String mapProduct(String product, String unit) {
		List<String> factors = new ArrayList<>();
		for (String factor : product.trim().split("[.*]", -1)) {
			Matcher m = FACTOR.matcher(factor.trim());
			if (!m.matches()) {
				throw new IllegalArgumentException("Unknown unit " + unit);
			}
			String exponent = m.group(2);
			factors.add(exponent == null || exponent.equals("1") ? m.group(1) : m.group(1) + "^" + exponent);
		}
		return String.join("*", factors);
	}

}
