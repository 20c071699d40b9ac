/*
 * Stand-in for the host platform's save-image feature (no.marintek.sima.diagram.SaveImageFeature); the host's
 * code is not here. Nothing renders diagrams here, so there is no image to save.
 */
package no.marintek.sima.diagram;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.ISaveImageFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.impl.AbstractFeature;

public class SaveImageFeature extends AbstractFeature implements ISaveImageFeature {

	public SaveImageFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canExecute(IContext context) {
		return false;
	}

	@Override
	public void execute(IContext context) {
	}
}
