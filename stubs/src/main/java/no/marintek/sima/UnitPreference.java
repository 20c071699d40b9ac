/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the UnitPreference model object.
 */
package no.marintek.sima;

/**
 * A representation of the model object '<em><b>UnitPreference</b></em>'.
 *
 * @model
 * @generated
 */
public interface UnitPreference extends SIMAPreference {
	Frequency getFrequency();

	void setFrequency(Frequency value);

	/** The application's unit preference. */
	static UnitPreference getPreference() {
		return (UnitPreference)SIMAFactory.eINSTANCE.getApplicationState().getPreference(SIMAPackage.Literals.UNIT_PREFERENCE);
	}
} // UnitPreference
