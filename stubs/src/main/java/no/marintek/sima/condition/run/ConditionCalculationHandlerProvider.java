/*
 * Stand-in for the host platform's calculation handler provider (no.marintek.sima.condition.run);
 * the host's code is not here. Minimal form (the members the parts call, so that they compile); the
 * condition-run framework itself is not here yet.
 */
package no.marintek.sima.condition.run;

import java.util.List;

import no.marintek.sima.Condition;

public interface ConditionCalculationHandlerProvider {

	ConditionJobProvider getConditionJobProvider(String type);

	List<String> getTypes(Condition condition);
}
