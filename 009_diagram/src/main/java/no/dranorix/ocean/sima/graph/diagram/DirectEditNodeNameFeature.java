/*
 * Lets the user rename a node in place by editing the Text that shows its name. Editing is offered
 * only for Text algorithms of Node shapes. The typed value is validated by NodeRenamer and written
 * through SimaEditingDomain, and then the enclosing shape is refreshed.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.dranorix.ocean.sima.graph.Node;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.impl.AbstractDirectEditingFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Provide direct edit of node names.
 *
 */
public class DirectEditNodeNameFeature extends AbstractDirectEditingFeature {

    public DirectEditNodeNameFeature(IFeatureProvider fp) {
        super(fp);
    }

    /**
     * Edit the name as plain text.
     */
    @Override
    public int getEditingType() {
        return TYPE_TEXT;
    }

    /**
     * Check if the names of this node can be edited.
     */
    @Override
    public boolean canDirectEdit(IDirectEditingContext context) {
        PictogramElement pe = context.getPictogramElement();
        Object bo = getBusinessObjectForPictogramElement(pe);
        GraphicsAlgorithm ga = context.getGraphicsAlgorithm();

        if (bo instanceof Node && ga instanceof Text) {
            return true;
        }

        return false;
    }

    /**
     * Get the initial value to show in the editor box.
     */
    @Override
    public String getInitialValue(IDirectEditingContext context) {
        Node node = getNode(context);
        return node.getName();
    }

    /**
     * Ensure requested name is legal
     */
    @Override
    public String checkValueValid(String value, IDirectEditingContext context) {
        // NodeRenamer's result goes back to Graphiti as the error message, where null means the
        // value is accepted.
        Node node = getNode(context);
        return new NodeRenamer().validate(node, value);
    }

    /**
     * Casts without a check and relies on canDirectEdit having confirmed that the business object
     * is a Node.
     */
    private Node getNode(IDirectEditingContext context) {
        PictogramElement pe = context.getPictogramElement();
        Node node = (Node) getBusinessObjectForPictogramElement(pe);
        return node;
    }

    /**
     * Rename the node
     */
    @Override
    public void setValue(String value, IDirectEditingContext context) {
        Node node = getNode(context);
        // An empty name is stored as null, leaving the name unset; a null value also ends up
        // stored as null through the else branch.
        if (value != null && value.isEmpty()) {
        	SimaEditingDomain.set(node, SIMAPackage.eINSTANCE.getNamed_Name(), null);
        } else {
        	SimaEditingDomain.set(node, SIMAPackage.eINSTANCE.getNamed_Name(), value);
        }
        // The edited Text belongs to a child shape, so the update runs on its container to redraw
        // the whole node; the cast requires the element to be a Shape.
        updatePictogramElement(((Shape) context.getPictogramElement()).getContainer());
    }
}
