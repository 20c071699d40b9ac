/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the ResultContainer model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>ResultContainer</b></em>'.
 *
 * @model abstract="true"
 * @generated
 */
public interface ResultContainer extends MOAO {
	SFile getDirectory();

	void setDirectory(SFile value);
} // ResultContainer
