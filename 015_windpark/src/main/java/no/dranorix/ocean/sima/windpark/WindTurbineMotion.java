/*
 * Declares the motion input for one park turbine: the turbine reference, a MotionType, a file, and
 * int column selectors for time and shaft direction.
 */
package no.dranorix.ocean.sima.windpark;

import no.marintek.sima.MOAO;
import no.marintek.sima.SFile;

public interface WindTurbineMotion extends MOAO {
    WindParkTurbine getTurbine();

    void setTurbine(WindParkTurbine value);

    int getTimeColumn();

    void setTimeColumn(int value);

    int getShaftDirectionColumn();

    void setShaftDirectionColumn(int value);

    MotionType getMotionType();

    void setMotionType(MotionType value);

    SFile getFile();

    void setFile(SFile value);

}
