/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the GitTaskFolder model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>GitTaskFolder</b></em>'.
 *
 * @model
 * @generated
 */
public interface GitTaskFolder extends TaskFolder {
	String getRemoteURI();

	void setRemoteURI(String value);

	SFile getRepositoryFolder();

	void setRepositoryFolder(SFile value);

	String getBranch();

	void setBranch(String value);

	String getLastCommitMessage();

	void setLastCommitMessage(String value);
} // GitTaskFolder
