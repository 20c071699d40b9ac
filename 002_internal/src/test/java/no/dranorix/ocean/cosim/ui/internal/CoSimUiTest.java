/*
 * Drives the co-simulation UI as registered in the Eclipse extension registry: handlers, the
 * configuration creation wizard and the preference page. Fixtures write real .fmu zips into a
 * temporary folder and read them into FMU nodes. They wire those nodes into a two-node
 * configuration inside a task. A modal dialog is answered by a runnable queued with asyncExec
 * before the blocking call that opens it; the runnable finds the dialog's shell and widgets by
 * walking the control tree. The static preference node is shared by all tests, so values one test
 * stores are seen by the others.
 */
package no.dranorix.ocean.cosim.ui.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import no.marintek.sima.Named;
import no.marintek.sima.Result;
import no.marintek.sima.SFile;
import no.marintek.sima.Severity;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.UIRealm;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.Response;
import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimResultContainer;
import no.dranorix.ocean.cosim.CoSimSetup;
import no.dranorix.ocean.cosim.CoSimTask;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.fmi.FMUReader;
import no.dranorix.ocean.cosim.osp.OSPSystemStructureExporter;
import no.dranorix.ocean.cosim.ssp.SSDImporter;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISources;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** J35, J37, J38 and J40 from the co-simulation UI, as plugin.xml registers it. */
public class CoSimUiTest {

	private static final String PLUGIN = "no.dranorix.ocean.cosim.ui";
	/**
	 * Configuration-scope node of the UI plugin; the preference page writes its three keys here
	 * and J38 sets the CLI location here before running.
	 */
	private static final IEclipsePreferences PREFS = ConfigurationScope.INSTANCE.getNode(PLUGIN);

	/**
	 * Public and non-static so the diagram and editor tests can set it on their own instance
	 * before calling the fixture methods.
	 */
	@TempDir
	public File dir;

	@BeforeAll
	public static void boot() {
		HostRuntime.boot();
		// Touches the UI realm's display before any test, so widget code and queued runnables have
		// a display to run on.
		UIRealm.getDisplay();
	}

	@AfterEach
	void closeWindows() {
		// Disposes every shell still open, such as dialogs or editors a failing test left behind,
		// so shell() and find() in later tests do not pick up stale widgets.
		Arrays.stream(Display.getDefault().getShells()).forEach(Shell::dispose);
	}

