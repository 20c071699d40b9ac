/*
 * Binds the generic node container persistency to the co-simulation diagram. It supplies the
 * diagram type id and the type provider id, and it creates a CoSimDiagramSynchronizer for each
 * container, diagram and editing domain.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import java.util.function.Function;

import no.dranorix.ocean.sima.graph.NodeContainer;
import no.dranorix.ocean.sima.graph.diagram.NodeContainerPersistencyBehavior;
import no.dranorix.ocean.sima.graph.diagram.NodeContainerSynchronizer;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;

class CoSimDiagramPersistencyBehavior extends NodeContainerPersistencyBehavior {

    /**
     * The uriResolver is passed straight to the base class, which uses it to turn URIs into node
     * containers.
     */
    CoSimDiagramPersistencyBehavior(DiagramBehavior diagramBehavior, Function<URI, NodeContainer> uriResolver) {
        super(diagramBehavior, uriResolver);
    }

    @Override
    protected String getDiagramTypeId() {
        return "no.dranorix.ocean.cosim.diagram.diagramType";
    }

    @Override
    protected String getDiagramTypeProviderId() {
        return "no.dranorix.ocean.cosim.diagram.diagramTypeProvider";
    }

    
    @Override
    protected NodeContainerSynchronizer createSynchronizer(NodeContainer container, TransactionalEditingDomain domain, Diagram diagram, IDiagramTypeProvider dtp) {
        // The synchronizer's constructor takes the diagram before the domain, the reverse of this
        // method's parameters.
        return new CoSimDiagramSynchronizer(container, diagram, domain, dtp);
    }
    
}
