/*
 * Supplies a post-paste handler that places pasted Nodes. The handler collects the Node copies and
 * finds their smallest x and y. It then shifts every node by one shared offset, so the group's
 * top-left corner lands on the mouse position in the active diagram editor and the nodes keep
 * their relative layout. When more than one node is pasted, bendpoints of connections between
 * pasted nodes move by the same offset.
 */
package no.dranorix.ocean.sima.graph.diagram.internal;

import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.diagram.SIMADiagramEditor;
import no.marintek.sima.model.ui.PostPasteHandler;
import no.marintek.sima.model.utility.ClassUtils;
import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.PointContainer;
import no.dranorix.ocean.sima.graph.Positionable;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class PosititonableAdapterFactory implements IAdapterFactory {
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Any adaptable object gets a fresh handler; every other adapter type yields null.
		if (adapterType == PostPasteHandler.class) {
			return new PositionablePasteHandler();
		}
		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class[0];
	}

	private final class PositionablePasteHandler implements PostPasteHandler {
		@Override
		public void postPaste(MOAO parent, List<MOAO> copies, ExecutionEvent event) {
			List<Node> nodes = ClassUtils.findTypes(copies, Node.class);
			// With no nodes among the copies, both minimums fall back to 0 and the loop below does
			// nothing.
			int minX = nodes.stream().mapToInt(Positionable::getX).min().orElse(0);
			int minY = nodes.stream().mapToInt(Positionable::getY).min().orElse(0);

			for (Node node : nodes) {
				int oldX = node.getX();
				int oldY = node.getY();

				int offsetX = oldX - minX;
				int offsetY = oldY - minY;

				Point point = findCurrentLocationFromSelection(event);
				if (point != null) {
					// Adding point minus old to old minus minimum leaves point minus minimum. For
					// example, nodes at x 100 and 140 with the mouse at 300 both move by 200, to
					// 300 and 340.
					offsetX += point.x - oldX;
					offsetY += +point.y - oldY;
				} else {
					// Without a mouse position from a diagram editor, every node is moved by a
					// fixed 10 in both directions.
					offsetX = 10;
					offsetY = 10;
				}

				node.setX(oldX + offsetX);
				node.setY(oldY + offsetY);

				if (nodes.size() > 1) {
					for (Connection connection : node.getIncomingConnections()) {
						Node fromNode = connection.getFromSlot().getNode();
						// Only connections whose source node was pasted too are shifted, and each
						// is reached once, through its target's incoming list.
						if (nodes.contains(fromNode)) {
							if (connection instanceof PointContainer) {
								for (no.dranorix.ocean.sima.graph.Point p : ((PointContainer) connection).getPoints()) {
									p.setX(p.getX() + offsetX);
									p.setY(p.getY() + offsetY);
								}
							}
						}
					}
				}
			}
		}

		/**
		 * Converts the editor's last mouse location into diagram coordinates, or returns null when
		 * the active editor is not of the expected diagram editor type.
		 */
		private Point findCurrentLocationFromSelection(final ExecutionEvent event) {
			final IEditorPart activeEditor = HandlerUtil.getActiveEditor(event);
			if (activeEditor instanceof SIMADiagramEditor) {
				DiagramBehavior behaviour = ((SIMADiagramEditor) activeEditor).getDiagramBehavior();
				final Point mouseLocation = behaviour.getMouseLocation();
				final Point realMouseLocation = behaviour.calculateRealMouseLocation(mouseLocation);
				return realMouseLocation;
			}
			return null;
		}
	};

}
