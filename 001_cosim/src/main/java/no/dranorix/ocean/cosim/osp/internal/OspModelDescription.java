/*
 * Parses a model description file, validated against the bundled schema, into unit definitions and
 * a tree of variable groups, then copies them onto an FMUNode through setup. The no-argument
 * constructor gives an empty description, used when no file is found. Setup resolves each group
 * variable by name among the node's existing FMUVariable children. It must therefore run after
 * those variables are in place, and an unknown name throws IllegalArgumentException.
 */
package no.dranorix.ocean.cosim.osp.internal;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.utils.BundleFileLocator;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.FMUVariableItem;
import no.dranorix.ocean.cosim.UnitDefinition;

import org.eclipse.core.runtime.Assert;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class OspModelDescription extends CSEElement {

	private final List<OspVariableGroup> varGroups;
	private final List<UnitDefinition> units;

	public OspModelDescription(File file) {
		Element root = getRootElement(file, "OspModelDescription");
		this.varGroups = readVariableGroups(root);
		// Both lists are read once here, and a missing UnitDefinitions or VariableGroups element
		// gives an empty list.
		units = readUnits(root);
	}
	
	private List<UnitDefinition> readUnits(Element root) {
		Element varGroupElement = getSingleOptionalElement(root, "UnitDefinitions");
		if (varGroupElement != null) {
			// Only Unit children count; other elements inside UnitDefinitions are ignored.
			List<Element> elements = getElements(varGroupElement, "Unit");
			return ListUtils.map(elements, this::createUnit);
		} else {
			return Collections.emptyList();
		}
	}
	
	private UnitDefinition createUnit(Element element){
		UnitDefinition unit = CoSimFactory.eINSTANCE.createUnitDefinition();
		unit.setName(getRequiredAttribute(element, "name"));
		// Each unit needs exactly one BaseUnit child. Absent exponents default to 0, factor to 1
		// and offset to 0. So <BaseUnit kg="1" m="1" s="-2"/> gives kg 1, m 1, s -2, every other
		// exponent 0, factor 1 and offset 0.
		Element baseUnit = getSingleRequiredElement(element, "BaseUnit");
		unit.setKg(getIntAttribute(baseUnit, "kg", 0));
		unit.setM(getIntAttribute(baseUnit, "m", 0));
		unit.setS(getIntAttribute(baseUnit, "s", 0));
		unit.setA(getIntAttribute(baseUnit, "A", 0));
		unit.setK(getIntAttribute(baseUnit, "K", 0));
		unit.setMol(getIntAttribute(baseUnit, "mol", 0));
		unit.setCd(getIntAttribute(baseUnit, "cd", 0));
		unit.setRad(getIntAttribute(baseUnit, "rad", 0));
		unit.setFactor(getDoubleAttribute(baseUnit, "factor", 1));
		unit.setOffset(getDoubleAttribute(baseUnit, "offset", 0));
		return unit;
	}

	private List<OspVariableGroup> readVariableGroups(Element root) {
		Element varGroupElement = getSingleOptionalElement(root, "VariableGroups");
		if (varGroupElement != null) {
			// Every element child counts as a top-level group, and its tag becomes the group type.
			List<Element> elements = getElements(varGroupElement, el -> true);
			return ListUtils.map(elements, OspVariableGroup::new);
		} else {
			return Collections.emptyList();
		}
	}

	OspModelDescription() {
		this.varGroups = Collections.emptyList();
		this.units = Collections.emptyList();
	}
	
	private Element getRootElement(File file, String name) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or DTDs from the document
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			setSchema(factory);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(file);
			Element root = document.getDocumentElement();
			// The root name is checked only after a successful parse; a mismatch makes the Eclipse
			// Assert throw, while parse failures become IllegalStateException.
			Assert.isTrue(name.equals(root.getNodeName()), "Expected root element called " + name + ", but found " + root.getNodeName());
			return root;
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new IllegalStateException("Unable to read file " + file, e);
		}
	}

	private void setSchema(DocumentBuilderFactory factory) throws SAXException {
		String constant = XMLConstants.W3C_XML_SCHEMA_NS_URI;
		SchemaFactory xsdFactory = SchemaFactory.newInstance(constant);
		BundleFileLocator.getBundleResource("no.dranorix.ocean.cosim", "no/dranorix/ocean/cosim/osp/fmi2Unit.xsd");
		// The OspModelDescription schema is loaded from the plug-in bundle and attached to the
		// factory before the builder is created.
		File xsdOspModelDescription = BundleFileLocator.getBundleResource("no.dranorix.ocean.cosim", "no/dranorix/ocean/cosim/osp/OspModelDescription.xsd");
		Source schemaSource = new StreamSource(xsdOspModelDescription);
		Schema schema = xsdFactory.newSchema(schemaSource);
		factory.setSchema(schema);
	}


	public List<UnitDefinition> getUnits() {
		return this.units;
	}
	
	public List<OspVariableGroup> getGroups() {
		return this.varGroups;
	}

	public void setup(FMUNode node) {
		// Units are added as the same UnitDefinition instances held by this description, while
		// groups are built anew for this node.
		node.getUnits().addAll(getUnits());
		List<FMUVariableGroup> groups = ListUtils.map(getGroups(), grp -> createVariableGroup(node, grp));
		node.getVariableGroups().addAll(groups);
	}

	private FMUVariableGroup createVariableGroup(FMUNode node, OspVariableGroup cseGroup) {
		FMUVariableGroup grp = CoSimFactory.eINSTANCE.createFMUVariableGroup();
		grp.setName(cseGroup.getName());
		grp.setType(cseGroup.getType());
		// Variables are added before nested groups, each in document order; a Variable without a
		// ref attribute fails Assert.isNotNull.
		for (OSPVariable cseVariable : cseGroup.getVariables()) {
			String name = cseVariable.getName();
			Assert.isNotNull(name);
			FMUVariable variable = findVariable(node, name);
			grp.getVariables().add(createItem(variable, cseVariable.getUnit()));
		}
		for (OspVariableGroup cseChildGroup : cseGroup.getGroups()) {
			// The recursion follows the OspVariableGroup tree, so the nesting depth mirrors the
			// XML.
			grp.getGroups().add(createVariableGroup(node, cseChildGroup));
		}
		return grp;
	}

	private FMUVariableItem createItem(FMUVariable variable, String unit) {
		FMUVariableItem item = CoSimFactory.eINSTANCE.createFMUVariableItem();
		item.setVariable(variable);
		// An absent or empty unit leaves the item's unit unset.
		if (!StringUtil.isEmpty(unit)) {
			item.setUnit(unit);
		}
		return item;
	}

	private FMUVariable findVariable(FMUNode node, String name) {
		// The first FMUVariable child whose name equals the ref wins, so duplicate names resolve
		// to the earliest in stream order.
		return MOAOUtil.streamChildrenOfClass(node, FMUVariable.class).filter(v -> name.equals(v.getName())).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No variable with name " + name + " found in " + node.getName()));
	}

}
