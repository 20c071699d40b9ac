/*
 * Stand-in for the host platform's calculation handler provider (no.marintek.sima.condition.run); the
 * host's code is not here. What a task is adapted to for its runs: the run types of a condition and
 * the job provider and label of each.
 */
package no.marintek.sima.condition.run;

import java.util.List;

import no.marintek.sima.Condition;

public interface ConditionCalculationHandlerProvider {

	ConditionJobProvider getConditionJobProvider(String type);

	List<String> getTypes(Condition condition);

	/** The name a run type is shown with. */
	String getLabel(String type);
}
