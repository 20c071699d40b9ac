package no.dranorix.ocean.cosim;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import no.marintek.sima.LocalNameContext;
import no.marintek.sima.Named;
import no.marintek.sima.utils.StringUtil;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>FMU Variable Group</b></em>'.
 */
public interface FMUVariableGroup extends Named, LocalNameContext {
	/**
	 * Getter for the type.
	 * @return the type
	 */
	String getType();

	/**
	 * Setter for the type.
	 * @param value the type to set
	 */
	void setType(String value);

	/**
	 * Getter for the variables.
	 * @return the variables
	 */
	EList<FMUVariableItem> getVariables();

	/**
	 * Getter for the groups.
	 * @return the groups
	 */
	EList<FMUVariableGroup> getGroups();

	@Override
	String getName();

	/**
	 * Getter for the variables of this group and all its inner groups.
	 * @return all the variables
	 * @generated NOT
	 */
	default List<FMUVariable> getAllVariables() {
		List<FMUVariable> allVars = new ArrayList<>();
		allVars.addAll(getVariables().stream().filter(item -> item.getVariable() != null)
				.map(FMUVariableItem::getVariable).collect(Collectors.toList()));
		for (FMUVariableGroup fmuVariableGroup : getGroups()) {
			allVars.addAll(fmuVariableGroup.getAllVariables());
		}
		return allVars;
	}

	/**
	 * This method finds any variable group (this one, or an inner one) with the provided name.
	 * @param name the name of the variable group to find
	 * @return the variable group if found otherwise null
	 */
	default FMUVariableGroup findVariableGroup(String name) {
		if (StringUtil.isEmpty(name))
			return null;
		if (name.equals(getName())) {
			return this;
		}
		for (FMUVariableGroup grp : getGroups()) {
			FMUVariableGroup child = grp.findVariableGroup(name);
			if (child != null) {
				return child;
			}
		}
		return null;
	}

}
