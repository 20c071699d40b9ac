/*
 * Holds turbulence box scaling settings as an EMF model object: a ScalingOption choice plus three
 * per-direction scaling factors. Each factor is unsettable, keeping an ESet flag next to its
 * value, so a factor explicitly set to its default still counts as set, while its unset method
 * restores the default and clears the flag. The reflective eGet, eSet, eUnset and eIsSet route
 * feature IDs 2 to 5 to the typed accessors and pass every other ID to MOAOImpl. Each setter and
 * unset method fires an EMF notification whenever listeners require one.
 */
package no.dranorix.ocean.sima.windpark.impl;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.sima.windpark.ScalingOption;
import no.dranorix.ocean.sima.windpark.TurbulenceBoxScaling;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Turbulence Box Scaling</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.TurbulenceBoxScalingImpl#getScalingOption <em>Scaling Option</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.TurbulenceBoxScalingImpl#getWindDirectionScalingFactor <em>Wind Direction Scaling Factor</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.TurbulenceBoxScalingImpl#getTransverseDirectionScalingFactor <em>Transverse Direction Scaling Factor</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.TurbulenceBoxScalingImpl#getVerticalDirectionScalingFactor <em>Vertical Direction Scaling Factor</em>}</li>
 * </ul>
 */
public class TurbulenceBoxScalingImpl extends MOAOImpl implements TurbulenceBoxScaling {
	/**
	 * The default value of the '{@link #getScalingOption() <em>Scaling Option</em>}' attribute.
	 * @see #getScalingOption()
	 */
	protected static final ScalingOption SCALING_OPTION_EDEFAULT = ScalingOption.NONE;

