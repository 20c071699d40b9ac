/*
 * Builds, when the class loads, a dynamic Ecore package whose classes extend the application's
 * task, node container, node, slot and connection classes. Each class is backed by a Java class
 * that sets its EClass in the constructor and reads features reflectively by name. The static
 * fields and block run before any of these objects is made, because each constructor refers to a
 * static EClass. Alongside the model sit a diagram type provider, feature provider, tool behaviour
 * provider and editor that tie the node diagram to this package under the ids "test" and
 * "test.dtp".
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.List;
import java.util.function.Function;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.impl.MOAOImpl;
import no.marintek.sima.impl.NamedImpl;
import no.marintek.sima.impl.TaskImpl;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.ConnectionListener;
import no.dranorix.ocean.sima.graph.GraphPackage;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.NodeContainer;
import no.dranorix.ocean.sima.graph.NodeInputSlot;
import no.dranorix.ocean.sima.graph.NodeListener;
import no.dranorix.ocean.sima.graph.NodeOutputSlot;
import no.dranorix.ocean.sima.graph.PointContainer;
import no.dranorix.ocean.sima.graph.Positionable;
import no.dranorix.ocean.sima.graph.Resizeable;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.AbstractDiagramTypeProvider;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.impl.AbstractCreateFeature;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;

/**
 * A small node model for the tests (a task holding node containers of named, resizable nodes with input
 * and output slots, and connections with points), registered as a model package, and a node diagram of it.
 */
public class TestGraph {

	/**
	 * Created empty and filled in the static block below, where its factory is also replaced.
	 */
	public static final EPackage eINSTANCE = EcoreFactory.eINSTANCE.createEPackage();

	static final EClass TASK = eClass("TTask", SIMAPackage.Literals.TASK);
	static final EClass CONTAINER = eClass("TContainer", GraphPackage.Literals.NODE_CONTAINER);
	/**
	 * NODE has three supertypes; the features of its interfaces are mapped to NODE's own in
	 * TNode.eDerivedStructuralFeatureID.
	 */
	static final EClass NODE = eClass("TNode", SIMAPackage.Literals.NAMED, GraphPackage.Literals.NODE, GraphPackage.Literals.RESIZEABLE);
	static final EClass IN = eClass("TIn", GraphPackage.Literals.NODE_INPUT_SLOT);
	static final EClass OUT = eClass("TOut", GraphPackage.Literals.NODE_OUTPUT_SLOT);
	static final EClass CONNECTION = eClass("TConnection", GraphPackage.Literals.CONNECTION, GraphPackage.Literals.POINT_CONTAINER);

