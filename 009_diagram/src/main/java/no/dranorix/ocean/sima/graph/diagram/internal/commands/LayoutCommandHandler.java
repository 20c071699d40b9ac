/*
 * Eclipse command handler that asks the active diagram editor to lay out its diagram again when
 * the Layout command runs.
 */
package no.dranorix.ocean.sima.graph.diagram.internal.commands;

import no.marintek.sima.diagram.SIMADiagramEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for Layout command.
 *
 */
public class LayoutCommandHandler extends AbstractHandler {

    public LayoutCommandHandler() {
    }

    /**
     * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
     */
    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        // getActivePartChecked throws ExecutionException when no part is active, and the cast
        // throws ClassCastException if the active part is not a SIMADiagramEditor.
        SIMADiagramEditor editor = (SIMADiagramEditor) HandlerUtil
                .getActivePartChecked(event);
        editor.layout();

        return null;
    }
}
