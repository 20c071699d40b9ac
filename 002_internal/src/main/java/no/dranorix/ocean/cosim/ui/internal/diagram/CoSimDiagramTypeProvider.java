/*
 * Diagram type provider that installs a CoSimFeatureProvider when constructed. It creates its
 * single CoSimToolBehaviorProvider on first request.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import org.eclipse.graphiti.dt.AbstractDiagramTypeProvider;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

public class CoSimDiagramTypeProvider extends AbstractDiagramTypeProvider implements IDiagramTypeProvider {
	
    private IToolBehaviorProvider[] toolBehaviorProviders;

	public CoSimDiagramTypeProvider() {
		setFeatureProvider(new CoSimFeatureProvider(this));
	}

    @Override
    public IToolBehaviorProvider[] getAvailableToolBehaviorProviders() {
        // The array is built on the first call, and later calls return the same array and provider
        // instance.
        if (toolBehaviorProviders == null) {
            toolBehaviorProviders = new IToolBehaviorProvider[1];
            toolBehaviorProviders[0] = new CoSimToolBehaviorProvider(this);
        }
        return toolBehaviorProviders;
    }
}
