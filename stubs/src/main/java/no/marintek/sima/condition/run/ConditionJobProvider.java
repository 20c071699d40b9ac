/*
 * Stand-in for the host platform's condition job provider (no.marintek.sima.condition.run);
 * the host's code is not here. Minimal form (the members the parts call, so that they compile); the
 * condition-run framework itself is not here yet.
 */
package no.marintek.sima.condition.run;

public interface ConditionJobProvider {

	String getRunType();

	String getRunTitle();
}
