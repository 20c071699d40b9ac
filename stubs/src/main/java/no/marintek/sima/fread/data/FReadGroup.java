/*
 * Stand-in for the host platform's fread group (no.marintek.sima.fread.data.FReadGroup); the host's code is
 * not here. A keyword group of a parsed file, or a repeated block inside one: its attributes by name and
 * its child blocks by block name. Values were checked against their grammar type when parsed.
 */
package no.marintek.sima.fread.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FReadGroup {

	private final String name;
	private final FReadGroup parent;
	private final Map<String, FReadAttribute> attributes = new LinkedHashMap<>();
	private final Map<String, List<FReadGroup>> children = new LinkedHashMap<>();

	public FReadGroup(String name, FReadGroup parent) {
		this.name = name;
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public FReadGroup getParent() {
		return parent;
	}

	public void addAttribute(FReadAttribute attribute) {
		attributes.put(attribute.getName(), attribute);
	}

	public void addChild(FReadGroup child) {
		children.computeIfAbsent(child.getName(), n -> new ArrayList<>()).add(child);
	}

	public boolean hasAttribute(String attributeName) {
		return attributes.containsKey(attributeName);
	}

	public FReadAttribute getAttribute(String attributeName) {
		return attributes.get(attributeName);
	}

	public String getString(String attributeName) {
		FReadAttribute attribute = attributes.get(attributeName);
		return attribute == null ? null : attribute.getValue();
	}

	public Double getDouble(String attributeName) {
		String value = getString(attributeName);
		return value == null ? null : Double.valueOf(value);
	}

	public Integer getInteger(String attributeName) {
		String value = getString(attributeName);
		return value == null ? null : Integer.valueOf(value);
	}

	public List<FReadGroup> getChildren(String childName) {
		return children.getOrDefault(childName, List.of());
	}
}
