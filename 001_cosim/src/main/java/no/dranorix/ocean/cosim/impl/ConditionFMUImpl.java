package no.dranorix.ocean.cosim.impl;

import java.util.Collection;
import java.util.Map;

import no.marintek.sima.Condition;
import no.marintek.sima.LocalNameContext;
import no.marintek.sima.LocalNamedObject;
import no.marintek.sima.LocalScopeNamedObject;
import no.marintek.sima.SetCommandOverrider;
import no.marintek.sima.Task;
import no.marintek.sima.Variable;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.NamedObjectUtil;
import no.marintek.sima.util.ValidationUtil;
import no.dranorix.ocean.cosim.BasicFMUNode;
import no.dranorix.ocean.cosim.BooleanScalarVariable;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.ConditionFMU;
import no.dranorix.ocean.cosim.ConditionVariableItem;
import no.dranorix.ocean.cosim.FMU;
import no.dranorix.ocean.cosim.IntegerScalarVariable;
import no.dranorix.ocean.cosim.RealScalarVariable;
import no.dranorix.ocean.cosim.StringScalarVariable;
import no.dranorix.ocean.cosim.VariableInputSlot;
import no.dranorix.ocean.cosim.VariableOutputSlot;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

public class ConditionFMUImpl extends SimNodeImpl implements ConditionFMU {
	/**
	 * The cached value of the '{@link #getStringVariables() <em>String Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStringVariables()
	 * @generated NOT
	 * @ordered
	 */
	protected EList<StringScalarVariable> stringVariables;

	/**
	 * The cached value of the '{@link #getBooleanVariables() <em>Boolean Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBooleanVariables()
	 * @generated NOT
	 * @ordered
	 */
	protected EList<BooleanScalarVariable> booleanVariables;

	/**
	 * The cached value of the '{@link #getIntegerVariables() <em>Integer Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIntegerVariables()
	 * @generated NOT
	 * @ordered
	 */
	protected EList<IntegerScalarVariable> integerVariables;

	/**
	 * The cached value of the '{@link #getRealVariables() <em>Real Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRealVariables()
	 * @generated NOT
	 * @ordered
	 */
	protected EList<RealScalarVariable> realVariables;

	/**
	 * The cached value of the '{@link #getVariableInputSlots() <em>Variable Input Slots</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableInputSlots()
	 * @generated NOT
	 * @ordered
	 */
	protected EList<VariableInputSlot> variableInputSlots;

	/**
	 * The cached value of the '{@link #getVariableOutputSlots() <em>Variable Output Slots</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableOutputSlots()
	 * @generated NOT
	 * @ordered
	 */
	protected EList<VariableOutputSlot> variableOutputSlots;

	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCondition()
	 * @generated NOT
	 * @ordered
	 */
	protected Condition condition;

	/**
	 * The cached value of the '{@link #getVariableItems() <em>Variable Items</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableItems()
	 * @generated NOT
	 * @ordered
	 */
	protected EList<ConditionVariableItem> variableItems;

	/**
	 * The default value of the '{@link #getStepSize() <em>Step Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStepSize()
	 * @generated NOT
	 * @ordered
	 */
	protected static final double STEP_SIZE_EDEFAULT = 1.0;

	/**
	 * The cached value of the '{@link #getStepSize() <em>Step Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStepSize()
	 * @generated NOT
	 * @ordered
	 */
	protected double stepSize = STEP_SIZE_EDEFAULT;

