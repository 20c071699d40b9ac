package no.dranorix.ocean.cosim.impl;

import no.dranorix.ocean.cosim.BooleanScalarVariable;
import no.dranorix.ocean.cosim.Causality;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.CoSimResultContainer;
import no.dranorix.ocean.cosim.CoSimSetup;
import no.dranorix.ocean.cosim.CoSimTask;
import no.dranorix.ocean.cosim.ConditionFMU;
import no.dranorix.ocean.cosim.ConditionVariableItem;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.FMUVariableGroupItem;
import no.dranorix.ocean.cosim.FMUVariableItem;
import no.dranorix.ocean.cosim.IntegerScalarVariable;
import no.dranorix.ocean.cosim.LinearTransformationFunction;
import no.dranorix.ocean.cosim.OperationInputSlot;
import no.dranorix.ocean.cosim.OperationOutputSlot;
import no.dranorix.ocean.cosim.RealScalarVariable;
import no.dranorix.ocean.cosim.SignalConnection;
import no.dranorix.ocean.cosim.StringScalarVariable;
import no.dranorix.ocean.cosim.SumFunction;
import no.dranorix.ocean.cosim.UnitDefinition;
import no.dranorix.ocean.cosim.Variability;
import no.dranorix.ocean.cosim.VariableConnection;
import no.dranorix.ocean.cosim.VariableGroupConnection;
import no.dranorix.ocean.cosim.VariableGroupInputSlot;
import no.dranorix.ocean.cosim.VariableGroupOutputSlot;
import no.dranorix.ocean.cosim.VariableInputSlot;
import no.dranorix.ocean.cosim.VariableOutputSlot;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CoSimFactoryImpl extends EFactoryImpl implements CoSimFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static CoSimFactory init() {
		try {
			CoSimFactory theCoSimFactory = (CoSimFactory)EPackage.Registry.INSTANCE.getEFactory(CoSimPackage.eNS_URI);
			if (theCoSimFactory != null) {
				return theCoSimFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CoSimFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CoSimFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case CoSimPackage.OPERATION_INPUT_SLOT: return createOperationInputSlot();
			case CoSimPackage.OPERATION_OUTPUT_SLOT: return createOperationOutputSlot();
			case CoSimPackage.SIGNAL_CONNECTION: return createSignalConnection();
			case CoSimPackage.VARIABLE_CONNECTION: return createVariableConnection();
			case CoSimPackage.VARIABLE_GROUP_CONNECTION: return createVariableGroupConnection();
			case CoSimPackage.STRING_SCALAR_VARIABLE: return createStringScalarVariable();
			case CoSimPackage.BOOLEAN_SCALAR_VARIABLE: return createBooleanScalarVariable();
			case CoSimPackage.INTEGER_SCALAR_VARIABLE: return createIntegerScalarVariable();
			case CoSimPackage.REAL_SCALAR_VARIABLE: return createRealScalarVariable();
			case CoSimPackage.FMU_NODE: return createFMUNode();
			case CoSimPackage.CO_SIM_CONFIGURATION: return createCoSimConfiguration();
			case CoSimPackage.CO_SIM_TASK: return createCoSimTask();
			case CoSimPackage.FMU_VARIABLE_ITEM: return createFMUVariableItem();
			case CoSimPackage.FMU_VARIABLE_GROUP: return createFMUVariableGroup();
			case CoSimPackage.VARIABLE_INPUT_SLOT: return createVariableInputSlot();
			case CoSimPackage.VARIABLE_OUTPUT_SLOT: return createVariableOutputSlot();
			case CoSimPackage.FMU_VARIABLE_GROUP_ITEM: return createFMUVariableGroupItem();
			case CoSimPackage.VARIABLE_GROUP_INPUT_SLOT: return createVariableGroupInputSlot();
			case CoSimPackage.VARIABLE_GROUP_OUTPUT_SLOT: return createVariableGroupOutputSlot();
			case CoSimPackage.CO_SIM_RESULT_CONTAINER: return createCoSimResultContainer();
			case CoSimPackage.SUM_FUNCTION: return createSumFunction();
			case CoSimPackage.LINEAR_TRANSFORMATION_FUNCTION: return createLinearTransformationFunction();
			case CoSimPackage.UNIT_DEFINITION: return createUnitDefinition();
			case CoSimPackage.CONDITION_FMU: return createConditionFMU();
			case CoSimPackage.CONDITION_VARIABLE_ITEM: return createConditionVariableItem();
			case CoSimPackage.CO_SIM_SETUP: return createCoSimSetup();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case CoSimPackage.CAUSALITY:
				return createCausalityFromString(eDataType, initialValue);
			case CoSimPackage.VARIABILITY:
				return createVariabilityFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case CoSimPackage.CAUSALITY:
				return convertCausalityToString(eDataType, instanceValue);
			case CoSimPackage.VARIABILITY:
				return convertVariabilityToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public OperationInputSlot createOperationInputSlot() {
		OperationInputSlotImpl operationInputSlot = new OperationInputSlotImpl();
		return operationInputSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public OperationOutputSlot createOperationOutputSlot() {
		OperationOutputSlotImpl operationOutputSlot = new OperationOutputSlotImpl();
		return operationOutputSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SignalConnection createSignalConnection() {
		SignalConnectionImpl signalConnection = new SignalConnectionImpl();
		return signalConnection;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public VariableConnection createVariableConnection() {
		VariableConnectionImpl variableConnection = new VariableConnectionImpl();
		return variableConnection;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public VariableGroupConnection createVariableGroupConnection() {
		VariableGroupConnectionImpl variableGroupConnection = new VariableGroupConnectionImpl();
		return variableGroupConnection;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public StringScalarVariable createStringScalarVariable() {
		StringScalarVariableImpl stringScalarVariable = new StringScalarVariableImpl();
		return stringScalarVariable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public BooleanScalarVariable createBooleanScalarVariable() {
		BooleanScalarVariableImpl booleanScalarVariable = new BooleanScalarVariableImpl();
		return booleanScalarVariable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IntegerScalarVariable createIntegerScalarVariable() {
		IntegerScalarVariableImpl integerScalarVariable = new IntegerScalarVariableImpl();
		return integerScalarVariable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RealScalarVariable createRealScalarVariable() {
		RealScalarVariableImpl realScalarVariable = new RealScalarVariableImpl();
		return realScalarVariable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public FMUNode createFMUNode() {
		FMUNodeImpl fMUNode = new FMUNodeImpl();
		return fMUNode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CoSimConfiguration createCoSimConfiguration() {
		CoSimConfigurationImpl coSimConfiguration = new CoSimConfigurationImpl();
		return coSimConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CoSimTask createCoSimTask() {
		CoSimTaskImpl coSimTask = new CoSimTaskImpl();
		return coSimTask;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public FMUVariableItem createFMUVariableItem() {
		FMUVariableItemImpl fMUVariableItem = new FMUVariableItemImpl();
		return fMUVariableItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public FMUVariableGroup createFMUVariableGroup() {
		FMUVariableGroupImpl fMUVariableGroup = new FMUVariableGroupImpl();
		return fMUVariableGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public VariableInputSlot createVariableInputSlot() {
		VariableInputSlotImpl variableInputSlot = new VariableInputSlotImpl();
		return variableInputSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public VariableOutputSlot createVariableOutputSlot() {
		VariableOutputSlotImpl variableOutputSlot = new VariableOutputSlotImpl();
		return variableOutputSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public FMUVariableGroupItem createFMUVariableGroupItem() {
		FMUVariableGroupItemImpl fMUVariableGroupItem = new FMUVariableGroupItemImpl();
		return fMUVariableGroupItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public VariableGroupInputSlot createVariableGroupInputSlot() {
		VariableGroupInputSlotImpl variableGroupInputSlot = new VariableGroupInputSlotImpl();
		return variableGroupInputSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public VariableGroupOutputSlot createVariableGroupOutputSlot() {
		VariableGroupOutputSlotImpl variableGroupOutputSlot = new VariableGroupOutputSlotImpl();
		return variableGroupOutputSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CoSimResultContainer createCoSimResultContainer() {
		CoSimResultContainerImpl coSimResultContainer = new CoSimResultContainerImpl();
		return coSimResultContainer;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SumFunction createSumFunction() {
		SumFunctionImpl sumFunction = new SumFunctionImpl();
		return sumFunction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public LinearTransformationFunction createLinearTransformationFunction() {
		LinearTransformationFunctionImpl linearTransformationFunction = new LinearTransformationFunctionImpl();
		return linearTransformationFunction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public UnitDefinition createUnitDefinition() {
		UnitDefinitionImpl unitDefinition = new UnitDefinitionImpl();
		return unitDefinition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ConditionFMU createConditionFMU() {
		ConditionFMUImpl conditionFMU = new ConditionFMUImpl();
		return conditionFMU;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ConditionVariableItem createConditionVariableItem() {
		ConditionVariableItemImpl conditionVariableItem = new ConditionVariableItemImpl();
		return conditionVariableItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CoSimSetup createCoSimSetup() {
		CoSimSetupImpl coSimSetup = new CoSimSetupImpl();
		return coSimSetup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Causality createCausalityFromString(EDataType eDataType, String initialValue) {
		Causality result = Causality.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCausalityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Variability createVariabilityFromString(EDataType eDataType, String initialValue) {
		Variability result = Variability.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertVariabilityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CoSimPackage getCoSimPackage() {
		return (CoSimPackage)getEPackage();
	}

} //CoSimFactoryImpl
