/*
 * Writes the file as nested SimpleXMLWriter callbacks. The attributes written inside a callback
 * belong to the element that callback opened, and child elements follow in call order. export sets
 * writer, root and copied before anything else, and writeComponent, writeConnection and copy read
 * these fields, so they only work during an export call. The System element holds the components
 * and then the connections, and DefaultExperiment follows it.
 */
package no.dranorix.ocean.cosim.ssp;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import no.marintek.sima.model.utility.ClassUtils;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.utils.io.SimpleXMLWriter;
import no.dranorix.ocean.cosim.BooleanScalarVariable;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.FMUVariableItem;
import no.dranorix.ocean.cosim.IntegerScalarVariable;
import no.dranorix.ocean.cosim.RealScalarVariable;
import no.dranorix.ocean.cosim.VariableConnection;
import no.dranorix.ocean.cosim.osp.OSPSystemStructureExporter;

/**
 * Writes a configuration as an SSP 1.0 system structure description (.ssd): one component per FMU
 * node with a connector per variable slot and the changed start values as parameter bindings, the
 * variable connections, and the start and stop time. Step sizes go into OSP annotations. Functions,
 * signal and variable group connections have no SSP 1.0 form and are left out.
 */
public class SSDExporter {

	/**
	 * The root namespace. The ssc, ssv and osp prefixes used in element names are bound to the
	 * next three URIs on the root element.
	 */
	static final String SSD = "http://ssp-standard.org/SSP1/SystemStructureDescription";
	static final String SSC = "http://ssp-standard.org/SSP1/SystemStructureCommon";
	static final String SSV = "http://ssp-standard.org/SSP1/SystemStructureParameterValues";
	static final String OSP = "http://opensimulationplatform.com/SSP/OSPAnnotations";
	/**
	 * Written as the type attribute of every annotation by writeAnnotation.
	 */
	static final String OSP_ANNOTATION = "com.opensimulationplatform";

	/**
	 * All three fields are replaced at each export.
	 */
	private SimpleXMLWriter writer;
	private File root;
	private Map<String, File> copied;

	/**
	 * @param exportFmus copy the FMUs beside the file and refer to them by file name; otherwise
	 *                   they are referred to by a path relative to the file where possible
	 */
	public void export(CoSimConfiguration config, File ssd, boolean exportFmus) {
		// Taking the absolute file first means a bare file name still has a parent directory;
		// relative FMU paths and copies are based on it.
		root = ssd.getAbsoluteFile().getParentFile();
		// A fresh map on each export, so copy names picked in an earlier export do not affect this
		// one.
		copied = new HashMap<>();
		List<FMUNode> fmus = ClassUtils.findTypes(config.getSetup().getNodes(), FMUNode.class);
		// The same name is used for the root element and for the System element.
		String name = config.getName() == null ? "System" : config.getName();
		// The stream is closed even when writing fails. Its IOException is wrapped below as
		// IllegalStateException.
		try (PrintWriter pw = new PrintWriter(ssd, "UTF-8")) {
			writer = new SimpleXMLWriter();
			writer.write(pw, "SystemStructureDescription", SSD, () -> {
				writer.writeAttribute("xmlns:ssc", SSC);
				writer.writeAttribute("xmlns:ssv", SSV);
				writer.writeAttribute("xmlns:osp", OSP);
				writer.writeAttribute("version", "1.0");
				writer.writeAttribute("name", name);
				writer.writeElement("System", () -> {
					writer.writeAttribute("name", name);
					// Only FMU nodes become components; function nodes are skipped.
					writer.writeElement("Elements", () -> fmus.forEach(fmu -> writeComponent(fmu, exportFmus)));
					// Only VariableConnection instances are written, so signal and group
					// connections do not appear.
					writer.writeElement("Connections", () -> ClassUtils
							.findTypes(config.getSetup().getConnections(), VariableConnection.class)
							.forEach(this::writeConnection));
				});
				writer.writeElement("DefaultExperiment", () -> {
					writer.writeAttribute("startTime", config.getStartTime());
					// The stop time is derived from the duration: for example, start 10 and
					// duration 100 give stopTime 110.
					writer.writeAttribute("stopTime", config.getStartTime() + config.getDuration());
					writeAnnotation(() -> writer.writeElement("osp:Algorithm", () -> writer
							.writeClosedElement("osp:FixedStepAlgorithm", w -> w.writeAttribute("baseStepSize", config.getBaseStepSize()))));
				});
			});
		} catch (IOException e) {
			throw new IllegalStateException("Unable to export to " + ssd, e);
		}
	}

