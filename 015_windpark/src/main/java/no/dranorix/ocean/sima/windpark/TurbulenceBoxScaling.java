/*
 * Declares a scaling setup for a turbulence box: a ScalingOption choice plus three direction
 * factors (wind, transverse, vertical). Each factor also has unset and isSet methods so it can be
 * marked absent.
 */
package no.dranorix.ocean.sima.windpark;

import no.marintek.sima.MOAO;

public interface TurbulenceBoxScaling extends MOAO {

    ScalingOption getScalingOption();

    void setScalingOption(ScalingOption value);

    double getWindDirectionScalingFactor();

    void setWindDirectionScalingFactor(double value);

    void unsetWindDirectionScalingFactor();

    boolean isSetWindDirectionScalingFactor();

    double getTransverseDirectionScalingFactor();

    void setTransverseDirectionScalingFactor(double value);

    void unsetTransverseDirectionScalingFactor();

    boolean isSetTransverseDirectionScalingFactor();

    double getVerticalDirectionScalingFactor();

    void setVerticalDirectionScalingFactor(double value);

    void unsetVerticalDirectionScalingFactor();

    boolean isSetVerticalDirectionScalingFactor();

} // TurbulenceBoxScaling
