/*
 * Stand-in for Nebula's Grid widget (org.eclipse.nebula.widgets.grid), which no registry serves:
 * a plain composite that a grid binding fills with a table.
 */
package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class Grid extends Composite {
	public Grid(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
	}
}
