/*
 * Checks signal trees: building, walking, merging and copying them, checking unique paths at any
 * depth, comparing two trees, and turning a model object into signals. It also checks axis labels
 * under a frequency preference. The host runtime is booted once for the class, and tree() gives
 * each test a fresh run/ship tree.
 */
package no.dranorix.ocean.sima.signals.signal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import no.marintek.sima.Frequency;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.StorageTask;
import no.marintek.sima.UnitPreference;
import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.sima.signals.series.SeriesUtil;

import org.eclipse.core.runtime.AssertionFailedException;
import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SignalsTest {

	@BeforeAll
	static void boot() {
		HostRuntime.boot();
	}

	/**
	 * Builds run > ship holding a constant "force" and a three-sample "motion" signal, so a walk
	 * yields four items.
	 */
	private static SignalItemContainer tree(double force) {
		SignalItemContainer root = SignalItemFactory.createContainer("run");
		SignalItemContainer ship = root.createChild("ship");
		ship.addSignal(SignalItemFactory.createConstant("force", force, "N"));
		ship.addSignal(SignalItemFactory.createEquidistantSignal("motion", 0, 0.5, new double[] { 1, 2, 3 }, "s", "m"));
		return root;
	}

	@Test
	void J16_createWalkMergeAndCopyTrees() {
		SignalItemContainer a = tree(1);
		// The first signal found is force, with a dotted path from the root.
		assertEquals("run.ship.force", SignalItemUtil.findAllSignalsIn(List.of(a)).get(0).getPath());
		assertEquals(4, SignalItemUtil.stream(a).count());


		SignalItemContainer b = SignalItemFactory.createContainer("run");
		b.createChild("ship").addSignal(SignalItemFactory.createInt("count", 2));
		// The two "run" containers merge into one whose ship holds force, motion and count. The
		// string signal also named "run" is kept and renamed run_duplicate_1.
		List<SignalItem> merged = SignalItemUtil.merge(new ArrayList<>(List.of(a, b, SignalItemFactory.createString("run", "x"))));
		assertEquals(List.of("run", "run_duplicate_1"), merged.stream().map(SignalItem::getName).collect(Collectors.toList()));
		SignalItemContainer run = (SignalItemContainer) merged.get(0);
		assertEquals(1, run.getChildren().size());
		assertEquals(3, run.getChildren().get(0).getSignals().size());

		SignalItemContainer copy = (SignalItemContainer) SignalItemUtil.copyAll(List.of(a), true).get(0);
		// The copy keeps the constant's value.
		assertEquals(1.0, SeriesUtil.getDouble(copy.getChild("ship").getSignal("force")));
		assertTrue(SignalItemUtil.hasUniquePaths(List.of(a), null));
	}

	@Test
	void uniquePathsAreCheckedAtEveryDepth() {
		SignalItemContainer root = SignalItemFactory.createContainer("a");
		SignalItemContainer deep = root.createChild("b").createChild("c");
		deep.addSignal(SignalItemFactory.createInt("n", 1));
		deep.addSignal(SignalItemFactory.createInt("n", 2));
		// Two signals named n two levels below the root still make paths non-unique.
		assertFalse(SignalItemUtil.hasUniquePaths(List.of(root), null));

		SignalItemContainer top = SignalItemFactory.createContainer("t");
		top.addSignal(SignalItemFactory.createInt("n", 1));
		top.addSignal(SignalItemFactory.createInt("n", 2));
		// Duplicates directly in the top container are caught as well.
		assertFalse(SignalItemUtil.hasUniquePaths(List.of(top), null));
	}

	@Test
	void J18_compareTwoTreesWithOneDifference() {
		SignalComparison same = new SignalComparison();
		// A difference of 1e-9 counts as equal, so assertEquals does not throw.
		same.compare(tree(1), tree(1 + 1e-9));
		assertFalse(same.hasDifferences());
		same.assertEquals();

		SignalComparison comparison = new SignalComparison();
		// Values 1 and 2 produce one message signal under "Comparison.run.ship.force", an error
		// status, and an AssertionFailedException from assertEquals.
		comparison.compare(tree(1), tree(2));
		assertTrue(comparison.hasDifferences());
		List<Signal> messages = SignalItemUtil.findAllSignalsIn(List.of(comparison.getDiff()));
		assertEquals(List.of("Different values: 1.0 vs. 2.0"), messages.stream().map(SeriesUtil::getString).collect(Collectors.toList()));
		assertEquals("Comparison.run.ship.force", messages.get(0).getParent().getPath());
		assertEquals(IStatus.ERROR, comparison.getStatus().getSeverity());
		assertThrows(AssertionFailedException.class, comparison::assertEquals);
	}

	@Test
	void J19_modelToSignalsAndLabels() {
		// A task with a name, a root file "data" and one integer variable n = 3.
		StorageTask task = SIMAFactory.eINSTANCE.createStorageTask();
		task.setName("store");
		task.setRoot(new SFile("data"));
		task.getIntegerVariables().add(SIMAFactory.eINSTANCE.createIntValue());
		task.getIntegerVariables().get(0).setName("n");
		task.getIntegerVariables().get(0).setValue(3);

		// The name becomes a string signal, and the root becomes the absolute path of "data" under
		// the workspace folder, typed "sima:StorageTask". List entries become children named by
		// their index, such as "0".
		SignalItemContainer props = new ModelPropertiesFactory(null).toModelProperties("props", task);
		assertEquals("store", SeriesUtil.getString(props.getSignal("name")));
		assertEquals(new File(HostRuntime.getWorkspaceFolder(), "data").getAbsolutePath(), SeriesUtil.getString(props.getSignal("root")));
		assertEquals("sima:StorageTask", props.getSignal("root").getType());
		SignalItemContainer n = props.getChild("integerVariables").getChild("0");
		assertEquals(3, SeriesUtil.getInt(n.getSignal("value")));

		Signal freq = SignalItemFactory.createEquidistantSignal("rao", new double[] { 1 }, "rad/s", "m");
		// Under PERIOD the x label is "period [s]", and under HZ it is "frequency [Hz]". The y
		// label shows only the unit, and the preference is left at HZ.
		UnitPreference.getPreference().setFrequency(Frequency.PERIOD);
		assertEquals("period [s]", SignaLabelUtil.createXLabel(freq));
		UnitPreference.getPreference().setFrequency(Frequency.HZ);
		assertEquals("frequency [Hz]", SignaLabelUtil.createXLabel(freq));
		assertEquals("[m]", SignaLabelUtil.createYLabel(freq));
	}
}
