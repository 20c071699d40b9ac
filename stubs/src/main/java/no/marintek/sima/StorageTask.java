/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the StorageTask model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>StorageTask</b></em>'.
 *
 * @model
 * @generated
 */
public interface StorageTask extends Task {
	SFile getRoot();

	void setRoot(SFile value);
} // StorageTask