	/** An .fmu file in the folder fmus: a zip holding a modelDescription.xml of the variables. */
	public File fmu(String name, String variables) throws Exception {
		// The file name is the node name, and modelName in the description is set to the same
		// name.
		File fmu = new File(dir, "fmus/" + name + ".fmu");
		fmu.getParentFile().mkdirs();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(fmu))) {
			zip.putNextEntry(new ZipEntry("modelDescription.xml"));
			// The variables text goes in as is, so callers pass whole ScalarVariable elements;
			// every fixture FMU gets the same fixed guid.
			zip.write(("<fmiModelDescription fmiVersion=\"2.0\" modelName=\"" + name + "\" guid=\"{1}\"><ModelVariables>" + variables
					+ "</ModelVariables></fmiModelDescription>").getBytes(StandardCharsets.UTF_8));
		}
		return fmu;
	}

	public FMUNode node(String name, String variables) throws Exception {
		File fmu = fmu(name, variables);
		FMUNode node = CoSimFactory.eINSTANCE.createFMUNode();
		node.setName(name);
		node.setFmuPath(new SFile(fmu));
		// FMUReader fills the node from the description; configuration() relies on this giving
		// crane one output slot and ship one input slot.
		new FMUReader().read(node, fmu, true);
		return node;
	}

	/** A task with the configuration "system": crane's force feeds ship's fx. */
	public CoSimConfiguration configuration() throws Exception {
		CoSimTask task = CoSimFactory.eINSTANCE.createCoSimTask();
		task.setName("cosim");
		CoSimConfiguration config = CoSimFactory.eINSTANCE.createCoSimConfiguration();
		config.setName("system");
		config.setDuration(2);
		// Adding the configuration to a task gives it a container; the wizard and diagram tests
		// get the task back through eContainer().
		task.getConfigurations().add(config);
		CoSimSetup setup = config.getSetup();
		FMUNode crane = node("crane", "<ScalarVariable name=\"force\" causality=\"output\"><Real start=\"3\"/></ScalarVariable>");
		FMUNode ship = node("ship", "<ScalarVariable name=\"fx\" causality=\"input\"><Real/></ScalarVariable>");
		setup.getNodes().addAll(List.of(crane, ship));
		// setup.create builds the connection from the two slots; index 0 is each node's only slot,
		// from its single variable.
		setup.getConnections().add(setup.create(crane.getVariableOutputSlots().get(0), ship.getVariableInputSlots().get(0)));
		return config;
	}

	@Test
	void J35J37ExportHandlersWriteTheSelectedConfiguration() throws Exception {
		CoSimConfiguration config = configuration();
		File osp = new File(dir, "osp/OspSystemStructure.xml");
		File ssd = new File(dir, "ssp/SystemStructure.ssd");
		osp.getParentFile().mkdirs();
		ssd.getParentFile().mkdirs();
		List<String> proposed = new ArrayList<>();
		// Each pair is the command name after the plugin id and the path the dialog should end
		// with; both exports go through the same answering loop.
		for (String[] export : new String[][] { { "exportOSP", osp.getPath() }, { "exportSSD", ssd.getPath() } }) {
			// The handler opens a modal InputDialog and blocks, so the answer is queued first and
			// runs once the dialog's event loop dispatches it.
			Display.getDefault().asyncExec(() -> {
				Shell dialog = shell(InputDialog.class);
				// The editable Text is the path field; its proposed value is recorded before it is
				// replaced, so the default each handler offers can be checked.
				Text path = find(dialog, Text.class, Text::getEditable).get(0);
				proposed.add(dialog.getText() + ": " + path.getText());
				path.setText(export[1]);
				click(find(dialog, Button.class, b -> b.getText().equals("OK")).get(0));
			});
			// The selection holds a node and the configuration, and the written files show that
			// the configuration is exported.
			handler(export[0]).execute(event(config.getSetup().getNodes().get(0), config));
		}
		assertEquals(List.of("Export OSP System Structure: OspSystemStructure.xml",
				"Export System Structure Definition file: SystemStructure.ssd"), proposed);
		// Besides the structure file, the OSP export writes each node's FMU and an
		// OspModelDescription per node into the same folder; the list is sorted because File.list
		// gives no order.
		assertEquals(List.of("OspSystemStructure.xml", "crane.fmu", "crane_OspModelDescription.xml", "ship.fmu", "ship_OspModelDescription.xml"),
				Arrays.stream(osp.getParentFile().list()).sorted().toList());
		CoSimConfiguration imported = new SSDImporter().importFromSSD(ssd);
		assertEquals(List.of("crane", "ship"), ListUtils.map(imported.getSetup().getNodes(), Named::getName));
		assertEquals(1, imported.getSetup().getConnections().size());
	}

	@Test
	void J40WizardAddsBlankConfigurationAndOneImportedFromOspFile() throws Exception {
		CoSimConfiguration system = configuration();
		CoSimTask task = (CoSimTask) system.eContainer();
		File osp = new File(dir, "osp/OspSystemStructure.xml");
		osp.getParentFile().mkdirs();
		new OSPSystemStructureExporter().export(system, osp, true);
		// Emptied so the wizard's names start fresh; the exported OSP file keeps the crane and
		// ship system to import.
		task.getConfigurations().clear();

		// The empty path makes a blank configuration, the OSP path imports one; both runs go
		// through the same wizard steps.
		for (String file : new String[] { "", osp.getPath() }) {
			// A new wizard instance per run, created from the registry so the class registered in
			// plugin.xml is what is tested.
			CoSimConfigurationCreationWizard wizard = contribution("org.eclipse.ui.newWizards", "id", PLUGIN + ".CoSimConfigurationCreationWizard");
			wizard.init(null, new StructuredSelection(task));
			Display.getDefault().asyncExec(() -> {
				Shell dialog = shell(WizardDialog.class);
				// The second visible Text is the file field; type() also sends DefaultSelection so
				// the page reacts as to Enter.
				type(find(dialog, Text.class, t -> true).get(1), file);
				click(find(dialog, Button.class, b -> b.getText().equals("&Finish")).get(0));
			});
			assertEquals(Response.OK, MOAOUIUtil.open(wizard));
		}
		// The first configuration is named config, and the second config1 because config is
		// already taken.
		assertEquals(List.of("config", "config1"), ListUtils.map(task.getConfigurations(), Named::getName));
		assertEquals(List.of(), task.getConfigurations().get(0).getSetup().getNodes());
		CoSimSetup imported = task.getConfigurations().get(1).getSetup();
		assertEquals(List.of("crane", "ship"), ListUtils.map(imported.getNodes(), Named::getName));
		assertEquals(1, imported.getConnections().size());
	}

	@Test
	void J40PreferencePageStoresItsKeys() throws Exception {
		// The page is created from the registry and placed in a plain shell instead of a
		// preference dialog.
		PreferencePage page = contribution("org.eclipse.ui.preferencePages", "id", PLUGIN + ".CoSimPreferencePage");
		Shell shell = new Shell(UIRealm.getDisplay());
		shell.setLayout(new FillLayout());
		page.createControl(shell);
		shell.open();
		List<Text> fields = find(shell, Text.class, t -> true);
		// The cosim program under the stubs folder, resolved from the working directory; J38 runs
		// the same path.
		String cosim = new File("../../stubs/programs/cosim/bin/cosim").getCanonicalPath();
		String schema = new File(dir, "OspModelDescription.xsd").getPath();
		// Field order on the page is the executable, the schema location, then the CLI arguments,
		// matching the three keys checked below.
		fields.get(0).setText(cosim);
		fields.get(1).setText(schema);
		fields.get(2).setText("--step-size 0.5");
		assertTrue(page.performOk());
		assertEquals(List.of(cosim, schema, "--step-size 0.5"),
				List.of(PREFS.get("cse_server_home", null), PREFS.get("msmsi.schema.dir", null), PREFS.get("cli_arguments", null)));
	}

	@Test
	void J38RunHandlerGivesErrorStatusWithoutExecutableAndRunsSelectedNodeAlone() throws Exception {
		CoSimConfiguration config = configuration();
		// Clears arguments another test may have stored in the shared node, so none are passed to
		// the program.
		PREFS.remove("cli_arguments");
		// With a path that does not exist, the handler does not throw; it records an ERROR status
		// and message in the configuration's result container.
		PREFS.put("cse_server_home", new File(dir, "missing/cosim").getPath());
		handler("run").execute(event(config));
		CoSimResultContainer failed = (CoSimResultContainer) config.getResultContainer();
		assertEquals(Severity.ERROR, failed.getStatus());
		assertTrue(failed.getMessage().startsWith("CoSim CLI (Command line interface) home is not set up"), failed.getMessage());

		PREFS.put("cse_server_home", new File("../../stubs/programs/cosim/bin/cosim").getCanonicalPath());
		FMUNode crane = (FMUNode) config.getSetup().getNodes().get(0);
		// Selecting only the crane node runs it alone, and its results (two logs and crane.csv) go
		// to the node's own result container.
		handler("run").execute(event(crane));
		CoSimResultContainer results = (CoSimResultContainer) crane.getResultContainer();
		assertEquals(Severity.INFO, results.getStatus(), results.getMessage());
		assertEquals(List.of("cosim_stderr.log", "cosim_stdout.log", "crane.csv"),
				results.getResults().getResults().stream().map(Result::getName).sorted().toList());
	}

	/**
	 * Returns a new instance of the class attribute of the first element of the extension point
	 * whose attribute equals value. The unchecked cast lets callers assign it to the type they
	 * expect. If nothing matches, it throws an AssertionError, which fails the test.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T contribution(String point, String attribute, String value) throws Exception {
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(point)) {
			if (value.equals(element.getAttribute(attribute))) {
				return (T) element.createExecutableExtension("class");
			}
		}
		throw new AssertionError("no " + point + " with " + attribute + "=" + value);
	}

	static IHandler handler(String command) throws Exception {
		// Handlers are looked up by command id, which is the plugin id, a dot and the command
		// name.
		return contribution("org.eclipse.ui.handlers", "commandId", PLUGIN + "." + command);
	}

	static ExecutionEvent event(Object... selected) {
		// Builds the event a handler gets from the workbench: the selection is both the default
		// variable, as a list, and the current selection variable.
		EvaluationContext context = new EvaluationContext(null, List.of(selected));
		context.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, new StructuredSelection(selected));
		return new ExecutionEvent(null, Map.of(), null, context);
	}

	public static Shell shell(Class<?> dialog) {
		// JFace windows store themselves as their shell's data, so this finds the first open shell
		// of the given dialog class; it throws if the dialog is not open yet.
		return Arrays.stream(Display.getDefault().getShells()).filter(s -> dialog.isInstance(s.getData())).findFirst().orElseThrow();
	}

	/**
	 * Searches depth-first in child order, and hidden composites are still searched; only visible
	 * matches are kept, so indexes such as get(1) depend on this order.
	 */
	public static <T extends Control> List<T> find(Composite parent, Class<T> type, Predicate<T> test) {
		List<T> found = new ArrayList<>();
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child) && child.isVisible() && test.test(type.cast(child))) {
				found.add(type.cast(child));
			}
			if (child instanceof Composite) {
				found.addAll(find((Composite) child, type, test));
			}
		}
		return found;
	}

	public static void type(Text text, String value) {
		text.setText(value);
		// A Text sends DefaultSelection on Enter, so listeners that commit on Enter run after the
		// text is set.
		text.notifyListeners(SWT.DefaultSelection, new Event());
	}

	public static void click(Button button) {
		// Sends Selection straight to the button's listeners, as a click would, without the button
		// needing focus.
		button.notifyListeners(SWT.Selection, new Event());
	}
}
