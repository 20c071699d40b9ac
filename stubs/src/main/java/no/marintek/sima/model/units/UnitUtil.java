/*
 * Stand-in for the host platform's unit utility (no.marintek.sima.model.units.UnitUtil); the host's code
 * is not here. Only the members the parts call.
 */
package no.marintek.sima.model.units;

public class UnitUtil {

	/**
	 * The label of a unit in the engine's unit system. The stand-in engine keeps the stored units, so the
	 * label is the unit itself, or "" for none.
	 */
	public static String getUnitLabel(UnitEngine engine, String unit) {
		return unit == null ? "" : unit.trim();
	}
}
