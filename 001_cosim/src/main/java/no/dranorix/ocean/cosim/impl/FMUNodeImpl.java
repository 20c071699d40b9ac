package no.dranorix.ocean.cosim.impl;

import java.util.Collection;

import no.marintek.sima.ConditionSelectable;
import no.marintek.sima.LocalNameContext;
import no.marintek.sima.LocalNamedObject;
import no.marintek.sima.LocalScopeNamedObject;
import no.marintek.sima.Named;
import no.marintek.sima.SFile;
import no.marintek.sima.impl.ConditionImpl;
import no.dranorix.ocean.cosim.BasicFMUNode;
import no.dranorix.ocean.cosim.BooleanScalarVariable;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMU;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.IntegerScalarVariable;
import no.dranorix.ocean.cosim.RealScalarVariable;
import no.dranorix.ocean.cosim.SimNode;
import no.dranorix.ocean.cosim.StringScalarVariable;
import no.dranorix.ocean.cosim.UnitDefinition;
import no.dranorix.ocean.cosim.VariableGroupInputSlot;
import no.dranorix.ocean.cosim.VariableGroupOutputSlot;
import no.dranorix.ocean.cosim.VariableInputSlot;
import no.dranorix.ocean.cosim.VariableOutputSlot;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.NodeListener;
import no.dranorix.ocean.sima.graph.Positionable;

