/*
 * Builds a context-menu entry that applies a caller-supplied action to a model object of a
 * requested type. The object comes from the first selected container shape: its linked model
 * objects are looked up, and the first one, or its nearest ancestor of the requested class, is
 * passed to the action. The entry is enabled only when such an object is found.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.List;
import java.util.function.Consumer;

import no.marintek.sima.MOAO;
import no.marintek.sima.diagram.DiagramUtil;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusUtils;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.tb.ContextMenuEntry;

public class MOAOContextMenu<T extends MOAO> extends ContextMenuEntry
{
	public MOAOContextMenu(IFeatureProvider fp, IContext context, Class<T> clz, Consumer<T> action) {
		super(new CustomFeature<>(fp, action, clz), context);
	}

	private static final class CustomFeature<T extends MOAO> extends AbstractCustomFeature
	{
		private final Consumer<T> action;
		private final Class<T> clz;

		private CustomFeature(IFeatureProvider fp, Consumer<T> action, Class<T> clz) {
			super(fp);
			this.action = action;
			this.clz = clz;
		}

		@Override
		public void execute(ICustomContext customContext) {
			try {
				T model = getModel(customContext);
				action.accept(model);
			} catch (Exception e) {
				// Any exception from the lookup or the action is shown to the user in a modal
				// error status instead of propagating into the editor.
				SIMAStatusUtils.showModalStatus(SIMAStatus.error("Failed to execute " + getDescription(), e));
			}
		}

		@Override
		public boolean canExecute(ICustomContext context) {
			T model = getModel(context);
			if (model != null) {
				return true;
			}
			return false;
		}

		@Override
		public boolean canUndo(IContext context) {
			// The action runs outside the diagram's undo history.
			return false;
		}

		private T getModel(ICustomContext customContext) {
			PictogramElement[] pictogramElements = customContext.getPictogramElements();
			// Only the first selected element is considered; anything other than a container
			// shape, or a shape with no linked model objects, yields null and disables the entry.
			if (pictogramElements.length > 0 && pictogramElements[0] instanceof ContainerShape) {
				ContainerShape diagram = (ContainerShape) pictogramElements[0];
				List<MOAO> moaos = DiagramUtil.toMOAOs(diagram);
				if (moaos.size() > 0) {
					return (T) MOAOUtil.findMOAOorParentOfClass(moaos.get(0), clz);
				}
			}
			return null;
		}
	}
}
