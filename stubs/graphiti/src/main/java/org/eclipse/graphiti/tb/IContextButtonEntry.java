/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * a button of the context button pad.
 */
package org.eclipse.graphiti.tb;

public interface IContextButtonEntry extends IContextEntry {
}
