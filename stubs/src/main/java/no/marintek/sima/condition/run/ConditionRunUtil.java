/*
 * Stand-in for the host platform's condition run utility (no.marintek.sima.condition.run.ConditionRunUtil);
 * the host's code is not here. Result entries of a run, and model changes that a run makes to its
 * condition, done as one command of the editing domain.
 */
package no.marintek.sima.condition.run;

import no.marintek.sima.Condition;
import no.marintek.sima.ResultEntry;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.utility.ResultUtil;

public class ConditionRunUtil {

	/** A named result entry whose files lie in the run's working directory. */
	public static ResultEntry createResultEntry(ConditionRunConfiguration config, String name) {
		ResultEntry entry = SIMAFactory.eINSTANCE.createResultEntry();
		entry.setName(name);
		ResultUtil.setToRelative(entry, config.getWorkingDirectory());
		return entry;
	}

	public static void run(Condition condition, Runnable change) {
		SimaEditingDomain.executeChangeCommand(condition, "Condition run", change);
	}
}
