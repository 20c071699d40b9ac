package no.dranorix.ocean.sima.windpark.impl;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.sima.windpark.BladeElement;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Blade Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.BladeElementImpl#getName <em>Name</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.BladeElementImpl#getElementLength <em>Element Length</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.BladeElementImpl#getChordLength <em>Chord Length</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.BladeElementImpl#getTwist <em>Twist</em>}</li>
 * </ul>
 */
public class BladeElementImpl extends MOAOImpl implements BladeElement {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getElementLength() <em>Element Length</em>}' attribute.
	 * @see #getElementLength()
	 */
	protected static final double ELEMENT_LENGTH_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getElementLength() <em>Element Length</em>}' attribute.
	 * @see #getElementLength()
	 */
	protected double elementLength = ELEMENT_LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getChordLength() <em>Chord Length</em>}' attribute.
	 * @see #getChordLength()
	 */
	protected static final double CHORD_LENGTH_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getChordLength() <em>Chord Length</em>}' attribute.
	 * @see #getChordLength()
	 */
	protected double chordLength = CHORD_LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getTwist() <em>Twist</em>}' attribute.
	 * @see #getTwist()
	 */
	protected static final double TWIST_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getTwist() <em>Twist</em>}' attribute.
	 * @see #getTwist()
	 */
	protected double twist = TWIST_EDEFAULT;

	protected BladeElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WindparkPackage.Literals.BLADE_ELEMENT;
	}

	public String getName() {
		return name;
	}

	/**
	 * Listeners are notified even when the new name equals the old one, because no equality check
	 * is made. The notification is only built when eNotificationRequired() reports a listener.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	public double getElementLength() {
		return elementLength;
	}

	public void setElementLength(double newElementLength) {
		double oldElementLength = elementLength;
		elementLength = newElementLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldElementLength, elementLength));
	}

	public double getChordLength() {
		return chordLength;
	}

	public void setChordLength(double newChordLength) {
		double oldChordLength = chordLength;
		chordLength = newChordLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldChordLength, chordLength));
	}

	public double getTwist() {
		return twist;
	}

	public void setTwist(double newTwist) {
		double oldTwist = twist;
		twist = newTwist;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTwist, twist));
	}

	/**
	 * Feature IDs 2 to 5 must match the IDs each setter puts in its notification. Any other ID,
	 * including lower inherited ones, goes to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getName();
			case 3:
				return getElementLength();
			case 4:
				return getChordLength();
			case 5:
				return getTwist();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setName((String)newValue);
				return;
			case 3:
				// The value is cast to Double and then unboxed. A null value throws
				// NullPointerException, and any other boxed type, even Integer, throws
				// ClassCastException.
				setElementLength((Double)newValue);
				return;
			case 4:
				setChordLength((Double)newValue);
				return;
			case 5:
				setTwist((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so listeners receive a SET notification carrying the
	 * default, never an UNSET.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setElementLength(ELEMENT_LENGTH_EDEFAULT);
				return;
			case 4:
				setChordLength(CHORD_LENGTH_EDEFAULT);
				return;
			case 5:
				setTwist(TWIST_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// The default is null, so any non-null name counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				// Set means differing from 0.0. A length set explicitly to 0.0 or -0.0 reads as
				// unset, while NaN always reads as set.
				return elementLength != ELEMENT_LENGTH_EDEFAULT;
			case 4:
				return chordLength != CHORD_LENGTH_EDEFAULT;
			case 5:
				return twist != TWIST_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is not yet resolved, so its own fields would show only defaults; only the
		// superclass form is printed.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", elementLength: ");
		result.append(elementLength);
		result.append(", chordLength: ");
		result.append(chordLength);
		result.append(", twist: ");
		result.append(twist);
		result.append(')');
		return result.toString();
	}

} //BladeElementImpl
