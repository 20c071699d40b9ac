/*
 * Stand-in for the host platform's feature provider base (no.marintek.sima.diagram.SimaDiagramFeatureProvider);
 * the host's code is not here. Graphiti's default feature provider.
 */
package no.marintek.sima.diagram;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.ui.features.DefaultFeatureProvider;

public class SimaDiagramFeatureProvider extends DefaultFeatureProvider {

	public SimaDiagramFeatureProvider(IDiagramTypeProvider dtp) {
		super(dtp);
	}
}