	private void writeComponent(FMUNode node, boolean exportFmus) {
		// Throws before this node's Component element is opened, but components written earlier
		// are already in the output.
		if (node.getFmuPath() == null) {
			throw new IllegalStateException("No FMU file set for " + node.getName());
		}
		File fmu = node.getFmuPath().toFile(node);
		writer.writeElement("Component", () -> {
			writer.writeAttribute("name", node.getName());
			// Either the name of the copy placed beside the file, or the FMU path made relative to
			// the directory of the file.
			writer.writeAttribute("source", exportFmus ? copy(fmu).getName() : FileUtil.convertToRelativePath(root, fmu).getPath());
			writer.writeElement("Connectors", () -> {
				// A connector is written for each slot rather than each variable, with inputs
				// before outputs.
				node.getVariableInputSlots().forEach(slot -> writeConnector(slot, "input"));
				node.getVariableOutputSlots().forEach(slot -> writeConnector(slot, "output"));
			});
			List<FMUVariable> changed = OSPSystemStructureExporter.findChangedValues(node);
			// ParameterBindings is written only when at least one value has changed.
			if (!changed.isEmpty()) {
				writer.writeElement("ParameterBindings", () -> writer.writeElement("ParameterBinding",
						() -> writer.writeElement("ParameterValues", () -> writer.writeElement("ssv:ParameterSet", () -> {
							writer.writeAttribute("version", "1.0");
							writer.writeAttribute("name", "initialValues");
							writer.writeElement("ssv:Parameters", () -> changed.forEach(this::writeParameter));
						}))));
			}
			writeAnnotation(() -> writer.writeClosedElement("osp:StepSizeHint", w -> w.writeAttribute("value", node.getStepSize())));
		});
	}

	private void writeConnector(FMUVariableItem slot, String kind) {
		FMUVariable variable = slot.getVariable();
		writer.writeElement("Connector", () -> {
			writer.writeAttribute("name", variable.getName());
			writer.writeAttribute("kind", kind);
			writer.writeClosedElement("ssc:" + typeOf(variable), w -> {
				// A unit is written only for Real variables that have a non-null unit.
				if (variable instanceof RealScalarVariable && ((RealScalarVariable) variable).getUnit() != null) {
					w.writeAttribute("unit", ((RealScalarVariable) variable).getUnit());
				}
			});
		});
	}

	private void writeParameter(FMUVariable variable) {
		writer.writeElement("ssv:Parameter", () -> {
			writer.writeAttribute("name", variable.getName());
			// The value is written as text from getValueAsString, under the same type element name
			// that the connector uses.
			writer.writeClosedElement("ssv:" + typeOf(variable), w -> w.writeAttribute("value", variable.getValueAsString()));
		});
	}

	private void writeConnection(VariableConnection c) {
		writer.writeClosedElement("Connection", w -> {
			// Both ends are named by node name and variable name; these are the component names
			// and connector names written in writeComponent.
			w.writeAttribute("startElement", c.getFromSlot().getNode().getName());
			w.writeAttribute("startConnector", c.getFromSlot().getVariable().getName());
			w.writeAttribute("endElement", c.getToSlot().getNode().getName());
			w.writeAttribute("endConnector", c.getToSlot().getVariable().getName());
		});
	}

	private void writeAnnotation(Runnable content) {
		writer.writeElement("ssc:Annotations", () -> writer.writeElement("ssc:Annotation", () -> {
			// The type attribute is written before content runs, so the attributes of the
			// Annotation element come before its children.
			writer.writeAttribute("type", OSP_ANNOTATION);
			content.run();
		}));
	}

	private static String typeOf(FMUVariable variable) {
		if (variable instanceof RealScalarVariable) {
			return "Real";
		} else if (variable instanceof IntegerScalarVariable) {
			return "Integer";
		} else if (variable instanceof BooleanScalarVariable) {
			return "Boolean";
		}
		// Any variable type that is not Real, Integer or Boolean is written as String.
		return "String";
	}

	private File copy(File fmu) {
		// The file name comes from the OSP exporter's copyName, which is given the map kept for
		// the current export.
		File dest = new File(root, OSPSystemStructureExporter.copyName(copied, fmu));
		try {
			// Copying is skipped when the destination exists and is the same file as the FMU, for
			// example when the FMU already sits beside the file.
			if (!dest.exists() || !Files.isSameFile(dest.toPath(), fmu.toPath())) {
				FileUtil.copyFile(fmu, dest);
			}
		} catch (IOException e) {
			// A failed copy, or a failed same-file check, stops the export with an
			// IllegalStateException.
			throw new IllegalStateException("Unable to copy fmu " + fmu + " to " + root, e);
		}
		return dest;
	}

}
