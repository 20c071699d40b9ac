/*
 * Stand-in for the host platform's unit service (no.marintek.sima.model.units.UnitService); the host's
 * code is not here. Hands out the unit engine and reads the unit of a model attribute: from the object
 * when it provides units itself, else from the attribute's unit annotation in the model.
 */
package no.marintek.sima.model.units;

import no.marintek.sima.IUnitProvider;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class UnitService {

	public static final String UNIT_ANNOTATION = "http://marintek.no/schemas/sima/unit";

	private static final UnitService SERVICE = new UnitService();

	private final UnitEngine engine = new UnitEngine();

	public static UnitService getService() {
		return SERVICE;
	}

	public UnitEngine getUnitEngine() {
		return engine;
	}

	/** The unit of the attribute's value in the object, or null when it has none. */
	public static String getUnit(EObject object, EAttribute attribute) {
		if (object instanceof IUnitProvider provider) {
			return provider.getUnit(attribute);
		}
		return EcoreUtil.getAnnotation(attribute, UNIT_ANNOTATION, "unit");
	}
}
