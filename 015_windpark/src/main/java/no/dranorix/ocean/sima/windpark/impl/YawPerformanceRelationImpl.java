/*
 * Holds one yaw angle with its list of performance relation items, and exposes both through EMF's
 * reflective API. The typed accessors, the change notifications, the containment list and the
 * switches in eGet, eSet, eUnset and eIsSet all use the same fixed feature IDs. Lower IDs fall
 * through to MOAOImpl. These numbers have to stay in step with the feature order of this class in
 * WindparkPackage.
 */
package no.dranorix.ocean.sima.windpark.impl;

import java.util.Collection;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.sima.windpark.PerformanceRelationItem;
import no.dranorix.ocean.sima.windpark.WindparkPackage;
import no.dranorix.ocean.sima.windpark.YawPerformanceRelation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Yaw Performance Relation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.YawPerformanceRelationImpl#getYawAngle <em>Yaw Angle</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.windpark.impl.YawPerformanceRelationImpl#getItems <em>Items</em>}</li>
 * </ul>
 */
public class YawPerformanceRelationImpl extends MOAOImpl implements YawPerformanceRelation {
	/**
	 * The default value of the '{@link #getYawAngle() <em>Yaw Angle</em>}' attribute.
	 * @see #getYawAngle()
	 */
	protected static final double YAW_ANGLE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getYawAngle() <em>Yaw Angle</em>}' attribute.
	 * @see #getYawAngle()
	 */
	protected double yawAngle = YAW_ANGLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getItems() <em>Items</em>}' containment reference list.
	 * @see #getItems()
	 */
	protected EList<PerformanceRelationItem> items;

	protected YawPerformanceRelationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Tells EMF which metaclass this object has. Reflective feature lookup and
		// EcoreUtil.equals go through it.
		return WindparkPackage.Literals.YAW_PERFORMANCE_RELATION;
	}

	public double getYawAngle() {
		return yawAngle;
	}

	public void setYawAngle(double newYawAngle) {
		double oldYawAngle = yawAngle;
		yawAngle = newYawAngle;
		// The notification object is built only when an adapter is listening. It carries both
		// values, for example old 0.0 and new 15.0.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldYawAngle, yawAngle));
	}

	public EList<PerformanceRelationItem> getItems() {
		if (items == null) {
			// The list is created on first access, so a relation that was never asked for its
			// items holds no list. Because it is a containment list, adding an item makes this
			// relation its container and takes the item out of any previous one.
			items = new EObjectContainmentEList<PerformanceRelationItem>(PerformanceRelationItem.class, this, 3);
		}
		return items;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// Called when a contained item leaves for another container. basicRemove drops it
				// from this list without sending the inverse update back again.
				return ((InternalEList<?>)getItems()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	// Feature IDs: 2 yawAngle, 3 items
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getYawAngle();
			case 3:
				return getItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// The unboxing cast means a null value throws NullPointerException instead of
				// restoring the default.
				setYawAngle((Double)newValue);
				return;
			case 3:
				// Replaces the whole content: the list is cleared first, then every given item is
				// added in the collection's order.
				getItems().clear();
				getItems().addAll((Collection<? extends PerformanceRelationItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setYawAngle(YAW_ANGLE_EDEFAULT);
				return;
			case 3:
				getItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// 0.0 counts as unset even after an explicit setYawAngle(0), so a 0-degree
				// relation reads the same as a fresh one.
				return yawAngle != YAW_ANGLE_EDEFAULT;
			case 3:
				// Reads the field rather than calling getItems, so this check never creates the
				// list.
				return items != null && !items.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state, so only the superclass text is printed.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (yawAngle: ");
		result.append(yawAngle);
		result.append(')');
		return result.toString();
	}

} //YawPerformanceRelationImpl
