/*
 * Supplies the Graphiti features for diagrams of nodes, connections and slots, choosing each one
 * from the business object behind the pictogram element in the context. Most editing getters first
 * check isReadOnly, which asks the diagram behavior, and return null or an empty array so that a
 * read-only diagram offers no editing. The add, update and save-image getters skip that check.
 * Bend point editing is switched on only through the handleBendPoints hook. Subclasses must supply
 * the one connection-creation feature and may override the protected factory hooks to change which
 * feature a given object gets.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.Named;
import no.marintek.sima.Task;
import no.marintek.sima.diagram.DeleteFeature;
import no.marintek.sima.diagram.MOAODiagramConverter;
import no.marintek.sima.diagram.SaveImageFeature;
import no.marintek.sima.diagram.SimaDiagramFeatureProvider;
import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.PointContainer;
import no.dranorix.ocean.sima.graph.Positionable;
import no.dranorix.ocean.sima.graph.Resizeable;
import no.dranorix.ocean.sima.graph.Slot;
import no.dranorix.ocean.sima.graph.diagram.internal.RenameFeature;
import no.dranorix.ocean.sima.graph.diagram.internal.features.AddContextHelpFeature;
import no.dranorix.ocean.sima.graph.diagram.internal.features.ResizeShapeFeature;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddBendpointFeature;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.ILayoutFeature;
import org.eclipse.graphiti.features.IMoveAnchorFeature;
import org.eclipse.graphiti.features.IMoveBendpointFeature;
import org.eclipse.graphiti.features.IMoveConnectionDecoratorFeature;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IRemoveBendpointFeature;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.ISaveImageFeature;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.IAddBendpointContext;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.IMoveAnchorContext;
import org.eclipse.graphiti.features.context.IMoveBendpointContext;
import org.eclipse.graphiti.features.context.IMoveConnectionDecoratorContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IRemoveBendpointContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.platform.IDiagramBehavior;

public abstract class NodeFeatureProvider extends SimaDiagramFeatureProvider {

	public NodeFeatureProvider(IDiagramTypeProvider dtp) {
		super(dtp);
	}

	@Override
	public IAddFeature getAddFeature(IAddContext context) {
		// The checks run in this order, so a Connection, Node or Slot gets its own add feature
		// even if it is also a MOAO. The MOAO branch returns only when a converter is found; every
		// other object falls through to the superclass.
		Object newObject = context.getNewObject();
		if (newObject instanceof Connection) {
			return getConnectionAddFeature((Connection) newObject);
		} else if (newObject instanceof Node) {
			return getAddNodeFeature((Node) newObject);
		} else if (newObject instanceof Slot) {
			return new AddCompositeSlotShapeFeature(this);
		} else if (newObject instanceof MOAO) {
			MOAO moao = (MOAO) newObject;
			IAddFeature addFeature = getAddFeature(moao);
			if (addFeature != null) {
				return addFeature;
			}
		}
		return super.getAddFeature(context);
	}

	/**
	 * Returns null when the MOAO cannot be adapted to a converter, which tells
	 * getAddFeature(IAddContext) to defer to the superclass.
	 */
	protected IAddFeature getAddFeature(MOAO moao) {
		MOAODiagramConverter converter = getConverterFor(moao);
		if (converter != null) {
			return new ConversionAddFeature(this, converter);
		}
		return null;
	}

	protected IAddFeature getConnectionAddFeature(Connection connection) {
		return new AddConnectionShapeFeature(this);
	}

	protected MOAODiagramConverter getConverterFor(MOAO moao) {
		// The cast assumes the adapter lookup yields either a converter or null.
		return (MOAODiagramConverter) MOAOUtil.adaptTo(moao, MOAODiagramConverter.class);
	}

	protected IAddFeature getAddNodeFeature(Node node) {
		return new NodeAddShapeFeature(this);
	}

	@Override
	public IDeleteFeature getDeleteFeature(IDeleteContext context) {
		// Read-only is checked before anything else, so a read-only diagram never offers delete.
		if (isReadOnly()) {
			return null;
		}
		PictogramElement pictogramElement = context.getPictogramElement();
		if (pictogramElement != null) {
			// Delete is offered only for elements that have a business object; an element with
			// none gets null.
			Object bo = getBusinessObjectForPictogramElement(pictogramElement);
			if (bo != null) {
				return new DeleteFeature(this);
			}
		}
		return null;
	}

	@Override
	public ICreateConnectionFeature[] getCreateConnectionFeatures() {
		if (isReadOnly()) {
			// Read-only mode returns an empty array rather than null.
			return new ICreateConnectionFeature[0];
		}
		return new ICreateConnectionFeature[] { getCreateConnectionFeature() };
	}
	
	/**
	 * Called on every request for connection-creation features while the diagram is editable, so
	 * implementations may return a new instance each time.
	 */
	protected abstract ICreateConnectionFeature getCreateConnectionFeature();

	@Override
	public ICustomFeature[] getCustomFeatures(ICustomContext context) {
		if (isReadOnly()) {
			return new ICustomFeature[0];
		}
		PictogramElement pictogramElement = context.getInnerPictogramElement();
		if (pictogramElement != null) {
			Object bo = getBusinessObjectForPictogramElement(pictogramElement);
			List<ICustomFeature> features = new ArrayList<>();
			// The business object is cast to EObject; a null object passes through and adds
			// nothing, because the instanceof checks in addCustomFeatures fail on null.
			addCustomFeatures((EObject) bo, features);
			return features.toArray(new ICustomFeature[features.size()]);
		}
		return new ICustomFeature[0];
	}

	/**
	 * Find node if any and tell the MOAO to add custom features
	 */
	protected final void addCustomFeatures(EObject bo, List<ICustomFeature> features) {
		// Tasks get no custom features at all, because this check runs before the MOAO check.
		if (bo instanceof Task) {
			return;
		}
		if (bo instanceof MOAO) {
			MOAO moao = (MOAO) bo;
			// Features for the object itself go into the list before any node features.
			addDirectCustomFeatures(moao, features);
			// Node features are added only when MOAOUtil finds a Node for this object; when it
			// finds none, only the direct features stay.
			Node node = (Node) MOAOUtil.findMOAOorParentOfClass(moao, Node.class);
			if (node != null) {
				addCustomNodeFeatures(node, features);
			}
		}

	}

	/**
	 * Add features for the object itself
	 */
	protected void addDirectCustomFeatures(MOAO moao, List<ICustomFeature> features) {
		// Rename is offered only for Named objects.
		if (moao instanceof Named) {
			features.add(new RenameFeature(this));
		}
	}

	/**
	 * Add features related to nodes
	 */
	protected void addCustomNodeFeatures(Node node, List<ICustomFeature> features) {
		// Context help is offered only when MOAOUtil reports a help resource location for the
		// node.
		if (hasContextHelp(node)) {
			features.add(new AddContextHelpFeature(this));
		}
	}

	private boolean hasContextHelp(MOAO moao) {
		if (MOAOUtil.getHelpResourceLocation(moao) != null) {
			return true;
		}
		return false;
	}

	@Override
	public ILayoutFeature getLayoutFeature(ILayoutContext context) {
		if (isReadOnly()) {
			return null;
		}
		PictogramElement pe = context.getPictogramElement();
		Object object = getBusinessObjectForPictogramElement(pe);
		if (object instanceof Node) {
			// Each call builds a fresh NodeStyle and hands the same instance to both the layout
			// feature and its anchors, so the two measure with one style.
			NodeStyle style = new NodeStyle();
			return new LayoutNodeFeature(this, style, new NodeAnchors(style));
		}
		return super.getLayoutFeature(context);
	}

	@Override
	public IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context) {
		if (isReadOnly()) {
			return null;
		}
		PictogramElement pe = context.getPictogramElement();
		Object bo = getBusinessObjectForPictogramElement(pe);
		// Any Named business object can have its name edited in place; other objects go to the
		// superclass.
		if (bo instanceof Named) {
			return new DirectEditNodeNameFeature(this);
		}
		return super.getDirectEditingFeature(context);
	}

	@Override
	public IMoveAnchorFeature getMoveAnchorFeature(IMoveAnchorContext context) {
		// Moving anchors is never supported, whatever the context.
		return null;
	}

	@Override
	public IMoveBendpointFeature getMoveBendpointFeature(IMoveBendpointContext context) {
		// The add, move and remove bend point getters are all gated by handleBendPoints, so the
		// three are on or off together.
		if (handleBendPoints()) {
			return new PointContainerMoveBendpointFeature(this);
		}
		return null;
	}

	@Override
	public IMoveConnectionDecoratorFeature getMoveConnectionDecoratorFeature(IMoveConnectionDecoratorContext context) {
		// Connection decorators can never be moved.
		return null;
	}

	@Override
	public IAddBendpointFeature getAddBendpointFeature(IAddBendpointContext context) {
		if (handleBendPoints()) { 
			return new PointContainerAddBendpointFeature(this);
		}
		return null;
	}

	/**
	 * Off by default; a subclass returns true to enable adding, moving and removing bend points.
	 */
	protected boolean handleBendPoints() {
		return false;
	}

	@Override
	public IRemoveBendpointFeature getRemoveBendpointFeature(IRemoveBendpointContext context) {
		if (handleBendPoints()) {
			return new PointContainerRemoveBendpointFeature(this);
		}
		return null;
	}

	@Override
	public IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context) {
		if (isReadOnly()) {
			return null;
		}
		PictogramElement pictogramElement = context.getPictogramElement();
		Object bo = getBusinessObjectForPictogramElement(pictogramElement);
		// Delegates to createMoveShapeFeature so that subclasses can change which objects may be
		// moved.
		return createMoveShapeFeature(bo);
	}

	protected IMoveShapeFeature createMoveShapeFeature(Object bo) {
		// By default only Positionable objects can be moved; all others get null.
		if (bo instanceof Positionable) {
			return new MoveShapeFeature(this);
		}
		return null;
	}

	/**
	 * The diagram counts as read-only only when its behavior is a NodeContainerDiagramBehavior
	 * that reports readonly; any other behavior is treated as editable.
	 */
	protected boolean isReadOnly() {
		IDiagramBehavior behaviour = getDiagramTypeProvider().getDiagramBehavior();
		if (behaviour instanceof NodeContainerDiagramBehavior) {
			return ((NodeContainerDiagramBehavior) behaviour).isReadonly();
		} else {
			return false;
		}
	}

	@Override
	public IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context) {
		if (isReadOnly()) {
			return null;
		}
		PictogramElement pictogramElement = context.getPictogramElement();
		Object bo = getBusinessObjectForPictogramElement(pictogramElement);
		// Resizing is offered only for Resizeable objects.
		if (bo instanceof Resizeable) {
			return new ResizeShapeFeature(this);
		} else {
			return null;
		}
	}

	@Override
	public IUpdateFeature getUpdateFeature(IUpdateContext context) {
		// The superclass update feature wins; the node, connection and diagram cases below apply
		// only when it returns null.
		IUpdateFeature updateFeature = super.getUpdateFeature(context);
		if (updateFeature != null) {
			return updateFeature;
		}

		Object bo = getBusinessObjectForPictogramElement(context.getPictogramElement());
		if (bo instanceof Node) {
			return createNodeUpdateFeature();
		} else if (bo instanceof Connection && bo instanceof PointContainer) {
			return new UpdateConnectionFeature(this);
		} else {
			return new DiagramUpdateFeature(this);
		}
	}

	protected IUpdateFeature createNodeUpdateFeature() {
		return new UpdateNodeFeature(this);
	}

	@Override
	public ISaveImageFeature getSaveImageFeature() {
		// Saving an image does not depend on read-only mode.
		return new SaveImageFeature(this);
	}

}
