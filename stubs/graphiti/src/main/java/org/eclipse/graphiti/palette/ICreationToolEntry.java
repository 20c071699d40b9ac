/*
 * Stand-in for Graphiti (org.eclipse.graphiti.palette), which no registry serves:
 * a palette tool that creates something.
 */
package org.eclipse.graphiti.palette;

public interface ICreationToolEntry extends IToolEntry {
	String getDescription();

	String getLargeIconId();
}