	/**
	 * The cached value of the '{@link #getScalingOption() <em>Scaling Option</em>}' attribute.
	 * @see #getScalingOption()
	 */
	protected ScalingOption scalingOption = SCALING_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getWindDirectionScalingFactor() <em>Wind Direction Scaling Factor</em>}' attribute.
	 * @see #getWindDirectionScalingFactor()
	 */
	protected static final double WIND_DIRECTION_SCALING_FACTOR_EDEFAULT = 1.0;

	/**
	 * The cached value of the '{@link #getWindDirectionScalingFactor() <em>Wind Direction Scaling Factor</em>}' attribute.
	 * @see #getWindDirectionScalingFactor()
	 */
	protected double windDirectionScalingFactor = WIND_DIRECTION_SCALING_FACTOR_EDEFAULT;

	/**
	 * This is true if the Wind Direction Scaling Factor attribute has been set.
	 */
	protected boolean windDirectionScalingFactorESet;

	/**
	 * The default value of the '{@link #getTransverseDirectionScalingFactor() <em>Transverse Direction Scaling Factor</em>}' attribute.
	 * @see #getTransverseDirectionScalingFactor()
	 */
	protected static final double TRANSVERSE_DIRECTION_SCALING_FACTOR_EDEFAULT = 0.8;

	/**
	 * The cached value of the '{@link #getTransverseDirectionScalingFactor() <em>Transverse Direction Scaling Factor</em>}' attribute.
	 * @see #getTransverseDirectionScalingFactor()
	 */
	protected double transverseDirectionScalingFactor = TRANSVERSE_DIRECTION_SCALING_FACTOR_EDEFAULT;

	/**
	 * This is true if the Transverse Direction Scaling Factor attribute has been set.
	 */
	protected boolean transverseDirectionScalingFactorESet;

	/**
	 * The default value of the '{@link #getVerticalDirectionScalingFactor() <em>Vertical Direction Scaling Factor</em>}' attribute.
	 * @see #getVerticalDirectionScalingFactor()
	 */
	protected static final double VERTICAL_DIRECTION_SCALING_FACTOR_EDEFAULT = 0.5;

	/**
	 * The cached value of the '{@link #getVerticalDirectionScalingFactor() <em>Vertical Direction Scaling Factor</em>}' attribute.
	 * @see #getVerticalDirectionScalingFactor()
	 */
	protected double verticalDirectionScalingFactor = VERTICAL_DIRECTION_SCALING_FACTOR_EDEFAULT;

	/**
	 * This is true if the Vertical Direction Scaling Factor attribute has been set.
	 */
	protected boolean verticalDirectionScalingFactorESet;

	protected TurbulenceBoxScalingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Tells EMF which metaclass describes this object; the reflective feature IDs used below
		// are indexes of features in that class.
		return WindparkPackage.Literals.TURBULENCE_BOX_SCALING;
	}

	public ScalingOption getScalingOption() {
		return scalingOption;
	}

	public void setScalingOption(ScalingOption newScalingOption) {
		ScalingOption oldScalingOption = scalingOption;
		// A null argument is replaced by NONE, so the field is never null and eIsSet can compare
		// it by identity.
		scalingOption = newScalingOption == null ? SCALING_OPTION_EDEFAULT : newScalingOption;
		// The notification carries the stored value, so after setScalingOption(null) listeners see
		// NONE as the new value, not null.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldScalingOption, scalingOption));
	}

	public double getWindDirectionScalingFactor() {
		return windDirectionScalingFactor;
	}

	public void setWindDirectionScalingFactor(double newWindDirectionScalingFactor) {
		double oldWindDirectionScalingFactor = windDirectionScalingFactor;
		windDirectionScalingFactor = newWindDirectionScalingFactor;
		boolean oldWindDirectionScalingFactorESet = windDirectionScalingFactorESet;
		// The flag becomes true even when the new value equals the default:
		// setWindDirectionScalingFactor(1.0) leaves the value at 1.0 but makes isSet return true
		// and makes toString print 1.0 instead of <unset>.
		windDirectionScalingFactorESet = true;
		// The last argument is true only when this call moves the factor from unset to set, so
		// listeners can tell a first set from an ordinary change of value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldWindDirectionScalingFactor, windDirectionScalingFactor, !oldWindDirectionScalingFactorESet));
	}

	/**
	 * Restores the default 1.0 and clears the flag; the UNSET notification's last argument reports
	 * whether the factor had been set before this call.
	 */
	public void unsetWindDirectionScalingFactor() {
		double oldWindDirectionScalingFactor = windDirectionScalingFactor;
		boolean oldWindDirectionScalingFactorESet = windDirectionScalingFactorESet;
		windDirectionScalingFactor = WIND_DIRECTION_SCALING_FACTOR_EDEFAULT;
		windDirectionScalingFactorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldWindDirectionScalingFactor, WIND_DIRECTION_SCALING_FACTOR_EDEFAULT, oldWindDirectionScalingFactorESet));
	}

	/**
	 * Reports the flag, not a value comparison, so this can be true while the value equals the
	 * default.
	 */
	public boolean isSetWindDirectionScalingFactor() {
		return windDirectionScalingFactorESet;
	}

	public double getTransverseDirectionScalingFactor() {
		return transverseDirectionScalingFactor;
	}

	/**
	 * Same pattern as the wind direction factor, with 0.8 as the default the unset method returns
	 * to.
	 */
	public void setTransverseDirectionScalingFactor(double newTransverseDirectionScalingFactor) {
		double oldTransverseDirectionScalingFactor = transverseDirectionScalingFactor;
		transverseDirectionScalingFactor = newTransverseDirectionScalingFactor;
		boolean oldTransverseDirectionScalingFactorESet = transverseDirectionScalingFactorESet;
		transverseDirectionScalingFactorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTransverseDirectionScalingFactor, transverseDirectionScalingFactor, !oldTransverseDirectionScalingFactorESet));
	}

	/**
	 * After this call the getter returns 0.8 and isSetTransverseDirectionScalingFactor returns
	 * false until the next set call.
	 */
	public void unsetTransverseDirectionScalingFactor() {
		double oldTransverseDirectionScalingFactor = transverseDirectionScalingFactor;
		boolean oldTransverseDirectionScalingFactorESet = transverseDirectionScalingFactorESet;
		transverseDirectionScalingFactor = TRANSVERSE_DIRECTION_SCALING_FACTOR_EDEFAULT;
		transverseDirectionScalingFactorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldTransverseDirectionScalingFactor, TRANSVERSE_DIRECTION_SCALING_FACTOR_EDEFAULT, oldTransverseDirectionScalingFactorESet));
	}

	public boolean isSetTransverseDirectionScalingFactor() {
		return transverseDirectionScalingFactorESet;
	}

	public double getVerticalDirectionScalingFactor() {
		return verticalDirectionScalingFactor;
	}

	/**
	 * Same pattern as the other two factors, with 0.5 as the default.
	 */
	public void setVerticalDirectionScalingFactor(double newVerticalDirectionScalingFactor) {
		double oldVerticalDirectionScalingFactor = verticalDirectionScalingFactor;
		verticalDirectionScalingFactor = newVerticalDirectionScalingFactor;
		boolean oldVerticalDirectionScalingFactorESet = verticalDirectionScalingFactorESet;
		verticalDirectionScalingFactorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldVerticalDirectionScalingFactor, verticalDirectionScalingFactor, !oldVerticalDirectionScalingFactorESet));
	}

	/**
	 * After this call the getter returns 0.5 and the flag stays false until the next set call.
	 */
	public void unsetVerticalDirectionScalingFactor() {
		double oldVerticalDirectionScalingFactor = verticalDirectionScalingFactor;
		boolean oldVerticalDirectionScalingFactorESet = verticalDirectionScalingFactorESet;
		verticalDirectionScalingFactor = VERTICAL_DIRECTION_SCALING_FACTOR_EDEFAULT;
		verticalDirectionScalingFactorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldVerticalDirectionScalingFactor, VERTICAL_DIRECTION_SCALING_FACTOR_EDEFAULT, oldVerticalDirectionScalingFactorESet));
	}

	public boolean isSetVerticalDirectionScalingFactor() {
		return verticalDirectionScalingFactorESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 2 to 5 map to this class's four attributes; any other ID goes to MOAOImpl. The
		// double getters are boxed to Double on return.
		switch (featureID) {
			case 2:
				return getScalingOption();
			case 3:
				return getWindDirectionScalingFactor();
			case 4:
				return getTransverseDirectionScalingFactor();
			case 5:
				return getVerticalDirectionScalingFactor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The casts follow the attribute types: the factor values are cast to Double and unboxed,
		// so a null value for IDs 3 to 5 throws NullPointerException, while a null ScalingOption
		// is turned into NONE by its setter.
		switch (featureID) {
			case 2:
				setScalingOption((ScalingOption)newValue);
				return;
			case 3:
				setWindDirectionScalingFactor((Double)newValue);
				return;
			case 4:
				setTransverseDirectionScalingFactor((Double)newValue);
				return;
			case 5:
				setVerticalDirectionScalingFactor((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// The scaling option has no ESet flag, so unsetting it just stores NONE; the factors go
		// through their unset methods so their flags are cleared as well as their values restored.
		switch (featureID) {
			case 2:
				setScalingOption(SCALING_OPTION_EDEFAULT);
				return;
			case 3:
				unsetWindDirectionScalingFactor();
				return;
			case 4:
				unsetTransverseDirectionScalingFactor();
				return;
			case 5:
				unsetVerticalDirectionScalingFactor();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// For the option, set means differing from NONE; for each factor it means its ESet flag,
		// whatever the value.
		switch (featureID) {
			case 2:
				return scalingOption != SCALING_OPTION_EDEFAULT;
			case 3:
				return isSetWindDirectionScalingFactor();
			case 4:
				return isSetTransverseDirectionScalingFactor();
			case 5:
				return isSetVerticalDirectionScalingFactor();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is printed by the superclass alone, without reading any attribute.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (scalingOption: ");
		result.append(scalingOption);
		result.append(", windDirectionScalingFactor: ");
		// Unset factors print as <unset> rather than their default, so a factor holding 1.0 reads
		// differently depending on whether it was set explicitly.
		if (windDirectionScalingFactorESet) result.append(windDirectionScalingFactor); else result.append("<unset>");
		result.append(", transverseDirectionScalingFactor: ");
		if (transverseDirectionScalingFactorESet) result.append(transverseDirectionScalingFactor); else result.append("<unset>");
		result.append(", verticalDirectionScalingFactor: ");
		if (verticalDirectionScalingFactorESet) result.append(verticalDirectionScalingFactor); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //TurbulenceBoxScalingImpl
