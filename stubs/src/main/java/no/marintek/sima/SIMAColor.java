/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the SIMAColor model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>SIMAColor</b></em>'.
 *
 * @model
 * @generated
 */
public interface SIMAColor extends MOAO {
	int getRed();

	void setRed(int value);

	int getGreen();

	void setGreen(int value);

	int getBlue();

	void setBlue(int value);

	/** Sets red, green and blue from a hex code such as "#ff8000" or "ff8000". */
	void fromHexCodeRepresentation(String hex);
} // SIMAColor
