/*
 * Drives a node diagram editor over the TestGraph model through its feature provider. The tests
 * check that feature edits reach the model's nodes, connections and points, and that model changes
 * reach the diagram. Each test starts with a container holding node A (slot out) at 10,10 and node
 * B (slot in) at 200,10, opened in the editor by the container's URI. The first test is one
 * sequence whose later steps depend on earlier ones. Helpers find shapes and anchors through the
 * feature provider and print positions as "x,y" strings for compact assertions.
 */
package no.dranorix.ocean.sima.graph.diagram;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.diagram.palette.SimaDiagramBehaviour;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.PostPasteHandler;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAURIUtil;
import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.GraphFactory;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.Point;
import no.dranorix.ocean.sima.graph.Slot;
import no.dranorix.ocean.sima.graph.diagram.TestGraph.TConnection;
import no.dranorix.ocean.sima.graph.diagram.TestGraph.TContainer;
import no.dranorix.ocean.sima.graph.diagram.TestGraph.TIn;
import no.dranorix.ocean.sima.graph.diagram.TestGraph.TNode;
import no.dranorix.ocean.sima.graph.diagram.TestGraph.TOut;
import no.dranorix.ocean.sima.graph.diagram.TestGraph.TTask;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.AddBendpointContext;
import org.eclipse.graphiti.features.context.impl.CreateConnectionContext;
import org.eclipse.graphiti.features.context.impl.DirectEditingContext;
import org.eclipse.graphiti.features.context.impl.MoveBendpointContext;
import org.eclipse.graphiti.features.context.impl.MoveShapeContext;
import org.eclipse.graphiti.features.context.impl.RemoveBendpointContext;
import org.eclipse.graphiti.features.context.impl.ResizeShapeContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IPaletteEntry;
import org.eclipse.graphiti.ui.editor.DiagramEditorInput;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISources;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs under Xvfb: node shapes are sized by measuring their texts on the display. */
class NodeDiagramTest {

	/**
	 * Static across tests, so each test's task gets a new name "TaskN", which the diagram name
	 * check reads back.
	 */
	static int tasks;

	/**
	 * Under JUnit's default lifecycle each test gets a new instance, and so its own container and
	 * editor.
	 */
	TContainer container = new TContainer();
	TNode a;
	TNode b;
	TOut out;
	TIn in;
	TestGraph.Editor editor = new TestGraph.Editor();
	IFeatureProvider fp;
	Diagram diagram;

	@BeforeAll
	static void boot() {
		// Booted once before any model or editor exists; Display.getDefault creates the display
		// that node texts are measured on.
		HostRuntime.boot();
		Display.getDefault();
	}

	/** A container of two named nodes in a task of the workspace, opened in a node diagram editor. */
	@BeforeEach
	void open() {
		TTask task = new TTask("Task" + ++tasks);
		// The container sits in a task of the workspace, which gives the diagram name the " in
		// TaskN" ending asserted below.
		TestGraph.list(task, "containers").add(container);
		SIMAFactory.eINSTANCE.getWorkspace().getTasks().add(task);
		// Nodes and slots exist before the editor opens, so the diagram's first shapes are built
		// from them: the two children asserted later.
		a = node("A", 10, 10);
		out = slot(a, new TOut(), "out");
		b = node("B", 200, 10);
		in = slot(b, new TIn(), "in");
		// The input names the container by URI together with the type provider id "test.dtp", the
		// id the editor's persistency behaviour in TestGraph reports.
		editor.getDiagramBehavior().setInput(new DiagramEditorInput(SIMAURIUtil.toURI(container), "test.dtp"));
		fp = editor.getDiagramTypeProvider().getFeatureProvider();
		diagram = editor.getDiagramTypeProvider().getDiagram();
	}

