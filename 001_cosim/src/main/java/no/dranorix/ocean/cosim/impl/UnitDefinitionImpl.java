package no.dranorix.ocean.cosim.impl;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.UnitDefinition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Unit
 * Definition</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.UnitDefinitionImpl#getName <em>Name</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.UnitDefinitionImpl#getKg <em>Kg</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.UnitDefinitionImpl#getM <em>M</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.UnitDefinitionImpl#getS <em>S</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.UnitDefinitionImpl#getA <em>A</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.UnitDefinitionImpl#getK <em>K</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.UnitDefinitionImpl#getMol <em>Mol</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.UnitDefinitionImpl#getCd <em>Cd</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.UnitDefinitionImpl#getRad <em>Rad</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.UnitDefinitionImpl#getFactor <em>Factor</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.UnitDefinitionImpl#getOffset <em>Offset</em>}</li>
 * </ul>
 *
 * @generated
 */
public class UnitDefinitionImpl extends MOAOImpl implements UnitDefinition {
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getKg() <em>Kg</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getKg()
     * @generated
     * @ordered
     */
    protected static final int KG_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getKg() <em>Kg</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getKg()
     * @generated
     * @ordered
     */
    protected int kg = KG_EDEFAULT;

    /**
     * The default value of the '{@link #getM() <em>M</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getM()
     * @generated
     * @ordered
     */
    protected static final int M_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getM() <em>M</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getM()
     * @generated
     * @ordered
     */
    protected int m = M_EDEFAULT;

    /**
     * The default value of the '{@link #getS() <em>S</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getS()
     * @generated
     * @ordered
     */
    protected static final int S_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getS() <em>S</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getS()
     * @generated
     * @ordered
     */
    protected int s = S_EDEFAULT;

    /**
     * The default value of the '{@link #getA() <em>A</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getA()
     * @generated
     * @ordered
     */
    protected static final int A_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getA() <em>A</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getA()
     * @generated
     * @ordered
     */
    protected int a = A_EDEFAULT;

    /**
     * The default value of the '{@link #getK() <em>K</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getK()
     * @generated
     * @ordered
     */
    protected static final int K_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getK() <em>K</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getK()
     * @generated
     * @ordered
     */
    protected int k = K_EDEFAULT;

    /**
     * The default value of the '{@link #getMol() <em>Mol</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getMol()
     * @generated
     * @ordered
     */
    protected static final int MOL_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getMol() <em>Mol</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getMol()
     * @generated
     * @ordered
     */
    protected int mol = MOL_EDEFAULT;

    /**
     * The default value of the '{@link #getCd() <em>Cd</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getCd()
     * @generated
     * @ordered
     */
    protected static final int CD_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getCd() <em>Cd</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getCd()
     * @generated
     * @ordered
     */
    protected int cd = CD_EDEFAULT;

    /**
     * The default value of the '{@link #getRad() <em>Rad</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getRad()
     * @generated
     * @ordered
     */
    protected static final int RAD_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getRad() <em>Rad</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getRad()
     * @generated
     * @ordered
     */
    protected int rad = RAD_EDEFAULT;

    /**
     * The default value of the '{@link #getFactor() <em>Factor</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getFactor()
     * @generated
     * @ordered
     */
    protected static final double FACTOR_EDEFAULT = 1.0;

    /**
     * The cached value of the '{@link #getFactor() <em>Factor</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getFactor()
     * @generated
     * @ordered
     */
    protected double factor = FACTOR_EDEFAULT;

