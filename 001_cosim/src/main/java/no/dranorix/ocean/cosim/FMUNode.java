package no.dranorix.ocean.cosim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import no.marintek.sima.Condition;
import no.marintek.sima.SFile;
import no.marintek.sima.model.utility.ClassUtils;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.NodeOutputSlot;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>FMU Node</b></em>'.
 */
public interface FMUNode extends Condition, SimNode, BasicFMUNode {
	/**
	 * Getter for the fmu path.
	 * @return the fmu path
	 */
	SFile getFmuPath();

	/**
	 * Setter for the fmu path.
	 * @param value the fmu path to set
	 */
	void setFmuPath(SFile value);

	/**
	 * Getter for the use proxy.
	 * @return the use proxy
	 */
	boolean isUseProxy();

	/**
	 * Setter for the use proxy.
	 * @param value the use proxy to set
	 */
	void setUseProxy(boolean value);

	/**
	 * Getter for the source.
	 * @return the source
	 */
	String getSource();

	/**
	 * Setter for the source.
	 * @param value the source to set
	 */
	void setSource(String value);

	/**
	 * Getter for the step size.
	 * @return the step size
	 */
	double getStepSize();

	/**
	 * Setter for the step size.
	 * @param value the step size to set
	 */
	void setStepSize(double value);

	/**
	 * Getter for the variable groups.
	 * @return the variable groups
	 */
	EList<FMUVariableGroup> getVariableGroups();

	/**
	 * Getter for the variable groups input slots.
	 * @return the variable groups input slots
	 */
	EList<VariableGroupInputSlot> getVariableGroupInputSlots();

	/**
	 * Getter for the variable groups output slots.
	 * @return the variable groups output slots
	 */
	EList<VariableGroupOutputSlot> getVariableGroupOutputSlots();

	/**
	 * Getter for the units.
	 * @return the units
	 */
	EList<UnitDefinition> getUnits();

	/**
	 * Returns all the input slots defined for this node.
	 * @return the list of the defined input slots.
	 * @generated NOT
	 */
	@Override
	default List<FMUInputSlot> getInputSlots() {
		return Collections.unmodifiableList(ClassUtils.findTypes(this.eContents(), FMUInputSlot.class));
	}

	/**
	 * Returns all the output slots defined for this node.
	 * @return the list of the defined output slots.
	 * @generated NOT
	 */
	@Override
	default List<FMUOutputSlot> getOutputSlots() {
		return Collections.unmodifiableList(ClassUtils.findTypes(this.eContents(), FMUOutputSlot.class));
	}

	/**
	 * Returns a short, descriptive text for this Node, intended to be presented in a plot, diagram, etc. For example: FMU@A or FMU@B.
	 * @return a text description
	 */
	String getDescriptiveText();

	/**
	 * Returns the nodes of type T connected to the incoming connections. The returned list will be empty if there are no such nodes.
	 * @param <T> the type of the nodes to return
	 * @param clz the class of the nodes to return
	 * @return table of all nodes connected to this node
	 * @generated NOT
	 */
	default <T extends FMUNode> List<T> getInputNodesOfType(final Class<T> clz) {
		List<T> incoming = new ArrayList<>();
		for (Connection connection : getIncomingConnections()) {
			NodeOutputSlot fromSlot = connection.getFromSlot();
			Node node = fromSlot.getNode();
			if (clz.isInstance(node)) {
				incoming.add((T) node);
			}
		}
		return incoming;
	}

	/**
	 * Returns true if this a 'compact' node: a node where internal variables are not maintained
	 * @return true if this is a compact node, false otherwise
	 */
	default boolean isCompact() {
		return false;
	}

	/**
	 * This method matches a variable group by name to groups and inner groups alike.
	 * @param name the name of the variable group to find
	 * @return the found variable group
	 */
	default FMUVariableGroup getVariableGroup(String name) {
		if (StringUtil.isEmpty(name))
			return null;
		for (FMUVariableGroup grp : getVariableGroups()) {
			FMUVariableGroup child = grp.findVariableGroup(name);
			if (child != null) {
				return child;
			}
		}
		return null;
	}
}
