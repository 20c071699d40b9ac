/*
 * Stand-in for the host platform's condition job provider base (no.marintek.sima.condition.run);
 * the host's code is not here. Minimal form (the members the parts call, so that they compile); the
 * condition-run framework itself is not here yet.
 */
package no.marintek.sima.condition.run;

import no.marintek.sima.ResultContainer;
import no.marintek.sima.condition.run.result.ConditionResultHandler;
import no.marintek.sima.run.ProcessCommunicator;
import no.marintek.sima.run.SIMARunner;

public abstract class AbstractConditionJobProvider implements ConditionJobProvider {

	public abstract ConditionResultHandler getResultHandler();

	public abstract void initializeConfiguration(ConditionRunConfiguration configuration);

	protected abstract SIMARunner getConditionRunner(ConditionRunConfiguration configuration, ResultContainer rc,
			ProcessCommunicator communicator);
}
