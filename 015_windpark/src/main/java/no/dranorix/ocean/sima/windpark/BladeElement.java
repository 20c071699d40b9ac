/*
 * Declares a named blade element described by three doubles: element length, chord length and
 * twist.
 */
package no.dranorix.ocean.sima.windpark;

import no.marintek.sima.Named;

public interface BladeElement extends Named {
    double getElementLength();

    void setElementLength(double value);

    double getChordLength();

    void setChordLength(double value);

    double getTwist();

    void setTwist(double value);

}
