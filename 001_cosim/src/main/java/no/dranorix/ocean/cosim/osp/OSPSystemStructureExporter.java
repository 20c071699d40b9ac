/*
 * Writes a co-simulation configuration as an OspSystemStructure XML document, and can copy the FMU
 * files next to it. The export entry point first gathers FMU nodes and function nodes. FMU nodes
 * are taken directly, and other nodes are converted through an adapter. It then copies FMUs if
 * asked and streams the XML through a SimpleXMLWriter using nested callbacks: simulators with
 * their changed initial values, then functions, then variable, variable-group and signal
 * connections. Each simulator also gets its own model description file written beside the output.
 * The fields root, copied and writer are set at the start of each export call and shared by all
 * helpers, so the helpers only work during an export.
 */
package no.dranorix.ocean.cosim.osp;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import lombok.SneakyThrows;
import no.marintek.sima.SFile;
import no.marintek.sima.model.utility.ClassUtils;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.MathUtil;
import no.marintek.sima.utils.io.SimpleXMLWriter;
import no.dranorix.ocean.cosim.BooleanScalarVariable;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.CoSimSetup;
import no.dranorix.ocean.cosim.FMUConnection;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUNodeConverter;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.FMUVariableGroupItem;
import no.dranorix.ocean.cosim.FMUVariableItem;
import no.dranorix.ocean.cosim.IntegerScalarVariable;
import no.dranorix.ocean.cosim.LinearTransformationFunction;
import no.dranorix.ocean.cosim.OSPFunction;
import no.dranorix.ocean.cosim.OperationInputSlot;
import no.dranorix.ocean.cosim.RealScalarVariable;
import no.dranorix.ocean.cosim.SignalConnection;
import no.dranorix.ocean.cosim.SimNode;
import no.dranorix.ocean.cosim.StringScalarVariable;
import no.dranorix.ocean.cosim.SumFunction;
import no.dranorix.ocean.cosim.VariableConnection;
import no.dranorix.ocean.cosim.VariableGroupConnection;
import no.dranorix.ocean.cosim.VariableGroupInputSlot;
import no.dranorix.ocean.cosim.VariableGroupOutputSlot;
import no.dranorix.ocean.cosim.VariableInputSlot;
import no.dranorix.ocean.cosim.VariableOutputSlot;
import no.dranorix.ocean.cosim.fmi.ModelDescription;
import no.dranorix.ocean.cosim.fmi.ModelDescriptionReader;
import no.dranorix.ocean.cosim.fmi.ScalarVariable;
import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.NodeInputSlot;
import no.dranorix.ocean.sima.graph.Slot;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class OSPSystemStructureExporter {
    /**
     * XML namespace given to the root OspSystemStructure element.
     */
    private static final String NAMESPACE = "http://opensimulationplatform.com/MSMI/OSPSystemStructure";

    private SimpleXMLWriter writer;
    /**
     * Folder of the output file. Copied FMUs, converter output and model description files are
     * placed in it, and relative FMU paths are computed against it.
     */
    private File root;
    /**
     * Output file names already handed out, each mapped to the absolute FMU file that owns it.
     * Copying, source lookup and model-name lookup all share this map, so they agree on names.
     */
    private Map<String, File> copied;

    /**
     * root and copied must be set before getFMUs, because converters write into root, and before
     * any copyName call. With exportFmus the FMUs are copied first, which registers their names in
     * copied. getSource later asks copyName again and gets the same names back. SneakyThrows lets
     * checked exceptions from helpers pass without being declared.
     */
    @SneakyThrows
    public void export(CoSimConfiguration config, File file, boolean exportFmus) {

        root = file.getParentFile();
        copied = new HashMap<>();

        EList<SimNode> nodes = config.getSetup().getNodes();
        List<FMUNode> fmus = getFMUs(nodes);
        List<OSPFunction> functions = ClassUtils.findTypes(nodes, OSPFunction.class);


        // Copy fmus over to the same destination folder
        if (exportFmus) {
            File rootFolder = file.getParentFile();
            fmus.forEach(node -> export(node, rootFolder));
        }

        // The writer is created for each export. writeSystemStructure runs inside the root element
        // callback, so all its attributes and children land in OspSystemStructure.
        try (PrintWriter pw = new PrintWriter(file)) {
            this.writer = new SimpleXMLWriter();
            writer.write(pw, "OspSystemStructure", NAMESPACE,
                         () -> writeSystemStructure(config, fmus, functions, exportFmus));
        } catch (IOException e) {
            throw new IllegalStateException("Unable to export to " + file, e);
        }
    }

    /**
     * Keeps FMU nodes as they are and tries to adapt every other node to an FMUNodeConverter.
     * Nodes with no converter, or whose converter returns null, are left out. Output order follows
     * the node list, which fixes the order of the Simulator elements.
     */
    private List<FMUNode> getFMUs(List<SimNode> nodes) {

        List<FMUNode> fmus = new ArrayList<>(nodes.size());
        for (SimNode simNode : nodes) {
            SimNode node = simNode;

            // Nodes that are not FMUs may be converted to one through an adapter.
            FMUNode fmu = null;
            if (node instanceof FMUNode && ((fmu = ((FMUNode) node)) == ((FMUNode) node))) {
                fmus.add(fmu);
                continue;
            }
            FMUNodeConverter converter = (FMUNodeConverter) MOAOUtil.adaptTo(simNode, FMUNodeConverter.class);
            if (converter != null) {
                // A converter may produce its FMU under root. The null progress monitor means no
                // progress is reported.
                fmu = converter.convert(simNode, root, new NullProgressMonitor());
                if (fmu != null) {
                    fmus.add(fmu);
                }
            }
        }
        return fmus;
    }

    private void writeSystemStructure(CoSimConfiguration config, List<FMUNode> fmus, List<OSPFunction> functions,
                                      boolean exportFmus) {
        // Attributes must be written before the first child element, so version comes first.
        writer.writeAttribute("version", "0.1");

        writeElement("StartTime", config.getStartTime());
        writeElement("BaseStepSize", config.getBaseStepSize());
        // The algorithm is fixed; only the start time and base step size come from the
        // configuration.
        writeElement("Algorithm", "fixedStep");

        CoSimSetup setup = config.getSetup();

        // Produces a Simulators element with one Simulator per FMU; for example, two FMUs give
        // Simulators containing two Simulator children.
        writeElements("Simulator", fmus, fmu -> writeSimulator(fmu, exportFmus));
        // The Functions and Connections wrappers are left out entirely when their lists are empty,
        // rather than written empty.
        if (!functions.isEmpty()) {
            writer.writeElement("Functions", () -> functions.forEach(this::writeFunction));
        }

        EList<FMUConnection> connections = setup.getConnections();

        if (!connections.isEmpty()) {
            writer.writeElement("Connections", () -> writeConnections(connections));
        }
    }

    /**
     * Each helper filters the full list by type, so connections come out grouped by kind: all
     * variable connections, then group connections, then signal connections, whatever their order
     * in the setup.
     */
    private void writeConnections(EList<FMUConnection> connections) {
        writeVariableConnections(connections);
        writeVariableGroupConnections(connections);
        writeSignalConnections(connections);
    }

    /**
     * The attributes name, source and stepSize are written before the InitialValues child. The
     * model description file is written outside the XML stream and named after the model, so two
     * simulators that share one FMU file write to the same description file.
     */
    private void writeSimulator(FMUNode node, boolean exportFmus) {

        write("name", node.getName());
        String source = getSource(node, exportFmus);
        write("source", source);
        write("stepSize", node.getStepSize());
        writeIntialValues(node);

        String modelName = getModelName(node);
        OSPModelDescriptionExporter exporter = new OSPModelDescriptionExporter();
        File file = new File(root, modelName + "_OspModelDescription.xml");

        exporter.export(node, file);
    }

    private void writeIntialValues(FMUNode node) {
        List<FMUVariable> changed = findChangedValues(node);
        if (!changed.isEmpty()) {
            writeElements("InitialValue", changed, this::writeInitialValue);
        }
    }

    /**
     * Public, so other code can ask which variables differ from the FMU defaults. Returns an empty
     * list when the node has no FMU path or the file does not exist, and then no initial values
     * are written.
     */
    public static List<FMUVariable> findChangedValues(FMUNode node) {
        {
            SFile fmuPath = node.getFmuPath();
            if (fmuPath != null) {
                File fmuFile = fmuPath.toFile(node);
                if (fmuFile.exists()) {
                    ModelDescription modelDesc =
                            new ModelDescriptionReader().readModelDescription(fmuFile);

                    return findChangedValues(modelDesc, node);
                }
            }
        }
        return Collections.emptyList();
    }

    /**
     * With a proxy, the FMU is still copied into root whatever exportFmus says, and the node's own
     * source string is used. Otherwise the source is the copied file name when exporting, or the
     * original path made relative to root.
     */
    private String getSource(FMUNode node, boolean exportFmus) {
        if (node.isUseProxy()) {
            export(node, root);
            return node.getSource();
        } else {
            File fmuFile = node.getFmuPath().toFile(node);

            if (exportFmus) {
                return copyName(copied, fmuFile);
            } else {
                File fmu = convertToRelativeIfPossible(fmuFile);
                return fmu.getPath();
            }
        }
    }

    /**
     * Strips the last four characters, the .fmu extension, from the output file name, so
     * "1_crane.fmu" gives "1_crane". Calling copyName here also registers the name when FMUs are
     * not copied, so later lookups return the same name.
     */
    private String getModelName(FMUNode node) {
        SFile fmuPath = node.getFmuPath();
        if (fmuPath != null) {
            File fmuFile = fmuPath.toFile(node);
            String fileName = copyName(copied, fmuFile);
            String modelName = fileName.substring(0, fileName.length() - 4);
            return modelName;
        } else {
            return node.getName();
        }

    }

    /**
     * Writes the variable attribute, then a child element named after the value type. A variable
     * of none of the four types gets only the variable attribute.
     */
    private void writeInitialValue(FMUVariable var) {
        writer.writeAttribute("variable", var.getName());
        if (var instanceof RealScalarVariable) {
            RealScalarVariable rv = (RealScalarVariable) var;
            writer.writeClosedElement("Real", aWriter -> aWriter.writeAttribute("value", rv.getValue()));
        } else if (var instanceof BooleanScalarVariable) {
            BooleanScalarVariable bv = (BooleanScalarVariable) var;
            writer.writeClosedElement("Boolean", aWriter -> aWriter.writeAttribute("value", bv.isValue()));
        } else if (var instanceof IntegerScalarVariable) {
            IntegerScalarVariable iv = (IntegerScalarVariable) var;
            writer.writeClosedElement("Integer", aWriter -> aWriter.writeAttribute("value", iv.getValue()));
        } else if (var instanceof StringScalarVariable) {
            StringScalarVariable sv = (StringScalarVariable) var;
            writer.writeClosedElement("String", aWriter -> aWriter.writeAttribute("value", sv.getValue()));
        }
    }

    /**
     * Compares each node variable with the start value the FMU declares for the same name, one
     * type at a time. A Real counts as unchanged when MathUtil.isEqual holds; the other types need
     * exact equality.
     */
    private static List<FMUVariable> findChangedValues(ModelDescription modelDesc, FMUNode node) {


        List<FMUVariable> changed = new ArrayList<>();

        addInitialValue(changed, modelDesc.getRealVariables(), node.getRealVariables(),
                        (a, b) -> MathUtil.isEqual(a.getStart(), b.getValue()));
        addInitialValue(changed, modelDesc.getBooleanVariables(), node.getBooleanVariables(),
                        (a, b) -> Objects.equals(a.getStart(), b.isValue()));

        addInitialValue(changed, modelDesc.getStringVariables(), node.getStringVariables(),
                        (a, b) -> Objects.equals(a.getStart(), b.getValue()));
        addInitialValue(changed, modelDesc.getIntegerVariables(), node.getIntegerVariables(),
                        (a, b) -> Objects.equals(a.getStart(), b.getValue()));

        return changed;
    }

    /**
     * Indexes the FMU variables by name, then keeps each node variable whose FMU counterpart
     * exists and differs from it. Node variables not found in the model description are dropped,
     * and the changed list follows the node's own order.
     */
    private static <S extends ScalarVariable, T extends FMUVariable> void addInitialValue(List<FMUVariable> changed,
                                                                                          List<S> fmuVars,
                                                                                          List<T> ospVariables,
                                                                                          BiFunction<S, T,
                                                                                                  Boolean> same) {
        Map<String, S> map = ListUtils.toMap(fmuVars, ScalarVariable::getName, var -> var);
        for (T ospVariable : ospVariables) {
            S rv = map.get(ospVariable.getName());
            if ((rv != null) && !same.apply(rv, ospVariable)) { changed.add(ospVariable); }
        }
    }

    /**
     * String.valueOf turns a null value into the text "null".
     */
    private void writeElement(String name, Object value) {
        writer.writeTextElement(name, String.valueOf(value));
    }

    /**
     * Wraps the items in a collection element whose name is the item name plus s: "Simulator"
     * gives Simulators and "InitialValue" gives InitialValues.
     */
    private <T> void writeElements(String name, List<T> elements, Consumer<T> elWriter) {
        String collectionName = name + "s";
        writeElements(collectionName, name, elements, elWriter);
    }

    private <T> void writeElements(String collectionName, String name, List<T> elements, Consumer<T> elWriter) {
        writer.writeElement(collectionName, () -> writeArray(name, elements, elWriter));
    }

    /**
     * Writes one element per item with no wrapper; each item's content comes from elWriter inside
     * that element.
     */
    private <T> void writeArray(final String name, List<T> elements, Consumer<T> elWriter) {
        elements.forEach(el -> writer.writeElement(name, () -> elWriter.accept(el)));
    }

    private void writeVariableConnections(List<FMUConnection> connections) {
        List<VariableConnection> vcs = ClassUtils.findTypes(connections, VariableConnection.class);
        writeArray("VariableConnection", vcs, this::writeVariableConnection);
    }

    private void writeSignalConnections(List<FMUConnection> connections) {
        List<SignalConnection> vcs = ClassUtils.findTypes(connections, SignalConnection.class);
        writeArray("SignalConnection", vcs, this::writeSignalConnection);
    }

    /**
     * Only Sum and LinearTransformation are handled; any other function type stops the whole
     * export with an exception.
     */
    private void writeFunction(OSPFunction function) {
        if (function instanceof SumFunction) {
            writeSumFunction((SumFunction) function);
        } else if (function instanceof LinearTransformationFunction) {
            writeLinearTransformationFunction((LinearTransformationFunction) function);
        } else {
            throw new IllegalStateException("Unknown function: " + function.eClass().getName());
        }
    }

    /**
     * inputCount is the number of connections into the input slot, so it matches the indexed names
     * getSlotName gives those connections. For example, three incoming connections give inputCount
     * 3 and indices 0 to 2.
     */
    private void writeSumFunction(SumFunction sum) {
        writer.writeClosedElement("Sum", wr -> {
            wr.writeAttribute("name", sum.getName());

            OperationInputSlot inputSlot = sum.getInputSlot();
            int inputCount = inputSlot.getIncomingConnections().size();
            wr.writeAttribute("inputCount", inputCount);
        });
    }

    private void writeLinearTransformationFunction(LinearTransformationFunction ltrans) {
        writer.writeClosedElement("LinearTransformation", wr -> {
            wr.writeAttribute("name", ltrans.getName());
            wr.writeAttribute("factor", ltrans.getFactor());
            wr.writeAttribute("offset", ltrans.getOffset());
        });
    }

    /**
     * The from slot is written before the to slot; this order gives the direction of the signal.
     */
    private void writeSignalConnection(SignalConnection c) {
        writeSignalSlot(c, c.getFromSlot());
        writeSignalSlot(c, c.getToSlot());
    }

    /**
     * A slot that is an FMU variable item is checked before the node type, so it is written as a
     * Variable. Variable group items on signal connections are refused with an exception.
     */
    private void writeSignalSlot(SignalConnection c, Slot slot) {

        Node node = slot.getNode();
        if (slot instanceof FMUVariableItem) {
            FMUVariableItem item = (FMUVariableItem) slot;
            writer.writeClosedElement("Variable", aWriter -> {
                aWriter.writeAttribute("simulator", node.getName());
                aWriter.writeAttribute("name", item.getVariable().getName());
            });

        } else if (node instanceof OSPFunction) {
            writeOperationSlot(c, slot);
        } else if (slot instanceof FMUVariableGroupItem) {
            throw new IllegalStateException("SignalGroups not supported yet: " + slot.getNode()
                                                                                     .getName() + "." + slot.getName());
        } else {
            throw new IllegalStateException("Expected fmu or known function, got " + node.eClass().getName());
        }
    }

    /**
     * The function attribute is the function node's name, and the name attribute is the possibly
     * indexed slot name from getSlotName.
     */
    private void writeOperationSlot(SignalConnection c, Slot slot) {
        String slotName = getSlotName(c, slot);
        writer.writeClosedElement("Signal", aWriter -> {
            aWriter.writeAttribute("function", slot.getNode().getName());
            aWriter.writeAttribute("name", slotName);
        });
        String symbolicName = slot.getName();
    }

    /**
     * When an input slot has more than one incoming connection, the name is indexed by this
     * connection's position: the second of three connections into "in" becomes "in[1]". A single
     * connection, or any output slot, keeps the plain name.
     */
    private String getSlotName(SignalConnection c, Slot slot) {
        String slotName = slot.getName();
        List<? extends Connection> connections;
        // An output slot is the function's one output signal, written by its plain name.
        if (slot instanceof NodeInputSlot) {
            NodeInputSlot inputSlot = (NodeInputSlot) slot;
            connections = inputSlot.getIncomingConnections();
            if (connections.size() > 1) {
                return slotName + "[" + connections.indexOf(c) + "]";
            }
        }
        return slotName;
    }

    /**
     * Writes the source variable, then the target variable. Both use the node name as simulator
     * and the slot's variable name, not the slot name.
     */
    private void writeVariableConnection(VariableConnection c) {
        VariableOutputSlot fromSlot = c.getFromSlot();
        Node fromNode = fromSlot.getNode();

        VariableInputSlot toSlot = c.getToSlot();
        Node toNode = toSlot.getNode();

        writer.writeClosedElement("Variable", aWriter -> {
            aWriter.writeAttribute("simulator", fromNode.getName());
            aWriter.writeAttribute("name", fromSlot.getVariable().getName());
        });
        writer.writeClosedElement("Variable", aWriter -> {
            aWriter.writeAttribute("simulator", toNode.getName());
            aWriter.writeAttribute("name", toSlot.getVariable().getName());
        });
    }

    private void writeVariableGroupConnections(List<FMUConnection> connections) {
        List<VariableGroupConnection> vcs = ClassUtils.findTypes(connections, VariableGroupConnection.class);
        writeArray("VariableGroupConnection", vcs, this::writeVariableGroupConnection);
    }

    /**
     * Group connections use the slot names as group names, unlike variable connections, which use
     * the variable name.
     */
    private void writeVariableGroupConnection(VariableGroupConnection c) {

        {
            VariableGroupOutputSlot fromSlot = c.getFromSlot();
            writeVariableGroup(fromSlot.getNode().getName(), fromSlot.getName());
        }

        {
            VariableGroupInputSlot toSlot = c.getToSlot();
            writeVariableGroup(toSlot.getNode().getName(), toSlot.getName());
        }

    }

    private void writeVariableGroup(final String simulator, final String name) {
        writer.writeClosedElement("VariableGroup", aWriter -> {
            aWriter.writeAttribute("simulator", simulator);
            aWriter.writeAttribute("name", name);
        });
    }

    /**
     * Expresses the FMU path relative to root, the folder of the output file, through FileUtil.
     */
    private File convertToRelativeIfPossible(File file) {

        return FileUtil.convertToRelativePath(root, file);
    }

    /**
     * Copies the node's FMU into rootFolder under its copyName name; a missing source file is
     * skipped without error. isSameFile is only asked once the destination exists, which avoids
     * copying a file onto itself, for example when the FMU already lives in the output folder
     * under the same name.
     */
    private void export(FMUNode node, File rootFolder) {
        File file = node.getFmuPath().toFile(node);
        if (file.exists()) {
            try {
                File destFile = new File(rootFolder, copyName(copied, file));
                if (!destFile.exists() || !Files.isSameFile(destFile.toPath(), file.toPath())) {
                    FileUtil.copyFile(file, destFile);
                }
            } catch (IOException e) {
                throw new IllegalStateException("Unable to copy fmu " + file + " to " + rootFolder, e);
            }
        }
    }


    /**
     * The file name of the FMU in the output folder, given the names already taken there. An FMU
     * whose name another file has taken gets a number in front, e.g. "1_crane.fmu".
     */
    public static String copyName(Map<String, File> copied, File fmu) {
        String name = fmu.getName();
        // Each pass rebuilds the name from the original file name, so candidates run "crane.fmu",
        // "1_crane.fmu", "2_crane.fmu" until a name is free or is held by this same file. Asking
        // again for a file already placed returns its earlier name.
        for (int i = 1; copied.containsKey(name) && !copied.get(name).equals(fmu.getAbsoluteFile()); i++) {
            name = i + "_" + fmu.getName();
        }
        // Records the owner, or records it again, so later calls for the same file reuse the name.
        copied.put(name, fmu.getAbsoluteFile());
        return name;
    }

    private void write(final String name, final String value) {
        writer.writeAttribute(name, value);
    }

    /**
     * Overload for numeric attributes such as stepSize.
     */
    private void write(final String name, final double value) {
        writer.writeAttribute(name, value);
    }

}
