package no.dranorix.ocean.sima.windpark;

import no.marintek.sima.NamedObject;

/**
 * One turbine placed in the park layout: its type, hub position and shaft direction.
 */
public interface WindParkTurbine extends NamedObject {

    WindTurbineType getType();

    void setType(WindTurbineType value);

    double getX();

    void setX(double value);

    double getY();

    void setY(double value);

    double getZ();

    void setZ(double value);

    double getShaftAngle();

    void setShaftAngle(double value);

    ShaftDirection getShaftDirection();

    void setShaftDirection(ShaftDirection value);

    boolean isTarget();

    void setTarget(boolean value);

} // WindParkTurbine
