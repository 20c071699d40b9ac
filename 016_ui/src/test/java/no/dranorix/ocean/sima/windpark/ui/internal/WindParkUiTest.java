/*
 * Drives the wind-park UI contributions as the platform would create them, through the Eclipse
 * extension registry: the import wizard, the export and ParaView handlers with their property
 * tester, the generator editor and the preference page. Model input comes from importing the
 * shared park.inp resource, alongside empty copies of every file it names. Modal dialogs are
 * answered by code queued with asyncExec, which runs once the code under test spins the event loop
 * for its dialog. Helpers find controls by walking the widget tree and imitate typing and clicks
 * by sending SWT events directly. The host runtime is booted once per class, and all shells are
 * disposed after each test.
 */
package no.dranorix.ocean.sima.windpark.ui.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import no.dranorix.ocean.sima.windpark.Generator;
import no.dranorix.ocean.sima.windpark.ViscosityFilter;
import no.dranorix.ocean.sima.windpark.WindParkTask;
import no.dranorix.ocean.sima.windpark.WindparkFactory;
import no.dranorix.ocean.sima.windpark.core.io.DiwaImporter;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.Result;
import no.marintek.sima.Task;
import no.marintek.sima.condition.ConditionFactory;
import no.marintek.sima.condition.ConditionResultEntryContainer;
import no.marintek.sima.condition.SelectionCondition;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.EditorUtil;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.UIRealm;
import no.marintek.sima.model.utility.Response;
import no.marintek.sima.model.utility.ResultUtil;
import no.marintek.sima.runtime.HostRuntime;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISources;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** J41, J42, J45 and J46: the wind-park UI as plugin.xml registers it, on the input file of 015's tests. */
class WindParkUiTest {

	/**
	 * Serves as the prefix of command and preference page ids and as the property tester's
	 * namespace.
	 */
	private static final String PLUGIN = "no.dranorix.ocean.sima.windpark.ui";
	/**
	 * The core plugin's node: this class writes paraview and diwa_executable here and never
	 * removes either.
	 */
	private static final IEclipsePreferences PREFS = ConfigurationScope.INSTANCE.getNode("no.dranorix.ocean.sima.windpark.core");

	@TempDir
	File dir;

	@BeforeAll
	static void boot() {
		HostRuntime.boot();
	}

	@AfterEach
	void closeWindows() {
		// Disposing every shell, including editors or dialogs left by a failing test, keeps the
		// next test's shell lookup from finding stale windows.
		Arrays.stream(Display.getDefault().getShells()).forEach(Shell::dispose);
	}

	/** 015's input file, copied into the folder as name with the files it names. */
	File inputFile(String name) throws IOException {
		// Entries under mann get the _u.txt file and the three .bin files each, and the others get
		// just their own name; all are written empty.
		for (String file : new String[] { "foils.dat", "hub.asc", "mann/coarse", "mann/fine", "mann/ambient" }) {
			for (String postfix : file.startsWith("mann") ? new String[] { "_u.txt", "_u.bin", "_v.bin", "_w.bin" } : new String[] { "" }) {
				new File(dir, file + postfix).getParentFile().mkdirs();
				Files.writeString(new File(dir, file + postfix).toPath(), "");
			}
		}
		File input = new File(dir, name);
		// The relative path is resolved from the test's working directory; Files.copy without
		// REPLACE_EXISTING fails if the target exists, so each name can be used only once per test
		// folder.
		Files.copy(new File("../../015_windpark/src/test/resources/diwa/park.inp").toPath(), input.toPath());
		return input;
	}

	Generator generator() throws IOException {
		// Copies park.inp under the name park.inp, so calling generator() twice in one test fails
		// on the second copy.
		return new DiwaImporter().importTask(inputFile("park.inp"), new NullProgressMonitor()).getDiwaGenerator().get(0);
	}

