/*
 * Declares one row of a turbine performance table: wind speed with the matching rotor speed, blade
 * pitch, power and thrust, all doubles.
 */
package no.dranorix.ocean.sima.windpark;

import no.marintek.sima.MOAO;

public interface PerformanceRelationItem extends MOAO {

    double getWindSpeed();

    void setWindSpeed(double value);

    double getRotorSpeed();

    void setRotorSpeed(double value);

    double getBladePitch();

    void setBladePitch(double value);

    double getPower();

    void setPower(double value);

    double getThrust();

    void setThrust(double value);

}
