/*
 * Node diagram editor whose behaviour is the standard node container behaviour, except that
 * persistence uses CoSimDiagramPersistencyBehavior. The editor's uriResolver is handed over so the
 * persistency behaviour can resolve URIs to node containers.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import no.dranorix.ocean.sima.graph.diagram.NodeContainerDiagramBehavior;
import no.dranorix.ocean.sima.graph.diagram.NodeContainerPersistencyBehavior;
import no.dranorix.ocean.sima.graph.diagram.NodeDiagramEditor;

import org.eclipse.graphiti.ui.editor.DiagramBehavior;

public class CoSimDiagramEditor extends NodeDiagramEditor {

    @Override
    protected DiagramBehavior createDiagramBehavior() {
        return new NodeContainerDiagramBehavior(this) {

            @Override
            protected NodeContainerPersistencyBehavior doCreatePersistancyBehaviour() {
                // CoSimDiagramEditor.this reaches the outer editor's uriResolver from inside the
                // anonymous behaviour class.
                return new CoSimDiagramPersistencyBehavior(this, CoSimDiagramEditor.this.uriResolver);
            }

        };
    }
    
}
