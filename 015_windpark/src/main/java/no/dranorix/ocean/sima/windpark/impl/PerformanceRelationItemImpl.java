package no.dranorix.ocean.sima.windpark.impl;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.sima.windpark.PerformanceRelationItem;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Performance Relation Item</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.PerformanceRelationItemImpl#getWindSpeed <em>Wind Speed</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.PerformanceRelationItemImpl#getRotorSpeed <em>Rotor Speed</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.PerformanceRelationItemImpl#getBladePitch <em>Blade Pitch</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.PerformanceRelationItemImpl#getPower <em>Power</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.PerformanceRelationItemImpl#getThrust <em>Thrust</em>}</li>
 * </ul>
 */
public class PerformanceRelationItemImpl extends MOAOImpl implements PerformanceRelationItem {
	/**
	 * The default value of the '{@link #getWindSpeed() <em>Wind Speed</em>}' attribute.
	 * @see #getWindSpeed()
	 */
	protected static final double WIND_SPEED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getWindSpeed() <em>Wind Speed</em>}' attribute.
	 * @see #getWindSpeed()
	 */
	protected double windSpeed = WIND_SPEED_EDEFAULT;

	/**
	 * The default value of the '{@link #getRotorSpeed() <em>Rotor Speed</em>}' attribute.
	 * @see #getRotorSpeed()
	 */
	protected static final double ROTOR_SPEED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getRotorSpeed() <em>Rotor Speed</em>}' attribute.
	 * @see #getRotorSpeed()
	 */
	protected double rotorSpeed = ROTOR_SPEED_EDEFAULT;

	/**
	 * The default value of the '{@link #getBladePitch() <em>Blade Pitch</em>}' attribute.
	 * @see #getBladePitch()
	 */
	protected static final double BLADE_PITCH_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getBladePitch() <em>Blade Pitch</em>}' attribute.
	 * @see #getBladePitch()
	 */
	protected double bladePitch = BLADE_PITCH_EDEFAULT;

	/**
	 * The default value of the '{@link #getPower() <em>Power</em>}' attribute.
	 * @see #getPower()
	 */
	protected static final double POWER_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getPower() <em>Power</em>}' attribute.
	 * @see #getPower()
	 */
	protected double power = POWER_EDEFAULT;

	/**
	 * The default value of the '{@link #getThrust() <em>Thrust</em>}' attribute.
	 * @see #getThrust()
	 */
	protected static final double THRUST_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getThrust() <em>Thrust</em>}' attribute.
	 * @see #getThrust()
	 */
	protected double thrust = THRUST_EDEFAULT;

	protected PerformanceRelationItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WindparkPackage.Literals.PERFORMANCE_RELATION_ITEM;
	}

	public double getWindSpeed() {
		return windSpeed;
	}

	/**
	 * The setter does no equality check, so listeners hear about every call, even one that repeats
	 * the current speed. The notification object is created only when eNotificationRequired() is
	 * true.
	 */
	public void setWindSpeed(double newWindSpeed) {
		double oldWindSpeed = windSpeed;
		windSpeed = newWindSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldWindSpeed, windSpeed));
	}

	public double getRotorSpeed() {
		return rotorSpeed;
	}

	public void setRotorSpeed(double newRotorSpeed) {
		double oldRotorSpeed = rotorSpeed;
		rotorSpeed = newRotorSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRotorSpeed, rotorSpeed));
	}

	public double getBladePitch() {
		return bladePitch;
	}

	public void setBladePitch(double newBladePitch) {
		double oldBladePitch = bladePitch;
		bladePitch = newBladePitch;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldBladePitch, bladePitch));
	}

	public double getPower() {
		return power;
	}

	public void setPower(double newPower) {
		double oldPower = power;
		power = newPower;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPower, power));
	}

	public double getThrust() {
		return thrust;
	}

	public void setThrust(double newThrust) {
		double oldThrust = thrust;
		thrust = newThrust;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldThrust, thrust));
	}

	/**
	 * IDs 2 to 6 here must stay in step with the IDs used by the setters' notifications and by
	 * eSet, eUnset and eIsSet. Unknown IDs fall through to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getWindSpeed();
			case 3:
				return getRotorSpeed();
			case 4:
				return getBladePitch();
			case 5:
				return getPower();
			case 6:
				return getThrust();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// Each value must be a Double. Null fails on unboxing with NullPointerException,
				// and an Integer or Float fails the cast with ClassCastException.
				setWindSpeed((Double)newValue);
				return;
			case 3:
				setRotorSpeed((Double)newValue);
				return;
			case 4:
				setBladePitch((Double)newValue);
				return;
			case 5:
				setPower((Double)newValue);
				return;
			case 6:
				setThrust((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case resets through the ordinary setter, so the event sent is SET with the default
		// value as the new value.
		switch (featureID) {
			case 2:
				setWindSpeed(WIND_SPEED_EDEFAULT);
				return;
			case 3:
				setRotorSpeed(ROTOR_SPEED_EDEFAULT);
				return;
			case 4:
				setBladePitch(BLADE_PITCH_EDEFAULT);
				return;
			case 5:
				setPower(POWER_EDEFAULT);
				return;
			case 6:
				setThrust(THRUST_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// There is no is-set flag. A value counts as set only when it differs from 0.0, so
				// an explicit 0.0 (or -0.0) looks unset and NaN always looks set.
				return windSpeed != WIND_SPEED_EDEFAULT;
			case 3:
				return rotorSpeed != ROTOR_SPEED_EDEFAULT;
			case 4:
				return bladePitch != BLADE_PITCH_EDEFAULT;
			case 5:
				return power != POWER_EDEFAULT;
			case 6:
				return thrust != THRUST_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass form, since its fields still hold
		// defaults.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Values print in feature order: windSpeed, rotorSpeed, bladePitch, power, thrust.
		result.append(" (windSpeed: ");
		result.append(windSpeed);
		result.append(", rotorSpeed: ");
		result.append(rotorSpeed);
		result.append(", bladePitch: ");
		result.append(bladePitch);
		result.append(", power: ");
		result.append(power);
		result.append(", thrust: ");
		result.append(thrust);
		result.append(')');
		return result.toString();
	}

} //PerformanceRelationItemImpl
