/*
 * Graphiti resize feature that writes a new shape size back to the model object and then lays the
 * shape out again. Only business objects that are both Resizeable and MOAO get their height and
 * width updated, inside a SIMAChangeCommand run through SimaEditingDomain. Other objects are only
 * laid out.
 */
package no.dranorix.ocean.sima.graph.diagram.internal.features;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.edit.SIMAChangeCommand;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.dranorix.ocean.sima.graph.Resizeable;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.impl.DefaultResizeShapeFeature;

/**
 * Feature for resizing of shapes representing node elements.
 *
 */
public class ResizeShapeFeature extends DefaultResizeShapeFeature {

    public ResizeShapeFeature(IFeatureProvider fp) {
        super(fp);
    }

    @Override
    public void resizeShape(IResizeShapeContext context) {
        Object o = getBusinessObjectForPictogramElement(context.getPictogramElement());
        // Both types are needed: Resizeable supplies setH and setW, and MOAO is the type
        // SIMAChangeCommand is built from.
        if ((o instanceof Resizeable) && (o instanceof MOAO)) {
            resizeResizeable((Resizeable) o, context.getHeight(), context.getWidth());
        }
        // Lay out the resized element
        layoutPictogramElement(context.getPictogramElement());
    }

    private void resizeResizeable(final Resizeable resizeableNode, final int height, final int width) {
        // The setters run inside a command labelled "Resize node" and executed through the editing
        // domain, rather than directly on the object.
        SimaEditingDomain.execute(new SIMAChangeCommand((MOAO) resizeableNode, "Resize node") {
            @Override
            protected void doExecute() {
                resizeableNode.setH(height);
                resizeableNode.setW(width);
            }
        });
    }
}