	@Test
	void J33nodeDiagram() {
		assertTrue(diagram.getName().endsWith(" in Task" + tasks));
		assertSame(container, editor.getCurrentInput());
		assertEquals(2, diagram.getChildren().size());

		// The palette has two compartments, Nodes and Tools, holding one Node and one Connection
		// entry.
		IPaletteCompartmentEntry[] palette = editor.getDiagramTypeProvider().getAvailableToolBehaviorProviders()[0].getPalette();
		assertEquals("Nodes Tools", labels(Arrays.asList(palette)));
		assertEquals("Node", labels(palette[0].getToolEntries()));
		assertEquals("Connection", labels(palette[1].getToolEntries()));

		// A node from the New menu (the palette's tools), where the mouse is
		editor.mouse = new org.eclipse.draw2d.geometry.Point(300, 40);
		// The first New item is a submenu whose first action creates a node at the editor's mouse,
		// so the new node C becomes the third node, at 300,40.
		MenuManager nodes = (MenuManager) editor.getNewContributions(null, a).get(0);
		((ActionContributionItem) nodes.getItems()[0]).getAction().run();
		Node c = container.getNodes().get(2);
		assertEquals("300,40", xy(c));
		assertEquals(300, shape(c).getGraphicsAlgorithm().getX());

		// Connect, dragged from the input to the output
		CreateConnectionContext connect = new CreateConnectionContext();
		// The drag runs from B's input to A's output, yet the stored connection goes from out to
		// in.
		connect.setSourceAnchor(anchor(in));
		connect.setTargetAnchor(anchor(out));
		ICreateConnectionFeature connection = fp.getCreateConnectionFeatures()[0];
		assertTrue(connection.canCreate(connect));
		FreeFormConnection line = (FreeFormConnection) connection.create(connect);
		TConnection ab = (TConnection) container.getConnections().get(0);
		assertSame(out, ab.getFromSlot());
		assertSame(in, ab.getToSlot());
		assertSame(ab, fp.getBusinessObjectForPictogramElement(line));
		// A second connection between the same two slots is refused once the first exists.
		assertFalse(connection.canCreate(connect));

		// Move and resize
		move(a, 100, 120);
		ResizeShapeContext resize = new ResizeShapeContext((Shape) shape(a));
		resize.setSize(150, 90);
		fp.getResizeShapeFeature(resize).resizeShape(resize);
		// Resizing writes the size into W and H and keeps the position the move gave.
		assertEquals("100,120 150x90", xy(a) + " " + a.getW() + "x" + a.getH());
		assertEquals(90, shape(a).getGraphicsAlgorithm().getHeight());

		// Bendpoints: two added at the front, the second one moved, the first one removed
		AddBendpointContext add = new AddBendpointContext(line, 150, 60, 0);
		fp.getAddBendpointFeature(add).addBendpoint(add);
		add = new AddBendpointContext(line, 120, 50, 0);
		fp.getAddBendpointFeature(add).addBendpoint(add);
		MoveBendpointContext moveBendpoint = new MoveBendpointContext(line, 160, 70, 1);
		fp.getMoveBendpointFeature(moveBendpoint).moveBendpoint(moveBendpoint);
		assertEquals("120,50 160,70", points(ab));
		RemoveBendpointContext remove = new RemoveBendpointContext(line, 0);
		// Removing index 0 drops 120,50, leaving one point in both the model and the drawn line.
		fp.getRemoveBendpointFeature(remove).removeBendpoint(remove);
		assertEquals("160,70", points(ab));
		assertEquals("160,70", line.getBendpoints().stream().map(p -> p.getX() + "," + p.getY()).collect(Collectors.joining(" ")));

		// Moving B with A selected too moves the bendpoints between them along
		((SimaDiagramBehaviour) editor.getDiagramBehavior()).selectPictogramElements(new PictogramElement[] { shape(a), shape(b) });
		// B moves by 10,5 (from 200,10 to 210,15), and with both ends selected the bendpoint moves
		// by the same offset: 160,70 becomes 170,75.
		move(b, 210, 15);
		assertEquals("170,75", points(ab));

		// Layout: A and C in the first column, B (input from A) in the second; one undoable change
		editor.layout();
		GraphicsAlgorithm gaA = shape(a).getGraphicsAlgorithm();
		int firstColumnWidth = Math.max(gaA.getWidth(), shape(c).getGraphicsAlgorithm().getWidth());
		assertEquals("48,48 " + (48 + firstColumnWidth + 200) + ",48 48," + (48 + gaA.getHeight() + 48), xy(a) + " " + xy(b) + " " + xy(c));
		assertEquals(48 + firstColumnWidth + 200, shape(b).getGraphicsAlgorithm().getX());
		// One undo restores all three positions from before the layout, so the layout was a single
		// command on the stack.
		SimaEditingDomain.getCommandStack().undo();
		assertEquals("100,120 210,15 300,40", xy(a) + " " + xy(b) + " " + xy(c));

		// Rename: an unchanged name is refused, an empty one clears the name; the node is drawn anew
		Shape title = (Shape) Arrays.stream(fp.getAllPictogramElementsForBusinessObject(a))
				.filter(pe -> pe.getGraphicsAlgorithm() instanceof Text).findFirst().get();
		DirectEditingContext edit = new DirectEditingContext(title, title.getGraphicsAlgorithm());
		IDirectEditingFeature rename = fp.getDirectEditingFeature(edit);
		assertEquals("Give a new name", rename.checkValueValid("A", edit));
		// An empty value leaves the name null instead of storing an empty string.
		rename.setValue("", edit);
		assertNull(a.getName());
		// After the node is redrawn, its single connection is still there and its shape is still a
		// direct child of the diagram.
		assertEquals(1, diagram.getConnections().size());
		assertSame(diagram, shape(a).eContainer());

		// Removing a node removes its shape and the lines at its slots
		SimaEditingDomain.remove(container, TestGraph.CONTAINER.getEStructuralFeature("nodes"), b);
		assertEquals(2, diagram.getChildren().size());
		assertEquals(0, diagram.getConnections().size());
	}

