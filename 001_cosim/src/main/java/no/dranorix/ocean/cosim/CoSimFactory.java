package no.dranorix.ocean.cosim;

import no.dranorix.ocean.cosim.impl.CoSimFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * A representation of the model object '<em><b>Factory</b></em>'.
 */
public interface CoSimFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	CoSimFactory eINSTANCE = CoSimFactoryImpl.init();

	/**
	 * Creates an instance of the model object '<em><b>Operation Input Slot</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Operation Input Slot</em>'.
	 * @generated
	 */
	OperationInputSlot createOperationInputSlot();

	/**
	 * Creates an instance of the model object '<em><b>Operation Output Slot</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Operation Output Slot</em>'.
	 * @generated
	 */
	OperationOutputSlot createOperationOutputSlot();

	/**
	 * Creates an instance of the model object '<em><b>Signal Connection</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Signal Connection</em>'.
	 * @generated
	 */
	SignalConnection createSignalConnection();

	/**
	 * Creates an instance of the model object '<em><b>Variable Connection</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Variable Connection</em>'.
	 * @generated
	 */
	VariableConnection createVariableConnection();

	/**
	 * Creates an instance of the model object '<em><b>Variable Group Connection</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Variable Group Connection</em>'.
	 * @generated
	 */
	VariableGroupConnection createVariableGroupConnection();

	/**
	 * Creates an instance of the model object '<em><b>String Scalar Variable</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>String Scalar Variable</em>'.
	 * @generated
	 */
	StringScalarVariable createStringScalarVariable();

	/**
	 * Creates an instance of the model object '<em><b>Boolean Scalar Variable</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Boolean Scalar Variable</em>'.
	 * @generated
	 */
	BooleanScalarVariable createBooleanScalarVariable();

	/**
	 * Creates an instance of the model object '<em><b>Integer Scalar Variable</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Integer Scalar Variable</em>'.
	 * @generated
	 */
	IntegerScalarVariable createIntegerScalarVariable();

	/**
	 * Creates an instance of the model object '<em><b>Real Scalar Variable</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Real Scalar Variable</em>'.
	 * @generated
	 */
	RealScalarVariable createRealScalarVariable();

	/**
	 * Creates an instance of the model object '<em><b>FMU Node</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>FMU Node</em>'.
	 * @generated
	 */
	FMUNode createFMUNode();

	/**
	 * Creates an instance of the model object '<em><b>Co Sim Configuration</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Co Sim Configuration</em>'.
	 * @generated
	 */
	CoSimConfiguration createCoSimConfiguration();

	/**
	 * Creates an instance of the model object '<em><b>Co Sim Task</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Co Sim Task</em>'.
	 * @generated
	 */
	CoSimTask createCoSimTask();

	/**
	 * Creates an instance of the model object '<em><b>FMU Variable Item</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>FMU Variable Item</em>'.
	 * @generated
	 */
	FMUVariableItem createFMUVariableItem();

	/**
	 * Creates an instance of the model object '<em><b>FMU Variable Group</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>FMU Variable Group</em>'.
	 * @generated
	 */
	FMUVariableGroup createFMUVariableGroup();

	/**
	 * Creates an instance of the model object '<em><b>Variable Input Slot</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Variable Input Slot</em>'.
	 * @generated
	 */
	VariableInputSlot createVariableInputSlot();

	/**
	 * Creates an instance of the model object '<em><b>Variable Output Slot</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Variable Output Slot</em>'.
	 * @generated
	 */
	VariableOutputSlot createVariableOutputSlot();

	/**
	 * Creates an instance of the model object '<em><b>FMU Variable Group Item</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>FMU Variable Group Item</em>'.
	 * @generated
	 */
	FMUVariableGroupItem createFMUVariableGroupItem();

	/**
	 * Creates an instance of the model object '<em><b>Variable Group Input Slot</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Variable Group Input Slot</em>'.
	 * @generated
	 */
	VariableGroupInputSlot createVariableGroupInputSlot();

	/**
	 * Creates an instance of the model object '<em><b>Variable Group Output Slot</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Variable Group Output Slot</em>'.
	 * @generated
	 */
	VariableGroupOutputSlot createVariableGroupOutputSlot();

	/**
	 * Creates an instance of the model object '<em><b>Co Sim Result Container</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Co Sim Result Container</em>'.
	 * @generated
	 */
	CoSimResultContainer createCoSimResultContainer();

	/**
	 * Creates an instance of the model object '<em><b>Sum Function</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Sum Function</em>'.
	 * @generated
	 */
	SumFunction createSumFunction();

	/**
	 * Creates an instance of the model object '<em><b>Linear Transformation Function</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Linear Transformation Function</em>'.
	 * @generated
	 */
	LinearTransformationFunction createLinearTransformationFunction();

	/**
	 * Creates an instance of the model object '<em><b>Unit Definition</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Unit Definition</em>'.
	 * @generated
	 */
	UnitDefinition createUnitDefinition();

	/**
	 * Creates an instance of the model object '<em><b>Condition FMU</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Condition FMU</em>'.
	 * @generated
	 */
	ConditionFMU createConditionFMU();

	/**
	 * Creates an instance of the model object '<em><b>Condition Variable Item</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Condition Variable Item</em>'.
	 * @generated
	 */
	ConditionVariableItem createConditionVariableItem();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	CoSimPackage getCoSimPackage();

	/**
	 * Creates an instance of the model object '<em><b>Co Sim Setup</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new instance of the model object '<em>Co Sim Setup</em>'.
	 * @generated
	 */
	CoSimSetup createCoSimSetup();

} //CoSimFactory
