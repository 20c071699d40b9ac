/*
 * Sets up the node update feature for co-simulation diagrams with co-simulation slot styling.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import no.dranorix.ocean.sima.graph.diagram.UpdateNodeFeature;

import org.eclipse.graphiti.features.IFeatureProvider;

/**
 * Update features for a Co-Simulation node
 */
public class CoSimNodeUpdateFeature extends UpdateNodeFeature {
    public CoSimNodeUpdateFeature(IFeatureProvider fp) {
        this(fp, new CoSimNodeStyle());
    }

    /**
     * Both the superclass and CoSimNodeAnchors receive the same style instance, so they share it.
     */
    private CoSimNodeUpdateFeature(IFeatureProvider fp, CoSimNodeStyle style) {
        super(fp, style, new CoSimNodeAnchors(style));
    }
}
