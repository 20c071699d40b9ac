/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of Variable.
 */
package no.marintek.sima.impl;

import no.marintek.sima.Parameter;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.Variable;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Variable</b></em>'.
 *
 * @generated
 */
public abstract class VariableImpl extends NamedObjectImpl implements Variable {
	protected VariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.VARIABLE;
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Parameter.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Parameter.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
} // VariableImpl
