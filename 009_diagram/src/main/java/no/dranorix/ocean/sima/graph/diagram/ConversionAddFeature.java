package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.diagram.MOAODiagramConverter;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Handle special conversion of content from a *.moao-diagram
 */
class ConversionAddFeature extends AbstractAddFeature {

    private final MOAODiagramConverter converter;

    /**
     * Prepare for conversion of the diagram content
     * @param fp the feature provider to use during conversion
     * @param converter the converter to use
     */
    ConversionAddFeature(IFeatureProvider fp, MOAODiagramConverter converter) {
        super(fp);
        this.converter = converter;
    }

    @Override
    public boolean canAdd(IAddContext context) {
    	// Accepts every context so all content of the diagram being converted reaches the
    	// converter.
    	return true;
    }

    @Override
    public PictogramElement add(IAddContext context) {
    	// trigger conversion.
    	converter.convert(getFeatureProvider(), context);
        // No pictogram element is returned. Whatever the converter produces is not reported back
        // to the caller.
        return null;
    }

}
