/*
 * Stand-in for the host platform's unit engine (no.marintek.sima.model.units.UnitEngine); the host's code
 * is not here. The host converts values from the units the models store them in to the unit system the
 * user picked; the stand-in has one unit system, the stored units themselves, so every factor is 1.
 */
package no.marintek.sima.model.units;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public class UnitEngine {

	/** The factor that converts a value in the unit to the unit system in use. */
	public double getFactor(String unit) {
		return 1.0;
	}

	/** The factor of the unit of the object's attribute. */
	public double getFactor(EObject object, EAttribute attribute) {
		return getFactor(UnitService.getUnit(object, attribute));
	}
}
