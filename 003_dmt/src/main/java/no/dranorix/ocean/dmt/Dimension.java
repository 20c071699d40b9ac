/*
 * The size of one array dimension, which may be left unset.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.MOAO;

public interface Dimension extends MOAO {

	int getValue();

	void setValue(int value);

	void unsetValue();

	boolean isSetValue();

}