	@Test
	void J41ImportWizardAddsTaskNamedAfterFile() throws Exception {
		File input = inputFile("north_sea.inp");
		// Instantiated from its registry entry, matched by class name, as the platform's import
		// menu would create it.
		IWizard wizard = contribution("org.eclipse.ui.importWizards", "id", DiwaImportWizard.class.getName());
		// Queued before open, this runs only after open blocks in the wizard dialog's event loop,
		// so the dialog exists; it fills the first visible text field and presses Finish.
		Display.getDefault().asyncExec(() -> {
			Shell dialog = shell(WizardDialog.class);
			type(find(dialog, Text.class, t -> true).get(0), input.getPath());
			click(button(dialog, "&Finish"));
		});
		assertEquals(Response.OK, MOAOUIUtil.open(wizard));
		// The task is named after the file without its extension: north_sea.inp gives north_sea;
		// orElseThrow fails the test if it is absent.
		Task task = SIMAFactory.eINSTANCE.getWorkspace().getTasks().stream().filter(t -> "north_sea".equals(t.getName())).findFirst().orElseThrow();
		assertEquals("north_sea", ((WindParkTask) task).getDiwaGenerator().get(0).getName());
	}

	@Test
	void J42ExportHandlerWritesValidGeneratorAndRefusesInvalid() throws Exception {
		Generator generator = generator();
		IHandler handler = handler("exportInput");
		File exported = new File(dir, "out/export.inp");
		exported.getParentFile().mkdirs();
		// The title assertion runs inside the UI runnable, so it checks the dialog the handler
		// opened before its path is typed and OK is pressed.
		Display.getDefault().asyncExec(() -> {
			Shell dialog = shell(InputDialog.class);
			assertEquals("Export as wind park input file", dialog.getText());
			type(find(dialog, Text.class, Text::getEditable).get(0), exported.getPath());
			click(button(dialog, "OK"));
		});
		handler.execute(event(generator));
		// Reimporting the written file checks that it parses back and still holds both turbines.
		Generator reimported = new DiwaImporter().importTask(exported, new NullProgressMonitor()).getDiwaGenerator().get(0);
		assertEquals(2, reimported.getWindParkLayout().size());

		// With an empty layout the generator no longer passes the handler's check; the queued
		// runnable records and disposes any shell that opens.
		generator.getWindParkLayout().clear();
		List<String> dialogs = new ArrayList<>();
		Display.getDefault().asyncExec(() -> Arrays.stream(Display.getDefault().getShells()).forEach(s -> {
			dialogs.add(s.getText());
			s.dispose();
		}));
		exported.delete();
		handler.execute(event(generator));
		// Drains pending events so the queued runnable runs even when the handler opened no
		// dialog; readAndDispatch returns false once the queue is empty.
		while (Display.getDefault().readAndDispatch()) {
		}
		// An empty list means the handler refused without showing any dialog, and the deleted file
		// must not be written again.
		assertEquals(List.of(), dialogs);
		assertFalse(exported.exists());
	}

