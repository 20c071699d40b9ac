package no.dranorix.ocean.cosim.impl;

import java.util.Collections;
import java.util.List;

import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.FMUVariableGroupItem;
import no.dranorix.ocean.cosim.VariableGroupInputSlot;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Variable Group Input Slot</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.VariableGroupInputSlotImpl#getVariableGroup <em>Variable Group</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VariableGroupInputSlotImpl extends FMUInputSlotImpl implements VariableGroupInputSlot {
    /**
     * The cached value of the '{@link #getVariableGroup() <em>Variable Group</em>}' reference. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getVariableGroup()
     * @generated
     * @ordered
     */
    protected FMUVariableGroup variableGroup;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected VariableGroupInputSlotImpl() {
        super();
    }

    @Override
    public String getName() {
        if (variableGroup != null) {
            return variableGroup.getName();
        }
        return super.getName();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return CoSimPackage.Literals.VARIABLE_GROUP_INPUT_SLOT;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public FMUVariableGroup getVariableGroup() {
        if (variableGroup != null && variableGroup.eIsProxy()) {
            InternalEObject oldVariableGroup = (InternalEObject)variableGroup;
            variableGroup = (FMUVariableGroup)eResolveProxy(oldVariableGroup);
            if (variableGroup != oldVariableGroup) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldVariableGroup, variableGroup));
            }
        }
        return variableGroup;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public FMUVariableGroup basicGetVariableGroup() {
        return variableGroup;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setVariableGroup(FMUVariableGroup newVariableGroup) {
        FMUVariableGroup oldVariableGroup = variableGroup;
        variableGroup = newVariableGroup;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldVariableGroup, variableGroup));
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
                    return getVariableGroup();
                }
                return basicGetVariableGroup();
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
                setVariableGroup((FMUVariableGroup)newValue);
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
                setVariableGroup((FMUVariableGroup)null);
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
                return variableGroup != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == FMUVariableGroupItem.class) {
            switch (derivedFeatureID) {
                case 3:
                    return 2;
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == FMUVariableGroupItem.class) {
            switch (baseFeatureID) {
                case 2:
                    return 3;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public List<FMUVariable> getAllVariables() {
        FMUVariableGroup group = getVariableGroup();
        if (group != null) {
            return group.getAllVariables();
        }
        return Collections.emptyList();
    }

} // VariableGroupInputSlotImpl
