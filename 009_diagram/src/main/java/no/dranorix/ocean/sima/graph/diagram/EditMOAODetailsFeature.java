/*
 * Offers an Edit action that opens the selected model object in its editor instead of changing the
 * diagram. canExecute accepts exactly one selected element whose business object is a MOAO with a
 * registered editor, redirecting arrow decorators to their containing element first. execute picks
 * a comparison view, a read-only editor or a normal editor, depending on the diagram behaviour.
 * Because nothing is modified, undo and change reporting are both switched off.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.MOAO;
import no.marintek.sima.diagram.palette.SimaDiagramBehaviour;
import no.marintek.sima.model.compare.MOAODiff;
import no.marintek.sima.model.ui.EditorUtil;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.editors.ReadOnlyEditorConfiguration;

import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.ConnectionDecorator;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.jface.util.SafeRunnable;

/**
 * Do a domain-specific action for an object.
 *
 */
public class EditMOAODetailsFeature extends AbstractCustomFeature {

    public EditMOAODetailsFeature(IFeatureProvider fp) {
        super(fp);
    }

    public String getName() {
        return "Edit";
    }

    @Override
    public String getDescription() {
        return "Open for editing.";
    }

    @Override
    public boolean canUndo(IContext context) {
        // Opening an editor changes no model state, so there is nothing to undo.
        return false;
    }

    /**
     * Executable when exactly one MOAO with a registered editor is selected.
     */
    @Override
    public boolean canExecute(ICustomContext context) {
        boolean ret = false;
        PictogramElement[] pes = context.getPictogramElements();
        if (pes != null && pes.length == 1) {
            // A decorator such as a connection arrow is replaced by the element that contains it,
            // and the replacement is written into the array returned by the context.
            if (pes[0] instanceof ConnectionDecorator) {
                pes[0] = (PictogramElement) pes[0].eContainer();
            }
            Object bo = getBusinessObjectForPictogramElement(pes[0]);
            if (bo instanceof MOAO) {
                // A null editor id means no editor is registered for this eClass, and the action
                // stays disabled.
                String editorId = MOAOUIUtil.findEditor(((MOAO) bo).eClass());
                if (editorId != null) {
                    return true;
                }
            }
        }
        return ret;
    }

    @Override
    public void execute(ICustomContext context) {
        PictogramElement[] pes = context.getPictogramElements();
        if (pes != null && pes.length == 1) {
            Object bo = getBusinessObjectForPictogramElement(pes[0]);
            if (bo instanceof MOAO) {
                // SafeRunner handles any exception thrown while opening, so a failing editor does
                // not propagate out of execute.
                SafeRunner.run(new SafeRunnable() {
                    @Override
                    public void run() throws Exception {
                        open((MOAO) bo);
                    }
                });
            }
        }
    }

    /**
     * The order matters: a diff from the behaviour wins, then the read-only flag, then a normal
     * editor. If a diff is reported, the comparison is shown even when the diagram is read-only.
     */
    private void open(MOAO moao) {
        MOAODiff diff = getDiff(moao);
        if (diff != null) {
            MOAOUIUtil.showComparison(diff, null);
        } else if (isReadOnly()) {
            EditorUtil.openEditor(moao, new ReadOnlyEditorConfiguration());
        } else {
            EditorUtil.openEditor(moao);
        }
    }

    /**
     * Diagrams whose behaviour is not a SimaDiagramBehaviour are treated as editable.
     */
    private boolean isReadOnly() {
        IDiagramTypeProvider dtp = getFeatureProvider()
                    .getDiagramTypeProvider();
        IDiagramBehavior behaviour = dtp.getDiagramBehavior();
        if(behaviour instanceof SimaDiagramBehaviour) {
            SimaDiagramBehaviour simaDiagramBehaviour = (SimaDiagramBehaviour) behaviour;
            return simaDiagramBehaviour.isReadonly();
        }
        return false;
    }

    /**
     * Only a NodeContainerDiagramBehavior can supply a diff; any other behaviour yields null, and
     * open falls through to an editor.
     */
    private MOAODiff getDiff(MOAO moao) {
        IDiagramTypeProvider dtp = getFeatureProvider()
                .getDiagramTypeProvider();
        IDiagramBehavior behaviour = dtp.getDiagramBehavior();
        if (behaviour instanceof NodeContainerDiagramBehavior) {
            NodeContainerDiagramBehavior containerBehaviour = (NodeContainerDiagramBehavior) behaviour;
            return containerBehaviour.getDiff(moao);
        }
        return null;
    }

    @Override
    public boolean hasDoneChanges() {
        // Reports no changes, since the action only opens views and leaves the diagram and model
        // as they were.
        return false;
    }

}
