/*
 * Graphiti custom feature that opens context help for the model object behind a selected diagram
 * element. Both canExecute and execute find that object through findMOAOFromContext. The feature
 * is offered only when the object has a help resource location, and running it opens that help
 * without offering an undo.
 */
package no.dranorix.ocean.sima.graph.diagram.internal.features;

import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.utility.ClassUtils;
import no.marintek.sima.model.utility.MOAOUtil;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;

/**
 * Feature that adds context help for the model object requested.
 *
 */
public class AddContextHelpFeature extends AbstractCustomFeature {

	public AddContextHelpFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canExecute(ICustomContext context) {
		// Returns false when no single MOAO is linked or when that object has no help location.
		MOAO moao = findMOAOFromContext(context);
		if (moao != null) {
			String contextId = MOAOUtil.getHelpResourceLocation(moao);
			if (contextId != null) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean canUndo(IContext context) {
		// Opening help changes no model state, so there is nothing to undo.
		return false;
	}

	@Override
	public String getName() {
		return "Context help";
	}
	
	@Override
	public String getDescription() {
		return "Opens up context help";
	}

	@Override
	public String getImageId() {
		return ".help";
	}

	@Override
	public void execute(ICustomContext context) {
		MOAO moao = findMOAOFromContext(context);
		if (moao != null) {
			MOAOUIUtil.openContextHelpFor(moao);
		}
	}

	private MOAO findMOAOFromContext(ICustomContext context) {
		PictogramElement[] pes = context.getPictogramElements();
        // Only the first selected element is examined, and the array is assumed to hold at least
        // one.
        PictogramElement pe = pes[0];
        PictogramLink link = pe.getLink();
        if (link != null) {
	        List<MOAO> moaos = ClassUtils.findTypes(link.getBusinessObjects(), MOAO.class);
	        // Zero or several linked MOAOs give null, which disables the feature.
	        if (moaos.size() == 1) {
	        	return moaos.get(0);
	        }
        }
        return null;
	}
}
