/*
 * Declares a named turbine design. It holds an airfoil database file, rotor radius, blade count,
 * and cut-in and cut-out wind speeds. It also has getter-only lists of blade elements, performance
 * rows and yaw-dependent performance tables.
 */
package no.dranorix.ocean.sima.windpark;

import no.marintek.sima.NamedObject;
import no.marintek.sima.SFile;

import org.eclipse.emf.common.util.EList;

public interface WindTurbineType extends NamedObject {

    SFile getAirfoilDatabaseFilename();

    void setAirfoilDatabaseFilename(SFile value);

    TurbineDirection getDirection();

    void setDirection(TurbineDirection value);

    double getOuterRadius();

    void setOuterRadius(double value);

    int getNumberOfBlades();

    void setNumberOfBlades(int value);

    /**
     * This is a second TurbineDirection property, separate from direction above; each has its own
     * getter and setter.
     */
    TurbineDirection getTurbineDirection();

    void setTurbineDirection(TurbineDirection value);

    EList<BladeElement> getBladeElements();

    double getCutInWindSpeed();

    void setCutInWindSpeed(double value);

    double getCutOutWindSpeed();

    void setCutOutWindSpeed(double value);

    EList<YawPerformanceRelation> getYawPerformanceRelations();

    EList<PerformanceRelationItem> getPerformanceRelations();
} // WindTurbineType
