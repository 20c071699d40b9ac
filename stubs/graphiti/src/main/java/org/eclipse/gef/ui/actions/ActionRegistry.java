/*
 * Stand-in for GEF's action registry (org.eclipse.gef.ui.actions), which no registry serves: only the type an
 * editor hands to its context menu; no actions are registered here, since nothing renders diagrams.
 */
package org.eclipse.gef.ui.actions;

public class ActionRegistry {
}
