package no.dranorix.ocean.cosim;

import no.marintek.sima.Provisional;
import no.marintek.sima.Task;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Co Sim Task</b></em>'.
 */
public interface CoSimTask extends Task, Provisional {

	/**
	 * Getter for the configurations.
	 * @return the configurations
	 */
	EList<CoSimConfiguration> getConfigurations();
}
