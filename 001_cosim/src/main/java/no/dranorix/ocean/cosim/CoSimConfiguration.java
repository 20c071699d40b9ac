package no.dranorix.ocean.cosim;

import no.marintek.sima.Condition;
import no.marintek.sima.NamedObject;
import no.marintek.sima.SFile;

/**
 * A representation of the model object '<em><b>Co Sim Configuration</b></em>'.
 */
public interface CoSimConfiguration extends Condition, NamedObject {

	/**
	 * Getter for the start time.
	 * @return the start time
	 * @generated
	 */
	double getStartTime();

	/**
	 * Setter for the start time.
	 * @param value the start time to set
	 * @generated
	 */
	void setStartTime(double value);

	/**
	 * Getter for the base step size.
	 * @return the base step size
	 */
	double getBaseStepSize();

	/**
	 * Setter for the base step size.
	 * @param baseStepSize the base step size to set
	 */
	void setBaseStepSize(double baseStepSize);

	/**
	 * Getter for the duration.
	 * @return the duration
	 * @generated
	 */
	double getDuration();

	/**
	 * Setter for the duration.
	 * @param value the durationto set
	 * @generated
	 */
	void setDuration(double value);

	/**
	 * Returns the setup.
	 * @return the setup
	 */
	CoSimSetup getSetup();

	/**
	 * Getter for the log file.
	 * @return the log file
	 * @generated
	 */
	SFile getLogFilePath();

	/**
	 * Setter for the log file.
	 * @param value the log file to set
	 * @generated
	 */
	void setLogFilePath(SFile value);
}
