/*
 * Stand-in for GEF's viewer of edit parts (org.eclipse.gef), which no registry serves: only the type; nothing
 * renders diagrams here.
 */
package org.eclipse.gef;

public interface EditPartViewer {
}
