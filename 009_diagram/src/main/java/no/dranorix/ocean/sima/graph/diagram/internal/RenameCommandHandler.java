/*
 * Command handler that renames the first Node in the current selection through NodeRenamer.
 */
package no.dranorix.ocean.sima.graph.diagram.internal;

import no.marintek.sima.model.ui.SelectionUtil;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.diagram.NodeRenamer;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class RenameCommandHandler extends AbstractHandler {
    @Override
    public Object execute(final ExecutionEvent event) throws ExecutionException {
        final Node node = SelectionUtil.getFirst(event, Node.class);
        // Without a selected Node nothing happens; the handler always returns null.
        if (node != null) {
            new NodeRenamer().rename(node);
        }

        return null;
    }
}
