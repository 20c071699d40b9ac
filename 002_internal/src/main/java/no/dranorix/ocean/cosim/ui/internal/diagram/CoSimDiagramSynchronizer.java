/*
 * Synchronizer type for co-simulation diagrams that adds nothing to NodeContainerSynchronizer.
 * CoSimDiagramPersistencyBehavior creates it and forwards all four arguments unchanged.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import no.dranorix.ocean.sima.graph.NodeContainer;
import no.dranorix.ocean.sima.graph.diagram.NodeContainerSynchronizer;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public class CoSimDiagramSynchronizer extends NodeContainerSynchronizer {

    public CoSimDiagramSynchronizer(NodeContainer container, Diagram diagram, TransactionalEditingDomain domain, IDiagramTypeProvider dtp) {
        super(container, diagram, domain, dtp);
    }
        
}