	@Test
	void connectionsJoinAnOutputToAnInputOfAnotherNode() {
		// in2 is a second input on A itself.
		TIn in2 = slot(a, new TIn(), "in2");
		// Two inputs cannot be joined, and neither can an output and an input of the same node; an
		// output and another node's input can, from either end, as in2 to out2 shows.
		assertFalse(canConnect(in, in2));
		assertFalse(canConnect(out, in2));
		assertTrue(canConnect(out, in));
		TOut out2 = slot(b, new TOut(), "out2");
		assertFalse(canConnect(out, out2));
		assertTrue(canConnect(in2, out2));
	}

	@Test
	void pastedNodesKeepTheirLayoutAtTheMouseOrTenFurther() {
		// The container adapts to the post-paste handler that places pasted nodes and points.
		PostPasteHandler handler = (PostPasteHandler) MOAOUtil.adaptTo(container, PostPasteHandler.class);
		EvaluationContext noEditor = new EvaluationContext(null, new Object());
		// With no active editor the pasted set shifts by 10 in x and y: 100,100 becomes 110,110
		// and the bendpoint 130,115 becomes 140,125.
		assertEquals("110,110 170,140 140,125", paste(handler, noEditor));

		EvaluationContext inEditor = new EvaluationContext(null, new Object());
		inEditor.addVariable(ISources.ACTIVE_EDITOR_NAME, editor);
		editor.mouse = new org.eclipse.draw2d.geometry.Point(400, 300);
		// With an editor, the first node lands at the mouse, 400,300, and the rest keep their
		// offsets from it: 160,130 minus 100,100 plus 400,300 gives 460,330.
		assertEquals("400,300 460,330 430,315", paste(handler, inEditor));
	}

	/** Pastes two connected nodes at 100,100 and 160,130 with a bendpoint at 130,115 between them. */
	private String paste(PostPasteHandler handler, EvaluationContext context) {
		// Nodes and line are put in the container before postPaste, and the handler gets them as
		// the pasted objects.
		TNode p1 = node("P1", 100, 100);
		TNode p2 = node("P2", 160, 130);
		TConnection line = new TConnection();
		line.eSet(TestGraph.CONNECTION.getEStructuralFeature("from"), slot(p1, new TOut(), "out"));
		line.eSet(TestGraph.CONNECTION.getEStructuralFeature("to"), slot(p2, new TIn(), "in"));
		Point point = GraphFactory.eINSTANCE.createPoint();
		point.setX(130);
		point.setY(115);
		line.getPoints().add(point);
		container.getConnections().add(line);
		// The event carries the evaluation context, which holds the active editor or lacks it.
		handler.postPaste(container, List.<MOAO> of(p1, p2, line), new ExecutionEvent(null, Map.of(), null, context));
		// The drawn shape follows the node's new x.
		assertEquals(p1.getX(), shape(p1).getGraphicsAlgorithm().getX());
		return xy(p1) + " " + xy(p2) + " " + points(line);
	}

	private boolean canConnect(Slot source, Slot target) {
		CreateConnectionContext context = new CreateConnectionContext();
		context.setSourceAnchor(anchor(source));
		context.setTargetAnchor(anchor(target));
		// The first create-connection feature is the one TestGraph's FeatureProvider supplies.
		return fp.getCreateConnectionFeatures()[0].canCreate(context);
	}

	private void move(Node node, int x, int y) {
		MoveShapeContext move = new MoveShapeContext((Shape) shape(node));
		move.setLocation(x, y);
		fp.getMoveShapeFeature(move).moveShape(move);
	}

	private TNode node(String name, int x, int y) {
		TNode node = new TNode();
		node.setName(name);
		node.setX(x);
		node.setY(y);
		container.getNodes().add(node);
		return node;
	}

	private static <S extends Slot> S slot(Node node, S slot, String name) {
		slot.setName(name);
		TestGraph.list(node, "slots").add(slot);
		return slot;
	}

	private PictogramElement shape(Object bo) {
		PictogramElement pe = fp.getPictogramElementForBusinessObject(bo);
		// Null for a linked element that is not a container shape, so a missing node shape
		// surfaces as a null or failed cast.
		return pe instanceof ContainerShape ? pe : null;
	}

	private Anchor anchor(Slot slot) {
		// The first anchor linked to the slot is used; a slot with none throws
		// NoSuchElementException.
		return (Anchor) Arrays.stream(fp.getAllPictogramElementsForBusinessObject(slot)).filter(Anchor.class::isInstance)
				.findFirst().get();
	}

	private static String xy(Node node) {
		return node.getX() + "," + node.getY();
	}

	private static String points(Connection connection) {
		// Cast to TConnection because Connection itself offers no points.
		return ((TConnection) connection).getPoints().stream().map(p -> p.getX() + "," + p.getY()).collect(Collectors.joining(" "));
	}

	private static String labels(List<? extends IPaletteEntry> entries) {
		return entries.stream().map(IPaletteEntry::getLabel).collect(Collectors.joining(" "));
	}
}
