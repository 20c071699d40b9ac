/*
 * Stand-in for the host platform's condition command (-condition); the host's code is not here. Runs a
 * condition of a task through the condition-run service: the condition, anywhere in the task, is named by
 * itself or by what it selects (in a condition task, a condition selectable named so gets a condition the
 * first time); dir is the working directory and input the run's variables. The export of the results to an
 * output file (.json, .h5, .s5) is the host's and not here: a run with output ends with a warning.
 */
package no.marintek.sima.application;

import java.io.File;
import java.util.Map;

import no.marintek.sima.Condition;
import no.marintek.sima.ConditionSelectable;
import no.marintek.sima.Named;
import no.marintek.sima.Task;
import no.marintek.sima.condition.ConditionFactory;
import no.marintek.sima.condition.ConditionPackage;
import no.marintek.sima.condition.ConditionTask;
import no.marintek.sima.condition.SelectionCondition;
import no.marintek.sima.condition.model.ui.ConditionRunService;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.dranorix.ocean.sima.command.CommandFactory;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.ConditionRunCommand;
import no.dranorix.ocean.sima.command.util.ModelCommandHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class ConditionRunCommandHandler extends ModelCommandHandler<ConditionRunCommand> {

	public ConditionRunCommandHandler() {
		super(CommandFactory.eINSTANCE.createConditionRunCommand());
	}

	@Override
	protected IStatus run(ConditionRunCommand command, Map<String, String> parameters, IProgressMonitor monitor) {
		Task task = findTask(command.getTask(), Task.class);
		Condition condition = findCondition(task, command.getCondition());
		if (condition == null) {
			return SIMAStatus.error("Condition run", "No condition " + command.getCondition() + " in " + task.getName());
		}
		File dir = getFile(command, CommandPackage.Literals.CONDITION_RUN_COMMAND__DIR).orElse(null);
		IStatus status = ConditionRunService.runConditionCalculation(condition, command.getRunType(), dir,
				command.getInput().map(), monitor);
		if (command.getOutput() == null) {
			return status;
		}
		SIMAStatus all = SIMAStatus.multi("Condition run");
		all.add(status);
		all.add(SIMAStatus.create(IStatus.WARNING, "Condition run", "Results are not exported to " + command.getOutput()));
		return all;
	}

	private static Condition findCondition(Task task, String name) {
		Condition found = MOAOUtil.streamChildrenOfClass(task, Condition.class)
				.filter(condition -> name.equals(ConditionRunService.getName(condition))).findFirst().orElse(null);
		if (found != null || !(task instanceof ConditionTask)) {
			return found;
		}
		ConditionSelectable selectable = MOAOUtil.streamChildrenOfClass(task, ConditionSelectable.class)
				.filter(s -> s instanceof Named && name.equals(((Named) s).getName())).findFirst().orElse(null);
		if (selectable == null) {
			return null;
		}
		SelectionCondition condition = ConditionFactory.eINSTANCE.createSelectionCondition();
		condition.setSelectable(selectable);
		SimaEditingDomain.add(task, ConditionPackage.Literals.CONDITION_TASK__CONDITIONS, condition);
		return condition;
	}
}
