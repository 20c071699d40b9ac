/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the Resource model object.
 */
package no.marintek.sima;

import java.io.File;

/**
 * A representation of the model object '<em><b>Resource</b></em>'.
 *
 * @model
 * @generated
 */
public interface Resource extends Named {
	SFile getPath();

	void setPath(SFile value);

	/** The file of this resource, a relative path resolved against the workspace folder; null without a path. */
	File toFile();
} // Resource
