/*
 * Opens the co-simulation setup diagram editor, found in the extension registry, on a fresh crane
 * and ship configuration for each test. The tests then use its Graphiti features directly: adding
 * dropped files, deleting nodes, connecting slot anchors and creating nodes from the palette.
 * After each change they check both the model setup and the diagram's children and connections, so
 * the two must stay in step. CoSimUiTest supplies the fixtures once it points at this test's
 * temporary folder.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import no.marintek.sima.FileProvider;
import no.marintek.sima.Named;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.impl.MOAOImpl;
import no.marintek.sima.model.ui.SIMAOpenEditorHandler;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAURIUtil;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimSetup;
import no.dranorix.ocean.cosim.CoSimTask;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.SignalConnection;
import no.dranorix.ocean.cosim.SumFunction;
import no.dranorix.ocean.cosim.VariableConnection;
import no.dranorix.ocean.cosim.VariableGroupConnection;
import no.dranorix.ocean.cosim.VariableGroupInputSlot;
import no.dranorix.ocean.cosim.VariableGroupOutputSlot;
import no.dranorix.ocean.cosim.osp.OSPSystemStructureExporter;
import no.dranorix.ocean.cosim.ssp.SSDExporter;
import no.dranorix.ocean.cosim.ui.internal.CoSimUiTest;
import no.dranorix.ocean.sima.graph.Slot;
import no.dranorix.ocean.sima.graph.diagram.NodeDiagramEditor;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CreateConnectionContext;
import org.eclipse.graphiti.features.context.impl.CreateContext;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.palette.IObjectCreationToolEntry;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IPaletteEntry;
import org.eclipse.graphiti.ui.editor.DiagramEditorInput;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** J40: the co-simulation setup diagram as plugin.xml registers it; under Xvfb (shapes measure their texts). */
class CoSimDiagramTest {

	@TempDir
	File dir;
	/**
	 * Used only for its fixture methods; open() sets its dir before calling them.
	 */
	final CoSimUiTest ui = new CoSimUiTest();

	/**
	 * Static so the count runs across tests, giving each task added to the workspace its own name:
	 * setup1, setup2 and so on.
	 */
	static int tasks;

	CoSimConfiguration config;
	CoSimSetup setup;
	IFeatureProvider fp;
	Diagram diagram;

	/** The configuration "system" (crane feeds ship) of a task in the workspace, its setup opened in the diagram editor. */
	@BeforeAll
	static void boot() {
		CoSimUiTest.boot();
	}

	@BeforeEach
	void open() throws Exception {
		ui.dir = dir;
		config = ui.configuration();
		setup = config.getSetup();
		CoSimTask task = (CoSimTask) config.eContainer();
		// Pre-increment, so the first test's task is named setup1.
		task.setName("setup" + ++tasks);
		SIMAFactory.eINSTANCE.getWorkspace().getTasks().add(task);
		// The setup must adapt to the host's open-editor handler, which is how the host opens it.
		assertNotNull(MOAOUtil.adaptTo(setup, SIMAOpenEditorHandler.class));
		NodeDiagramEditor editor = CoSimUiTest.contribution("org.eclipse.ui.editors", "id", "no.dranorix.ocean.cosim.diagram.editor");
		// The input pairs the setup's URI with the diagram type provider id; the editor resolves
		// it back to the setup, as assertSame checks.
		editor.getDiagramBehavior().setInput(new DiagramEditorInput(SIMAURIUtil.toURI(setup), "no.dranorix.ocean.cosim.diagram.diagramTypeProvider"));
		// Tests work through this feature provider and diagram rather than through mouse events.
		fp = editor.getDiagramTypeProvider().getFeatureProvider();
		diagram = editor.getDiagramTypeProvider().getDiagram();
		assertSame(setup, editor.getCurrentInput());
	}

