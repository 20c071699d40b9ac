/*
 * Offers one calculation type, "simulation", for any condition, and creates a
 * CoSimConditionJobProvider for the requested type. Labels upper-case the first letter of the
 * type, so "simulation" becomes "Simulation".
 */
package no.dranorix.ocean.cosim.ui.internal;

import java.util.Arrays;
import java.util.List;

import no.marintek.sima.Condition;
import no.marintek.sima.condition.run.ConditionCalculationHandlerProvider;
import no.marintek.sima.condition.run.ConditionJobProvider;
import no.marintek.sima.utils.StringUtil;

class CosimCalculationHandlerProvider implements ConditionCalculationHandlerProvider {

	@Override
	public ConditionJobProvider getConditionJobProvider(String type) {
		return new CoSimConditionJobProvider(type);
	}

	@Override
	public List<String> getTypes(Condition condition) {
		// Same list for every condition; the argument is not read.
		return Arrays.asList("simulation");
	}

	@Override
	public String getLabel(String type) {
		return StringUtil.firstToUpper(type);
	}
}