	static {
		eINSTANCE.setName("testgraph");
		eINSTANCE.setNsURI("http://marintek.no/schemas/sima/test/graph");
		// Adding the classes gives each one its EPackage, which the tool's create feature reaches
		// through childClass.getEPackage().
		eINSTANCE.getEClassifiers().addAll(List.of(TASK, CONTAINER, NODE, IN, OUT, CONNECTION));
		reference(TASK, "containers", CONTAINER, true);
		reference(CONTAINER, "nodes", NODE, true);
		reference(CONTAINER, "connections", CONNECTION, true);
		reference(NODE, "slots", GraphPackage.Literals.SLOT, true);
		reference(CONNECTION, "from", OUT, false);
		reference(CONNECTION, "to", IN, false);
		// The factory makes a TNode for NODE and leaves other classes to EFactoryImpl's default
		// objects, so a node created from the New menu is a TNode with typed accessors.
		eINSTANCE.setEFactoryInstance(new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				return eClass == NODE ? new TNode() : super.create(eClass);
			}
		});
	}

	private static EClass eClass(String name, EClass... superTypes) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		// EMF orders a class's features by supertype, in the order given, then its own, which
		// fixes the feature ids that the interfaces' features map to.
		eClass.getESuperTypes().addAll(List.of(superTypes));
		return eClass;
	}

	private static void reference(EClass owner, String name, EClass type, boolean containment) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		// Containment lists are unbounded; from and to are single-valued.
		reference.setUpperBound(containment ? -1 : 1);
		reference.setContainment(containment);
		owner.getEStructuralFeatures().add(reference);
	}

	@SuppressWarnings("unchecked")
	static <T> EList<T> list(EObject owner, String name) {
		// Looks the feature up by name on the object's own class, so it works for every class
		// here; the returned list is the live value, and adding to it changes the model.
		return (EList<T>) owner.eGet(owner.eClass().getEStructuralFeature(name));
	}

	static class TTask extends TaskImpl {
		TTask(String name) {
			// eSetClass makes reflective access use the dynamic TASK class rather than the
			// superclass's static one.
			eSetClass(TASK);
			setName(name);
		}
	}

	static class TContainer extends MOAOImpl implements NodeContainer {
		TContainer() {
			eSetClass(CONTAINER);
		}

		public EList<Node> getNodes() {
			return list(this, "nodes");
		}

		public EList<Connection> getConnections() {
			return list(this, "connections");
		}
	}

	static class TNode extends NamedImpl implements Node, Resizeable {
		TNode() {
			eSetClass(NODE);
		}

		/** The features of the interfaces, as generated code maps them. */
		@Override
		public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
			// For Positionable and Resizeable, the base id indexes the interface's own features,
			// and the matching feature is looked up in NODE; other interfaces go to the superclass
			// mapping.
			EClass base = baseClass == Positionable.class ? GraphPackage.Literals.POSITIONABLE
					: baseClass == Resizeable.class ? GraphPackage.Literals.RESIZEABLE : null;
			return base == null ? super.eDerivedStructuralFeatureID(baseFeatureID, baseClass)
					: NODE.getFeatureID(base.getEStructuralFeatures().get(baseFeatureID));
		}

		private int get(EStructuralFeature feature) {
			// Unboxes the value; an int attribute that was never set reads as its default, 0.
			return (Integer) eGet(feature);
		}

		public int getX() {
			return get(GraphPackage.Literals.POSITIONABLE__X);
		}

		public void setX(int value) {
			eSet(GraphPackage.Literals.POSITIONABLE__X, value);
		}

		public int getY() {
			return get(GraphPackage.Literals.POSITIONABLE__Y);
		}

		public void setY(int value) {
			eSet(GraphPackage.Literals.POSITIONABLE__Y, value);
		}

		public int getH() {
			return get(GraphPackage.Literals.RESIZEABLE__H);
		}

		public void setH(int value) {
			eSet(GraphPackage.Literals.RESIZEABLE__H, value);
		}

		public int getW() {
			return get(GraphPackage.Literals.RESIZEABLE__W);
		}

		public void setW(int value) {
			eSet(GraphPackage.Literals.RESIZEABLE__W, value);
		}

		public void addNodeListener(NodeListener l) {
		}

		public void removeNodeListener(NodeListener l) {
		}
	}

	static class TIn extends NamedImpl implements NodeInputSlot {
		TIn() {
			eSetClass(IN);
		}
	}

	static class TOut extends NamedImpl implements NodeOutputSlot {
		TOut() {
			eSetClass(OUT);
		}
	}

	static class TConnection extends MOAOImpl implements Connection, PointContainer {
		TConnection() {
			eSetClass(CONNECTION);
		}

		public NodeInputSlot getToSlot() {
			// Both ends are read through the dynamic single-valued references and are null until
			// set.
			return (NodeInputSlot) eGet(CONNECTION.getEStructuralFeature("to"));
		}

		public NodeOutputSlot getFromSlot() {
			return (NodeOutputSlot) eGet(CONNECTION.getEStructuralFeature("from"));
		}

		public EList<no.dranorix.ocean.sima.graph.Point> getPoints() {
			// points comes from the PointContainer supertype and is found by name.
			return list(this, "points");
		}

		public void addConnectionListener(ConnectionListener l) {
		}

		public void removeConnectionListener(ConnectionListener l) {
		}
	}

	public static class DiagramTypeProvider extends AbstractDiagramTypeProvider {
		private IToolBehaviorProvider[] tools;

		public DiagramTypeProvider() {
			setFeatureProvider(new FeatureProvider(this));
		}

		@Override
		public IToolBehaviorProvider[] getAvailableToolBehaviorProviders() {
			// Created on first request and kept, so later calls return the same array.
			if (tools == null) {
				tools = new IToolBehaviorProvider[] { new ToolBehaviorProvider(this) };
			}
			return tools;
		}
	}

	static class FeatureProvider extends NodeFeatureProvider {
		FeatureProvider(IDiagramTypeProvider dtp) {
			super(dtp);
		}

		@Override
		protected boolean handleBendPoints() {
			// Bendpoint handling is switched on, which the test's bendpoint steps exercise.
			return true;
		}

		@Override
		protected ICreateConnectionFeature getCreateConnectionFeature() {
			return new CreateNodeConnectionFeature(this) {
				@Override
				protected Connection createConnection(NodeOutputSlot from, NodeInputSlot to) {
					TConnection connection = new TConnection();
					// The connection runs from the output to the input and is added through the
					// editing domain to the node container found above the output slot.
					connection.eSet(CONNECTION.getEStructuralFeature("from"), from);
					connection.eSet(CONNECTION.getEStructuralFeature("to"), to);
					SimaEditingDomain.add(MOAOUtil.findParentOfClass(from, NodeContainer.class), CONTAINER.getEStructuralFeature("connections"), connection);
					return connection;
				}
			};
		}
	}

	static class ToolBehaviorProvider extends NodeToolBehaviorProvider {
		ToolBehaviorProvider(IDiagramTypeProvider dtp) {
			super(dtp, "no.marintek.sima.graph.diagram.tools");
		}

		@Override
		protected ICreateFeature getCreateFeatureFor(EClass childClass, String label, String description) {
			return new AbstractCreateFeature(getFeatureProvider(), label, description) {
				@Override
				public boolean canCreate(ICreateContext context) {
					// Nodes are created on the diagram itself, not inside another shape.
					return context.getTargetContainer() instanceof Diagram;
				}

				@Override
				public Object[] create(ICreateContext context) {
					// Goes through the package factory, which yields a TNode for NODE.
					Node node = (Node) childClass.getEPackage().getEFactoryInstance().create(childClass);
					node.setX(context.getX());
					node.setY(context.getY());
					// The diagram's business object is the container being edited, so the new node
					// joins its nodes.
					NodeContainer container = (NodeContainer) getBusinessObjectForPictogramElement(getDiagram());
					SimaEditingDomain.add(container, CONTAINER.getEStructuralFeature("nodes"), node);
					return new Object[] { node };
				}
			};
		}
	}

	/** A node diagram editor; the mouse is where the test puts it. */
	static class Editor extends NodeDiagramEditor {
		/**
		 * Returned as the diagram behaviour's mouse location; tests set it before creating or
		 * pasting at the mouse.
		 */
		Point mouse = new Point(0, 0);

		@Override
		protected DiagramBehavior createDiagramBehavior() {
			return new NodeContainerDiagramBehavior(this) {
				@Override
				protected NodeContainerPersistencyBehavior doCreatePersistancyBehaviour() {
					Function<org.eclipse.emf.common.util.URI, NodeContainer> resolver = uriResolver;
					return new NodeContainerPersistencyBehavior(this, resolver) {
						@Override
						protected String getDiagramTypeId() {
							return "test";
						}

						@Override
						protected String getDiagramTypeProviderId() {
							// Matches the provider id in the DiagramEditorInput the test opens.
							return "test.dtp";
						}

						@Override
						protected NodeContainerSynchronizer createSynchronizer(NodeContainer container,
								TransactionalEditingDomain domain, Diagram diagram, IDiagramTypeProvider dtp) {
							return new NodeContainerSynchronizer(container, diagram, domain, dtp);
						}
					};
				}

				@Override
				public Point getMouseLocation() {
					return mouse;
				}
			};
		}
	}
}
