/*
 * Builds a context-menu submenu titled "References to" plus a node container's scriptable name,
 * with one child entry for each object in the given referencing set. Choosing a child opens that
 * object's editor through an inner custom feature. The submenu and each child use the icon loaded
 * for their own object's eClass from the diagram's image provider.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.Set;

import no.marintek.sima.MOAO;
import no.marintek.sima.diagram.MOAODiagramImageProvider;
import no.marintek.sima.model.ui.EditorUtil;
import no.marintek.sima.model.utility.NamedObjectUtil;
import no.dranorix.ocean.sima.graph.NodeContainer;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.tb.ContextMenuEntry;
import org.eclipse.graphiti.tb.DynamicContextMenuEntry;
import org.eclipse.graphiti.tb.IContextMenuEntry;

class IncomingReferencesContextMenu extends DynamicContextMenuEntry {

    private final IContext context;

    private final NodeContainer reference;

    private final Set<MOAO> referencingObjects;

    private final IFeatureProvider fp;

    public IncomingReferencesContextMenu(IContext context, NodeContainer reference, Set<MOAO> referencingObjects,
            IFeatureProvider fp) {
        // Passing null as the feature means the submenu itself runs nothing; only its children
        // carry features.
        super(null, context);
        this.context = context;
        this.reference = reference;
        this.referencingObjects = referencingObjects;
        this.fp = fp;
        setIconId(MOAODiagramImageProvider.loadImage(fp.getDiagramTypeProvider().getProviderId(),
                reference.eClass()));
    }

    @Override
    public IContextMenuEntry[] getChildren() {
        // Children are rebuilt on every call, in the set's iteration order; an empty set gives a
        // submenu with no entries.
        return referencingObjects.stream().map(this::createContextMenu)
                .toArray(size -> new IContextMenuEntry[size]);
    }

    private ContextMenuEntry createContextMenu(final MOAO referencer) {
        return new ContextMenuEntry(new ReferenceActionFeature(fp, referencer), context) {

            // Overriding the icon gives each child the image of its own referencing object rather
            // than that of the referenced container.
            @Override
            public String getIconId() {
                return MOAODiagramImageProvider.loadImage(fp.getDiagramTypeProvider().getProviderId(),
                        referencer.eClass());
            }
        };
    }

    @Override
    public boolean isSubmenu() {
        return true;
    }

    @Override
    public boolean canExecute() {
        return true;
    }

    @Override
    public String getText() {
        return new StringBuilder("References to ").append(NamedObjectUtil.getScriptableName(reference)).toString();
    }

    /**
     * Wraps one referencing object. Its scriptable name is the menu label, its own description is
     * the feature description, and executing the feature opens its editor. The feature is always
     * executable and never undoable, because opening an editor changes nothing.
     */
    private final class ReferenceActionFeature extends AbstractCustomFeature {

        private final MOAO referencer;

        private ReferenceActionFeature(IFeatureProvider fp, MOAO referencer) {
            super(fp);
            this.referencer = referencer;
        }

        @Override
        public String getDescription() {
            return referencer.getDescription();
        }

        @Override
        public boolean canExecute(ICustomContext entryContext) {
            return true;
        }

        @Override
        public boolean canUndo(IContext context) {
            return false;
        }

        @Override
        public String getName() {
            return NamedObjectUtil.getScriptableName(referencer);
        }

        @Override
        public void execute(ICustomContext entryContext) {
            EditorUtil.openEditor(referencer);
        }

    }
}
