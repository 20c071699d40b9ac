/*
 * Stand-in for the host platform's diagram converter (no.marintek.sima.diagram.MOAODiagramConverter); the
 * host's code is not here. Turns an object dropped on a diagram into model content.
 */
package no.marintek.sima.diagram;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;

public interface MOAODiagramConverter {
	void convert(IFeatureProvider fp, IAddContext context);
}