	@Test
	void J45PlaybackStartsParaViewOnVtkResultsOnly() throws Exception {
		// The path points at a program in the repository's programs folder and stays in the
		// preferences after the test.
		PREFS.put("paraview", new File("../../stubs/programs/paraview/bin/paraview").getCanonicalPath());
		WindParkTask task = WindparkFactory.eINSTANCE.createWindParkTask();
		SelectionCondition condition = ConditionFactory.eINSTANCE.createSelectionCondition();
		ConditionResultEntryContainer results = ConditionFactory.eINSTANCE.createConditionResultEntryContainer();
		condition.setResultContainer(results);
		task.getConditions().add(condition);
		// ParaView runs on after the handler returns, so its folder is not one JUnit deletes.
		File runDir = Files.createTempDirectory("paraview").toFile();
		File vtk = new File(runDir, "sima_diwa_binary.vtk");
		File res = new File(runDir, "sima_diwa.res");
		// The .vtk file starts with a VTK header line, while the .res file stays empty.
		Files.writeString(vtk.toPath(), "# vtk DataFile Version 3.0\n");
		Files.writeString(res.toPath(), "");
		Result vtkResult = ResultUtil.createResult(vtk, "path");
		Result resResult = ResultUtil.createResult(res, "text");
		results.getResults().addAll(List.of(vtkResult, resResult));

		PropertyTester tester = contribution("org.eclipse.core.expressions.propertyTesters", "namespace", PLUGIN);
		// A selection containing the vtk result passes canLaunch, while one holding only the res
		// result fails, so the test depends on which result types are selected.
		assertTrue(tester.test(new StructuredSelection(new Object[] { resResult, vtkResult }), "canLaunch", null, null));
		assertFalse(tester.test(new StructuredSelection(resResult), "canLaunch", null, null));

		// The handler gets the vtk result as the current selection and starts the program on it.
		handler("launchParaViewPlayback").execute(event(vtkResult));
		File log = new File(runDir, "paraview_standin.log");
		// Polls up to 100 times at 100 ms, about ten seconds, because the launched process writes
		// its log after execute has returned.
		for (int i = 0; i < 100 && (!log.exists() || log.length() == 0); i++) {
			Thread.sleep(100);
		}
		// The log must hold exactly one line, the canonical path of the vtk file, so the program
		// was started on that file alone.
		assertEquals(List.of(vtk.getCanonicalPath()), Files.readAllLines(log.toPath()));
	}

	@Test
	void J46GeneratorEditorShowsTabsEditsValuesAndSetsRecommendedWakeParameters() throws IOException {
		Generator generator = generator();
		Shell shell = EditorUtil.openEditor(generator);
		assertNotNull(shell);
		// The editor's first visible TabFolder holds the seven tabs checked below.
		TabFolder tabs = find(shell, TabFolder.class, t -> true).get(0);
		assertEquals(List.of("Deficit calculation", "Incoming wind/deflection", "Meandering calculation", "Wind Turbine Type",
				"Wind Park Layout", "Wind Specification", "Storage"),
				Arrays.stream(tabs.getItems()).map(TabItem::getText).collect(Collectors.toList()));

		// The only field showing 1.225 is the air density; type then commits 1.3, which must reach
		// the model at once.
		type(text(shell, "1.225"), "1.3");
		assertEquals(1.3, generator.getAirDensity());

		// Set directly on the model; with MADSEN, the button must give 0.07 and 0.008.
		generator.setViscosityFilter(ViscosityFilter.MADSEN);
		click(button(shell, "Set recommended values"));
		assertEquals(0.07, generator.getAmbientMixingParameter());
		assertEquals(0.008, generator.getDeficitParameter());
		// text() asserts that exactly one visible field shows 0.07, so the editor has refreshed
		// after the command.
		text(shell, "0.07");
		// The change went through the editing domain's command stack with this label, so it can be
		// undone as one step.
		assertEquals("SET Eddie parameters to recommended values", SimaEditingDomain.getCommandStack().getUndoCommand().getLabel());

		// Index 3 is the Wind Turbine Type tab in the order asserted above.
		tabs.setSelection(3);
		Table types = find(shell, Table.class, t -> true).get(0);
		// Only the first two columns are checked: the row number and the type name.
		assertEquals(List.of("1", "V90"), rows(types).get(0).subList(0, 2));
		types.setSelection(0);
		// setSelection fires no event, so Selection is sent by hand to make the editor show the
		// type's properties.
		types.notifyListeners(SWT.Selection, new Event());
		text(shell, "Properties for V90");
		// find skips controls that are not visible, so once the properties are shown, the second
		// visible table holds the blade elements.
		Table blades = find(shell, Table.class, t -> true).get(1);
		assertEquals(List.of("FFA1", "FFA2"), rows(blades).stream().map(r -> r.get(0)).collect(Collectors.toList()));
	}

