/*
 * Mixin for EMF objects with integer x and y positions, extended by Node.
 */
package no.dranorix.ocean.sima.graph;

import org.eclipse.emf.ecore.EObject;

public interface Positionable extends EObject {
    int getX();

    void setX(int value);

    int getY();

    void setY(int value);
}
