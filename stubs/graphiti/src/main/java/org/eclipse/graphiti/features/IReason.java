/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * the answer of a feature asked whether something is needed or possible, with its reason.
 */
package org.eclipse.graphiti.features;

public interface IReason {
	boolean toBoolean();

	String getText();
}