import org.eclipse.core.runtime.ListenerList;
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
 * An implementation of the model object '<em><b>FMU Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getX <em>X</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getY <em>Y</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getName <em>Name</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getStringVariables <em>String Variables</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getBooleanVariables <em>Boolean Variables</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getIntegerVariables <em>Integer Variables</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getRealVariables <em>Real Variables</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getVariableInputSlots <em>Variable Input Slots</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getVariableOutputSlots <em>Variable Output Slots</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getFmuPath <em>Fmu Path</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#isUseProxy <em>Use Proxy</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getSource <em>Source</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getStepSize <em>Step Size</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getVariableGroups <em>Variable Groups</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getVariableGroupInputSlots <em>Variable Group Input Slots</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getVariableGroupOutputSlots <em>Variable Group Output Slots</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUNodeImpl#getUnits <em>Units</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FMUNodeImpl extends ConditionImpl implements FMUNode {
	/**
	 * The default value of the '{@link #getX() <em>X</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getX()
	 * @generated
	 * @ordered
	 */
	protected static final int X_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getX() <em>X</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getX()
	 * @generated
	 * @ordered
	 */
	protected int x = X_EDEFAULT;

	/**
	 * The default value of the '{@link #getY() <em>Y</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getY()
	 * @generated
	 * @ordered
	 */
	protected static final int Y_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getY() <em>Y</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getY()
	 * @generated
	 * @ordered
	 */
	protected int y = Y_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStringVariables() <em>String Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStringVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<StringScalarVariable> stringVariables;

	/**
	 * The cached value of the '{@link #getBooleanVariables() <em>Boolean Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBooleanVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<BooleanScalarVariable> booleanVariables;

	/**
	 * The cached value of the '{@link #getIntegerVariables() <em>Integer Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIntegerVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<IntegerScalarVariable> integerVariables;

	/**
	 * The cached value of the '{@link #getRealVariables() <em>Real Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRealVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<RealScalarVariable> realVariables;

	/**
	 * The cached value of the '{@link #getVariableInputSlots() <em>Variable Input Slots</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableInputSlots()
	 * @generated
	 * @ordered
	 */
	protected EList<VariableInputSlot> variableInputSlots;

	/**
	 * The cached value of the '{@link #getVariableOutputSlots() <em>Variable Output Slots</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableOutputSlots()
	 * @generated
	 * @ordered
	 */
	protected EList<VariableOutputSlot> variableOutputSlots;

	/**
	 * The default value of the '{@link #getFmuPath() <em>Fmu Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFmuPath()
	 * @generated
	 * @ordered
	 */
	protected static final SFile FMU_PATH_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getFmuPath() <em>Fmu Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFmuPath()
	 * @generated
	 * @ordered
	 */
	protected SFile fmuPath = FMU_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseProxy() <em>Use Proxy</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseProxy()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_PROXY_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isUseProxy() <em>Use Proxy</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseProxy()
	 * @generated
	 * @ordered
	 */
	protected boolean useProxy = USE_PROXY_EDEFAULT;

	/**
	 * The default value of the '{@link #getSource() <em>Source</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSource()
	 * @generated
	 * @ordered
	 */
	protected static final String SOURCE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSource()
	 * @generated
	 * @ordered
	 */
	protected String source = SOURCE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStepSize() <em>Step Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStepSize()
	 * @generated
	 * @ordered
	 */
	protected static final double STEP_SIZE_EDEFAULT = 1.0;
	/**
	 * The cached value of the '{@link #getStepSize() <em>Step Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStepSize()
	 * @generated
	 * @ordered
	 */
	protected double stepSize = STEP_SIZE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getVariableGroups() <em>Variable Groups</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableGroups()
	 * @generated
	 * @ordered
	 */
	protected EList<FMUVariableGroup> variableGroups;

	/**
	 * The cached value of the '{@link #getVariableGroupInputSlots() <em>Variable Group Input Slots</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableGroupInputSlots()
	 * @generated
	 * @ordered
	 */
	protected EList<VariableGroupInputSlot> variableGroupInputSlots;

	/**
	 * The cached value of the '{@link #getVariableGroupOutputSlots() <em>Variable Group Output Slots</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableGroupOutputSlots()
	 * @generated
	 * @ordered
	 */
	protected EList<VariableGroupOutputSlot> variableGroupOutputSlots;

	/**
	 * The cached value of the '{@link #getUnits() <em>Units</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnits()
	 * @generated
	 * @ordered
	 */
	protected EList<UnitDefinition> units;

	protected FMUNodeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CoSimPackage.Literals.FMU_NODE;
	}

	public int getX() {
		return x;
	}

	public void setX(int newX) {
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldX, x));
	}

	public int getY() {
		return y;
	}

	public void setY(int newY) {
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldY, y));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldName, name));
	}

	@Override
	public EList<StringScalarVariable> getStringVariables() {
		if (stringVariables == null) {
			stringVariables = new EObjectContainmentEList<StringScalarVariable>(StringScalarVariable.class, this, 7);
		}
		return stringVariables;
	}

	@Override
	public EList<BooleanScalarVariable> getBooleanVariables() {
		if (booleanVariables == null) {
			booleanVariables = new EObjectContainmentEList<BooleanScalarVariable>(BooleanScalarVariable.class, this, 8);
		}
		return booleanVariables;
	}

	@Override
	public EList<IntegerScalarVariable> getIntegerVariables() {
		if (integerVariables == null) {
			integerVariables = new EObjectContainmentEList<IntegerScalarVariable>(IntegerScalarVariable.class, this, 9);
		}
		return integerVariables;
	}

	@Override
	public EList<RealScalarVariable> getRealVariables() {
		if (realVariables == null) {
			realVariables = new EObjectContainmentEList<RealScalarVariable>(RealScalarVariable.class, this, 10);
		}
		return realVariables;
	}

	@Override
	public SFile getFmuPath() {
		return fmuPath;
	}

	@Override
	public void setFmuPath(SFile newFmuPath) {
		SFile oldFmuPath = fmuPath;
		fmuPath = newFmuPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldFmuPath, fmuPath));
	}

	@Override
	public boolean isUseProxy() {
		return useProxy;
	}

	@Override
	public void setUseProxy(boolean newUseProxy) {
		boolean oldUseProxy = useProxy;
		useProxy = newUseProxy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldUseProxy, useProxy));
	}

	@Override
	public String getSource() {
		return source;
	}

	@Override
	public void setSource(String newSource) {
		String oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldSource, source));
	}

	@Override
	public double getStepSize() {
		return stepSize;
	}

	@Override
	public void setStepSize(double newStepSize) {
		double oldStepSize = stepSize;
		stepSize = newStepSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldStepSize, stepSize));
	}

	@Override
	public EList<VariableInputSlot> getVariableInputSlots() {
		if (variableInputSlots == null) {
			variableInputSlots = new EObjectContainmentEList<VariableInputSlot>(VariableInputSlot.class, this, 11);
		}
		return variableInputSlots;
	}

	@Override
	public EList<VariableOutputSlot> getVariableOutputSlots() {
		if (variableOutputSlots == null) {
			variableOutputSlots = new EObjectContainmentEList<VariableOutputSlot>(VariableOutputSlot.class, this, 12);
		}
		return variableOutputSlots;
	}

	@Override
	public EList<FMUVariableGroup> getVariableGroups() {
		if (variableGroups == null) {
			variableGroups = new EObjectContainmentEList<FMUVariableGroup>(FMUVariableGroup.class, this, 17);
		}
		return variableGroups;
	}

	@Override
	public EList<VariableGroupInputSlot> getVariableGroupInputSlots() {
		if (variableGroupInputSlots == null) {
			variableGroupInputSlots = new EObjectContainmentEList<VariableGroupInputSlot>(VariableGroupInputSlot.class, this, 18);
		}
		return variableGroupInputSlots;
	}

	@Override
	public EList<VariableGroupOutputSlot> getVariableGroupOutputSlots() {
		if (variableGroupOutputSlots == null) {
			variableGroupOutputSlots = new EObjectContainmentEList<VariableGroupOutputSlot>(VariableGroupOutputSlot.class, this, 19);
		}
		return variableGroupOutputSlots;
	}

	@Override
	public EList<UnitDefinition> getUnits() {
		if (units == null) {
			units = new EObjectContainmentEList<UnitDefinition>(UnitDefinition.class, this, 20);
		}
		return units;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return ((InternalEList<?>)getStringVariables()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList<?>)getBooleanVariables()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList<?>)getIntegerVariables()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getRealVariables()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>)getVariableInputSlots()).basicRemove(otherEnd, msgs);
			case 12:
				return ((InternalEList<?>)getVariableOutputSlots()).basicRemove(otherEnd, msgs);
			case 17:
				return ((InternalEList<?>)getVariableGroups()).basicRemove(otherEnd, msgs);
			case 18:
				return ((InternalEList<?>)getVariableGroupInputSlots()).basicRemove(otherEnd, msgs);
			case 19:
				return ((InternalEList<?>)getVariableGroupOutputSlots()).basicRemove(otherEnd, msgs);
			case 20:
				return ((InternalEList<?>)getUnits()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getX();
			case 5:
				return getY();
			case 6:
				return getName();
			case 7:
				return getStringVariables();
			case 8:
				return getBooleanVariables();
			case 9:
				return getIntegerVariables();
			case 10:
				return getRealVariables();
			case 11:
				return getVariableInputSlots();
			case 12:
				return getVariableOutputSlots();
			case 13:
				return getFmuPath();
			case 14:
				return isUseProxy();
			case 15:
				return getSource();
			case 16:
				return getStepSize();
			case 17:
				return getVariableGroups();
			case 18:
				return getVariableGroupInputSlots();
			case 19:
				return getVariableGroupOutputSlots();
			case 20:
				return getUnits();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setX((Integer)newValue);
				return;
			case 5:
				setY((Integer)newValue);
				return;
			case 6:
				setName((String)newValue);
				return;
			case 7:
				getStringVariables().clear();
				getStringVariables().addAll((Collection<? extends StringScalarVariable>)newValue);
				return;
			case 8:
				getBooleanVariables().clear();
				getBooleanVariables().addAll((Collection<? extends BooleanScalarVariable>)newValue);
				return;
			case 9:
				getIntegerVariables().clear();
				getIntegerVariables().addAll((Collection<? extends IntegerScalarVariable>)newValue);
				return;
			case 10:
				getRealVariables().clear();
				getRealVariables().addAll((Collection<? extends RealScalarVariable>)newValue);
				return;
			case 11:
				getVariableInputSlots().clear();
				getVariableInputSlots().addAll((Collection<? extends VariableInputSlot>)newValue);
				return;
			case 12:
				getVariableOutputSlots().clear();
				getVariableOutputSlots().addAll((Collection<? extends VariableOutputSlot>)newValue);
				return;
			case 13:
				setFmuPath((SFile)newValue);
				return;
			case 14:
				setUseProxy((Boolean)newValue);
				return;
			case 15:
				setSource((String)newValue);
				return;
			case 16:
				setStepSize((Double)newValue);
				return;
			case 17:
				getVariableGroups().clear();
				getVariableGroups().addAll((Collection<? extends FMUVariableGroup>)newValue);
				return;
			case 18:
				getVariableGroupInputSlots().clear();
				getVariableGroupInputSlots().addAll((Collection<? extends VariableGroupInputSlot>)newValue);
				return;
			case 19:
				getVariableGroupOutputSlots().clear();
				getVariableGroupOutputSlots().addAll((Collection<? extends VariableGroupOutputSlot>)newValue);
				return;
			case 20:
				getUnits().clear();
				getUnits().addAll((Collection<? extends UnitDefinition>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setX(X_EDEFAULT);
				return;
			case 5:
				setY(Y_EDEFAULT);
				return;
			case 6:
				setName(NAME_EDEFAULT);
				return;
			case 7:
				getStringVariables().clear();
				return;
			case 8:
				getBooleanVariables().clear();
				return;
			case 9:
				getIntegerVariables().clear();
				return;
			case 10:
				getRealVariables().clear();
				return;
			case 11:
				getVariableInputSlots().clear();
				return;
			case 12:
				getVariableOutputSlots().clear();
				return;
			case 13:
				setFmuPath(FMU_PATH_EDEFAULT);
				return;
			case 14:
				setUseProxy(USE_PROXY_EDEFAULT);
				return;
			case 15:
				setSource(SOURCE_EDEFAULT);
				return;
			case 16:
				setStepSize(STEP_SIZE_EDEFAULT);
				return;
			case 17:
				getVariableGroups().clear();
				return;
			case 18:
				getVariableGroupInputSlots().clear();
				return;
			case 19:
				getVariableGroupOutputSlots().clear();
				return;
			case 20:
				getUnits().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return x != X_EDEFAULT;
			case 5:
				return y != Y_EDEFAULT;
			case 6:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 7:
				return stringVariables != null && !stringVariables.isEmpty();
			case 8:
				return booleanVariables != null && !booleanVariables.isEmpty();
			case 9:
				return integerVariables != null && !integerVariables.isEmpty();
			case 10:
				return realVariables != null && !realVariables.isEmpty();
			case 11:
				return variableInputSlots != null && !variableInputSlots.isEmpty();
			case 12:
				return variableOutputSlots != null && !variableOutputSlots.isEmpty();
			case 13:
				return FMU_PATH_EDEFAULT == null ? fmuPath != null : !FMU_PATH_EDEFAULT.equals(fmuPath);
			case 14:
				return useProxy != USE_PROXY_EDEFAULT;
			case 15:
				return SOURCE_EDEFAULT == null ? source != null : !SOURCE_EDEFAULT.equals(source);
			case 16:
				return stepSize != STEP_SIZE_EDEFAULT;
			case 17:
				return variableGroups != null && !variableGroups.isEmpty();
			case 18:
				return variableGroupInputSlots != null && !variableGroupInputSlots.isEmpty();
			case 19:
				return variableGroupOutputSlots != null && !variableGroupOutputSlots.isEmpty();
			case 20:
				return units != null && !units.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Positionable.class) {
			switch (derivedFeatureID) {
				case 4: return 0;
				case 5: return 1;
				default: return -1;
			}
		}
		if (baseClass == Node.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Named.class) {
			switch (derivedFeatureID) {
				case 6: return 2;
				default: return -1;
			}
		}
		if (baseClass == SimNode.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == LocalNameContext.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == LocalNamedObject.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == LocalScopeNamedObject.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == FMU.class) {
			switch (derivedFeatureID) {
				case 7: return 3;
				case 8: return 4;
				case 9: return 5;
				case 10: return 6;
				default: return -1;
			}
		}
		if (baseClass == BasicFMUNode.class) {
			switch (derivedFeatureID) {
				case 11: return 9;
				case 12: return 10;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Positionable.class) {
			switch (baseFeatureID) {
				case 0: return 4;
				case 1: return 5;
				default: return -1;
			}
		}
		if (baseClass == Node.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Named.class) {
			switch (baseFeatureID) {
				case 2: return 6;
				default: return -1;
			}
		}
		if (baseClass == SimNode.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == LocalNameContext.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == LocalNamedObject.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == LocalScopeNamedObject.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == FMU.class) {
			switch (baseFeatureID) {
				case 3: return 7;
				case 4: return 8;
				case 5: return 9;
				case 6: return 10;
				default: return -1;
			}
		}
		if (baseClass == BasicFMUNode.class) {
			switch (baseFeatureID) {
				case 9: return 11;
				case 10: return 12;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(", name: ");
		result.append(name);
		result.append(", fmuPath: ");
		result.append(fmuPath);
		result.append(", useProxy: ");
		result.append(useProxy);
		result.append(", source: ");
		result.append(source);
		result.append(", stepSize: ");
		result.append(stepSize);
		result.append(')');
		return result.toString();
	}

	@Override
	public String getDescriptiveText() {
		return getDescription();
	} 

	private final ListenerList<NodeListener> listeners = new ListenerList<NodeListener>();

	public void addNodeListener(NodeListener listener) {
		this.listeners.add(listener);
	}

	public void removeNodeListener(NodeListener listener) {
		this.listeners.remove(listener);
	}

	// This node offers no selection.
	@SuppressWarnings("unchecked")
	public <T extends ConditionSelectable> T getSelection() {
		return null;
	}

} //FMUNodeImpl
