/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of SIMAColor.
 */
package no.marintek.sima.impl;

import no.marintek.sima.SIMAColor;
import no.marintek.sima.SIMAPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SIMAColor</b></em>'.
 *
 * @generated
 */
public class SIMAColorImpl extends MOAOImpl implements SIMAColor {
	protected static final int RED_EDEFAULT = 0;

	protected int red = RED_EDEFAULT;

	protected static final int GREEN_EDEFAULT = 0;

	protected int green = GREEN_EDEFAULT;

	protected static final int BLUE_EDEFAULT = 0;

	protected int blue = BLUE_EDEFAULT;

	protected SIMAColorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.SIMA_COLOR;
	}

	public int getRed() {
		return red;
	}

	public void setRed(int newRed) {
		int oldRed = red;
		red = newRed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.SIMA_COLOR__RED, oldRed, red));
	}

	public int getGreen() {
		return green;
	}

	public void setGreen(int newGreen) {
		int oldGreen = green;
		green = newGreen;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.SIMA_COLOR__GREEN, oldGreen, green));
	}

	public int getBlue() {
		return blue;
	}

	public void setBlue(int newBlue) {
		int oldBlue = blue;
		blue = newBlue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.SIMA_COLOR__BLUE, oldBlue, blue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.SIMA_COLOR__RED:
				return getRed();
			case SIMAPackage.SIMA_COLOR__GREEN:
				return getGreen();
			case SIMAPackage.SIMA_COLOR__BLUE:
				return getBlue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.SIMA_COLOR__RED:
				setRed((Integer)newValue);
				return;
			case SIMAPackage.SIMA_COLOR__GREEN:
				setGreen((Integer)newValue);
				return;
			case SIMAPackage.SIMA_COLOR__BLUE:
				setBlue((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.SIMA_COLOR__RED:
				setRed(RED_EDEFAULT);
				return;
			case SIMAPackage.SIMA_COLOR__GREEN:
				setGreen(GREEN_EDEFAULT);
				return;
			case SIMAPackage.SIMA_COLOR__BLUE:
				setBlue(BLUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.SIMA_COLOR__RED:
				return red != RED_EDEFAULT;
			case SIMAPackage.SIMA_COLOR__GREEN:
				return green != GREEN_EDEFAULT;
			case SIMAPackage.SIMA_COLOR__BLUE:
				return blue != BLUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (red: ");
		result.append(red);
		result.append(", green: ");
		result.append(green);
		result.append(", blue: ");
		result.append(blue);
		result.append(')');
		return result.toString();
	}

	public void fromHexCodeRepresentation(String hex) {
		int rgb = Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
		setRed((rgb >> 16) & 0xff);
		setGreen((rgb >> 8) & 0xff);
		setBlue(rgb & 0xff);
	}
} // SIMAColorImpl
