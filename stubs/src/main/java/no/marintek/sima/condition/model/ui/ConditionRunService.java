/*
 * Stand-in for the host platform's condition run service (no.marintek.sima.condition.model.ui); the host's
 * code is not here. Runs a condition: its task is adapted to a ConditionCalculationHandlerProvider through
 * the adapter manager, the provider's job provider for the run type gets a run configuration (working
 * directory, variables, IDMapper) and runs the runner and then the result handler. The run is done in the
 * calling thread; problems come back as the returned status.
 */
package no.marintek.sima.condition.model.ui;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import no.marintek.sima.Condition;
import no.marintek.sima.Named;
import no.marintek.sima.SFile;
import no.marintek.sima.Task;
import no.marintek.sima.condition.run.ConditionCalculationHandlerProvider;
import no.marintek.sima.condition.run.ConditionRunConfiguration;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;

public class ConditionRunService {

	/** Runs the condition in its default working directory, without input variables. */
	public static IStatus runConditionCalculation(Condition condition, String runType) {
		return runConditionCalculation(condition, runType, null, Collections.emptyMap(), new NullProgressMonitor());
	}

	/**
	 * Runs the condition as the run type (null: the first type offered) in the folder (null:
	 * {@code <workspace>/<task>/<condition>/<run type>}) with the variables.
	 */
	public static IStatus runConditionCalculation(Condition condition, String runType, File dir, Map<String, String> vars,
			IProgressMonitor monitor) {
		Task task = MOAOUtil.findParentOfClass(condition, Task.class);
		ConditionCalculationHandlerProvider provider = task == null ? null
				: (ConditionCalculationHandlerProvider) MOAOUtil.adaptTo(task, ConditionCalculationHandlerProvider.class);
		if (provider == null) {
			return SIMAStatus.error("Condition run", "No calculation is available for " + getName(condition));
		}
		List<String> types = provider.getTypes(condition);
		String type = runType != null ? runType : types.isEmpty() ? null : types.get(0);
		if (type == null) {
			return SIMAStatus.error("Condition run", "No run type is available for " + getName(condition));
		}
		File workingDirectory = dir != null ? dir
				: new SFile(task.getName() + "/" + getName(condition) + "/" + type).toFile(condition);
		try {
			return provider.getConditionJobProvider(type).run(new ConditionRunConfiguration(condition, workingDirectory, vars),
					monitor);
		} catch (SIMAStatusException e) {
			return e.getStatus();
		} catch (RuntimeException e) {
			return SIMAStatus.error("Condition run", "Failed to run " + getName(condition), e);
		}
	}

	/** The condition's name, else the name of what it selects. */
	public static String getName(Condition condition) {
		Object named = condition instanceof Named ? condition : condition.getSelection();
		return named instanceof Named ? ((Named) named).getName() : condition.eClass().getName();
	}
}
