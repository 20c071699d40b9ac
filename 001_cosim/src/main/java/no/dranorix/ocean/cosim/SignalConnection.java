package no.dranorix.ocean.cosim;

import no.dranorix.ocean.sima.graph.NodeInputSlot;
import no.dranorix.ocean.sima.graph.NodeOutputSlot;

/**
 * Connection between two signals.
 */
public interface SignalConnection extends FMUConnection {
	/**
	 * Getter for the origin.
	 * @return the origin
	 */
	@Override
	NodeOutputSlot getFromSlot();

	/**
	 * Setter for the origin.
	 * @param nodeOutputSlot the origin to set
	 */
	void setFromSlot(NodeOutputSlot nodeOutputSlot);

	/**
	 * Both ends use the generic graph slot types, so one signal connection can join operation and
	 * variable slots.
	 */
	@Override
	NodeInputSlot getToSlot();

	void setToSlot(NodeInputSlot nodeInputSlot);

}
