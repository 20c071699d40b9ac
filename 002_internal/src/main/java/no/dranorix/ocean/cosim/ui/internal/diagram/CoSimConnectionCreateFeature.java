/*
 * Checks and creates connections between node output and input slots in the co-simulation diagram.
 * canCreate accepts any pair where the target is an operation input or the source is an operation
 * output. Otherwise it allows only variable-to-variable or group-to-group pairs. createConnection
 * asks the CoSimSetup behind the diagram to build the connection, then adds it to the setup's
 * connection list inside a SIMAChangeCommand run by SimaEditingDomain.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import no.marintek.sima.model.edit.SIMAChangeCommand;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.dranorix.ocean.cosim.CoSimSetup;
import no.dranorix.ocean.cosim.FMUConnection;
import no.dranorix.ocean.cosim.OperationInputSlot;
import no.dranorix.ocean.cosim.OperationOutputSlot;
import no.dranorix.ocean.cosim.VariableGroupInputSlot;
import no.dranorix.ocean.cosim.VariableGroupOutputSlot;
import no.dranorix.ocean.cosim.VariableInputSlot;
import no.dranorix.ocean.cosim.VariableOutputSlot;
import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.NodeInputSlot;
import no.dranorix.ocean.sima.graph.NodeOutputSlot;
import no.dranorix.ocean.sima.graph.diagram.CreateNodeConnectionFeature;

import org.eclipse.graphiti.features.IFeatureProvider;

public class CoSimConnectionCreateFeature extends CreateNodeConnectionFeature {

    public CoSimConnectionCreateFeature(IFeatureProvider fp) {
        super(fp);
    }

    @Override
    public String getCreateImageId() {
        return CoSimDiagramImageProvider.DEFAULT_CONNECTION_IMG;
    }

    @Override
    protected boolean canCreate(NodeOutputSlot from, NodeInputSlot to) {
        // A missing endpoint on either side rejects the connection before any type checks run.
        if (from == null || to == null)
            return false;
        
        // Any connection involving an operation slot is allowed
        if (to instanceof OperationInputSlot || from instanceof OperationOutputSlot) {
            return true;
        }
        
        
        // Variables only connect to variables, groups only to groups
        if (from instanceof VariableOutputSlot) {
            // For example, a variable output dragged onto a group input returns false here.
            return to instanceof VariableInputSlot;
        } else if (from instanceof VariableGroupOutputSlot) {
            return to instanceof VariableGroupInputSlot;
        }

        // Reached for output slot kinds that are neither operation, variable nor group outputs.
        return false;
    }

    @Override
    protected Connection createConnection(NodeOutputSlot output, NodeInputSlot input) {
        // Assumes the diagram is linked to a CoSimSetup; any other business object fails this
        // cast.
        CoSimSetup config = (CoSimSetup) getFeatureProvider().getBusinessObjectForPictogramElement(getDiagram());

        FMUConnection connection = config.create(output, input);

        SimaEditingDomain.execute(new SIMAChangeCommand(config, "Create connection") {

            @Override
            protected void doExecute() {
                // The model change happens only inside this command, so the list update goes
                // through the editing domain.
                config.getConnections().add(connection);

            }
        });

        // The base class receives the same connection instance that was added to the setup.
        return connection;
    }

}
