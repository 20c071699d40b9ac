/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * an object that holds graphics algorithms.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm;

public interface GraphicsAlgorithmContainer extends PropertyContainer {
}