	@Test
	void J40DroppedFmuOspAndSsdFilesAddNodesAndConnections() throws Exception {
		File osp = new File(dir, "osp/OspSystemStructure.xml");
		File ssd = new File(dir, "ssp/SystemStructure.ssd");
		osp.getParentFile().mkdirs();
		ssd.getParentFile().mkdirs();
		new OSPSystemStructureExporter().export(config, osp, true);
		// Both files are exported before the setup is emptied, so the drops below rebuild crane
		// and ship from them.
		new SSDExporter().export(config, ssd, true);
		setup.getConnections().clear();
		setup.getNodes().clear();

		// Dropping an .fmu file at 30,40 adds one node there, named after the file, whose input
		// slot takes the variable's name.
		drop(ui.fmu("winch", "<ScalarVariable name=\"torque\" causality=\"input\"><Real start=\"2\"/></ScalarVariable>"), 30, 40);
		FMUNode winch = (FMUNode) setup.getNodes().get(0);
		assertEquals("30,40 torque torque", winch.getX() + "," + winch.getY() + " " + winch.getRealVariables().get(0).getName() + " "
				+ winch.getVariableInputSlots().get(0).getName());
		assertEquals(1, diagram.getChildren().size());

		// After winch, the OSP and SSD files each add crane, ship and their connection: five
		// nodes, two connections, each drawn once in the diagram.
		drop(osp, 0, 0);
		drop(ssd, 0, 0);
		assertEquals(List.of("winch", "crane", "ship", "crane", "ship"), ListUtils.map(setup.getNodes(), Named::getName));
		assertEquals(2, setup.getConnections().size());
		assertEquals(5, diagram.getChildren().size());
		assertEquals(2, diagram.getConnections().size());
	}

	@Test
	void J40DeletingANodeTakesItsConnectionsAlong() {
		FMUNode ship = (FMUNode) setup.getNodes().get(1);
		// Deletes through the delete feature of ship's shape, and checks that ship's connection
		// goes too, from both the model and the diagram.
		DeleteContext delete = new DeleteContext(fp.getPictogramElementForBusinessObject(ship));
		fp.getDeleteFeature(delete).delete(delete);
		assertEquals(List.of("crane"), ListUtils.map(setup.getNodes(), Named::getName));
		assertEquals(0, setup.getConnections().size());
		assertEquals(1, diagram.getChildren().size());
		assertEquals(0, diagram.getConnections().size());
	}

	@Test
	void J40SlotsConnectByKindAndOperationSlotsToAnything() {
		FMUNode crane = (FMUNode) setup.getNodes().get(0);
		FMUNode ship = (FMUNode) setup.getNodes().get(1);
		setup.getConnections().clear();
		// Adds a variable group to crane with a group output slot, a group input slot on ship, and
		// a sum function, so every slot kind is present.
		FMUVariableGroup force = CoSimFactory.eINSTANCE.createFMUVariableGroup();
		crane.getVariableGroups().add(force);
		VariableGroupOutputSlot plug = CoSimFactory.eINSTANCE.createVariableGroupOutputSlot();
		plug.setVariableGroup(force);
		crane.getVariableGroupOutputSlots().add(plug);
		VariableGroupInputSlot socket = CoSimFactory.eINSTANCE.createVariableGroupInputSlot();
		ship.getVariableGroupInputSlots().add(socket);
		SumFunction sum = CoSimFactory.eINSTANCE.createSumFunction();
		setup.getNodes().add(sum);

		Slot force0 = crane.getVariableOutputSlots().get(0);
		Slot fx = ship.getVariableInputSlots().get(0);
		// Variable slots and group slots do not connect to each other in either direction.
		assertFalse(canConnect(force0, socket));
		assertFalse(canConnect(plug, fx));
		// Given from input fx to output force0, the connection still has force0 as its from-slot,
		// as checked below.
		connect(fx, force0);
		connect(plug, socket);
		// The sum function's slots connect both to a variable slot and to a group slot.
		connect(force0, sum.getInputSlot());
		connect(sum.getOutputSlot(), socket);
		// Connection classes follow creation order: variable to variable, group to group, then two
		// signal connections through sum.
		assertEquals(List.of(VariableConnection.class, VariableGroupConnection.class, SignalConnection.class, SignalConnection.class),
				setup.getConnections().stream().map(c -> c.eClass().getInstanceClass()).collect(Collectors.toList()));
		assertSame(force0, setup.getConnections().get(0).getFromSlot());
		assertEquals(4, diagram.getConnections().size());
	}

