/*
 * Stand-in for Graphiti (org.eclipse.graphiti.util), which no registry serves:
 * an RGB colour, given by its parts or as hex "rrggbb".
 */
package org.eclipse.graphiti.util;

public class ColorConstant implements IColorConstant {

	private final int red;
	private final int green;
	private final int blue;

	public ColorConstant(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public ColorConstant(String hexRGB) {
		this(Integer.parseInt(hexRGB.substring(0, 2), 16), Integer.parseInt(hexRGB.substring(2, 4), 16),
				Integer.parseInt(hexRGB.substring(4, 6), 16));
	}

	@Override
	public int getRed() {
		return red;
	}

	@Override
	public int getGreen() {
		return green;
	}

	@Override
	public int getBlue() {
		return blue;
	}
}
