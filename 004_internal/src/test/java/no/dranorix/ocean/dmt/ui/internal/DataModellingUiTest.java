/*
 * Drives the data-modelling editors, wizards and adapter factories through real SWT widgets on one
 * shared model built once before all tests. Each test opens an editor with EditorUtil, finds
 * widgets by type and shown text with a recursive search, and imitates user input by setting
 * widget state and firing the SWT events listeners react to. Dialogs opened by a click are handled
 * by a driver queued with asyncExec beforehand, which runs inside the dialog's event loop. Every
 * test that changes a shared model flag toggles it back, and all shells are disposed after each
 * test, so tests do not depend on each other's windows or state.
 */
package no.dranorix.ocean.dmt.ui.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rcpcompany.uibindings.IManager;
import com.rcpcompany.uibindings.utils.FormUtil;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.BooleanAttribute;
import no.dranorix.ocean.dmt.DataModelingTask;
import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.EntityAttributeInstance;
import no.dranorix.ocean.dmt.EnumAttributeInstance;
import no.dranorix.ocean.dmt.IntegerAttribute;
import no.dranorix.ocean.dmt.NumberArrayAttributeInstance;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.NumberAttributeInstance;
import no.dranorix.ocean.dmt.PackageAlias;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.StringAttribute;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.dmt.io.EntityFactory;
import no.dranorix.ocean.dmtwf.DmtWfPackage;
import no.dranorix.ocean.dmtwf.EntitySignal;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.model.ui.EditorUtil;
import no.marintek.sima.model.ui.MOAOCreationUtil;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.Navigatable;
import no.marintek.sima.model.ui.UIRealm;
import no.marintek.sima.model.ui.editors.NavigatorEditor;
import no.marintek.sima.model.utility.Response;
import no.marintek.sima.post.PostFactory;
import no.marintek.sima.post.SignalGeneratorContainer;
import no.marintek.sima.runtime.HostRuntime;

import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** J27: the data-modelling editors, wizards and adapters, on a task holding root/sub with Base, Hull, Vessel and Color. */
class DataModellingUiTest {

	/**
	 * The model fields are static and shared by all tests, so edits made in one test remain
	 * visible to later ones unless undone.
	 */
	static DataModelingTask task;
	static RootPackage root;
	static SubPackage sub;
	static DmtEnum color;
	static Blueprint base;
	static Blueprint hull;
	static Blueprint vessel;

	/**
	 * A fresh temporary folder for each test, used only by the export and code-generation test.
	 */
	@TempDir
	Path dir;

	@BeforeAll
	static void createModel() {
		HostRuntime.boot();
		DmtFactory f = DmtFactory.eINSTANCE;
		task = f.createDataModelingTask();
		task.setName("models");
		task.setDescription("Ship models");
		root = f.createRootPackage();
		root.setName("root");
		root.setVersion("1");
		PackageAlias alias = f.createPackageAlias();
		alias.setName("marine");
		alias.setAddress("marine/models");
		root.getAliases().add(alias);
		sub = f.createSubPackage();
		sub.setName("sub");
		sub.setVersion("2");
		root.getPackages().add(sub);
		task.getPackages().add(root);
		color = f.createDmtEnum();
		color.setName("Color");
		color.getLiterals().addAll(List.of(DmtEnum.createLiteral("RED", "Red"), DmtEnum.createLiteral("GREEN", "Green")));
		sub.getEnums().add(color);
		BlueprintFactory baseFactory = new BlueprintFactory(sub, "Base");
		baseFactory.setAbstract(true);
		base = baseFactory.get();
		hull = new BlueprintFactory(sub, "Hull").get();
		// Vessel is given Base as its supertype, which the Vessel editor lists as Base in
		// [root:sub].
		BlueprintFactory v = new BlueprintFactory(sub, "Vessel", base);
		v.addString("name", false);
		v.addNumber("length", false).setDefaultValue(2.5);
		v.addNumber("draft", true);
		v.addInt("crew", false);
		v.addBoolean("active", false);
		v.addEnum("color", false, color);
		NumberAttribute matrix = v.addNumbers("matrix", false);
		matrix.getDimensions().addAll(List.of(dimension(2), dimension(3)));
		v.addInts("counts", false);
		v.addBlueprintAttribute(hull, "hull", true, true);
		vessel = v.get();
		// Placing the task in the workspace makes its blueprints reachable from the entity-signal
		// wizard; the signal test removes it to show canCreate then turns false.
		SIMAFactory.eINSTANCE.getWorkspace().getTasks().add(task);
	}

