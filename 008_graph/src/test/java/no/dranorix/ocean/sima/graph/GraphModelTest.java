/*
 * Checks the graph model's node, slot and connection behaviour on small dynamic subclasses built
 * at test start-up. boot() starts the host runtime and fetches the registered graph package. It
 * then creates five EClasses that extend the graph's container, node, input slot, output slot and
 * connection classes, and adds reference features to them. The nested Java classes attach
 * themselves to those EClasses with eSetClass, so their lists and links are stored reflectively
 * through those references. The single test wires two nodes through one connection and checks the
 * derived queries, then checks a generated Point's reflective getters.
 */
package no.dranorix.ocean.sima.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.impl.MOAOImpl;
import no.marintek.sima.impl.NamedImpl;
import no.marintek.sima.runtime.HostRuntime;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GraphModelTest {

	/**
	 * The package the registry returns for the graph namespace URI, compared later with
	 * GraphPackage.eINSTANCE.
	 */
	static EPackage found;
	/**
	 * Dynamic EClasses shared by the nested test classes, assigned once in boot().
	 */
	static EClass containerClass, nodeClass, inClass, outClass, connectionClass;

	@BeforeAll
	static void boot() {
		// The runtime is started before the registry lookup so the graph package can be found
		// under its URI.
		HostRuntime.boot();
		found = EPackage.Registry.INSTANCE.getEPackage("http://marintek.no/schemas/sima/graph/r5");
		// Each dynamic class takes the named graph class as its only supertype.
		containerClass = eClass("TContainer", GraphPackage.Literals.NODE_CONTAINER);
		nodeClass = eClass("TNode", GraphPackage.Literals.NODE);
		inClass = eClass("TIn", GraphPackage.Literals.NODE_INPUT_SLOT);
		outClass = eClass("TOut", GraphPackage.Literals.NODE_OUTPUT_SLOT);
		connectionClass = eClass("TConnection", GraphPackage.Literals.CONNECTION);
		// Gives the dynamic classes an owning package, with namespace URI "test".
		EPackage test = EcoreFactory.eINSTANCE.createEPackage();
		test.setNsURI("test");
		test.getEClassifiers().addAll(List.of(containerClass, nodeClass, inClass, outClass, connectionClass));
		// Containment lists hold nodes, connections and slots, so each child's container is the
		// object that lists it.
		reference(containerClass, "nodes", nodeClass, true);
		reference(containerClass, "connections", connectionClass, true);
		reference(nodeClass, "slots", GraphPackage.Literals.SLOT, true);
		// Connection ends are single-valued, non-containment links, so a slot stays owned by its
		// node.
		reference(connectionClass, "from", outClass, false);
		reference(connectionClass, "to", inClass, false);
	}

	@Test
	void J32nodesSlotsConnectionsAndPoints() {
		assertSame(GraphPackage.eINSTANCE, found);
		assertTrue(GraphPackage.Literals.POINT.getESuperTypes().contains(SIMAPackage.Literals.MOAO));

		TContainer container = new TContainer();
		TNode a = node(container, "A"), b = node(container, "B"), c = node(container, null);
		Out out = slot(a, new Out(), "out");
		In in = slot(b, new In(), "in");
		TConnection connection = new TConnection();
		// TConnection has no setters, so both ends are written reflectively through the dynamic
		// features.
		connection.eSet(connectionClass.getEStructuralFeature("from"), out);
		connection.eSet(connectionClass.getEStructuralFeature("to"), in);
		container.getConnections().add(connection);

		// Incoming and outgoing lists, slot connections and slot ownership are all worked out by
		// the graph types from the single connection added above.
		assertEquals(List.of(connection), a.getOutgoingConnections());
		assertEquals(List.of(), a.getIncomingConnections());
		assertEquals(List.of(connection), b.getIncomingConnections());
		assertEquals(List.of(connection), in.getConnections());
		assertEquals(List.of(connection), out.getConnections());
		assertSame(b, in.getNode());
		assertEquals(List.of(in), b.getInputSlots());
		assertEquals(List.of(b), container.getNodes(TNode.class, n -> "B".equals(n.getName())));
		// The predicate matches only C, whose name is null; get() unwraps the result.
		assertSame(c, container.findNode(TNode.class, n -> n.getName() == null).get());
		// With no name, the label expected is the dynamic class name.
		assertEquals("TNode", c.getLabel());
		assertFalse(b.isCompact());
		// Clearing B's name is expected to switch it to compact.
		b.setName(null);
		assertTrue(b.isCompact());

		// The Point comes from the generated factory. eGet returns boxed Integer values, so 3 and
		// -4 compare equal to the int literals.
		Point point = GraphFactory.eINSTANCE.createPoint();
		point.setX(3);
		point.setY(-4);
		assertSame(GraphPackage.Literals.POINT, point.eClass());
		assertEquals(3, point.eGet(GraphPackage.Literals.POINT__X));
		assertEquals(-4, point.eGet(GraphPackage.Literals.POINT__Y));
	}

	/**
	 * Names the node before adding it to the container's node list; null is allowed.
	 */
	private static TNode node(TContainer container, String name) {
		TNode node = new TNode();
		node.setName(name);
		container.getNodes().add(node);
		return node;
	}

	@SuppressWarnings("unchecked")
	private static <S extends Slot> S slot(TNode node, S slot, String name) {
		slot.setName(name);
		((EList<Slot>) node.eGet(nodeClass.getEStructuralFeature("slots"))).add(slot);
		return slot;
	}

	/**
	 * Builds an unnamed-package EClass with one supertype.
	 */
	private static EClass eClass(String name, EClass superType) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.getESuperTypes().add(superType);
		return eClass;
	}

	/**
	 * Makes a containment reference unbounded and a non-containment one single-valued.
	 */
	private static void reference(EClass owner, String name, EClass type, boolean containment) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		// In Ecore an upper bound of -1 means unbounded.
		reference.setUpperBound(containment ? -1 : 1);
		reference.setContainment(containment);
		owner.getEStructuralFeatures().add(reference);
	}

	static class TContainer extends MOAOImpl implements NodeContainer {
		TContainer() {
			// Switches this instance to the dynamic class, so reflective access finds the nodes
			// and connections features.
			eSetClass(containerClass);
		}

		@SuppressWarnings("unchecked")
		public EList<Node> getNodes() {
			// The list comes from the dynamic feature, not from a Java field.
			return (EList<Node>) eGet(containerClass.getEStructuralFeature("nodes"));
		}

		@SuppressWarnings("unchecked")
		public EList<Connection> getConnections() {
			return (EList<Connection>) eGet(containerClass.getEStructuralFeature("connections"));
		}
	}

	/**
	 * The name and coordinates are plain Java fields, not model features; the listener methods do
	 * nothing.
	 */
	static class TNode extends MOAOImpl implements Node {
		String name;
		int x, y;

		TNode() {
			eSetClass(nodeClass);
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getX() {
			return x;
		}

		public void setX(int value) {
			x = value;
		}

		public int getY() {
			return y;
		}

		public void setY(int value) {
			y = value;
		}

		public void addNodeListener(NodeListener l) {
		}

		public void removeNodeListener(NodeListener l) {
		}
	}

	/**
	 * A named input slot bound to the dynamic input class.
	 */
	static class In extends NamedImpl implements NodeInputSlot {
		In() {
			eSetClass(inClass);
		}
	}

	/**
	 * A named output slot bound to the dynamic output class.
	 */
	static class Out extends NamedImpl implements NodeOutputSlot {
		Out() {
			eSetClass(outClass);
		}
	}

	/**
	 * Reads its ends from the dynamic from and to features that the test sets reflectively; the
	 * listener methods do nothing.
	 */
	static class TConnection extends MOAOImpl implements Connection {
		TConnection() {
			eSetClass(connectionClass);
		}

		public NodeInputSlot getToSlot() {
			return (NodeInputSlot) eGet(connectionClass.getEStructuralFeature("to"));
		}

		public NodeOutputSlot getFromSlot() {
			return (NodeOutputSlot) eGet(connectionClass.getEStructuralFeature("from"));
		}

		public void addConnectionListener(ConnectionListener l) {
		}

		public void removeConnectionListener(ConnectionListener l) {
		}
	}
}
