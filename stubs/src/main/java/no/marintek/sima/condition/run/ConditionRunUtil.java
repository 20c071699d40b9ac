/*
 * Stand-in for the host platform's condition run utility (no.marintek.sima.condition.run.ConditionRunUtil);
 * the host's code is not here. Minimal form (the members the parts call, so that they compile); the
 * condition-run framework itself is not here yet.
 */
package no.marintek.sima.condition.run;

import no.marintek.sima.Condition;
import no.marintek.sima.ResultEntry;

public class ConditionRunUtil {

	public static ResultEntry createResultEntry(ConditionRunConfiguration config, String name) {
		throw new UnsupportedOperationException("Condition runs are not here yet");
	}

	public static void run(Condition condition, Runnable change) {
		throw new UnsupportedOperationException("Condition runs are not here yet");
	}
}
