/*
 * Stand-in for the host platform's delete feature (no.marintek.sima.diagram.DeleteFeature); the host's code is
 * not here. Deletes the model objects of a pictogram through the host's editing domain, then the pictogram
 * if nothing removed it yet.
 */
package no.marintek.sima.diagram;

import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.edit.GenericDeleter;
import no.marintek.sima.model.edit.GenericDeleter.DeleteOption;

import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.impl.AbstractFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;

public class DeleteFeature extends AbstractFeature implements IDeleteFeature {

	public DeleteFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canDelete(IDeleteContext context) {
		return !DiagramUtil.toMOAOs(context.getPictogramElement()).isEmpty();
	}

	@Override
	public void delete(IDeleteContext context) {
		PictogramElement pe = context.getPictogramElement();
		List<MOAO> moaos = DiagramUtil.toMOAOs(pe);
		new GenericDeleter().delete(moaos, DeleteOption.FORCE);
		if (pe.eContainer() != null) {
			Graphiti.getPeService().deletePictogramElement(pe);
		}
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IDeleteContext && canDelete((IDeleteContext) context);
	}

	@Override
	public void execute(IContext context) {
		delete((IDeleteContext) context);
	}
}
