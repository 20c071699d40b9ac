/*
 * Mixin for EMF objects carrying two integer attributes, H and W.
 */
package no.dranorix.ocean.sima.graph;

import org.eclipse.emf.ecore.EObject;

public interface Resizeable extends EObject {
    int getH();

    void setH(int value);

    int getW();

    void setW(int value);
}
