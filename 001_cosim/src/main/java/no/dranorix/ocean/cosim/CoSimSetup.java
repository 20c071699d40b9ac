package no.dranorix.ocean.cosim;

import no.dranorix.ocean.sima.graph.NodeContainer;
import no.dranorix.ocean.sima.graph.NodeInputSlot;
import no.dranorix.ocean.sima.graph.NodeOutputSlot;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Co Sim Setup</b></em>'.
 */
public interface CoSimSetup extends NodeContainer {
	/**
	 * Method to load the simulators in the co-simulation.
	 * @return a list of simulators
	 */
	@Override
	EList<SimNode> getNodes();

	/**
	 * Method to load the connections in the co-simulation.
	 * @return a list of connections
	 */
	@Override
	EList<FMUConnection> getConnections();

	/**
	 * Creates a connection between two slots.
	 * @param from Slot providing the data
	 * @param to Slot receiving the data
	 * @return the new connection
	 */
	default FMUConnection create(NodeOutputSlot from, NodeInputSlot to) {
		// Duplicates are detected by object identity, so only the very same pair of slot instances
		// is rejected.
		for (FMUConnection connection : getConnections()) {
			if (connection.getFromSlot() == from && connection.getToSlot() == to) {
				throw new IllegalArgumentException(
						"The slots are already connected: " + from.getName() + ", " + to.getName());
			}
		}
		// Checked first: an operation slot at either end gives a signal connection, whatever the
		// other end's type.
		if (from instanceof OperationOutputSlot || to instanceof OperationInputSlot) {
			final SignalConnection conn = CoSimFactory.eINSTANCE.createSignalConnection();
			conn.setFromSlot(from);
			conn.setToSlot(to);
			// The connection is returned without being added to getConnections().
			return conn;
		} else if (from instanceof VariableOutputSlot) {
			final VariableConnection conn = CoSimFactory.eINSTANCE.createVariableConnection();
			conn.setFromSlot((VariableOutputSlot) from);
			// The target must be a VariableInputSlot; any other input slot makes this cast throw
			// ClassCastException.
			conn.setToSlot((VariableInputSlot) to);
			return conn;
		} else if (from instanceof VariableGroupOutputSlot) {
			final VariableGroupConnection conn = CoSimFactory.eINSTANCE.createVariableGroupConnection();
			conn.setFromSlot((VariableGroupOutputSlot) from);
			conn.setToSlot((VariableGroupInputSlot) to);
			return conn;
		}
		throw new IllegalArgumentException("Unkown type of output slot: " + from);
	}
} // CoSimSetup
