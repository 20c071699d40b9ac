/*
 * Stand-in for the host platform's form tool bar (no.marintek.sima.model.ui.editors.ToolbarFactory); the
 * host's code is not here. A tool bar in a form; an action's button shows its image, or its tool tip as
 * text when there is no image (the stand-in has no icons).
 */
package no.marintek.sima.model.ui.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.MOAOImageUtil;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class ToolbarFactory {

	/** An action of the tool bar. */
	public interface ToolBarAction {
		String getTooltip();

		String getImageId();

		void execute();
	}

	private final ToolBar toolbar;

	public ToolbarFactory(IFormCreator form) {
		toolbar = new ToolBar(form.addComposite(false, false), SWT.FLAT);
	}

	public void createAction(ToolBarAction action) {
		final ToolItem item = new ToolItem(toolbar, SWT.PUSH);
		final ImageDescriptor image = MOAOImageUtil.getImageDescriptor(action.getImageId());
		if (image != null) {
			item.setImage(image.createImage());
			item.addDisposeListener(event -> item.getImage().dispose());
		} else {
			item.setText(action.getTooltip());
		}
		item.setToolTipText(action.getTooltip());
		item.addListener(SWT.Selection, event -> action.execute());
		toolbar.pack();
	}
}
