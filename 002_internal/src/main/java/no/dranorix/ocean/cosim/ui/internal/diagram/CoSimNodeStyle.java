package no.dranorix.ocean.cosim.ui.internal.diagram;

import no.dranorix.ocean.cosim.VariableGroupInputSlot;
import no.dranorix.ocean.cosim.VariableGroupOutputSlot;
import no.dranorix.ocean.sima.graph.Slot;
import no.dranorix.ocean.sima.graph.diagram.NodeStyle;

import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.util.ColorConstant;
import org.eclipse.graphiti.util.IColorConstant;
import org.eclipse.graphiti.util.PredefinedColoredAreas;

/**
 * Modified node style for Co-Simulation Environment diagram.
 * 
 * @see no.dranorix.ocean.sima.graph.diagram.NodeStyle
 */
public class CoSimNodeStyle extends NodeStyle {
    // Colour settings for socket/plug variable group slots
    private static final IColorConstant SOCKET_SLOT_FOREGROUND = new ColorConstant(51, 153, 53); // green R:51 G:153 B:53
    // Colour settings for bond variable group slots
    private static final IColorConstant BOND_SLOT_FOREGROUND   = new ColorConstant(0, 20, 153); // blue R:0 G:20 B:153

    /** {@inheritDoc} */
    @Override
    public Style getStyleForSlot(Diagram diagram, Slot slot) {
        // Input and output variable group slots both get the socket/plug style; every other slot
        // type falls back to the base node style.
        if (slot instanceof VariableGroupInputSlot || slot instanceof VariableGroupOutputSlot) {
            return getStyleForSocketPlugSlot(diagram);
        } else if (slot instanceof VariableGroupInputSlot || slot instanceof VariableGroupOutputSlot) {
            return getStyleForBondSlot(diagram);
        } else {
            return super.getStyleForSlot(diagram, slot);
        }
    }

    /**
     * Bond variable group slot style.
     *
     * @param diagram diagram owning the style
     * @return the style
     */
    private Style getStyleForBondSlot(Diagram diagram) {
        final String styleId = "BOND_SLOT";

        // The style is stored in the diagram under a fixed id. The first call creates it and later
        // calls reuse it, so changing the settings below has no effect on diagrams that already
        // hold a style with this id.
        Style style = findStyle(diagram, styleId);

        if (style == null) {
            final IGaService gaService = Graphiti.getGaService();

            style = gaService.createStyle(diagram, styleId);
            style.setFilled(true);
            style.setForeground(gaService.manageColor(diagram, BOND_SLOT_FOREGROUND));
            // Both slot styles use the same light yellow fill and font; only the foreground colour
            // tells them apart.
            gaService.setRenderingStyle(style, PredefinedColoredAreas.getLightYellowAdaptions());
            setFont(diagram, style, "no.marintek.sima.post.diagram.slotName");
        }

        return style;
    }

    /**
     * Socket or Plug variable group slot style.
     *
     * @param diagram diagram owning the style
     * @return the style
     */
    private Style getStyleForSocketPlugSlot(Diagram diagram) {
        final String styleId = "SOCKET_PLUG_SLOT";

        // The lookup works the same way as for the bond style: it is created once per diagram and
        // reused afterwards.
        Style style = findStyle(diagram, styleId);

        if (style == null) {
            final IGaService gaService = Graphiti.getGaService();

            style = gaService.createStyle(diagram, styleId);
            style.setFilled(true);
            style.setForeground(gaService.manageColor(diagram, SOCKET_SLOT_FOREGROUND));
            gaService.setRenderingStyle(style, PredefinedColoredAreas.getLightYellowAdaptions());
            setFont(diagram, style, "no.marintek.sima.post.diagram.slotName");
        }

        return style;
    }
}
