/*
 * Adapter factory whose adapter opens a CoSimSetup in a Graphiti diagram editor. Every adapter
 * request returns a new DiagramOpenHandler. Its open method takes the first CoSimSetup from the
 * selection and turns it into a URI, which it wraps in a DiagramEditorInput with the diagram type
 * provider id. It then opens the editor in the active workbench page and passes the editor
 * configuration on when the editor accepts it.
 */
package no.dranorix.ocean.cosim.ui.internal;

import no.marintek.sima.model.ui.ConfigurableEditor;
import no.marintek.sima.model.ui.EditorConfiguration;
import no.marintek.sima.model.ui.SIMAOpenEditorHandler;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.utility.SIMAURIUtil;
import no.dranorix.ocean.cosim.CoSimSetup;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.graphiti.ui.editor.DiagramEditorInput;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class CoSimSetupAdapterFactory implements IAdapterFactory {

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		return (T) new DiagramOpenHandler();
	}

	@Override
	public Class<?>[] getAdapterList() {
		// Empty array, so this method declares no adapter types.
		return new Class<?>[0];
	}

	private final class DiagramOpenHandler implements SIMAOpenEditorHandler {

		@Override
		public void open(ISelection selection, EditorConfiguration config) {
			CoSimSetup fmuConfig = SelectionUtil.getFirst(selection, CoSimSetup.class);
			URI diagramUri = SIMAURIUtil.toURI(fmuConfig);

			// Both ids must match a registered diagram type provider and editor, or opening the
			// editor fails.
			String diagramProvider = "no.dranorix.ocean.cosim.diagram.diagramTypeProvider";
			DiagramEditorInput editorInput = new DiagramEditorInput(diagramUri, diagramProvider);
			String editorId = "no.dranorix.ocean.cosim.diagram.editor";
			openEditor(config, editorId, editorInput);
		}

		private void openEditor(EditorConfiguration config, String editorId, DiagramEditorInput editorInput) {
			// Depends on an active window and page, so this must run on the UI thread with a
			// workbench window open.
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			IWorkbenchPage page = window.getActivePage();
			try {
				IEditorPart editor = page.openEditor(editorInput, editorId);
				// Only a ConfigurableEditor receives the configuration; any other editor opens
				// unconfigured.
				if (editor instanceof ConfigurableEditor) {
					((ConfigurableEditor) editor).configure(config);
				}
			} catch (PartInitException e) {
				// A failure to start the editor is rethrown unchecked, with the editor id in the
				// message.
				throw new IllegalArgumentException("Unable to open editor " + editorId, e);
			}
		}
	}
}
