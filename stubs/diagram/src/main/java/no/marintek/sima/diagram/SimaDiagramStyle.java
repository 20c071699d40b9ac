/*
 * Stand-in for the host platform's diagram style (no.marintek.sima.diagram.SimaDiagramStyle); the host's code
 * is not here. Outline colours, the gloss gradient and the height of a text line in a font.
 */
package no.marintek.sima.diagram;

import java.util.EnumSet;

import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.util.ColorConstant;
import org.eclipse.graphiti.util.IColorConstant;
import org.eclipse.graphiti.util.PredefinedColoredAreas;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Display;

public class SimaDiagramStyle {

	public enum Adjustment {
		PROCESS_BOX, BLACK
	}

	private static final IColorConstant PROCESS_BOX_OUTLINE = new ColorConstant(98, 131, 167);
	private static final IColorConstant BLACK_OUTLINE = new ColorConstant(0, 0, 0);

	public IColorConstant getOutlineColor(Adjustment adjustment) {
		return adjustment == Adjustment.BLACK ? BLACK_OUTLINE : PROCESS_BOX_OUTLINE;
	}

	public AdaptedGradientColoredAreas getBlueWhiteGlossAdaptions(EnumSet<Adjustment> adjustments) {
		return PredefinedColoredAreas.getBlueWhiteGlossAdaptions();
	}

	/** The height of a line of text in the font (JFace font registry id), at least minimum. */
	public int getHeight(String fontId, int minimum) {
		GC gc = new GC(Display.getCurrent());
		gc.setFont(JFaceResources.getFont(fontId));
		int height = gc.getFontMetrics().getHeight();
		gc.dispose();
		return Math.max(minimum, height);
	}
}