	@Test
	void J46PreferencePageStoresBothExecutables() throws Exception {
		// No preference dialog is opened; the page builds its controls into a plain shell.
		PreferencePage page = contribution("org.eclipse.ui.preferencePages", "id", PLUGIN + ".WindParkPreferencePage");
		Shell shell = new Shell(UIRealm.getDisplay());
		shell.setLayout(new FillLayout());
		page.createControl(shell);
		shell.open();
		// The two fields are taken in widget-tree order, the DIWA executable first and ParaView
		// second.
		List<Text> fields = find(shell, Text.class, t -> true);
		String diwa = new File("../../stubs/programs/diwa/bin/DIWA_Park_program").getCanonicalPath();
		String paraview = new File("../../stubs/programs/paraview/bin/paraview").getCanonicalPath();
		fields.get(0).setText(diwa);
		fields.get(1).setText(paraview);
		// performOk must store both paths under the keys diwa_executable and paraview.
		assertTrue(page.performOk());
		assertEquals(diwa, PREFS.get("diwa_executable", null));
		assertEquals(paraview, PREFS.get("paraview", null));
	}

	@SuppressWarnings("unchecked")
	static <T> T contribution(String point, String attribute, String value) throws Exception {
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(point)) {
			if (value.equals(element.getAttribute(attribute))) {
				return (T) element.createExecutableExtension("class");
			}
		}
		// No match fails the test, naming the point and the attribute looked for.
		throw new AssertionError("no " + point + " with " + attribute + "=" + value);
	}

	static IHandler handler(String command) throws Exception {
		// Looks the handler up by full command id, e.g. exportInput becomes
		// no.dranorix.ocean.sima.windpark.ui.exportInput.
		return contribution("org.eclipse.ui.handlers", "commandId", PLUGIN + "." + command);
	}

	static EvaluationContext context(Object... selected) {
		// The default variable is the list of selected objects; the current-selection variable
		// wraps them as a StructuredSelection.
		EvaluationContext context = new EvaluationContext(null, List.of(selected));
		context.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, new StructuredSelection(selected));
		return context;
	}

	static ExecutionEvent event(Object... selected) {
		// The event carries no command, no parameters and no trigger; only its application context
		// carries the selection.
		return new ExecutionEvent(null, Map.of(), null, context(selected));
	}

	static Shell shell(Class<?> dialog) {
		// JFace windows store themselves as their shell's data, so a dialog's shell is found by
		// matching that data against the dialog class; orElseThrow fails when none is open.
		return Arrays.stream(Display.getDefault().getShells()).filter(s -> dialog.isInstance(s.getData())).findFirst().orElseThrow();
	}

	/**
	 * Depth-first: a child is added before the matches inside it, so list order follows
	 * widget-tree order; the visibility check applies only to matches, and recursion enters every
	 * composite.
	 */
	static <T extends Control> List<T> find(Composite parent, Class<T> type, Predicate<T> test) {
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

	static Text text(Shell shell, String value) {
		List<Text> texts = find(shell, Text.class, t -> t.getText().equals(value));
		// Requires exactly one visible match, so a value shown in two fields also fails.
		assertEquals(1, texts.size(), "fields showing " + value);
		return texts.get(0);
	}

	static Button button(Shell shell, String label) {
		// Takes the first visible match; get(0) throws IndexOutOfBoundsException when no button
		// has the label.
		return find(shell, Button.class, b -> b.getText().equals(label)).get(0);
	}

	static List<List<String>> rows(Table table) {
		List<List<String>> rows = new ArrayList<>();
		for (TableItem item : table.getItems()) {
			List<String> row = new ArrayList<>();
			// One string per column; a table with no columns gives empty rows.
			for (int i = 0; i < table.getColumnCount(); i++) {
				row.add(item.getText(i));
			}
			rows.add(row);
		}
		return rows;
	}

	static void type(Text text, String value) {
		text.setText(value);
		// setText fires Modify only; the DefaultSelection that follows, as Enter would send,
		// reaches controls that commit on it.
		text.notifyListeners(SWT.DefaultSelection, new Event());
	}

	static void click(Button button) {
		// The Selection event is sent straight to the button's listeners, without a real mouse
		// click.
		button.notifyListeners(SWT.Selection, new Event());
	}
}
