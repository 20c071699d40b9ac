/*
 * Writes a dragged node's new position into the model and shifts the bend points of connections
 * between nodes that move together. The bend-point hook only records the drag offset in two
 * fields. The post-move hook then sets the node position inside a change command on the containing
 * node container and uses that offset. Both hooks must therefore run for the same move, in that
 * order.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.diagram.DiagramUtil;
import no.marintek.sima.diagram.palette.SimaDiagramBehaviour;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.utility.ClassUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.NodeContainer;
import no.dranorix.ocean.sima.graph.Point;
import no.dranorix.ocean.sima.graph.PointContainer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.impl.DefaultMoveShapeFeature;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

public class MoveShapeFeature extends DefaultMoveShapeFeature
{
	public MoveShapeFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * Drag offset recorded by the last bend-point hook and read by doMove.
	 */
	private int deltaX;
	private int deltaY;

	@Override
	protected void moveAllBendpoints(IMoveShapeContext context) {
		int x = context.getX();
		int y = context.getY();
		Shape shapeToMove = context.getShape();
		deltaX = x - shapeToMove.getGraphicsAlgorithm().getX();
		deltaY = y - shapeToMove.getGraphicsAlgorithm().getY();
	}

	@Override
	protected void postMoveShape(IMoveShapeContext context) {
		MOAO moao = DiagramUtil.toMOAO(context.getPictogramElement(), true);
		if (moao instanceof Node) {
			move(context, (Node) moao);
		}
	}

	private void move(IMoveShapeContext context, Node node) {
		String label = "Move " + MOAOUtil.findNameOfClass(node.eClass());
		NodeContainer nc = MOAOUtil.findParentOfClass(node, NodeContainer.class);
		SimaEditingDomain.executeChangeCommand(nc, label, () -> doMove(context, node));
	}

	protected void doMove(IMoveShapeContext context, Node node) {
		node.setX(context.getX());
		node.setY(context.getY());

		// A zero offset leaves every connection untouched.
		if (deltaX == 0 && deltaY == 0) {
			return;
		}
		List<Node> selectedNodes = getSelectedNodes();
		// With at most one selected node, no connection has both ends moving, so its bend points
		// stay where they are.
		if (selectedNodes.size() <= 1) {
			return;
		}
		// Shifts only incoming connections whose source node is also selected, so a connection
		// between two moved nodes is shifted when its target node is handled.
		for (Connection connection : node.getIncomingConnections()) {
			Node fromNode = connection.getFromSlot().getNode();
			if (selectedNodes.contains(fromNode) && connection instanceof PointContainer) {
				EList<Point> points = ((PointContainer) connection).getPoints();
				for (Point p : points) {
					p.setX(p.getX() + deltaX);
					p.setY(p.getY() + deltaY);
				}
			}
		}
	}

	private List<Node> getSelectedNodes() {
		ISelection selection = getSelection();
		List<MOAO> moaos = SelectionUtil.computeSelection(selection, MOAO.class);
		return ClassUtils.findTypes(moaos, Node.class);
	}

	private ISelection getSelection() {
		// Falls back to an empty selection when the behavior is not the SIMA one, which makes the
		// selected-node list empty and skips connection shifting.
		ISelection selection = StructuredSelection.EMPTY;
		IDiagramBehavior db = getDiagramBehavior();
		if (db instanceof SimaDiagramBehaviour) {
			selection = ((SimaDiagramBehaviour) db).getSelection();
		}
		return selection;
	}

	@Override
	public boolean canUndo(IContext context) {
		return false;
	}

	@Override
	public boolean hasDoneChanges() {
		return false;
	}
}
