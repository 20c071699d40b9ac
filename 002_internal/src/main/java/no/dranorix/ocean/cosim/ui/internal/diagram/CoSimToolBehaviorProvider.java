/*
 * Supplies the palette tools and tooltips for the co-simulation diagram editor. addTools takes
 * each concrete SimNode subtype that can be created, reads its view-model "compartment" annotation
 * and files it under the palette compartment with that label. getCreateFeatureFor returns a
 * CoSimNodeCreationFeature as the create feature for a child class. Tooltips show an FMU node's
 * descriptive text and defer to the inherited tooltip for everything else.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import no.marintek.sima.model.edit.CreationRegistry;
import no.marintek.sima.model.ui.MOAOCreationUtil;
import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.sima.graph.diagram.NodeToolBehaviorProvider;
import no.dranorix.ocean.sima.graph.diagram.PrioritizedPaletteCompartmentEntry;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Tool behaviour provider for a Co-Simulation diagram.
 */
public class CoSimToolBehaviorProvider extends NodeToolBehaviorProvider {

    public CoSimToolBehaviorProvider(IDiagramTypeProvider diagramTypeProvider) {
        super(diagramTypeProvider, "no.marintek.sima.graph.diagram.tools");
    }

    /**
     * Wraps the child class, label and description in a CoSimNodeCreationFeature bound to this
     * provider's feature provider.
     */
    @Override
    protected ICreateFeature getCreateFeatureFor(EClass childClass, String label, String description) {
        return new CoSimNodeCreationFeature(getFeatureProvider(), label, description, childClass);
    }

    /**
     * Create the tools for the Graph Editor.
     *
     * @param compartments palette compartments indexed by id
     */
    @Override
    protected void addTools(Map<String, PrioritizedPaletteCompartmentEntry> compartments) {

        // Only concrete subtypes of SimNode known to the creation registry become candidate tools.
        final List<EClass> cseNodes = CreationRegistry.getTypes()
                .getAllConcreteSubTypes(CoSimPackage.eINSTANCE.getSimNode());

        /*
         * Indexed by the diagram model label (which is duplicated in the view model)
         */
        final Map<String, PrioritizedPaletteCompartmentEntry> compartmentsByLabel = new HashMap<>();
        // The compartments are re-keyed by label because the class annotation names a compartment
        // by its label, not its id. If two compartments share a label, only one of them is kept.
        compartments.forEach((id, comp) -> compartmentsByLabel.put(comp.getLabel(), comp));

        for (final EClass eClass : cseNodes) {
            // Classes that cannot be created are skipped, and so are classes with no compartment
            // annotation.
            if (MOAOCreationUtil.canCreate(eClass)) {
                final String compartmentLabel = MOAOUtil.findViewModelAnnotation(eClass, "compartment");
                if (compartmentLabel != null) {
                    final PrioritizedPaletteCompartmentEntry compartment = compartmentsByLabel.get(compartmentLabel);
                    // An annotated label with no matching compartment fails this assertion rather
                    // than silently dropping the tool.
                    Assert.isNotNull(compartment, "Compartment not found: " + compartmentLabel);
                    addTool(compartment, eClass);
                }
            }
        }

    }

    /**
     *
     * @return descriptive text for FMU nodes, otherwise the default tooltip
     */
    @Override
    public Object getToolTip(GraphicsAlgorithm ga) {

        final PictogramElement pe = ga.getPictogramElement();
        final IFeatureProvider featureProvider = getFeatureProvider();
        final Object bo = featureProvider.getBusinessObjectForPictogramElement(pe);

        // Only an FMUNode business object gets a custom tooltip.
        if (bo instanceof FMUNode) {
            final FMUNode node = (FMUNode) bo;

            return node.getDescriptiveText();
        } else {
            return super.getToolTip(ga);
        }
    }
}
