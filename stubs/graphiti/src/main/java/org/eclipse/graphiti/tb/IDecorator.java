/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * a marker drawn on a pictogram, with its message.
 */
package org.eclipse.graphiti.tb;

public interface IDecorator {
	String getMessage();
}
