package no.dranorix.ocean.cosim.impl;

import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.SignalConnection;
import no.dranorix.ocean.sima.graph.NodeInputSlot;
import no.dranorix.ocean.sima.graph.NodeOutputSlot;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Signal Connection</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.SignalConnectionImpl#getFromSlot <em>From Slot</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.SignalConnectionImpl#getToSlot <em>To Slot</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SignalConnectionImpl extends FMUConnectionImpl implements SignalConnection {
	/**
	 * The cached value of the '{@link #getFromSlot() <em>From Slot</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFromSlot()
	 * @generated
	 * @ordered
	 */
	protected NodeOutputSlot fromSlot;

	/**
	 * The cached value of the '{@link #getToSlot() <em>To Slot</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getToSlot()
	 * @generated
	 * @ordered
	 */
	protected NodeInputSlot toSlot;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SignalConnectionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.SIGNAL_CONNECTION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NodeOutputSlot getFromSlot() {
		if (fromSlot != null && fromSlot.eIsProxy()) {
			InternalEObject oldFromSlot = (InternalEObject)fromSlot;
			fromSlot = (NodeOutputSlot)eResolveProxy(oldFromSlot);
			if (fromSlot != oldFromSlot) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldFromSlot, fromSlot));
			}
		}
		return fromSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NodeOutputSlot basicGetFromSlot() {
		return fromSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFromSlot(NodeOutputSlot newFromSlot) {
		NodeOutputSlot oldFromSlot = fromSlot;
		fromSlot = newFromSlot;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFromSlot, fromSlot));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NodeInputSlot getToSlot() {
		if (toSlot != null && toSlot.eIsProxy()) {
			InternalEObject oldToSlot = (InternalEObject)toSlot;
			toSlot = (NodeInputSlot)eResolveProxy(oldToSlot);
			if (toSlot != oldToSlot) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldToSlot, toSlot));
			}
		}
		return toSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NodeInputSlot basicGetToSlot() {
		return toSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setToSlot(NodeInputSlot newToSlot) {
		NodeInputSlot oldToSlot = toSlot;
		toSlot = newToSlot;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldToSlot, toSlot));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				if (resolve) return getFromSlot();
				return basicGetFromSlot();
			case 4:
				if (resolve) return getToSlot();
				return basicGetToSlot();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setFromSlot((NodeOutputSlot)newValue);
				return;
			case 4:
				setToSlot((NodeInputSlot)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setFromSlot((NodeOutputSlot)null);
				return;
			case 4:
				setToSlot((NodeInputSlot)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return fromSlot != null;
			case 4:
				return toSlot != null;
		}
		return super.eIsSet(featureID);
	}

} //SignalConnectionImpl
