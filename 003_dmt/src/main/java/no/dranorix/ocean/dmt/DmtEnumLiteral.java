/*
 * One enum entry that pairs a stored value with a display label.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.MOAO;

public interface DmtEnumLiteral extends MOAO {

	String getLabel();

	void setLabel(String value);

	String getValue();

	void setValue(String value);

}