    /**
     * The default value of the '{@link #getOffset() <em>Offset</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getOffset()
     * @generated
     * @ordered
     */
    protected static final double OFFSET_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getOffset() <em>Offset</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getOffset()
     * @generated
     * @ordered
     */
    protected double offset = OFFSET_EDEFAULT;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected UnitDefinitionImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return CoSimPackage.Literals.UNIT_DEFINITION;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public int getKg() {
        return kg;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setKg(int newKg) {
        int oldKg = kg;
        kg = newKg;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldKg, kg));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public int getM() {
        return m;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setM(int newM) {
        int oldM = m;
        m = newM;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldM, m));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public int getS() {
        return s;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setS(int newS) {
        int oldS = s;
        s = newS;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldS, s));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public int getA() {
        return a;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setA(int newA) {
        int oldA = a;
        a = newA;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldA, a));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public int getK() {
        return k;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setK(int newK) {
        int oldK = k;
        k = newK;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldK, k));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public int getMol() {
        return mol;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setMol(int newMol) {
        int oldMol = mol;
        mol = newMol;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldMol, mol));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public int getCd() {
        return cd;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setCd(int newCd) {
        int oldCd = cd;
        cd = newCd;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCd, cd));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public int getRad() {
        return rad;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setRad(int newRad) {
        int oldRad = rad;
        rad = newRad;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldRad, rad));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public double getFactor() {
        return factor;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setFactor(double newFactor) {
        double oldFactor = factor;
        factor = newFactor;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldFactor, factor));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public double getOffset() {
        return offset;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setOffset(double newOffset) {
        double oldOffset = offset;
        offset = newOffset;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldOffset, offset));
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
        case 2:
            return getName();
        case 3:
            return getKg();
        case 4:
            return getM();
        case 5:
            return getS();
        case 6:
            return getA();
        case 7:
            return getK();
        case 8:
            return getMol();
        case 9:
            return getCd();
        case 10:
            return getRad();
        case 11:
            return getFactor();
        case 12:
            return getOffset();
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
        case 2:
            setName((String)newValue);
            return;
        case 3:
            setKg((Integer)newValue);
            return;
        case 4:
            setM((Integer)newValue);
            return;
        case 5:
            setS((Integer)newValue);
            return;
        case 6:
            setA((Integer)newValue);
            return;
        case 7:
            setK((Integer)newValue);
            return;
        case 8:
            setMol((Integer)newValue);
            return;
        case 9:
            setCd((Integer)newValue);
            return;
        case 10:
            setRad((Integer)newValue);
            return;
        case 11:
            setFactor((Double)newValue);
            return;
        case 12:
            setOffset((Double)newValue);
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
        case 2:
            setName(NAME_EDEFAULT);
            return;
        case 3:
            setKg(KG_EDEFAULT);
            return;
        case 4:
            setM(M_EDEFAULT);
            return;
        case 5:
            setS(S_EDEFAULT);
            return;
        case 6:
            setA(A_EDEFAULT);
            return;
        case 7:
            setK(K_EDEFAULT);
            return;
        case 8:
            setMol(MOL_EDEFAULT);
            return;
        case 9:
            setCd(CD_EDEFAULT);
            return;
        case 10:
            setRad(RAD_EDEFAULT);
            return;
        case 11:
            setFactor(FACTOR_EDEFAULT);
            return;
        case 12:
            setOffset(OFFSET_EDEFAULT);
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
        case 2:
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        case 3:
            return kg != KG_EDEFAULT;
        case 4:
            return m != M_EDEFAULT;
        case 5:
            return s != S_EDEFAULT;
        case 6:
            return a != A_EDEFAULT;
        case 7:
            return k != K_EDEFAULT;
        case 8:
            return mol != MOL_EDEFAULT;
        case 9:
            return cd != CD_EDEFAULT;
        case 10:
            return rad != RAD_EDEFAULT;
        case 11:
            return factor != FACTOR_EDEFAULT;
        case 12:
            return offset != OFFSET_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", kg: ");
        result.append(kg);
        result.append(", m: ");
        result.append(m);
        result.append(", s: ");
        result.append(s);
        result.append(", a: ");
        result.append(a);
        result.append(", k: ");
        result.append(k);
        result.append(", mol: ");
        result.append(mol);
        result.append(", cd: ");
        result.append(cd);
        result.append(", rad: ");
        result.append(rad);
        result.append(", factor: ");
        result.append(factor);
        result.append(", offset: ");
        result.append(offset);
        result.append(')');
        return result.toString();
    }

} //UnitDefinitionImpl
