package no.dranorix.ocean.sima.windpark;

import no.marintek.sima.MOAO;

import org.eclipse.emf.common.util.EList;

/**
 * A performance table for a single yaw angle. Its rows are the items.
 */
public interface YawPerformanceRelation extends MOAO {


    double getYawAngle();

    void setYawAngle(double value);

    /**
     * Returns the value of the '<em><b>Items</b></em>' containment reference list.
     * The list contents are of type {@link no.dranorix.ocean.sima.windpark.PerformanceRelationItem}.
     *
     * @return the value of the '<em>Items</em>' containment reference list.
     */
    EList<PerformanceRelationItem> getItems();

} // YawPerformanceRelation
