/*
 * Offers the single run type Generate Wind Field for any condition and creates a job provider for
 * whatever type it is given. The label of a type is the type string itself.
 */
package no.dranorix.ocean.sima.windpark.core.run.internal;

import java.util.Arrays;
import java.util.List;

import no.marintek.sima.Condition;
import no.marintek.sima.condition.run.ConditionCalculationHandlerProvider;
import no.marintek.sima.condition.run.ConditionJobProvider;

class WindParkCalculationHandlerProvider implements ConditionCalculationHandlerProvider {


	@Override
	public ConditionJobProvider getConditionJobProvider(String type) {
		return new WindParkCalculationJobProvider(type);
	}

	@Override
	public List<String> getTypes(Condition condition) {
		return Arrays.asList(new String[]{"Generate Wind Field"});
	}
	
	public String getLabel(String type) {
		return type;
	}
}