	protected ConditionFMUImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.CONDITION_FMU;
	}

	@Override
	public EList<StringScalarVariable> getStringVariables() {
		if (stringVariables == null) {
			stringVariables = new EObjectContainmentEList<StringScalarVariable>(StringScalarVariable.class, this,
					5);
		}
		return stringVariables;
	}

	@Override
	public EList<BooleanScalarVariable> getBooleanVariables() {
		if (booleanVariables == null) {
			booleanVariables = new EObjectContainmentEList<BooleanScalarVariable>(BooleanScalarVariable.class, this,
					6);
		}
		return booleanVariables;
	}

	@Override
	public EList<IntegerScalarVariable> getIntegerVariables() {
		if (integerVariables == null) {
			integerVariables = new EObjectContainmentEList<IntegerScalarVariable>(IntegerScalarVariable.class, this,
					7);
		}
		return integerVariables;
	}

	@Override
	public EList<RealScalarVariable> getRealVariables() {
		if (realVariables == null) {
			realVariables = new EObjectContainmentEList<RealScalarVariable>(RealScalarVariable.class, this,
					8);
		}
		return realVariables;
	}

	@Override
	public Condition getCondition() {
		if (condition != null && condition.eIsProxy()) {
			InternalEObject oldCondition = (InternalEObject) condition;
			condition = (Condition) eResolveProxy(oldCondition);
			if (condition != oldCondition) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11,
							oldCondition, condition));
			}
		}
		return condition;
	}

	public Condition basicGetCondition() {
		return condition;
	}

	@Override
	public void setCondition(Condition newCondition) {
		Condition oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldCondition,
					condition));
	}

	@Override
	public EList<VariableInputSlot> getVariableInputSlots() {
		if (variableInputSlots == null) {
			variableInputSlots = new EObjectContainmentEList<VariableInputSlot>(VariableInputSlot.class, this,
					9);
		}
		return variableInputSlots;
	}

	@Override
	public EList<VariableOutputSlot> getVariableOutputSlots() {
		if (variableOutputSlots == null) {
			variableOutputSlots = new EObjectContainmentEList<VariableOutputSlot>(VariableOutputSlot.class, this,
					10);
		}
		return variableOutputSlots;
	}

	@Override
	public EList<ConditionVariableItem> getVariableItems() {
		if (variableItems == null) {
			variableItems = new EObjectContainmentEList<ConditionVariableItem>(ConditionVariableItem.class, this,
					12);
		}
		return variableItems;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldStepSize,
					stepSize));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			return ((InternalEList<?>) getStringVariables()).basicRemove(otherEnd, msgs);
		case 6:
			return ((InternalEList<?>) getBooleanVariables()).basicRemove(otherEnd, msgs);
		case 7:
			return ((InternalEList<?>) getIntegerVariables()).basicRemove(otherEnd, msgs);
		case 8:
			return ((InternalEList<?>) getRealVariables()).basicRemove(otherEnd, msgs);
		case 9:
			return ((InternalEList<?>) getVariableInputSlots()).basicRemove(otherEnd, msgs);
		case 10:
			return ((InternalEList<?>) getVariableOutputSlots()).basicRemove(otherEnd, msgs);
		case 12:
			return ((InternalEList<?>) getVariableItems()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			return getStringVariables();
		case 6:
			return getBooleanVariables();
		case 7:
			return getIntegerVariables();
		case 8:
			return getRealVariables();
		case 9:
			return getVariableInputSlots();
		case 10:
			return getVariableOutputSlots();
		case 11:
			if (resolve) return getCondition();
			return basicGetCondition();
		case 12:
			return getVariableItems();
		case 13:
			return getStepSize();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			getStringVariables().clear();
			getStringVariables().addAll((Collection<? extends StringScalarVariable>)newValue);
			return;
		case 6:
			getBooleanVariables().clear();
			getBooleanVariables().addAll((Collection<? extends BooleanScalarVariable>)newValue);
			return;
		case 7:
			getIntegerVariables().clear();
			getIntegerVariables().addAll((Collection<? extends IntegerScalarVariable>)newValue);
			return;
		case 8:
			getRealVariables().clear();
			getRealVariables().addAll((Collection<? extends RealScalarVariable>)newValue);
			return;
		case 9:
			getVariableInputSlots().clear();
			getVariableInputSlots().addAll((Collection<? extends VariableInputSlot>)newValue);
			return;
		case 10:
			getVariableOutputSlots().clear();
			getVariableOutputSlots().addAll((Collection<? extends VariableOutputSlot>)newValue);
			return;
		case 11:
			setCondition((Condition)newValue);
			return;
		case 12:
			getVariableItems().clear();
			getVariableItems().addAll((Collection<? extends ConditionVariableItem>)newValue);
			return;
		case 13:
			setStepSize((Double)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			getStringVariables().clear();
			return;
		case 6:
			getBooleanVariables().clear();
			return;
		case 7:
			getIntegerVariables().clear();
			return;
		case 8:
			getRealVariables().clear();
			return;
		case 9:
			getVariableInputSlots().clear();
			return;
		case 10:
			getVariableOutputSlots().clear();
			return;
		case 11:
			setCondition((Condition)null);
			return;
		case 12:
			getVariableItems().clear();
			return;
		case 13:
			setStepSize(STEP_SIZE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			return stringVariables != null && !stringVariables.isEmpty();
		case 6:
			return booleanVariables != null && !booleanVariables.isEmpty();
		case 7:
			return integerVariables != null && !integerVariables.isEmpty();
		case 8:
			return realVariables != null && !realVariables.isEmpty();
		case 9:
			return variableInputSlots != null && !variableInputSlots.isEmpty();
		case 10:
			return variableOutputSlots != null && !variableOutputSlots.isEmpty();
		case 11:
			return condition != null;
		case 12:
			return variableItems != null && !variableItems.isEmpty();
		case 13:
			return stepSize != STEP_SIZE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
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
			case 5: return 3;
			case 6: return 4;
			case 7: return 5;
			case 8: return 6;
			default: return -1;
			}
		}
		if (baseClass == BasicFMUNode.class) {
			switch (derivedFeatureID) {
			case 9: return 9;
			case 10: return 10;
			default: return -1;
			}
		}
		if (baseClass == SetCommandOverrider.class) {
			switch (derivedFeatureID) {
			default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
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
			case 3: return 5;
			case 4: return 6;
			case 5: return 7;
			case 6: return 8;
			default: return -1;
			}
		}
		if (baseClass == BasicFMUNode.class) {
			switch (baseFeatureID) {
			case 9: return 9;
			case 10: return 10;
			default: return -1;
			}
		}
		if (baseClass == SetCommandOverrider.class) {
			switch (baseFeatureID) {
			default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/** 
	* @generated
	*/
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (stepSize: ");
		result.append(stepSize);
		result.append(')');
		return result.toString();
	}

	/**
	 * Creates a command to set a model object attribute.  Overrides the default implementation to
	 * appropriately take care of condition variable names.
	 * @generated NOT
	 */
	public Command createSetCommand(EditingDomain editingDomain, EStructuralFeature attribute, Object owner, Object value) {
		if (attribute == CoSimPackage.eINSTANCE.getConditionFMU_Condition()) {
			return createSetConditionCommand(editingDomain, attribute, (Condition) value);
		} else {
			return null;
		}
	}
	
	/**
	 * Utility function for creating a SetCommand to set the condition property of a ConditionFMU.  Also
	 * adjusts referenced variables of existing variableItems as necessary.
	 * 
	 * @param editingDomain The editing domain
	 * @param feature A reference to the condition property of a ConditionFMU
	 * @param newCondition The new condition to link the condition FMU with.
	 * @return A compound command containing all necessary commands to reflect the setting.
	 * @generated NOT
	 */
	private Command createSetConditionCommand(EditingDomain editingDomain, EStructuralFeature feature, Condition newCondition) {
		CompoundCommand cmd = new CompoundCommand();
		cmd.append(SetCommand.create(editingDomain, this, feature, newCondition));
		EList<ConditionVariableItem> items = getVariableItems();
		for (ConditionVariableItem conditionVariableItem : items) {
			cmd.append(createSetOrReplaceCommand(editingDomain, conditionVariableItem, newCondition));
		}
		return cmd;
	}

  /**
   * Create a command for replacing a condition variable item's variable reference
   * to point at a variable with the same name in the task of the new condition, 
   * if such a variable exists.  Otherwise, create a command that removes the variable
   * reference.  A command is returned to reflect the operation.
   * @return A command for performing the operation
   * @generated NOT
   */
	private Command createSetOrReplaceCommand(
			EditingDomain editingDomain,
			ConditionVariableItem item,
			Condition newCondition)
	{
		Variable var = item.getVariable();
		Variable replacement = findReplacementIn(var, newCondition);

		EReference feature = CoSimPackage.eINSTANCE.getConditionVariableItem_Variable();
		return SetCommand.create(editingDomain, item, feature, replacement);
	}

	/**
	 * Locate a variable with the same name as an original variable in the 
	 * task containing a provided target condition.  If a variable matching this
	 * is found, it is returned.  Otherwise, return null.
	 * @param var The variable for which replacement is sought
	 * @param newCondition The condition whose task will be searched
	 * @return The replacement variable, or null if no such variable exists
	 * @generated NOT
	 */
	private Variable findReplacementIn(Variable var, Condition newCondition)
	{
		if (var != null) {
			String name = var.getName();
			Task task = (Task) MOAOUtil.findParentOfClass(newCondition, Task.class);
			if (task != null) {
				var = (Variable) NamedObjectUtil.findChildWithName(task, Variable.class, name);
				return var;
			}
		}
		return null;
	}

	/**
	 * Validates that a condition is set, that every variable item references a variable,
	 * and that no variable is referenced by more than one item.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean isValid(DiagnosticChain diagnostics, Map<Object, Object> context) {
	  CoSimPackage pkg = CoSimPackage.eINSTANCE;
	  boolean isValid = true;
	  isValid &= ValidationUtil.assertNonNull(this, pkg.getConditionFMU_Condition(), diagnostics);
	  EList<ConditionVariableItem> vars = getVariableItems();
	  for (int i = 0; i < vars.size(); i++) {
	    ConditionVariableItem variableItem = vars.get(i);
	    isValid &= ValidationUtil.assertNonNull(variableItem, pkg.getConditionVariableItem_Variable(), diagnostics);
	    Variable variable = variableItem.getVariable();
	    if (variable != null) {
	      for (int j = i + 1; j < vars.size(); j++) {
	        ConditionVariableItem item2 = vars.get(j);
	        if (variable == item2.getVariable()) {
	          isValid &= ValidationUtil.createError(item2,
	              pkg.getConditionVariableItem_Variable(),
	              "Duplicate variable",
	              diagnostics);
	        }
	      }
	    }
	  }
	  isValid &= super.isValid(diagnostics, context);
	  return isValid;
	}

} //ConditionFMUImpl
