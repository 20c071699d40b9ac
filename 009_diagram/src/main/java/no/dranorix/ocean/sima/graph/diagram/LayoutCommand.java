package no.dranorix.ocean.sima.graph.diagram;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import no.marintek.sima.diagram.NoUndoCommand;
import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.Node;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.LayoutContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Lays out every node shape of the diagram. When arranging, the nodes are also placed in columns, each
 * node right of the nodes it has input from, and their places are stored in the nodes.
 */
public class LayoutCommand extends NoUndoCommand {

	private final Diagram diagram;
	private final IFeatureProvider fp;
	private final boolean arrange;

	private final Map<Node, Shape> shapes = new LinkedHashMap<>();
	private final Map<Node, Integer> columns = new HashMap<>();

	public LayoutCommand(TransactionalEditingDomain domain, Diagram diagram, IFeatureProvider fp, boolean arrange) {
		super(domain, "Layout");
		this.diagram = diagram;
		this.fp = fp;
		this.arrange = arrange;
	}

	@Override
	protected void doExecute() {
		shapes.clear();
		columns.clear();
		for (Shape shape : diagram.getChildren()) {
			Object bo = fp.getBusinessObjectForPictogramElement(shape);
			if (bo instanceof Node) {
				fp.layoutIfPossible(new LayoutContext(shape));
				shapes.put((Node) bo, shape);
			}
		}
		if (arrange) {
			arrange();
		}
	}

	/**
	 * Columns are SLOT_DISTANCE apart, nodes in a column LAYOUT_PADDING apart, in the order of the
	 * diagram, all starting LAYOUT_PADDING from the top left.
	 */
	private void arrange() {
		List<List<Node>> byColumn = new ArrayList<>();
		for (Node node : shapes.keySet()) {
			int column = getColumn(node, new HashSet<>());
			while (byColumn.size() <= column) {
				byColumn.add(new ArrayList<>());
			}
			byColumn.get(column).add(node);
		}
		int x = IDiagramConstants.LAYOUT_PADDING;
		for (List<Node> column : byColumn) {
			int y = IDiagramConstants.LAYOUT_PADDING;
			int width = 0;
			for (Node node : column) {
				GraphicsAlgorithm ga = shapes.get(node).getGraphicsAlgorithm();
				node.setX(x);
				node.setY(y);
				y += ga.getHeight() + IDiagramConstants.LAYOUT_PADDING;
				width = Math.max(width, ga.getWidth());
			}
			x += width + IDiagramConstants.SLOT_DISTANCE;
		}
	}

	/**
	 * 0 for a node without input from the other nodes, else one more than the column of its furthest
	 * source; a connection that closes a loop back to a node on the path is not followed.
	 */
	private int getColumn(Node node, Set<Node> path) {
		Integer known = columns.get(node);
		if (known != null) {
			return known;
		}
		path.add(node);
		int column = 0;
		for (Connection connection : node.getIncomingConnections()) {
			Node from = connection.getFromSlot() == null ? null : connection.getFromSlot().getNode();
			if (shapes.containsKey(from) && !path.contains(from)) {
				column = Math.max(column, getColumn(from, path) + 1);
			}
		}
		path.remove(node);
		columns.put(node, column);
		return column;
	}
}
