/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * how a selected connection is drawn (nothing draws here).
 */
package org.eclipse.graphiti.tb;

public interface IConnectionSelectionInfo {
}