	static Dimension dimension(int value) {
		Dimension dimension = DmtFactory.eINSTANCE.createDimension();
		dimension.setValue(value);
		return dimension;
	}

	/**
	 * Disposing every shell keeps stale editors and dialogs from being picked up by the widget
	 * search in the next test.
	 */
	@AfterEach
	void closeWindows() {
		Arrays.stream(Display.getDefault().getShells()).forEach(Shell::dispose);
	}

	@Test
	void J27EditorsShowTheirModelsAndEditsReachThem() {
		Shell shell = open(task);
		type(text(shell, "Ship models"), "Hull models");
		assertEquals("Hull models", task.getDescription());

		shell = open(root);
		// Only the first row of the first table is checked: the version, the alias name and
		// address, and an empty last cell.
		assertEquals(List.of("1", "marine", "marine/models", ""), rows(shell).get(0));
		type(text(shell, "1"), "3");
		assertEquals("3", root.getVersion());

		type(text(open(sub), "2"), "5");
		assertEquals("5", sub.getVersion());

		shell = open(vessel);
		assertTrue(list(shell).contains("Base in [root:sub]"), list(shell).toString());
		click(checks(shell).get(0));
		assertTrue(vessel.isAbstract());
		// Toggles abstract back off, since later code here and in other tests creates entities
		// from Vessel.
		click(checks(shell).get(0));

		assertEquals(List.of(List.of("RED", "Red"), List.of("GREEN", "Green")), rows(open(color)));

		NumberAttribute length = vessel.getAttribute("length");
		type(text(open(length), "2.5"), "3.5");
		assertEquals(3.5, length.getDefaultValue());
		shell = open(vessel.getAttribute("matrix"));
		// Each row holds an index and a dimension size: row 1 has size 2, row 2 has size 3.
		assertEquals(List.of(List.of("1", "2"), List.of("2", "3")), rows(shell));
		click(checks(shell).get(1));
		assertFalse(((NumberAttribute) vessel.getAttribute("matrix")).isArray());
		assertTrue(rows(shell).isEmpty());
		// Makes matrix an array again so the entity tests still see a 2 × 3 matrix.
		click(checks(shell).get(1));

		StringAttribute name = vessel.getAttribute("name");
		type(texts(open(name)).get(0), "Ship");
		assertEquals("Ship", name.getDefaultValue());
		IntegerAttribute crew = vessel.getAttribute("crew");
		type(text(open(crew), "0"), "4");
		assertEquals(4, crew.getDefaultValue());
		BooleanAttribute active = vessel.getAttribute("active");
		click(checks(open(active)).get(0));
		assertTrue(active.isDefaultValue());
		// The enum attribute's combo shows the enum it refers to.
		assertEquals("Color", combo(open(vessel.getAttribute("color"))).getText());
		BlueprintAttribute hullAttribute = vessel.getAttribute("hull");
		shell = open(hullAttribute);
		assertEquals("Hull", combo(shell).getText());
		click(checks(shell).get(0));
		type(texts(shell).get(0), "marine/Hull");
		assertEquals("marine/Hull", hullAttribute.getReference());
		// Turns external off again after the reference was set through the alias address.
		click(checks(shell).get(0));
		assertFalse(hullAttribute.isExternal());

		Entity entity = new EntityFactory().create(vessel);
		NumberArrayAttributeInstance matrix = entity.getAttribute("matrix");
		// Clearing the dimension sizes leaves the matrix without a shape, which makes the editor
		// offer Initialize matrix instead of a grid.
		matrix.getDimensions().forEach(Dimension::unsetValue);
		shell = open(entity);
		// Only asserts that exactly one field shows the entity type.
		text(shell, "root/sub/Vessel");
		// The field shows 3.5 because the length default was changed from 2.5 to 3.5 earlier in
		// this test.
		type(text(shell, "3.5"), "7.5");
		assertEquals(7.5, ((NumberAttributeInstance) entity.getAttribute("length")).getValue());
		Combo colors = combo(shell);
		assertEquals(List.of("Red", "Green"), List.of(colors.getItems()));
		assertEquals("Red", colors.getText());
		colors.select(1);
		// Combo.select does not send a Selection event, so the event is fired by hand for the
		// binding to see the choice.
		colors.notifyListeners(SWT.Selection, new Event());
		assertEquals("GREEN", ((EnumAttributeInstance) entity.getAttribute("color")).getValue());
		// a matrix without sizes is initialised from the sizes given in a wizard, then shown as a grid
		click(button(shell, "Initialize matrix"), dialog -> {
			// The wizard lists the two cleared dimensions as rows with empty cells; the sizes are
			// then set on the model directly.
			assertEquals(List.of(List.of(""), List.of("")), rows(dialog));
			matrix.getDimensions().get(0).setValue(2);
			matrix.getDimensions().get(1).setValue(3);
			click(button(dialog, "&Finish"));
		});
		// Sizes 2 and 3 give 2 × 3 = 6 values.
		assertEquals(6, matrix.getValues().size());
		// The grid is the table with four columns: an index column plus one column for each of the
		// three values in a row.
		Table grid = tables(shell).stream().filter(t -> t.getColumnCount() == 4).findFirst().orElseThrow();
		assertEquals(List.of("1", "0.0", "0.0", "0.0"), rows(grid).get(0));
		assertEquals(2, grid.getItemCount());
	}

