/*
 * Command handler that starts the "simulation" calculation for the Condition that is the selected
 * object or one of its ancestors.
 */
package no.dranorix.ocean.cosim.ui.internal;

import no.marintek.sima.Condition;
import no.marintek.sima.MOAO;
import no.marintek.sima.condition.model.ui.ConditionRunService;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.utility.MOAOUtil;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class CoSimulationRunHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		MOAO moao = SelectionUtil.getFirst(event, MOAO.class);
		// Walks up from the selection, so a selected child element of a condition still runs that
		// condition.
		Condition config = MOAOUtil.findMOAOorParentOfClass(moao, Condition.class);
		// "simulation" matches the single type offered by CosimCalculationHandlerProvider.
		ConditionRunService.runConditionCalculation(config, "simulation");
		return null;
	}

}
