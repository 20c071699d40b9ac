/*
 * Model object that exposes its contained points as an EMF EList.
 */
package no.dranorix.ocean.sima.graph;

import no.marintek.sima.MOAO;

import org.eclipse.emf.common.util.EList;

public interface PointContainer extends MOAO {
    EList<Point> getPoints();
}
