/*
 * Supplies the condition-run framework with the parts of a co-simulation run: a new CoSim result
 * container, a CoSimResultHandler, and a CoSimRunner built from the run configuration and the
 * process communicator. The run type is the string passed to the constructor, returned unchanged.
 */
package no.dranorix.ocean.cosim.ui.internal;

import no.marintek.sima.ConditionResultContainer;
import no.marintek.sima.ResultContainer;
import no.marintek.sima.condition.run.AbstractConditionJobProvider;
import no.marintek.sima.condition.run.ConditionRunConfiguration;
import no.marintek.sima.condition.run.result.ConditionResultHandler;
import no.marintek.sima.run.ProcessCommunicator;
import no.marintek.sima.run.SIMARunner;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.run.CoSimResultHandler;
import no.dranorix.ocean.cosim.run.CoSimRunner;

public class CoSimConditionJobProvider extends AbstractConditionJobProvider {
	/**
	 * Run type key chosen by the caller, such as "simulation" when created by
	 * CosimCalculationHandlerProvider.
	 */
	private final String type;

	public CoSimConditionJobProvider(String type) {
		this.type = type;
	}

	@Override
	public String getRunType() {
		return this.type;
	}

	@Override
	public String getRunTitle() {
		return "CSE Co-simulation";
	}

	@Override
	public ConditionResultContainer createResultContainer() {
		return CoSimFactory.eINSTANCE.createCoSimResultContainer();
	}

	@Override
	public ConditionResultHandler getResultHandler() {
		return new CoSimResultHandler();
	}

	@Override
	protected SIMARunner getConditionRunner(ConditionRunConfiguration configuration, ResultContainer rc,
			ProcessCommunicator communicator) {
		return new CoSimRunner(configuration, communicator);
	}

	@Override
	public int getTotalWork() {
		// Fixed total for progress tracking, whatever the configuration holds.
		return 100;
	}
}
