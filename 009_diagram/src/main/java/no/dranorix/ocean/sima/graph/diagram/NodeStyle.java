/*
 * Computes node sizes and builds the Graphiti styles for nodes, slots, text and connections. Each
 * style is cached in the diagram under a string id: it is looked up first, and it is created and
 * configured only when missing, so later changes to colors reach only diagrams that lack that id.
 * A size the user stored on a Resizeable node wins. Otherwise the height follows the slot count,
 * and the width follows text measured with the node-name font on an SWT graphics context.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import no.marintek.sima.diagram.SimaDiagramStyle;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.Resizeable;
import no.dranorix.ocean.sima.graph.Slot;

import org.eclipse.graphiti.mm.StyleContainer;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.util.ColorConstant;
import org.eclipse.graphiti.util.IColorConstant;
import org.eclipse.graphiti.util.PredefinedColoredAreas;
import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Display;

public class NodeStyle extends SimaDiagramStyle {

	protected static final IColorConstant E_CONNECTION_FOREGROUND = new ColorConstant(51, 51, 153);
	protected static final IColorConstant E_CONNECTION_FOREGROUND_CONSTRAINED = new ColorConstant(155, 102, 204);
	protected static final IColorConstant E_NODE_TEXT_FOREGROUND = new ColorConstant(51, 51, 153);
	protected static final IColorConstant COLOR_GREEN = new ColorConstant(51, 153, 53);
	protected static final IColorConstant E_SLOT_FOREGROUND = new ColorConstant("ffbe74");

	public static final String NODE_NAME_FONT_ID = "no.dranorix.ocean.sima.graph.diagram.nodeName";

	/**
	 * Linear search by id that returns null when no style matches; a null styles collection counts
	 * as empty. The id must be non-null.
	 */
	protected static Style findStyle(StyleContainer styleContainer, String id) {
		Collection<Style> styles = styleContainer.getStyles();
		if (styles != null) {
			for (Style style : styles) {
				if (id.equals(style.getId()))
					return style;
			}
		}
		return null;
	}

	/**
	 * A Resizeable height of 0 or less means it is unset. Compact nodes are a fixed 50. Otherwise
	 * each slot beyond two on the busier side adds 20: for example, 5 inputs and 3 outputs give an
	 * overflow of 3 and a height of MINIMUM_BOX_HEIGHT + 60, while nodes with two or fewer slots
	 * per side get MINIMUM_BOX_HEIGHT.
	 */
	public int getNodeShapeHeight(Node node) {
		// preset by user?
		if (node instanceof Resizeable) {
			int height = ((Resizeable) node).getH();
			if (height > 0) {
				return height;
			}
		}

		if (node.isCompact()) {
			return 50;
		}
		int overflow = Math.max(node.getOutputSlots().size(), node.getInputSlots().size()) - 2;
		return IDiagramConstants.MINIMUM_BOX_HEIGHT + (overflow > 0 ? overflow * 20 : 0);
	}

	/**
	 * A Resizeable width of 0 or less means it is unset. The measurement uses
	 * Display.getCurrent(), so it needs the SWT UI thread.
	 */
	public final int getNodeShapeWidth(Node node) {
		// preset by user?
		if (node instanceof Resizeable) {
			int width = ((Resizeable) node).getW();
			if (width > 0) {
				return width;
			}
		}

		// compute min width
		GC gc = new GC(Display.getCurrent());
		gc.setFont(JFaceResources.getFont(NODE_NAME_FONT_ID));
		int width = 0;
		int textWidth = findMaximumTextWidth(node, gc);
		// The graphics context holds native resources and is disposed as soon as measuring ends.
		gc.dispose();
		// Compact nodes pad the text by 10 and full nodes by 64; for example, text 100 wide gives
		// 164 unless MINIMUM_BOX_WIDTH is larger.
		if (node.isCompact()) {
			width = Math.max(IDiagramConstants.MINIMUM_BOX_WIDTH, textWidth + 10);
		} else {
			width = Math.max(IDiagramConstants.MINIMUM_BOX_WIDTH, textWidth + 64);
		}
		return width;
	}

	public int getTextWidth(String label) {
		GC gc = new GC(Display.getCurrent());
		gc.setFont(JFaceResources.getFont(NODE_NAME_FONT_ID));
		int length = lengthOf(label, gc);
		gc.dispose();
		return length;
	}

	private int findMaximumTextWidth(Node node, GC gc) {
		String label = node.getLabel();
		int length = lengthOf(label, gc);
		int inputSlotsWidth = findMaxSlotLabelWidth(node.getInputSlots(), gc);
		int outputSlotsWidth = findMaxSlotLabelWidth(node.getOutputSlots(), gc);
		// Input and output slot names are summed because both widths must fit across the node. For
		// example, label 80, widest input 50 and widest output 40 give 90.
		int slotWidth = inputSlotsWidth + outputSlotsWidth;
		length = Math.max(length, slotWidth);
		return length;
	}

	private int lengthOf(String label, GC gc) {
		// A null label or slot name measures 0.
		return (label == null) ? 0 : gc.textExtent(label).x;
	}

	private int findMaxSlotLabelWidth(List<? extends Slot> slots, GC gc) {
		int max = 0;
		for (Slot slot : slots) {
			String name = slot.getName();
			int len = lengthOf(name, gc);
			max = Math.max(max, len);
		}
		return max;
	}

	public Style getComparisonStyle(Diagram diagram) {
		// The comparison style is created once, with a green outline, light gray shading and line
		// width 5.
		return getOrCreateStyle(diagram, "NODE_COMPARE_EQUAL", this::setCompareEqualStyle);
	}

	public Style getStyle(Diagram diagram, Node node) {
		// Every node gets the PROCESS_BOX style.
		return getStyleForNode(diagram, Adjustment.PROCESS_BOX);
	}

	public Style getOrCreateStyle(Diagram diagram, String styleId, Styler styler) {
		Style style = findStyle(diagram, styleId);
		if (style == null) {
			IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, styleId);
			// The styler runs only for a newly created style, so a style already in the diagram
			// keeps its earlier settings.
			styler.setStyle(diagram, style);
		}
		return style;
	}

	protected void setDisabledStyle(Diagram diagram, Style style) {
		IGaService gaService = Graphiti.getGaService();
		style.setForeground(gaService.manageColor(diagram, getOutlineColor(Adjustment.BLACK)));
		gaService.setRenderingStyle(style, PredefinedColoredAreas.getLightGrayAdaptions());
		style.setLineWidth(1);
	}

	private void setCompareEqualStyle(Diagram diagram, Style style) {
		IGaService gaService = Graphiti.getGaService();
		style.setForeground(gaService.manageColor(diagram, COLOR_GREEN));
		gaService.setRenderingStyle(style, PredefinedColoredAreas.getLightGrayAdaptions());
		style.setLineWidth(5);
	}

	public Style getConnectionStyle(Diagram diagram, boolean constrained) {
		// Gives "CONNECTION" or "CONNECTION_CONSTRAINED". Foreground and background share one
		// color, so filled parts match the line.
		String styleId = "CONNECTION" + (constrained ? "_CONSTRAINED" : "");
		Style style = findStyle(diagram, styleId);
		IGaService gaService = Graphiti.getGaService();
		if (style == null) {
			style = gaService.createStyle(diagram, styleId);
			if (constrained) {
				style.setForeground(gaService.manageColor(diagram, E_CONNECTION_FOREGROUND_CONSTRAINED));
				style.setBackground(gaService.manageColor(diagram, E_CONNECTION_FOREGROUND_CONSTRAINED));
			} else {
				style.setForeground(gaService.manageColor(diagram, E_CONNECTION_FOREGROUND));
				style.setBackground(gaService.manageColor(diagram, E_CONNECTION_FOREGROUND));
			}
			style.setFilled(true);
			style.setLineWidth(1);
		}
		return style;
	}

	protected Style getStyleForNode(Diagram diagram, Adjustment adjustment) {
		// The id comes from the enum name, for example PROCESS_BOX gives "NODE_PROCESS_BOX", so
		// each adjustment gets its own cached style.
		String styleId = "NODE_" + adjustment.name();
		Style style = findStyle(diagram, styleId);
		IGaService gaService = Graphiti.getGaService();

		if (style == null) {
			style = gaService.createStyle(diagram, styleId);
			style.setForeground(gaService.manageColor(diagram, getOutlineColor(adjustment)));
			gaService.setRenderingStyle(style, getBlueWhiteGlossAdaptions(EnumSet.of(adjustment)));
			style.setLineWidth(1);
		}
		return style;
	}

	public Style getStyleForNodeText(Diagram diagram) {
		String styleId = "NODE-TEXT";
		Style style = findStyle(diagram, styleId);
		if (style == null) {
			IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, styleId);
			style.setForeground(gaService.manageColor(diagram, E_NODE_TEXT_FOREGROUND));
			setFont(diagram, style, NODE_NAME_FONT_ID);
		}
		return style;
	}

	public Style getStyleForSlot(Diagram diagram, Slot slot) {
		// All slots share the single "SLOT" style id, whichever slot is passed.
		String styleId = "SLOT";
		Style style = findStyle(diagram, styleId);
		if (style == null) {
			IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, styleId);
			style.setFilled(true);
			style.setForeground(gaService.manageColor(diagram, E_SLOT_FOREGROUND));
			gaService.setRenderingStyle(style, PredefinedColoredAreas.getLightYellowAdaptions());
			setFont(diagram, style, "no.marintek.sima.post.diagram.slotName");
		}
		return style;
	}

	public Style getStyleForSlotText(Diagram diagram) {
		String styleId = "SLOT-TEXT";
		Style style = findStyle(diagram, styleId);
		if (style == null) {
			IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, styleId);
			style.setForeground(gaService.manageColor(diagram, E_NODE_TEXT_FOREGROUND));
			setFont(diagram, style, "no.marintek.sima.post.diagram.slotName");
		}
		return style;
	}

	public void setFont(Diagram diagram, Style style, String fontName) {
		FontDescriptor fd = JFaceResources.getFontDescriptor(fontName);
		// Only the first FontData of the descriptor is used. Its style bits decide italic and bold
		// before the font is registered with the diagram.
		FontData f = fd.getFontData()[0];
		boolean italic = (f.getStyle() & SWT.ITALIC) != 0;
		boolean bold = (f.getStyle() & SWT.BOLD) != 0;
		IGaService gaService = Graphiti.getGaService();
		style.setFont(gaService.manageFont(diagram, fd.getFontData()[0].getName(), fd.getFontData()[0].getHeight(), italic, bold));
	}

	public int getTitleHeight() {
		return getHeight(NODE_NAME_FONT_ID, 20);
	}

	@FunctionalInterface
	public static interface Styler {
		public void setStyle(Diagram d, Style s);
	}

}
