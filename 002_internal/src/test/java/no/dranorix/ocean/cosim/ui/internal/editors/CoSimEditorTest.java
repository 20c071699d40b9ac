/*
 * Opens the co-simulation form editors with the host's EditorUtil for a configuration, FMU nodes
 * and function nodes. Each test checks that the widgets show the model's values and write changes
 * back to it. Widgets are found with CoSimUiTest's find, type and click, so field indexes follow
 * its depth-first order of visible controls. Each test gets a fresh crane and ship configuration
 * in its own temporary folder, and all shells are disposed after it.
 */
package no.dranorix.ocean.cosim.ui.internal.editors;

import static no.dranorix.ocean.cosim.ui.internal.CoSimUiTest.click;
import static no.dranorix.ocean.cosim.ui.internal.CoSimUiTest.find;
import static no.dranorix.ocean.cosim.ui.internal.CoSimUiTest.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import no.marintek.sima.Named;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.EditorUtil;
import no.marintek.sima.model.utility.ListUtils;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.ConditionFMU;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.ui.internal.CoSimUiTest;

import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** J40: the co-simulation form editors as plugin.xml registers them, opened by the host's EditorUtil; under Xvfb. */
class CoSimEditorTest {

	@TempDir
	File dir;
	/**
	 * Used only for its fixtures; fixture() sets its dir for each test.
	 */
	final CoSimUiTest ui = new CoSimUiTest();
	CoSimConfiguration config;
	FMUNode crane;

	@BeforeAll
	static void boot() {
		CoSimUiTest.boot();
	}

	@BeforeEach
	void fixture() throws Exception {
		ui.dir = dir;
		config = ui.configuration();
		crane = (FMUNode) config.getSetup().getNodes().get(0);
	}

	@AfterEach
	void closeWindows() {
		Arrays.stream(Display.getDefault().getShells()).forEach(Shell::dispose);
	}

	@Test
	void J40FormEditorsShowTheirModelsValues() {
		Shell shell = EditorUtil.openEditor(config);
		// The first field is the base step size, as the typing below shows, and 2.0 is the
		// duration the fixture sets.
		assertEquals(List.of("0.1", "0.0", "2.0", ""), texts(shell));
		// type() sends DefaultSelection, which commits the text to the model at once.
		type(find(shell, Text.class, t -> true).get(0), "0.5");
		assertEquals(0.5, config.getBaseStepSize());

		assertEquals(List.of(crane.getFmuPath().getPath(), "1.0"), texts(EditorUtil.openEditor(crane)).subList(0, 2));

		ConditionFMU conditionFmu = CoSimFactory.eINSTANCE.createConditionFMU();
		conditionFmu.setStepSize(0.25);
		shell = EditorUtil.openEditor(conditionFmu);
		assertTrue(texts(shell).contains("0.25"));
		// A condition FMU form has exactly one Load FMU button.
		assertEquals(1, find(shell, Button.class, b -> b.getText().equals("Load FMU")).size());

		// Function nodes show a description; the text of all labels is joined with spaces.
		assertEquals("Will sum all the input connections.", labels(EditorUtil.openEditor(CoSimFactory.eINSTANCE.createSumFunction())));
		assertEquals("Will multiply the input by the factor and add the offset.",
				labels(EditorUtil.openEditor(CoSimFactory.eINSTANCE.createLinearTransformationFunction())));
	}

	@Test
	void J40LoadFmuVariablesRereadsTheNodesFmu() throws Exception {
		// Rewrites crane.fmu in place with an extra integer parameter, so the button must reread
		// the file for gain to appear.
		ui.fmu("crane", "<ScalarVariable name=\"force\" causality=\"output\"><Real start=\"3\"/></ScalarVariable>"
				+ "<ScalarVariable name=\"gain\" causality=\"parameter\"><Integer start=\"4\"/></ScalarVariable>");
		Shell shell = EditorUtil.openEditor(crane);
		click(find(shell, Button.class, b -> b.getText().equals("Load FMU variables")).get(0));
		assertEquals("force gain", crane.getRealVariables().get(0).getName() + " " + crane.getIntegerVariables().get(0).getName());
		// The reread runs as one command on the editing domain's stack, under this label.
		assertEquals("Read fmu and populate variables", SimaEditingDomain.getCommandStack().getUndoCommand().getLabel());
	}

	@Test
	void J40VariableGroupsFromTheDefinitionsAndTheAddButton() {
		Shell shell = EditorUtil.openEditor(crane);
		// The second tab holds the variable groups.
		find(shell, TabFolder.class, t -> true).get(0).setSelection(1);
		// The add button is found by its tooltip among the items of every toolbar in the form.
		ToolItem add = find(shell, ToolBar.class, t -> true).stream().flatMap(t -> Arrays.stream(t.getItems()))
				.filter(i -> "Add new group".equals(i.getToolTipText())).findFirst().get();
		// Adds one group with the default name group, which shows in the tree; selecting it fills
		// the detail fields.
		add.notifyListeners(SWT.Selection, new Event());
		assertEquals(List.of("group"), ListUtils.map(crane.getVariableGroups(), Named::getName));
		Tree tree = find(shell, Tree.class, t -> true).get(0);
		assertEquals("group", tree.getItem(0).getText());
		tree.setSelection(tree.getItem(0));
		tree.notifyListeners(SWT.Selection, new Event());
		assertTrue(texts(shell).contains("group"));

		// The helper offers create actions from the group definitions; on the node,
		// LinearMechanicalPort creates a group named linearMechanicalPort.
		VariableGroupCreationHelper helper = new VariableGroupCreationHelper(crane);
		run(helper.getNewContributions(null, crane), "LinearMechanicalPort");
		FMUVariableGroup port = crane.getVariableGroups().get(1);
		assertEquals("linearMechanicalPort LinearMechanicalPort", port.getName() + " " + port.getType());
		List<IContributionItem> inPort = helper.getNewContributions(null, port);
		// Inside a port, fewer kinds are offered than at node level.
		assertTrue(inPort.size() < helper.getNewContributions(null, crane).size());
		run(inPort, "Force");
		assertEquals("force Force", port.getGroups().get(0).getName() + " " + port.getGroups().get(0).getType());
		// Removing through the editing domain must bring the open tree back to one item.
		SimaEditingDomain.remove(crane, CoSimPackage.eINSTANCE.getFMUNode_VariableGroups(), port);
		assertEquals(1, tree.getItemCount());
		shell.dispose();
		// After the shell is disposed, no EContentAdapter may remain on crane, so the editor must
		// remove the listeners it added.
		assertTrue(crane.eAdapters().stream().noneMatch(EContentAdapter.class::isInstance), crane.eAdapters()::toString);
	}

	private static void run(List<IContributionItem> items, String label) {
		// Runs the first action whose text equals label; get() fails the test if none matches.
		items.stream().map(i -> ((ActionContributionItem) i).getAction()).filter(a -> a.getText().equals(label)).findFirst().get().run();
	}

	private static List<String> texts(Shell shell) {
		return find(shell, Text.class, t -> true).stream().map(Text::getText).collect(Collectors.toList());
	}

	private static String labels(Shell shell) {
		return find(shell, Label.class, l -> true).stream().map(Label::getText).collect(Collectors.joining(" "));
	}
}
