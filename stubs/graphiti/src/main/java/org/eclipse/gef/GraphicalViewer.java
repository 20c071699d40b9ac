/*
 * Stand-in for GEF's graphical viewer (org.eclipse.gef), which no registry serves: only the type; nothing
 * renders diagrams here.
 */
package org.eclipse.gef;

public interface GraphicalViewer extends EditPartViewer {
}
