/*
 * Extends ConditionTaskImpl with two features: a Provisional flag fixed to true and a containment
 * list of Generator objects. The reflective methods handle feature IDs 14 and 15 and pass every
 * other ID to ConditionTaskImpl. The two structural-ID methods translate ID 14 to and from feature
 * 0 of the Provisional interface, so code written against Provisional reaches the same attribute.
 */
package no.dranorix.ocean.sima.windpark.impl;

import java.util.Collection;

import no.marintek.sima.Provisional;
import no.marintek.sima.condition.impl.ConditionTaskImpl;
import no.dranorix.ocean.sima.windpark.Generator;
import no.dranorix.ocean.sima.windpark.WindParkTask;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Wind Park Task</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.WindParkTaskImpl#isProvisional <em>Provisional</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.WindParkTaskImpl#getDiwaGenerator <em>Diwa Generator</em>}</li>
 * </ul>
 */
public class WindParkTaskImpl extends ConditionTaskImpl implements WindParkTask {
	/**
	 * The default value of the '{@link #isProvisional() <em>Provisional</em>}' attribute.
	 * @see #isProvisional()
	 */
	protected static final boolean PROVISIONAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #getDiwaGenerator() <em>Diwa Generator</em>}' containment reference list.
	 * @see #getDiwaGenerator()
	 */
	protected EList<Generator> diwaGenerator;

	protected WindParkTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WindparkPackage.Literals.WIND_PARK_TASK;
	}

	/**
	 * This task is always provisional.
	 */
	public boolean isProvisional() {
		// No call to setProvisional changes this result.
		return true;
	}

	public void setProvisional(boolean newProvisional) {
	}

	public EList<Generator> getDiwaGenerator() {
		// The list is created on first access and bound to feature 15 with this task as container,
		// so adding a generator makes this task its owner.
		if (diwaGenerator == null) {
			diwaGenerator = new EObjectContainmentEList<Generator>(Generator.class, this, 15);
		}
		return diwaGenerator;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a generator in the list is taken from this task, for example by
		// adding it to another container; basicRemove drops it without a further inverse call.
		switch (featureID) {
			case 15:
				return ((InternalEList<?>)getDiwaGenerator()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 14:
				return isProvisional();
			case 15:
				return getDiwaGenerator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 14:
				setProvisional((Boolean)newValue);
				return;
			case 15:
				// Replaces the whole list: clear first, then add every element of the given
				// collection in its order.
				getDiwaGenerator().clear();
				getDiwaGenerator().addAll((Collection<? extends Generator>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 14:
				setProvisional(PROVISIONAL_EDEFAULT);
				return;
			case 15:
				getDiwaGenerator().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 14:
				// Because isProvisional always returns true, this case always reports the
				// attribute as set.
				return isProvisional() != PROVISIONAL_EDEFAULT;
			case 15:
				// Reads the field directly so that the check does not create the list; a list that
				// was created but emptied counts as unset.
				return diwaGenerator != null && !diwaGenerator.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's ID 14 to feature 0 of Provisional; any other ID has no Provisional
		// counterpart and yields -1.
		if (baseClass == Provisional.class) {
			switch (derivedFeatureID) {
				case 14: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID: Provisional feature 0 maps back to ID 14, anything
		// else to -1.
		if (baseClass == Provisional.class) {
			switch (baseFeatureID) {
				case 0: return 14;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //WindParkTaskImpl
