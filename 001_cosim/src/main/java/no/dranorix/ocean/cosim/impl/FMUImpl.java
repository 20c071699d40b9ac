package no.dranorix.ocean.cosim.impl;

import java.util.Collection;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.cosim.BooleanScalarVariable;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMU;
import no.dranorix.ocean.cosim.IntegerScalarVariable;
import no.dranorix.ocean.cosim.RealScalarVariable;
import no.dranorix.ocean.cosim.StringScalarVariable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>FMU</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUImpl#getName <em>Name</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUImpl#getStringVariables <em>String Variables</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUImpl#getBooleanVariables <em>Boolean Variables</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUImpl#getIntegerVariables <em>Integer Variables</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUImpl#getRealVariables <em>Real Variables</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class FMUImpl extends MOAOImpl implements FMU {

	/**
	 * 
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * 
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * 
	 * The cached value of the '{@link #getStringVariables()
	 * <em>String Variables</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @see #getStringVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<StringScalarVariable> stringVariables;

	/**
	 * 
	 * The cached value of the '{@link #getBooleanVariables()
	 * <em>Boolean Variables</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @see #getBooleanVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<BooleanScalarVariable> booleanVariables;

	/**
	 * 
	 * The cached value of the '{@link #getIntegerVariables()
	 * <em>Integer Variables</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @see #getIntegerVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<IntegerScalarVariable> integerVariables;

	/**
	 * 
	 * The cached value of the '{@link #getRealVariables()
	 * <em>Real Variables</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @see #getRealVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<RealScalarVariable> realVariables;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	protected FMUImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.FMU;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	public String getName() {
		return this.name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	public void setName(final String newName) {
		final String oldName = this.name;
		this.name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldName, this.name));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	public EList<StringScalarVariable> getStringVariables() {
		if (this.stringVariables == null) {
			this.stringVariables = new EObjectContainmentEList<StringScalarVariable>(
					StringScalarVariable.class, this,
					3);
		}
		return this.stringVariables;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	public EList<BooleanScalarVariable> getBooleanVariables() {
		if (this.booleanVariables == null) {
			this.booleanVariables = new EObjectContainmentEList<BooleanScalarVariable>(
					BooleanScalarVariable.class, this,
					4);
		}
		return this.booleanVariables;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	public EList<IntegerScalarVariable> getIntegerVariables() {
		if (this.integerVariables == null) {
			this.integerVariables = new EObjectContainmentEList<IntegerScalarVariable>(
					IntegerScalarVariable.class, this,
					5);
		}
		return this.integerVariables;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	public EList<RealScalarVariable> getRealVariables() {
		if (this.realVariables == null) {
			this.realVariables = new EObjectContainmentEList<RealScalarVariable>(
					RealScalarVariable.class, this,
					6);
		}
		return this.realVariables;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd,
			final int featureID, final NotificationChain msgs) {
		switch (featureID) {
		case 3:
			return ((InternalEList<?>) getStringVariables()).basicRemove(
					otherEnd, msgs);
		case 4:
			return ((InternalEList<?>) getBooleanVariables()).basicRemove(
					otherEnd, msgs);
		case 5:
			return ((InternalEList<?>) getIntegerVariables()).basicRemove(
					otherEnd, msgs);
		case 6:
			return ((InternalEList<?>) getRealVariables()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve,
			final boolean coreType) {
		switch (featureID) {
		case 2:
			return getName();
		case 3:
			return getStringVariables();
		case 4:
			return getBooleanVariables();
		case 5:
			return getIntegerVariables();
		case 6:
			return getRealVariables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 2:
			setName((String) newValue);
			return;
		case 3:
			getStringVariables().clear();
			getStringVariables().addAll(
					(Collection<? extends StringScalarVariable>) newValue);
			return;
		case 4:
			getBooleanVariables().clear();
			getBooleanVariables().addAll(
					(Collection<? extends BooleanScalarVariable>) newValue);
			return;
		case 5:
			getIntegerVariables().clear();
			getIntegerVariables().addAll(
					(Collection<? extends IntegerScalarVariable>) newValue);
			return;
		case 6:
			getRealVariables().clear();
			getRealVariables().addAll(
					(Collection<? extends RealScalarVariable>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 2:
			setName(NAME_EDEFAULT);
			return;
		case 3:
			getStringVariables().clear();
			return;
		case 4:
			getBooleanVariables().clear();
			return;
		case 5:
			getIntegerVariables().clear();
			return;
		case 6:
			getRealVariables().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 2:
			return NAME_EDEFAULT == null ? this.name != null : !NAME_EDEFAULT
					.equals(this.name);
		case 3:
			return this.stringVariables != null
					&& !this.stringVariables.isEmpty();
		case 4:
			return this.booleanVariables != null
					&& !this.booleanVariables.isEmpty();
		case 5:
			return this.integerVariables != null
					&& !this.integerVariables.isEmpty();
		case 6:
			return this.realVariables != null && !this.realVariables.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		final StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(this.name);
		result.append(')');
		return result.toString();
	}

} // FMUImpl
