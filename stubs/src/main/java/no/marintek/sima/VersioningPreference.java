/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the VersioningPreference model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>VersioningPreference</b></em>'.
 *
 * @model
 * @generated
 */
public interface VersioningPreference extends SIMAPreference {
	SFile getUserHome();

	void setUserHome(SFile value);

	SFile getSshFolder();

	void setSshFolder(SFile value);

	/** The application's versioning preference. */
	static VersioningPreference getPreference() {
		return (VersioningPreference)SIMAFactory.eINSTANCE.getApplicationState().getPreference(SIMAPackage.Literals.VERSIONING_PREFERENCE);
	}
} // VersioningPreference
