/*
 * Checks the signal and report schema exposed as blueprints, and a round trip of a nested report
 * through JSON. It also checks how the model blueprints are built after the host runtime boots.
 * The report test reads a JSON document into typed report items and then compares the written
 * document back against the input.
 */
package no.dranorix.ocean.sima.json.io.dm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.JsonComparator;
import no.dranorix.ocean.sima.json.io.dm.signals.report.Image;
import no.dranorix.ocean.sima.json.io.dm.signals.report.PlotLine;
import no.dranorix.ocean.sima.json.io.dm.signals.report.Report;
import no.dranorix.ocean.sima.json.io.dm.signals.report.Section;
import no.dranorix.ocean.sima.json.io.dm.signals.report.Table;
import no.dranorix.ocean.sima.json.io.dm.sima.SIMA;
import no.dranorix.ocean.sima.json.io.dm.sima.SIMABlueprintsFactory;

import org.junit.jupiter.api.Test;

class SchemaTest {

	private static List<String> names(SubPackage pkg) {
		return pkg.getBlueprints().stream().map(Blueprint::getName).collect(Collectors.toList());
	}

	@Test
	void J21_signalAndReportSchemaAsBlueprints() {
		RootPackage root = SIMA.INSTANCE.getRootPackage();
		// The first sub-package of the root must be "signals", and the first sub-package of
		// "signals" must be "report".
		SubPackage signals = root.getPackages().get(0);
		assertEquals("signals", signals.getName());
		assertTrue(names(signals).containsAll(List.of("Signal", "Container", "EquallySpacedSignal", "ModelSignal")));
		SubPackage report = signals.getPackages().get(0);
		// The blueprint order is checked exactly, so index 15 below is LinePlot.
		assertEquals(List.of("ReportItem", "ReportItemContainer", "Section", "Report", "ReportFragment", "Appendix",
				"Paragraph", "Image", "Font", "Column", "Table", "StringColumn", "NumberColumn", "Axis", "PlotLine", "LinePlot"),
				names(report));
		assertEquals("sima/signals/report/LinePlot", report.getBlueprints().get(15).getFullName(false));

		Document doc = new Document("{'type':'sima/signals/report/Report','name':'r','title':'T','items':["
				+ "{'type':'sima/signals/report/Section','title':'S','items':["
				+ "{'type':'sima/signals/report/Paragraph','text':'p'},"
				+ "{'type':'sima/signals/report/Image','path':'plot.png'},"
				+ "{'type':'sima/signals/report/Table','name':'t','caption':'c','transposed':false,'columns':["
				+ "{'type':'sima/signals/report/StringColumn','cells':['a','b']},"
				+ "{'type':'sima/signals/report/NumberColumn','cells':[1.0,2.0,3.0]}]},"
				+ "{'type':'sima/signals/report/LinePlot','lines':[{'type':'sima/signals/report/PlotLine','x':[0.0],'y':[1.0]}]}]},"
				+ "{'type':'sima/signals/report/Appendix','title':'A'}]}");
		// Reading from a fresh Document made from doc's JSON keeps the original doc free for the
		// final comparison.
		Optional<Report> read = SIMA.INSTANCE.create(SIMA.INSTANCE.getReportPackage(), new Document(doc.toJson()));
		Report r = read.orElseThrow();
		Section section = (Section) r.getItems().get(0);
		// Three rows matches the NumberColumn's three cells, not the StringColumn's two.
		assertEquals(3, ((Table) section.getItems().get(2)).getNumRows());
		// Reading sets each item's parent to the section that holds it.
		assertSame(section, section.getItems().get(0).getParent());
		assertEquals("plot.png", ((Image) section.getItems().get(1)).getPath());
		// The appendix keeps its own type after reading, not the Section type.
		assertEquals("sima/signals/report/Appendix", r.getItems().get(1).asDocument().getType());
		// No differences means the written document matches the input JSON.
		assertFalse(new JsonComparator(doc, r.asDocument()).hasDifferences());
		// A new PlotLine starts with the first LineStyle literal.
		assertEquals("SOLID", new PlotLine().getLineStyle());
	}

	@Test
	void modelPackagesAsBlueprints() {
		// The runtime is booted before the blueprints are built.
		HostRuntime.boot();
		RootPackage sima = new SIMABlueprintsFactory().createSimaPackage();
		List<String> packages = sima.getPackages().stream().map(SubPackage::getName).collect(Collectors.toList());
		assertTrue(packages.contains("sima"), packages::toString);
		// "sima" must be among the packages and "dmt" must not; the root's own blueprints are
		// exactly these three, in this order.
		assertFalse(packages.contains("dmt"), packages::toString);
		assertEquals(List.of("PackageInfo", "Header", "ModelContent"),
				sima.getBlueprints().stream().map(Blueprint::getName).collect(Collectors.toList()));
	}
}