	@Test
	void J27FixedSizeMatrixOfANewEntityShowsZerosAndTakesEdits() {
		Entity entity = new EntityFactory().create(vessel);
		Table grid = tables(open(entity)).stream().filter(t -> t.getColumnCount() == 4).findFirst().orElseThrow();
		assertEquals(List.of(List.of("1", "0.0", "0.0", "0.0"), List.of("2", "0.0", "0.0", "0.0")), rows(grid));
		// The selection is set and the queued events are drained before measuring cell bounds, so
		// the layout is up to date.
		grid.setSelection(1);
		while (grid.getDisplay().readAndDispatch()) {
		}
		// Bounds of row 1, column 3, which is the last value of the second row.
		Rectangle cell = grid.getItem(1).getBounds(3);
		Event click = new Event();
		click.button = 1;
		click.x = cell.x + 2;
		click.y = cell.y + 2;
		// A left-button MouseDown inside the cell is meant to open a cell editor, found next as
		// the first visible Text under the grid.
		grid.notifyListeners(SWT.MouseDown, click);
		type(find(grid, Text.class, t -> true).get(0), "4.5");
		// Row 1, value column 3 maps to flat index 1 × 3 + 2 = 5, the last of the six values.
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0, 0.0, 4.5), ((NumberArrayAttributeInstance) entity.getAttribute("matrix")).getValues());
	}

	@Test
	void J27ExportAndCodeGeneratorWizardsWriteTheirFolders() {
		// The property is set before the root editor is opened and is not cleared afterwards.
		System.setProperty("dmt.codegen", "true");
		Shell shell = open(root);
		File exported = dir.resolve("export").toFile();
		click(button(shell, "Export"), dialog -> {
			type(texts(dialog).get(0), exported.getPath());
			click(button(dialog, "&Finish"));
		});
		// The exported file path follows the package path root/sub.
		assertTrue(new File(exported, "root/sub/Vessel.json").isFile());

		File generated = dir.resolve("generated").toFile();
		click(button(shell, "Generate"), dialog -> {
			type(texts(dialog).get(0), generated.getPath());
			click(button(dialog, "&Finish"));
		});
		assertTrue(new File(generated, "pom.xml").isFile());
		// On failure, the message lists the top-level contents of the generated folder.
		assertTrue(new File(generated, "src/root/sub/Vessel.java").isFile(), Arrays.toString(generated.list()));
	}

	@Test
	void J27EntitySignalWizardAddsASignal() {
		SignalGeneratorContainer container = PostFactory.eINSTANCE.createSignalGeneratorContainer();
		EntitySignalCreationWizard wizard = new EntitySignalCreationWizard();
		wizard.init(null, new StructuredSelection(container));
		// MOAOUIUtil.open below blocks while the wizard is shown, so the dialog is driven from
		// this runnable, which runs inside the wizard's event loop.
		Display.getDefault().asyncExec(() -> {
			Shell dialog = dialog();
			Combo blueprints = combo(dialog);
			// Only Hull and Vessel are offered; Base, the abstract blueprint, is not among them.
			assertEquals(List.of("Hull", "Vessel"), List.of(blueprints.getItems()));
			// Finish stays disabled until a blueprint is picked.
			assertFalse(button(dialog, "&Finish").isEnabled());
			blueprints.select(1);
			blueprints.notifyListeners(SWT.Selection, new Event());
			click(button(dialog, "&Finish"));
		});
		assertEquals(Response.OK, MOAOUIUtil.open(wizard));
		EntitySignal signal = (EntitySignal) container.getSignals().get(0);
		assertEquals("Vessel", signal.getName());
		assertEquals("root/sub/Vessel", signal.getValue().getType());

		assertTrue(MOAOCreationUtil.canCreate(DmtWfPackage.eINSTANCE.getEntitySignal()));
		SIMAFactory.eINSTANCE.getWorkspace().getTasks().remove(task);
		try {
			assertFalse(MOAOCreationUtil.canCreate(DmtWfPackage.eINSTANCE.getEntitySignal()));
		} finally {
			// Re-adds the task even if the assertion fails, so later tests still find the shared
			// model in the workspace.
			SIMAFactory.eINSTANCE.getWorkspace().getTasks().add(task);
		}
	}

	@Test
	void J27AdapterFactoriesGiveChildrenAndNewEntries() {
		EntitySignal signal = EntitySignal.create(vessel);
		Entity entity = signal.getValue();
		IWorkbenchAdapter tree = Platform.getAdapterManager().getAdapter(entity, IWorkbenchAdapter.class);
		// The tree adapter's children are exactly the entity's attribute instances, in the same
		// order.
		assertEquals(entity.getAttributes(), List.of(tree.getChildren(entity)));

		Navigatable navigatable = Platform.getAdapterManager().getAdapter(entity, Navigatable.class);
		assertSame(entity, navigatable.getRoot());
		List<ActionContributionItem> items = actions(navigatable.getNewContributions(null, entity));
		// Offers only the attributes the new entity does not yet hold: the optional draft and the
		// hull child, labelled by blueprint and attribute name.
		assertEquals(List.of("draft", "Hull as hull"), items.stream().map(i -> i.getAction().getText()).collect(Collectors.toList()));
		// Running both actions must create the missing draft and hull attributes on the entity.
		items.forEach(item -> item.getAction().run());
		assertNotNull(entity.getAttribute("draft"));
		assertTrue(entity.getAttribute("hull") instanceof EntityAttributeInstance);

		Shell shell = new Shell(UIRealm.getDisplay());
		shell.setLayout(new GridLayout());
		NumberAttributeInstance length = entity.getAttribute("length");
		// The editor adapter is given a hand-made form on a plain shell instead of going through
		// EditorUtil.
		Platform.getAdapterManager().getAdapter(length, NavigatorEditor.class).create(
				FormUtil.create(null, new WritableValue<>(length, null), IManager.Factory.getManager().getFormToolkit(), shell));
		shell.open();
		// The text is found by the current length value, so this assumes no other visible field
		// shows the same number.
		type(text(shell, String.valueOf(length.getValue())), "1.5");
		assertEquals(1.5, length.getValue());

		Navigatable fromAttribute = Platform.getAdapterManager().getAdapter(entity.getAttribute("length"), Navigatable.class);
		// From an attribute, the navigation root is the owning signal, while for the entity itself
		// it was the entity.
		assertSame(signal, fromAttribute.getRoot());
		assertEquals(List.of("Hull as hull"), actions(fromAttribute.getNewContributions(null, entity.getAttribute("hull")))
				.stream().map(i -> i.getAction().getText()).collect(Collectors.toList()));
	}

	/**
	 * Every item must be an ActionContributionItem; any other kind of item makes the cast throw.
	 */
	static List<ActionContributionItem> actions(List<IContributionItem> items) {
		return items.stream().map(ActionContributionItem.class::cast).collect(Collectors.toList());
	}

	/**
	 * Fails the test with a message naming the object when no editor opens.
	 */
	static Shell open(Object object) {
		Shell shell = EditorUtil.openEditor(object);
		assertNotNull(shell, "no editor for " + object);
		return shell;
	}

	/** The open wizard dialog. */
	static Shell dialog() {
		// Throws NoSuchElementException when no wizard dialog is open, which in a driver means the
		// click did not open one.
		return Arrays.stream(Display.getDefault().getShells()).filter(s -> s.getData() instanceof WizardDialog).findFirst().orElseThrow();
	}

	/**
	 * Walks the control tree depth first, checking a parent before its children. Only visible
	 * controls that pass the test are collected, but the walk still descends into every composite.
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

	/**
	 * Requires exactly one visible field showing the value, so a duplicate or missing value fails
	 * with the count.
	 */
	static Text text(Shell shell, String value) {
		List<Text> texts = find(shell, Text.class, t -> t.getText().equals(value));
		assertEquals(1, texts.size(), "fields showing " + value);
		return texts.get(0);
	}

	static List<Text> texts(Shell shell) {
		return find(shell, Text.class, t -> true);
	}

	/**
	 * Takes the first visible combo and throws IndexOutOfBoundsException when there is none.
	 */
	static Combo combo(Shell shell) {
		return find(shell, Combo.class, c -> true).get(0);
	}

	static List<Button> checks(Shell shell) {
		// Keeps only buttons whose style includes SWT.CHECK, in tree order, which is why tests
		// refer to them by index.
		return find(shell, Button.class, b -> (b.getStyle() & SWT.CHECK) != 0);
	}

	static Button button(Shell shell, String label) {
		return find(shell, Button.class, b -> b.getText().equals(label)).get(0);
	}

	static List<Table> tables(Shell shell) {
		return find(shell, Table.class, t -> true);
	}

	/** The cells of the first table's rows. */
	static List<List<String>> rows(Shell shell) {
		// Returns an empty list when the shell has no visible table.
		List<Table> tables = tables(shell);
		return tables.isEmpty() ? List.of() : rows(tables.get(0));
	}

	static List<List<String>> rows(Table table) {
		List<List<String>> rows = new ArrayList<>();
		for (TableItem item : table.getItems()) {
			List<String> row = new ArrayList<>();
			// Reads one cell for each column, so rows of a table with no columns come back empty.
			for (int i = 0; i < table.getColumnCount(); i++) {
				row.add(item.getText(i));
			}
			rows.add(row);
		}
		return rows;
	}

	static List<String> list(Shell shell) {
		// Flattens the items of every visible SWT List into one list.
		return find(shell, org.eclipse.swt.widgets.List.class, l -> true).stream()
				.flatMap(l -> Arrays.stream(l.getItems())).collect(Collectors.toList());
	}

	static void type(Text text, String value) {
		text.setText(value);
		// DefaultSelection is the event a single-line text sends when Enter is pressed; setText
		// alone is treated as not committing the value.
		text.notifyListeners(SWT.DefaultSelection, new Event());
	}

	static void click(Button button) {
		// notifyListeners does not change a checkbox's state, so it is flipped first to match what
		// a real click does.
		if ((button.getStyle() & SWT.CHECK) != 0) {
			button.setSelection(!button.getSelection());
		}
		button.notifyListeners(SWT.Selection, new Event());
	}

	/** Clicks a button that opens a wizard dialog, which the driver then fills and closes. */
	static void click(Button button, Consumer<Shell> driver) {
		// The driver is queued before the click, so it runs once the dialog the click opens starts
		// dispatching events, and dialog() can then find it.
		Display.getDefault().asyncExec(() -> driver.accept(dialog()));
		click(button);
	}
}
