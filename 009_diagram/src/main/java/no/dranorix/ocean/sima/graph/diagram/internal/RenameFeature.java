/*
 * Context-menu custom feature that renames a single selected Node through NodeRenamer. canExecute
 * admits exactly one pictogram element linked to a Node. execute converts that element back to
 * model objects before renaming, and the action cannot be undone.
 */
package no.dranorix.ocean.sima.graph.diagram.internal;

import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.diagram.DiagramUtil;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.diagram.NodeRenamer;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class RenameFeature extends AbstractCustomFeature {
    public RenameFeature(IFeatureProvider fp) {
        super(fp);
    }

    @Override
    public String getName() {
        return "Rename..";
    }

    @Override
    public String getDescription() {
        return "Rename";
    }

    @Override
    public String getImageId() {
        return ".rename";
    }

    @Override
    public boolean canExecute(ICustomContext context) {
        PictogramElement[] pes = context.getPictogramElements();
        // A null selection or more than one selected element disables the action.
        if (pes != null && pes.length == 1) {
            Object bo = getBusinessObjectForPictogramElement(pes[0]);
            return bo instanceof Node;
        }
        return false;
    }

    @Override
    public void execute(ICustomContext context) {
        PictogramElement[] pes = context.getPictogramElements();
        PictogramElement pe = pes[0];
        List<MOAO> moaos = DiagramUtil.toMOAOs(pe);
        // Renaming runs only when the element maps to exactly one model object. That object is
        // cast to Node, which canExecute checked through the business object.
        if(moaos.size() == 1) {
        	Node named = (Node) moaos.get(0);
        	
        	new NodeRenamer().rename(named);
        }
    }
    
    @Override
    public boolean canUndo(IContext context) {
        return false;
    }

}
