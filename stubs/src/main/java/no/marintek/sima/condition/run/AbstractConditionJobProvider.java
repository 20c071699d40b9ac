/*
 * Stand-in for the host platform's condition job provider base (no.marintek.sima.condition.run); the
 * host's code is not here. A run: the subclass completes the configuration, a new result container
 * becomes the condition's, the subclass's runner runs, its result handler fills the container, and the
 * container keeps the run's status and message.
 */
package no.marintek.sima.condition.run;

import no.marintek.sima.Condition;
import no.marintek.sima.ConditionResultContainer;
import no.marintek.sima.ResultContainer;
import no.marintek.sima.Severity;
import no.marintek.sima.condition.ConditionFactory;
import no.marintek.sima.condition.run.result.ConditionResultHandler;
import no.marintek.sima.model.utility.ResultUtil;
import no.marintek.sima.run.ProcessCommunicator;
import no.marintek.sima.run.SIMARunner;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public abstract class AbstractConditionJobProvider implements ConditionJobProvider {

	public abstract ConditionResultHandler getResultHandler();

	/** Completes the configuration before the run; nothing to add by default. */
	public void initializeConfiguration(ConditionRunConfiguration configuration) {
	}

	protected abstract SIMARunner getConditionRunner(ConditionRunConfiguration configuration, ResultContainer rc,
			ProcessCommunicator communicator);

	/** The container the results of a run go into. */
	protected ConditionResultContainer createResultContainer() {
		return ConditionFactory.eINSTANCE.createConditionResultEntryContainer();
	}

	/** The work units the provider's runner reports its progress in (the runner begins the task). */
	public int getTotalWork() {
		return IProgressMonitor.UNKNOWN;
	}

	@Override
	public IStatus run(ConditionRunConfiguration configuration, IProgressMonitor monitor) {
		initializeConfiguration(configuration);
		Condition condition = configuration.getOriginalCondition();
		ConditionResultContainer rc = createResultContainer();
		ResultUtil.setToRelative(rc, configuration.getWorkingDirectory());
		ConditionRunUtil.run(condition, () -> condition.setResultContainer(rc));
		IStatus runStatus = getConditionRunner(configuration, rc, null).run(monitor);
		IStatus status = getResultHandler().createResults(rc, configuration, condition, runStatus, monitor);
		ConditionRunUtil.run(condition, () -> {
			rc.setStatus(status.matches(IStatus.ERROR) ? Severity.ERROR
					: status.matches(IStatus.WARNING) ? Severity.WARNING : Severity.INFO);
			rc.setMessage(status.getMessage());
		});
		return status;
	}
}
