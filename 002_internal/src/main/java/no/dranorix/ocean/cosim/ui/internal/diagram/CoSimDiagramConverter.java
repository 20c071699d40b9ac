/*
 * Turns an object dropped on a co-simulation diagram into content of the CoSimSetup behind the
 * drop target. File providers are routed by file name. An .fmu file becomes a new FMU node filled
 * in by FMUReader. An .ssd file or a file named OspSystemStructure.xml is imported as a whole
 * configuration, and its nodes and connections are merged into the setup. Other objects are
 * adapted to a SimNode and placed at the drop point. Each change to the setup goes through
 * SimaEditingDomain.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import java.io.File;

import no.marintek.sima.FileProvider;
import no.marintek.sima.MOAO;
import no.marintek.sima.SFile;
import no.marintek.sima.diagram.MOAODiagramConverter;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.CoSimSetup;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.SimNode;
import no.dranorix.ocean.cosim.fmi.FMUReader;
import no.dranorix.ocean.cosim.osp.OSPSystemStructureImporter;
import no.dranorix.ocean.cosim.ssp.SSDImporter;
import no.dranorix.ocean.cosim.ui.internal.FileProviderDialog;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;

public class CoSimDiagramConverter implements MOAODiagramConverter {

    @Override
    public void convert(IFeatureProvider fp, IAddContext addContext) {
        MOAO businessObj = (MOAO) fp.getBusinessObjectForPictogramElement(addContext.getTargetContainer());

        // Drops onto a container whose business object is not a CoSimSetup are ignored without any
        // feedback.
        if (businessObj instanceof CoSimSetup) {
            CoSimSetup setup = (CoSimSetup) businessObj;

            MOAO moao = (MOAO) addContext.getNewObject();

            if (moao instanceof FileProvider) {

                FileProvider fp2 = (FileProvider) addContext.getNewObject();
                SFile sFile = fp2.toSFile();
                File file = sFile.toFile(moao);
                // The name is lower-cased so the extension checks ignore case; for example
                // Pump.FMU matches ".fmu". Names that match none of the three branches change
                // nothing.
                String name = file.getName().toLowerCase();

                if (name.endsWith(".fmu")) {
                    importFMU(addContext, setup, fp2, file);
                } else if (name.endsWith(".ssd")) {
                    importSSD(setup, file);
                } else if (name.equalsIgnoreCase("OspSystemStructure.xml")) {
                    importSystemStructure(setup, file);
                }
            } else {

                // A null result means the object cannot act as a node, and nothing is added.
                SimNode node = (SimNode) MOAOUtil.adaptTo(moao, SimNode.class);

                if (node != null) {
                    // The position is set before the node joins the setup, so only the add itself
                    // needs the change command.
                    node.setX(addContext.getX());
                    node.setY(addContext.getY());

                    SimaEditingDomain.executeChangeCommand(setup, "Add FMU", () -> {
                        setup.getNodes().add(node);
                    });

                }
            }

        }

    }

    private void importSystemStructure(CoSimSetup setup, File file) {
        OSPSystemStructureImporter importer = new OSPSystemStructureImporter();

        // The OSP importer is given a FileProviderDialog along with the file; the SSD importer
        // takes only the file.
        CoSimConfiguration importedConfig = importer.importConfiguration(file, new FileProviderDialog());

        SimaEditingDomain.executeChangeCommand(setup, "Import structure", () -> {
            // The merge runs inside the change command, so both node and connection additions form
            // one editing-domain change.
            merge(setup, importedConfig.getSetup());
        });

    }

    private void importSSD(CoSimSetup setup, File file) {
        SSDImporter importer = new SSDImporter();

        CoSimConfiguration importedConfig = importer.importFromSSD(file);

        SimaEditingDomain.executeChangeCommand(setup, "Import structure", () -> {
            merge(setup, importedConfig.getSetup());
        });
    }

    /**
     * Builds the FMU node fully, including position and FMU path, before adding it to the setup.
     */
    private void importFMU(IAddContext addContext, CoSimSetup setup, FileProvider fp2, File file) {
        FMUNode node = CoSimFactory.eINSTANCE.createFMUNode();

        node.setX(addContext.getX());
        node.setY(addContext.getY());
        node.setFmuPath(fp2.toSFile());

        FMUReader reader = new FMUReader();
        // The reader fills the node from the FMU file before it is added.
        reader.read(node, file, true);

        // Adds through the CoSimSetup nodes reference, using the same editing domain as the other
        // import paths.
        SimaEditingDomain.add(setup, CoSimPackage.eINSTANCE.getCoSimSetup_Nodes(), node);
    }

    /**
     * Appends every imported node and then every imported connection to the setup. Nothing is
     * checked for duplicates, so importing the same file twice adds a second set of nodes and
     * connections.
     */
    private void merge(CoSimSetup setup, CoSimSetup importSetup) {
        EList<SimNode> importedNodes = importSetup.getNodes();
        setup.getNodes().addAll(importedNodes);

        setup.getConnections().addAll(importSetup.getConnections());
    }

}
