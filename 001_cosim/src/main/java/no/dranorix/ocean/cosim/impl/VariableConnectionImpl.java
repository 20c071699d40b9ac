package no.dranorix.ocean.cosim.impl;

import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.VariableConnection;
import no.dranorix.ocean.cosim.VariableInputSlot;
import no.dranorix.ocean.cosim.VariableOutputSlot;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Variable Connection</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.VariableConnectionImpl#getFromSlot <em>From Slot</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.VariableConnectionImpl#getToSlot <em>To Slot</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VariableConnectionImpl extends FMUConnectionImpl implements VariableConnection {
    /**
     * The cached value of the '{@link #getFromSlot() <em>From Slot</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getFromSlot()
     * @generated
     * @ordered
     */
    protected VariableOutputSlot fromSlot;

    /**
     * The cached value of the '{@link #getToSlot() <em>To Slot</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getToSlot()
     * @generated
     * @ordered
     */
    protected VariableInputSlot toSlot;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected VariableConnectionImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return CoSimPackage.Literals.VARIABLE_CONNECTION;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public VariableOutputSlot getFromSlot() {
        if (fromSlot != null && fromSlot.eIsProxy()) {
            InternalEObject oldFromSlot = (InternalEObject)fromSlot;
            fromSlot = (VariableOutputSlot)eResolveProxy(oldFromSlot);
            if (fromSlot != oldFromSlot) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldFromSlot, fromSlot));
            }
        }
        return fromSlot;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public VariableOutputSlot basicGetFromSlot() {
        return fromSlot;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setFromSlot(VariableOutputSlot newFromSlot) {
        VariableOutputSlot oldFromSlot = fromSlot;
        fromSlot = newFromSlot;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFromSlot, fromSlot));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public VariableInputSlot getToSlot() {
        if (toSlot != null && toSlot.eIsProxy()) {
            InternalEObject oldToSlot = (InternalEObject)toSlot;
            toSlot = (VariableInputSlot)eResolveProxy(oldToSlot);
            if (toSlot != oldToSlot) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldToSlot, toSlot));
            }
        }
        return toSlot;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public VariableInputSlot basicGetToSlot() {
        return toSlot;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setToSlot(VariableInputSlot newToSlot) {
        VariableInputSlot oldToSlot = toSlot;
        toSlot = newToSlot;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldToSlot, toSlot));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 3:
                if (resolve) {
                    return getFromSlot();
                }
                return basicGetFromSlot();
            case 4:
                if (resolve) {
                    return getToSlot();
                }
                return basicGetToSlot();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 3:
                setFromSlot((VariableOutputSlot)newValue);
                return;
            case 4:
                setToSlot((VariableInputSlot)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 3:
                setFromSlot((VariableOutputSlot)null);
                return;
            case 4:
                setToSlot((VariableInputSlot)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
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

} //VariableConnectionImpl
