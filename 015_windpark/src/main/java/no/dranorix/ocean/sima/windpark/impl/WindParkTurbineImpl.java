package no.dranorix.ocean.sima.windpark.impl;

import java.util.Map;

import no.marintek.sima.impl.NamedObjectImpl;
import no.marintek.sima.util.ValidationUtil;
import no.dranorix.ocean.sima.windpark.ShaftDirection;
import no.dranorix.ocean.sima.windpark.WindParkTurbine;
import no.dranorix.ocean.sima.windpark.WindTurbineType;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>WindPark Turbine</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindParkTurbineImpl#getType
 *   <em>Type</em>}</li>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindParkTurbineImpl#getX
 *   <em>X</em>}</li>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindParkTurbineImpl#getY
 *   <em>Y</em>}</li>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindParkTurbineImpl#getZ
 *   <em>Z</em>}</li>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindParkTurbineImpl#getShaftAngle
 *   <em>Shaft Angle</em>}</li>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindParkTurbineImpl#getShaftDirection
 *   <em>Shaft Direction</em>}</li>
 *   <li>
 *   {@link no.dranorix.ocean.sima.windpark.impl.WindParkTurbineImpl#isTarget
 *   <em>Target</em>}</li>
 * </ul>
 * </p>
 */
public class WindParkTurbineImpl extends NamedObjectImpl implements
    WindParkTurbine {
	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' reference.
	 */
	protected WindTurbineType type;

	/**
	 * The default value of the '{@link #getX() <em>X</em>}' attribute.
	 * 
	 * @see #getX()
	 */
	protected static final double X_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getX() <em>X</em>}' attribute.
	 * 
	 * @see #getX()
	 */
	protected double x = 0.0;

	/**
	 * The default value of the '{@link #getY() <em>Y</em>}' attribute.
	 * 
	 * @see #getY()
	 */
	protected static final double Y_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getY() <em>Y</em>}' attribute.
	 * 
	 * @see #getY()
	 */
	protected double y = 0.0;

	/**
	 * The default value of the '{@link #getZ() <em>Z</em>}' attribute.
	 * 
	 * @see #getZ()
	 */
	protected static final double Z_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getZ() <em>Z</em>}' attribute.
	 * 
	 * @see #getZ()
	 */
	protected double z = 0.0;

	/**
	 * The default value of the '{@link #getShaftAngle() <em>Shaft Angle</em>}'
	 * attribute.
	 * 
	 * @see #getShaftAngle()
	 */
	protected static final double SHAFT_ANGLE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getShaftAngle() <em>Shaft Angle</em>}'
	 * attribute.
	 * 
	 * @see #getShaftAngle()
	 */
	protected double shaftAngle = 0.0;

	/**
	 * The default value of the '{@link #getShaftDirection()
	 * <em>Shaft Direction</em>}' attribute.
	 * 
	 * @see #getShaftDirection()
	 */
	protected static final ShaftDirection SHAFT_DIRECTION_EDEFAULT = ShaftDirection.POSI;

	/**
	 * The cached value of the '{@link #getShaftDirection()
	 * <em>Shaft Direction</em>}' attribute.
	 * 
	 * @see #getShaftDirection()
	 */
	protected ShaftDirection shaftDirection = SHAFT_DIRECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isTarget() <em>Target</em>}'
	 * attribute.
	 * 
	 * @see #isTarget()
	 */
	protected static final boolean TARGET_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTarget() <em>Target</em>}'
	 * attribute.
	 * 
	 * @see #isTarget()
	 */
	protected boolean target = false;

	/**
	 * Protected, so code outside this package and its subclasses cannot call new on it directly.
	 */
	protected WindParkTurbineImpl() {
		super();
	}

	/**
	 * Binds this object to the WindPark Turbine metaclass. The numeric feature IDs used below (3
	 * to 9) must match the features of that metaclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return WindparkPackage.Literals.WIND_PARK_TURBINE;
	}

	public WindTurbineType getType() {
		// A proxy type is resolved lazily on first read, and the cached field is replaced by the
		// resolved object. A RESOLVE notification is sent only when resolution yields a different
		// object, so a proxy that cannot be resolved stays cached and is returned as is.
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			type = (WindTurbineType)eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldType, type));
			}
		}
		return type;
	}

	/**
	 * Returns the cached value without resolving, so the result may still be a proxy. eGet uses it
	 * when resolve is false.
	 */
	public WindTurbineType basicGetType() {
		return type;
	}

	public void setType(WindTurbineType newType) {
		WindTurbineType oldType = type;
		type = newType;
		// Listeners are notified only when eNotificationRequired() reports that someone is
		// listening. The field is updated either way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldType, type));
	}

	public double getX() {
		return x;
	}

	public void setX(double newX) {
		double oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldX, x));
	}

	public double getY() {
		return y;
	}

	public void setY(double newY) {
		double oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldY, y));
	}

	public double getZ() {
		return z;
	}

	public void setZ(double newZ) {
		double oldZ = z;
		z = newZ;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldZ, z));
	}

	public double getShaftAngle() {
		return shaftAngle;
	}

	public void setShaftAngle(double newShaftAngle) {
		double oldShaftAngle = shaftAngle;
		shaftAngle = newShaftAngle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldShaftAngle, shaftAngle));
	}

	public ShaftDirection getShaftDirection() {
		return shaftDirection;
	}

	public void setShaftDirection(ShaftDirection newShaftDirection) {
		ShaftDirection oldShaftDirection = shaftDirection;
		// Null falls back to POSI, so shaftDirection is never null. eIsSet and toString rely on
		// that.
		shaftDirection = newShaftDirection == null ? SHAFT_DIRECTION_EDEFAULT : newShaftDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldShaftDirection, shaftDirection));
	}

	public boolean isTarget() {
		return target;
	}

	public void setTarget(boolean newTarget) {
		boolean oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldTarget, target));
	}

	// Feature IDs: 3 type, 4 x, 5 y, 6 z, 7 shaftAngle, 8 shaftDirection, 9 target
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Unmatched feature IDs fall through to NamedObjectImpl, which handles the inherited
		// features.
		switch (featureID) {
			case 3:
				if (resolve) return getType();
				return basicGetType();
			case 4:
				return getX();
			case 5:
				return getY();
			case 6:
				return getZ();
			case 7:
				return getShaftAngle();
			case 8:
				return getShaftDirection();
			case 9:
				return isTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setType((WindTurbineType)newValue);
				return;
			case 4:
				// The casts unbox, so a null value throws NullPointerException for x, y, z,
				// shaftAngle and target. Use eUnset to restore a default.
				setX((Double)newValue);
				return;
			case 5:
				setY((Double)newValue);
				return;
			case 6:
				setZ((Double)newValue);
				return;
			case 7:
				setShaftAngle((Double)newValue);
				return;
			case 8:
				setShaftDirection((ShaftDirection)newValue);
				return;
			case 9:
				setTarget((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setType((WindTurbineType)null);
				return;
			case 4:
				setX(X_EDEFAULT);
				return;
			case 5:
				setY(Y_EDEFAULT);
				return;
			case 6:
				setZ(Z_EDEFAULT);
				return;
			case 7:
				setShaftAngle(SHAFT_ANGLE_EDEFAULT);
				return;
			case 8:
				setShaftDirection(SHAFT_DIRECTION_EDEFAULT);
				return;
			case 9:
				setTarget(TARGET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				// Any non-null type counts as set, including an unresolved proxy.
				return type != null;
			case 4:
				// Set means different from the default. Explicitly setting 0.0 therefore reads as
				// unset, while NaN always reads as set.
				return x != X_EDEFAULT;
			case 5:
				return y != Y_EDEFAULT;
			case 6:
				return z != Z_EDEFAULT;
			case 7:
				return shaftAngle != SHAFT_ANGLE_EDEFAULT;
			case 8:
				// Because null is mapped to POSI on set, choosing POSI explicitly is
				// indistinguishable from never setting it.
				return shaftDirection != SHAFT_DIRECTION_EDEFAULT;
			case 9:
				return target != TARGET_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, because its attribute fields are not
		// meaningful. The type reference is never printed.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(", z: ");
		result.append(z);
		result.append(", shaftAngle: ");
		result.append(shaftAngle);
		result.append(", shaftDirection: ");
		result.append(shaftDirection);
		result.append(", target: ");
		result.append(target);
		result.append(')');
		return result.toString();
	}

	public boolean isValid(DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean isValid = true;
		
		// The non-short-circuit & lets every check run and add its diagnostic, even after an
		// earlier check has failed.
		isValid = isValid
				& ValidationUtil.assertNonNull(this, WindparkPackage.eINSTANCE
						.getWindParkTurbine_Type(), diagnostics);
		
		// The superclass checks run even when the type check failed, so all problems are reported
		// together.
		return isValid & super.isValid(diagnostics, context);
	}

} // WindParkTurbineImpl
