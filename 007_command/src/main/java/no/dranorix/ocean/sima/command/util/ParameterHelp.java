/*
 * Collects one help string per parameter, keyed by name in insertion order, and hands them out
 * through build as a read-only map. Each add method returns this so calls can be chained, and
 * adding the same parameter name again replaces its earlier text.
 */
package no.dranorix.ocean.sima.command.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import no.marintek.sima.utils.StringUtil;

public class ParameterHelp {
	
	private final Map<String,String> parameterHelp = new LinkedHashMap<>();

	public ParameterHelp addRequired(String parameter, String description) {
		return addRequired(parameter,description,null);
	}

	public ParameterHelp addRequired(String parameter, String description, String defaultValue) {
		return add(parameter,description,true,defaultValue);
	}

	public ParameterHelp addOptional(String parameter, String description) {
		return addOptional(parameter,description,null);
	}

	public ParameterHelp addOptional(String parameter, String description, String defaultValue) {
		return add(parameter,description,false,defaultValue);
	}

	private ParameterHelp add(String parameter, String description, boolean required, String defaultValue) {
		parameterHelp.put(parameter, createHelp(description,required,defaultValue));
		return this;
	}

	/**
	 * Example: description "Input file", required, default "a.txt" gives "Input file  (required)
	 * default=a.txt". A default that StringUtil reports as empty adds no default text.
	 */
	private String createHelp(String description, boolean required, String defaultValue) {
		String help = description;
		if (required) {
			help += "  (required) ";
		} else {
			help += "  (optional) ";
		}
		if (!StringUtil.isEmpty(defaultValue)) {
			help += "  default="+defaultValue;
		}
		return help;
	}

	public Map<String,String> build() {
		return Collections.unmodifiableMap(parameterHelp);
	}

}