	@Test
	void J40PaletteOffersNodeTypesByCompartmentAndNamesNewNodesUniquely() {
		IPaletteCompartmentEntry[] palette = fp.getDiagramTypeProvider().getAvailableToolBehaviorProviders()[0].getPalette();
		// Entry labels are joined with spaces, so Components holds Condition FMU and FMU, and
		// index 1 below is the plain FMU tool.
		assertEquals("Components: Condition FMU FMU | Functions: Linear Transformation Sum | Tools: Connection",
				Arrays.stream(palette).map(c -> c.getLabel() + ": " + labels(c.getToolEntries())).collect(Collectors.joining(" | ")));
		IObjectCreationToolEntry fmuTool = (IObjectCreationToolEntry) palette[0].getToolEntries().get(1);
		// Creates two FMU nodes, at x 100 and x 200, both at y 50.
		for (int x : new int[] { 100, 200 }) {
			CreateContext create = new CreateContext();
			create.setTargetContainer(diagram);
			create.setLocation(x, 50);
			assertTrue(fmuTool.getCreateFeature().canCreate(create));
			fmuTool.getCreateFeature().create(create);
		}
		// The first new node is named FMU, and the second FMU2 because FMU is taken.
		assertEquals(List.of("crane", "ship", "FMU", "FMU2"), ListUtils.map(setup.getNodes(), Named::getName));
		// Index 3 is the second node created, so its x is 200.
		assertEquals(200, ((FMUNode) setup.getNodes().get(3)).getX());
		assertEquals(4, diagram.getChildren().size());
	}

	private void drop(File file, int x, int y) {
		AddContext add = new AddContext();
		// The file is wrapped as a DroppedFile, the form in which a navigator drop arrives.
		add.setNewObject(new DroppedFile(file));
		add.setTargetContainer(diagram);
		add.setLocation(x, y);
		fp.getAddFeature(add).add(add);
	}

	private boolean canConnect(Slot source, Slot target) {
		// The first create-connection feature is used for every slot kind; canCreate decides from
		// the two anchors.
		return fp.getCreateConnectionFeatures()[0].canCreate(connection(source, target));
	}

	private void connect(Slot source, Slot target) {
		CreateConnectionContext context = connection(source, target);
		// Asserting canCreate first makes a refused pair fail here, not later at the connection
		// counts.
		assertTrue(fp.getCreateConnectionFeatures()[0].canCreate(context));
		fp.getCreateConnectionFeatures()[0].create(context);
	}

	private CreateConnectionContext connection(Slot source, Slot target) {
		CreateConnectionContext context = new CreateConnectionContext();
		context.setSourceAnchor(anchor(source));
		context.setTargetAnchor(anchor(target));
		return context;
	}

	private Anchor anchor(Slot slot) {
		// A slot can have several pictogram elements; connections use its anchor, and get() fails
		// if the slot has none.
		return (Anchor) Arrays.stream(fp.getAllPictogramElementsForBusinessObject(slot)).filter(Anchor.class::isInstance)
				.findFirst().get();
	}

	private static String labels(List<? extends IPaletteEntry> entries) {
		return entries.stream().map(IPaletteEntry::getLabel).collect(Collectors.joining(" "));
	}

	/** A file dragged onto the diagram, as the host's navigator hands it over. */
	static class DroppedFile extends MOAOImpl implements FileProvider {
		final File file;

		DroppedFile(File file) {
			this.file = file;
		}

		@Override
		public SFile toSFile() {
			return new SFile(file);
		}
	}
}
