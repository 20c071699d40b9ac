/*
 * Builds a group tree from one element. Variable children become variables, every other child
 * element becomes a nested group recursively, and the tag name serves as the group's type.
 */
package no.dranorix.ocean.cosim.osp.internal;

import java.util.List;

import no.marintek.sima.model.utility.ListUtils;

import org.w3c.dom.Element;

public class OspVariableGroup extends NamedConfigElement {

	private final List<OspVariableGroup> groups;
	private final List<OSPVariable> variables;
	
	OspVariableGroup(Element el) {
		super(el);
		// Any child tag other than Variable is treated as a group, and each list keeps document
		// order.
		List<Element> children = getElements(el, child  -> !"Variable".equals(child.getNodeName()));
		this.groups = ListUtils.map(children, OspVariableGroup::new);
		List<Element> varElements = getElements(el, child  -> "Variable".equals(child.getNodeName()));
		this.variables = ListUtils.map(varElements, OSPVariable::new);
	}
	
	public String getType() {
		return element.getNodeName();
	}
	
	public List<OspVariableGroup> getGroups() {
		return this.groups;
	}
	
	public List<OSPVariable> getVariables() {
		return this.variables;
	}
	
}
