/*
 * Model object holding a pair of integer x and y coordinates.
 */
package no.dranorix.ocean.sima.graph;

import no.marintek.sima.MOAO;

public interface Point extends MOAO {
    int getX();

    void setX(int value);

    int getY();

    void setY(int value);
}
