package no.dranorix.ocean.cosim.impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.FMUVariableItem;
import no.dranorix.ocean.cosim.VariableInputSlot;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Variable Input Slot</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.VariableInputSlotImpl#getVariable <em>Variable</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.VariableInputSlotImpl#getUnit <em>Unit</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VariableInputSlotImpl extends FMUInputSlotImpl implements VariableInputSlot {
    /**
     * The cached value of the '{@link #getVariable() <em>Variable</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVariable()
     * @generated
     * @ordered
     */
    protected FMUVariable variable;

    /**
     * The default value of the '{@link #getUnit() <em>Unit</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUnit()
     * @generated
     * @ordered
     */
    protected static final String UNIT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUnit() <em>Unit</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUnit()
     * @generated
     * @ordered
     */
    protected String unit = UNIT_EDEFAULT;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    protected VariableInputSlotImpl() {
        //Clear the name so that getName falls back to the variable's name
        setName(null);
    }

    /**
     * Returns the explicitly defined name, or the variable's name if no name is defined
     * @generated NOT
     */
    @Override
    public String getName() {
        //except the user explicitly defines a variable name, return method should consider name of variable
        if(!StringUtil.isEmpty(name)) return name;
        if(variable != null)
            return variable.getName();
        return super.getName();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return CoSimPackage.Literals.VARIABLE_INPUT_SLOT;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public FMUVariable getVariable() {
        if (variable != null && variable.eIsProxy()) {
            InternalEObject oldVariable = (InternalEObject)variable;
            variable = (FMUVariable)eResolveProxy(oldVariable);
            if (variable != oldVariable) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldVariable, variable));
            }
        }
        return variable;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public FMUVariable basicGetVariable() {
        return variable;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setVariable(FMUVariable newVariable) {
        FMUVariable oldVariable = variable;
        variable = newVariable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldVariable, variable));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getUnit() {
        return unit;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setUnit(String newUnit) {
        String oldUnit = unit;
        unit = newUnit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldUnit, unit));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 3: // variable
                if (resolve) return getVariable();
                return basicGetVariable();
            case 4: // unit
                return getUnit();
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
            case 3: // variable
                setVariable((FMUVariable)newValue);
                return;
            case 4: // unit
                setUnit((String)newValue);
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
            case 3: // variable
                setVariable((FMUVariable)null);
                return;
            case 4: // unit
                setUnit(UNIT_EDEFAULT);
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
            case 3: // variable
                return variable != null;
            case 4: // unit
                return UNIT_EDEFAULT == null ? unit != null : !UNIT_EDEFAULT.equals(unit);
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == FMUVariableItem.class) {
            // map this slot's variable/unit features to those of FMUVariableItem
            switch (derivedFeatureID) {
                case 3: return 2;
                case 4: return 3;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == FMUVariableItem.class) {
            // map FMUVariableItem's variable/unit features to those of this slot
            switch (baseFeatureID) {
                case 2: return 3;
                case 3: return 4;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (unit: ");
        result.append(unit);
        result.append(')');
        return result.toString();
    }

    /**
     * <!-- begin-user-doc -->
     * Returns variable as a list
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public List<FMUVariable> getAllVariables() {
        if(getVariable() == null)
            return Collections.emptyList();
        return Arrays.asList(getVariable());
    }

} //VariableInputSlotImpl
