package no.dranorix.ocean.cosim.impl;

import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.VariableGroupConnection;
import no.dranorix.ocean.cosim.VariableGroupInputSlot;
import no.dranorix.ocean.cosim.VariableGroupOutputSlot;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Variable Group Connection</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.VariableGroupConnectionImpl#getFromSlot <em>From Slot</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.VariableGroupConnectionImpl#getToSlot <em>To Slot</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VariableGroupConnectionImpl extends FMUConnectionImpl implements VariableGroupConnection {
    /**
     * The cached value of the '{@link #getFromSlot() <em>From Slot</em>}' reference. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #getFromSlot()
     * @generated
     * @ordered
     */
    protected VariableGroupOutputSlot fromSlot;

    /**
     * The cached value of the '{@link #getToSlot() <em>To Slot</em>}' reference. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #getToSlot()
     * @generated
     * @ordered
     */
    protected VariableGroupInputSlot toSlot;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected VariableGroupConnectionImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return CoSimPackage.Literals.VARIABLE_GROUP_CONNECTION;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public VariableGroupOutputSlot getFromSlot() {
        if (fromSlot != null && fromSlot.eIsProxy()) {
            InternalEObject oldFromSlot = (InternalEObject)fromSlot;
            fromSlot = (VariableGroupOutputSlot)eResolveProxy(oldFromSlot);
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
    public VariableGroupOutputSlot basicGetFromSlot() {
        return fromSlot;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setFromSlot(VariableGroupOutputSlot newFromSlot) {
        VariableGroupOutputSlot oldFromSlot = fromSlot;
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
    public VariableGroupInputSlot getToSlot() {
        if (toSlot != null && toSlot.eIsProxy()) {
            InternalEObject oldToSlot = (InternalEObject)toSlot;
            toSlot = (VariableGroupInputSlot)eResolveProxy(oldToSlot);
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
    public VariableGroupInputSlot basicGetToSlot() {
        return toSlot;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setToSlot(VariableGroupInputSlot newToSlot) {
        VariableGroupInputSlot oldToSlot = toSlot;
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
                setFromSlot((VariableGroupOutputSlot)newValue);
                return;
            case 4:
                setToSlot((VariableGroupInputSlot)newValue);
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
                setFromSlot((VariableGroupOutputSlot)null);
                return;
            case 4:
                setToSlot((VariableGroupInputSlot)null);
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

} // VariableGroupConnectionImpl
