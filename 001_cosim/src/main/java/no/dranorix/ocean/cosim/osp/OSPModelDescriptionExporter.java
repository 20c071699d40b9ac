/*
 * Serializes an FMU node's unit definitions and variable groups as an OspModelDescription XML
 * document. The public export method opens the file and starts the root element, and its callback
 * runs the private helpers. Those helpers write the version attribute, then one Unit per
 * definition, then the variable groups, recursing through nested groups. All helpers write through
 * the shared writer field.
 */
package no.dranorix.ocean.cosim.osp;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import no.marintek.sima.utils.StringUtil;
import no.marintek.sima.utils.io.SimpleXMLWriter;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.UnitDefinition;

import org.eclipse.emf.common.util.EList;

public class OSPModelDescriptionExporter {

	private static final String NAMESPACE = "https://open-simulation-platform.com/OspModelDescription/1.0.0";
	private static final String VERSION = "1.0";

	/**
	 * Each export call replaces this, and the helpers only work while export's root callback is
	 * running.
	 */
	private SimpleXMLWriter writer;

	public void export(FMUNode node, File file) {
		try (PrintWriter pw = new PrintWriter(file)) {
			writer = new SimpleXMLWriter();
			writer.write(pw,"OspModelDescription", NAMESPACE, () -> writeModelDescription(node));
		}
		catch (IOException e) {
			// This includes a failure to open the file for writing; it is rethrown unchecked with
			// the file named.
			throw new IllegalStateException("Unable to export to " + file, e);
		}
	}


	private void writeModelDescription(FMUNode node) {
		writer.writeAttribute("version", VERSION);

		List<UnitDefinition> units = node.getUnits();
		writer.writeElement("UnitDefinitions", () -> units.forEach(this::writeUnit));

		EList<FMUVariableGroup> groups = node.getVariableGroups();
		writer.writeElement("VariableGroups", () -> groups.forEach(this::writeVariableGroup));
	}

	private void writeUnit(UnitDefinition unit) {
		writer.writeElement("Unit", ()-> {
			writer.writeAttribute("name", unit.getName());
			// All ten base-unit attributes go on a single self-closed BaseUnit element inside
			// Unit.
			writer.writeClosedElement("BaseUnit",(xmlWriter)-> {
				xmlWriter.writeAttribute("kg", unit.getKg());
				xmlWriter.writeAttribute("m", unit.getM());
				xmlWriter.writeAttribute("s", unit.getS());
				xmlWriter.writeAttribute("A", unit.getA());
				xmlWriter.writeAttribute("K", unit.getK());
				xmlWriter.writeAttribute("mol", unit.getMol());
				xmlWriter.writeAttribute("cd", unit.getCd());
				xmlWriter.writeAttribute("rad", unit.getRad());
				xmlWriter.writeAttribute("factor", unit.getFactor());
				xmlWriter.writeAttribute("offset", unit.getOffset());
			});
		});
	}

	private void writeVariableGroup(FMUVariableGroup grp) {
		String type = grp.getType();
		// An untyped group becomes a Generic element; a group of type "Force" becomes a Force
		// element.
		String name = type == null ? "Generic" : type;
		writer.writeElement(name, ()-> {
			writer.writeAttribute("name", grp.getName());
			writeVariables(grp);
			// Nested groups are written after this group's variables and inside its element, so
			// the XML nesting follows the group tree.
			grp.getGroups().forEach(this::writeVariableGroup);
		});
	}

	private void writeVariables(FMUVariableGroup container) {
		container.getVariables().forEach(var-> {
			// Items without an FMU variable have nothing to reference and are not written.
			if (var.getVariable() == null)
				return;
			writer.writeClosedElement("Variable", (xmlWriter)-> {
				FMUVariable variable = var.getVariable();
				xmlWriter.writeAttribute("ref", variable.getName());
				String unit = var.getUnit();
				// A blank or missing unit leaves the attribute out rather than writing an empty
				// one.
				if (!StringUtil.isEmpty(unit))
					xmlWriter.writeAttribute("unit", unit);
			});
		});
	}
}
