package no.dranorix.ocean.sima.windpark;

import no.dranorix.ocean.sima.windpark.impl.WindparkFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 *
 * @see no.dranorix.ocean.sima.windpark.WindparkPackage
 */
public interface WindparkFactory extends EFactory {

    /**
     * The singleton instance of the factory.
     */
    WindparkFactory eINSTANCE = WindparkFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Task</em>'.
     *
     * @return a new object of class '<em>Task</em>'.
     */
    WindParkTask createWindParkTask();

    /**
     * Returns a new object of class '<em>Generator</em>'.
     *
     * @return a new object of class '<em>Generator</em>'.
     */
    Generator createGenerator();

    /**
     * Returns a new object of class '<em>Turbulence Box Scaling</em>'.
     *
     * @return a new object of class '<em>Turbulence Box Scaling</em>'.
     */
    TurbulenceBoxScaling createTurbulenceBoxScaling();

    /**
     * Returns a new object of class '<em>Wind Turbine Type</em>'.
     *
     * @return a new object of class '<em>Wind Turbine Type</em>'.
     */
    WindTurbineType createWindTurbineType();

    /**
     * Returns a new object of class '<em>Performance Relation Item</em>'.
     *
     * @return a new object of class '<em>Performance Relation Item</em>'.
     */
    PerformanceRelationItem createPerformanceRelationItem();

    /**
     * Returns a new object of class '<em>Wind Park Turbine</em>'.
     *
     * @return a new object of class '<em>Wind Park Turbine</em>'.
     */
    WindParkTurbine createWindParkTurbine();

    /**
     * Returns a new object of class '<em>Wind Turbine Motion</em>'.
     *
     * @return a new object of class '<em>Wind Turbine Motion</em>'.
     */
    WindTurbineMotion createWindTurbineMotion();

    /**
     * Returns a new object of class '<em>Blade Element</em>'.
     *
     * @return a new object of class '<em>Blade Element</em>'.
     */
    BladeElement createBladeElement();

    /**
     * Returns a new object of class '<em>Yaw Performance Relation</em>'.
     *
     * @return a new object of class '<em>Yaw Performance Relation</em>'.
     */
    YawPerformanceRelation createYawPerformanceRelation();

    /**
     * Returns the package supported by this factory.
     *
     * @return the package supported by this factory.
     */
    WindparkPackage getWindparkPackage();

} // WindparkFactory
