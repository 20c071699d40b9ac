/*
 * Stand-in for Graphiti (org.eclipse.graphiti.util), which no registry serves:
 * predefined gradients, named by their id; nothing draws them here.
 */
package org.eclipse.graphiti.util;

import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.impl.MmPackageImpl;

public final class PredefinedColoredAreas {

	private PredefinedColoredAreas() {
	}

	public static AdaptedGradientColoredAreas getLightGrayAdaptions() {
		return create("light-gray");
	}

	public static AdaptedGradientColoredAreas getBlueWhiteGlossAdaptions() {
		return create("blue-white-gloss");
	}

	public static AdaptedGradientColoredAreas getLightYellowAdaptions() {
		return create("light-yellow");
	}

	private static AdaptedGradientColoredAreas create(String id) {
		AdaptedGradientColoredAreas areas = MmPackageImpl.create("AdaptedGradientColoredAreas");
		areas.setDefinedStyleId(id);
		return areas;
	}
}
