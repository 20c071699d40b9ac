/*
 * Checks the JSON import and export of signal items. The routes are files chosen by their
 * extension, the signal JSON exporter and importer for each kind of signal, plain JSON without
 * types, the translator registry, model properties and typed entities. Round trips are checked
 * through SignalComparison, and HostRuntime is booted once before all tests.
 */
package no.dranorix.ocean.sima.json.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Map;

import no.marintek.sima.SIMAFactory;
import no.marintek.sima.StorageTask;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.internal.ItemTranslationRegistry;
import no.dranorix.ocean.sima.json.io.internal.dm.EquallySpacedTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.ModelSignalTranslator;
import no.dranorix.ocean.sima.json.io.internal.dm.ReportPackageTranslator;
import no.dranorix.ocean.sima.signals.series.ErrorSeries;
import no.dranorix.ocean.sima.signals.series.SeriesUtil;
import no.dranorix.ocean.sima.signals.signal.ModelPropertiesFactory;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalComparison;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemContainer;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;
import no.dranorix.ocean.sima.signals.signal.SignalItemUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SignalIoTest {

	@BeforeAll
	static void boot() {
		HostRuntime.boot();
	}

	/**
	 * Shares its name with the JUnit assertion but compares signal trees; compare must run before
	 * assertEquals, which fails the test when differences were found.
	 */
	private static void assertSame(List<? extends SignalItem> expected, List<? extends SignalItem> actual) {
		SignalComparison comparison = new SignalComparison();
		comparison.compare(expected, actual);
		comparison.assertEquals();
	}

	@Test
	void J16_exportAndImportSignalsByFileType(@TempDir File dir) {
		SignalItemContainer run = SignalItemFactory.createContainer("run");
		run.addSignal(SignalItemFactory.createConstant("force", 2.5, "N"));
		// The child container ship holds an equidistant signal that starts at 0 with a step of
		// 0.5.
		run.createChild("ship").addSignal(SignalItemFactory.createEquidistantSignal("heave", 0, 0.5, new double[] { 1, 2 }, "s", "m"));
		// The test never creates the folder out, so exportItems has to; the .json extension
		// selects the format.
		File file = new File(dir, "out/run.json");
		SignalItemUtil.exportItems(file, List.of(run), new NullProgressMonitor());
		List<SignalItem> back = SignalItemUtil.importItems(file, new NullProgressMonitor());
		// Imported top-level items are attached to no parent.
		assertNull(back.get(0).getParent());
		assertSame(List.of(run), back);
	}

	@Test
	void J17_everySignalKindThroughSignalJson() {
		SignalItemContainer run = SignalItemFactory.createContainer("run");
		// This container attribute must survive the trip, as must the xlabel attribute on heave
		// below.
		run.setAttribute("label", "first run");
		run.addSignal(SignalItemFactory.createXYSignal("rao", new double[] { 0, 1 }, new double[] { 3, 4 }, "rad/s", "m/m"));
		run.addSignal(SignalItemFactory.createInt("count", 3));
		run.addSignal(SignalItemFactory.createString("state", "ok"));
		run.addSignal(SignalItemFactory.createBoolean("done", true));
		run.addSignal(SignalItemFactory.createInts("ids", new int[] { 1, 2 }));
		run.addSignal(SignalItemFactory.createStrings("tags", new String[] { "a", "b" }));
		run.addSignal(SignalItemFactory.createBooleans("flags", new boolean[] { true, false }));
		// An error series carries a status in place of values.
		Signal status = SignalItemFactory.createSignal("status", new ErrorSeries(SIMAStatus.error("Run", "failed")));
		run.addSignal(status);
		// A model signal embeds an EMF task, so model export is part of signal export.
		StorageTask task = SIMAFactory.eINSTANCE.createStorageTask();
		task.setName("store");
		run.addSignal(SignalItemFactory.createModel("model", task));
		Signal heave = SignalItemFactory.createEquidistantSignal("heave", 0, 0.5, new double[] { 1, 2 }, "s", "m");
		heave.setAttribute("xlabel", "time");
		run.createChild("ship").addSignal(heave);

		JsonSignalItemExporter exporter = new JsonSignalItemExporter();
		// The map becomes the header properties, next to the package list whose first entry is
		// sima.
		Document doc = exporter.toDocument(List.of(run), Map.of("case", "1"));
		assertEquals("sima", doc.getRequiredDocument("header").getDocuments("packages").get(0).getString("name"));
		assertEquals("1", doc.getRequiredDocument("header").getRequiredDocument("properties").getString("case"));
		// This round trip goes through JSON text with no properties.
		List<SignalItem> back = new JsonSignalItemImporter().fromJson(exporter.toJson(List.of(run), Map.of()));
		assertSame(List.of(run), back);
		assertEquals("first run", back.get(0).getAttribute("label"));
		assertEquals("failed", ((SignalItemContainer) back.get(0)).getSignal("status").getSeries().getStatus().getMessage());

		// A NaN constant with a null unit must come back as NaN, which JSON can only hold as null.
		List<Signal> nan = List.of(SignalItemFactory.createConstant("nan", Double.NaN, null));
		SignalItem nanBack = new JsonSignalItemImporter().fromJson(exporter.toJson(nan, Map.of())).get(0);
		assertTrue(Double.isNaN(SeriesUtil.getDouble((Signal) nanBack)));
	}

	@Test
	void statusSignalKeepsItsErrorAndChildren() {
		// The multi status has an error child and a warning child; it is read back with severity
		// ERROR and both children in their original order.
		SIMAStatus status = SIMAStatus.multi("Run");
		status.add(SIMAStatus.error("Mesh", "no nodes"));
		status.add(SIMAStatus.warning("Time", "step too long"));
		List<Signal> signals = List.of(SignalItemFactory.createSignal("status", new ErrorSeries(status)));
		SignalItem back = new JsonSignalItemImporter().fromJson(new JsonSignalItemExporter().toJson(signals, Map.of())).get(0);
		IStatus read = ((Signal) back).getSeries().getStatus();
		assertEquals(IStatus.ERROR, read.getSeverity());
		assertEquals("no nodes", read.getChildren()[0].getMessage());
		assertEquals(IStatus.WARNING, read.getChildren()[1].getSeverity());
	}

	@Test
	void plainJsonBecomesContainersAndConstants() {
		// Untyped JSON maps to items. Numbers and number arrays become constants, an object with a
		// name becomes a container of that name, an array of objects becomes a container of
		// numbered children, and an object with a type is read by that type's translator.
		List<SignalItem> items = new JsonSignalItemImporter().fromJson(
				"{'a':1.5,'n':[1,2],'c':{'name':'x','d':'s'},'legs':[{'v':1},{'v':2}],'e':{'type':'sima/signals/DimensionalScalar','value':2.0,'unit':'m','xunit':'s'}}");
		SignalItemContainer top = SignalItemFactory.createContainer("top");
		// The items are added to a container so that they can be looked up by name.
		top.addItems(items);
		assertEquals(1.5, SeriesUtil.getDouble(top.getSignal("a")));
		assertArrayEquals(new int[] { 1, 2 }, SeriesUtil.getInts(top.getSignal("n")));
		assertEquals("s", SeriesUtil.getString(top.getChild("x").getSignal("d")));
		// The second element of legs becomes the child legs_2.
		assertEquals(2, SeriesUtil.getInt(top.getChild("legs").getChild("legs_2").getSignal("v")));
		Signal scalar = top.getSignal("e");
		// The DimensionalScalar keeps unit as its y unit and xunit as its x unit.
		assertEquals("m", scalar.getYUnit());
		assertEquals("s", scalar.getXUnit());
	}

	@Test
	void translatorsAreFoundByType() {
		// Types under sima/signals map to their own translator and unknown ones to
		// EntityTranslator; report types go to ReportPackageTranslator and DMT types to
		// ModelSignalTranslator. The strings path and the empty string get null.
		assertInstanceOf(EquallySpacedTranslator.class, ItemTranslationRegistry.getTranslator("sima/signals/EquallySpacedSignal"));
		assertInstanceOf(EntityTranslator.class, ItemTranslationRegistry.getTranslator("sima/signals/Unknown"));
		assertInstanceOf(ReportPackageTranslator.class, ItemTranslationRegistry.getTranslator("sima/signals/report/Table"));
		assertInstanceOf(ModelSignalTranslator.class, ItemTranslationRegistry.getTranslator("sima/dmt/Blueprint"));
		assertNull(ItemTranslationRegistry.getTranslator("path"));
		assertNull(ItemTranslationRegistry.getTranslator(""));
	}

	@Test
	void modelPropertiesGoThroughSignalJson() {
		StorageTask task = SIMAFactory.eINSTANCE.createStorageTask();
		task.setName("store");
		task.setRunNumber(4);
		// ModelPropertiesFactory is created with null and turns the task into a properties item
		// named props.
		List<SignalItem> props = List.of(new ModelPropertiesFactory(null).toModelProperties("props", task));
		assertSame(props, new JsonSignalItemImporter().fromJson(new JsonSignalItemExporter().toJson(props, Map.of())));
	}

	@Test
	void typedEntitiesKeepIntsAndUntranslatedTypes(@TempDir File dir) {
		// A container with a type of its own is exported as an entity.
		SignalItemContainer entity = SignalItemFactory.createContainer("hull");
		entity.setType("sima/signals/Hull");
		entity.addSignal(SignalItemFactory.createInt("count", 3));
		entity.addSignal(SignalItemFactory.createFile("drawing", new File(dir, "hull.png")));
		Document doc = new JsonSignalItemExporter().toDocument(List.of(entity), Map.of()).getDocuments("contents").get(0);
		// The int signal is written as 3, not as a double, and the file signal is written as its
		// path string.
		assertTrue(doc.toJson().contains("\"count\": 3,"), doc::toJson);
		assertEquals(new File(dir, "hull.png").getPath(), doc.getString("drawing"));
	}
}
