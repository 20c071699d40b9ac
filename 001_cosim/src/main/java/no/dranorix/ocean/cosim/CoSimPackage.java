package no.dranorix.ocean.cosim;

import no.dranorix.ocean.cosim.impl.CoSimPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the co-simulation model. It holds the classifier ids, one getter for each
 * class, feature and enum, and the literals used by the implementation classes.
 * <!-- end-user-doc -->
 * @see no.dranorix.ocean.cosim.CoSimFactory
 * @generated
 */
public interface CoSimPackage extends EPackage {
	/**
	 * The package name.
	 * @generated
	 */
	String eNAME = "cosim";

	/**
	 * The package namespace URI.
	 * @generated
	 */
	String eNS_URI = "http://marintek.no/schemas/sima/cosim/r0";

	/**
	 * The package namespace name.
	 * @generated
	 */
	String eNS_PREFIX = "cosim";

	/**
	 * The singleton instance of the package.
	 * @generated
	 */
	CoSimPackage eINSTANCE = CoSimPackageImpl.init();

	/**
	 * The classifier id of '<em>FMUSlot</em>'.
	 * @generated
	 */
	int FMU_SLOT = 0;

	/**
	 * The classifier id of '<em>FMUInputSlot</em>'.
	 * @generated
	 */
	int FMU_INPUT_SLOT = 1;

	/**
	 * The classifier id of '<em>FMUOutputSlot</em>'.
	 * @generated
	 */
	int FMU_OUTPUT_SLOT = 2;

	/**
	 * The classifier id of '<em>OperationInputSlot</em>'.
	 * @generated
	 */
	int OPERATION_INPUT_SLOT = 3;

	/**
	 * The classifier id of '<em>OperationOutputSlot</em>'.
	 * @generated
	 */
	int OPERATION_OUTPUT_SLOT = 4;

	/**
	 * The classifier id of '<em>FMUConnection</em>'.
	 * @generated
	 */
	int FMU_CONNECTION = 5;

	/**
	 * The classifier id of '<em>SignalConnection</em>'.
	 * @generated
	 */
	int SIGNAL_CONNECTION = 6;

	/**
	 * The classifier id of '<em>VariableConnection</em>'.
	 * @generated
	 */
	int VARIABLE_CONNECTION = 7;

	/**
	 * The classifier id of '<em>VariableGroupConnection</em>'.
	 * @generated
	 */
	int VARIABLE_GROUP_CONNECTION = 8;

	/**
	 * The classifier id of '<em>FMU</em>'.
	 * @generated
	 */
	int FMU = 9;

	/**
	 * The classifier id of '<em>FMUVariable</em>'.
	 * @generated
	 */
	int FMU_VARIABLE = 10;

	/**
	 * The classifier id of '<em>StringScalarVariable</em>'.
	 * @generated
	 */
	int STRING_SCALAR_VARIABLE = 11;

	/**
	 * The classifier id of '<em>BooleanScalarVariable</em>'.
	 * @generated
	 */
	int BOOLEAN_SCALAR_VARIABLE = 12;

	/**
	 * The classifier id of '<em>IntegerScalarVariable</em>'.
	 * @generated
	 */
	int INTEGER_SCALAR_VARIABLE = 13;

	/**
	 * The classifier id of '<em>RealScalarVariable</em>'.
	 * @generated
	 */
	int REAL_SCALAR_VARIABLE = 14;

	/**
	 * The classifier id of '<em>SimNode</em>'.
	 * @generated
	 */
	int SIM_NODE = 15;

	/**
	 * The classifier id of '<em>FMUNode</em>'.
	 * @generated
	 */
	int FMU_NODE = 16;

	/**
	 * The classifier id of '<em>OSPFunction</em>'.
	 * @generated
	 */
	int OSP_FUNCTION = 17;

	/**
	 * The classifier id of '<em>CoSimConfiguration</em>'.
	 * @generated
	 */
	int CO_SIM_CONFIGURATION = 18;

	/**
	 * The classifier id of '<em>CoSimSetup</em>'.
	 * @generated
	 */
	int CO_SIM_SETUP = 19;

	/**
	 * The classifier id of '<em>CoSimTask</em>'.
	 * @generated
	 */
	int CO_SIM_TASK = 20;

	/**
	 * The classifier id of '<em>FMUVariableItem</em>'.
	 * @generated
	 */
	int FMU_VARIABLE_ITEM = 21;

	/**
	 * The classifier id of '<em>FMUVariableGroup</em>'.
	 * @generated
	 */
	int FMU_VARIABLE_GROUP = 22;

	/**
	 * The classifier id of '<em>VariableInputSlot</em>'.
	 * @generated
	 */
	int VARIABLE_INPUT_SLOT = 23;

	/**
	 * The classifier id of '<em>VariableOutputSlot</em>'.
	 * @generated
	 */
	int VARIABLE_OUTPUT_SLOT = 24;

	/**
	 * The classifier id of '<em>FMUVariableGroupItem</em>'.
	 * @generated
	 */
	int FMU_VARIABLE_GROUP_ITEM = 25;

	/**
	 * The classifier id of '<em>VariableGroupInputSlot</em>'.
	 * @generated
	 */
	int VARIABLE_GROUP_INPUT_SLOT = 26;

	/**
	 * The classifier id of '<em>VariableGroupOutputSlot</em>'.
	 * @generated
	 */
	int VARIABLE_GROUP_OUTPUT_SLOT = 27;

	/**
	 * The classifier id of '<em>CoSimResultContainer</em>'.
	 * @generated
	 */
	int CO_SIM_RESULT_CONTAINER = 28;

	/**
	 * The classifier id of '<em>SumFunction</em>'.
	 * @generated
	 */
	int SUM_FUNCTION = 29;

	/**
	 * The classifier id of '<em>LinearTransformationFunction</em>'.
	 * @generated
	 */
	int LINEAR_TRANSFORMATION_FUNCTION = 30;

	/**
	 * The classifier id of '<em>UnitDefinition</em>'.
	 * @generated
	 */
	int UNIT_DEFINITION = 31;

	/**
	 * The classifier id of '<em>ConditionFMU</em>'.
	 * @generated
	 */
	int CONDITION_FMU = 32;

	/**
	 * The classifier id of '<em>BasicFMUNode</em>'.
	 * @generated
	 */
	int BASIC_FMU_NODE = 33;

	/**
	 * The classifier id of '<em>ConditionVariableItem</em>'.
	 * @generated
	 */
	int CONDITION_VARIABLE_ITEM = 34;

	/**
	 * The classifier id of '<em>Causality</em>'.
	 * @generated
	 */
	int CAUSALITY = 35;

	/**
	 * The classifier id of '<em>Variability</em>'.
	 * @generated
	 */
	int VARIABILITY = 36;

	/**
	 * @generated
	 */
	EClass getFMUSlot();

	/**
	 * @generated
	 */
	EClass getFMUInputSlot();

	/**
	 * @generated
	 */
	EClass getFMUOutputSlot();

	/**
	 * @generated
	 */
	EClass getOperationInputSlot();

	/**
	 * @generated
	 */
	EClass getOperationOutputSlot();

	/**
	 * @generated
	 */
	EClass getFMUConnection();

	/**
	 * @generated
	 */
	EClass getSignalConnection();

	/**
	 * @generated
	 */
	EReference getSignalConnection_FromSlot();

	/**
	 * @generated
	 */
	EReference getSignalConnection_ToSlot();

	/**
	 * @generated
	 */
	EClass getVariableConnection();

	/**
	 * @generated
	 */
	EReference getVariableConnection_FromSlot();

	/**
	 * @generated
	 */
	EReference getVariableConnection_ToSlot();

	/**
	 * @generated
	 */
	EClass getVariableGroupConnection();

	/**
	 * @generated
	 */
	EReference getVariableGroupConnection_FromSlot();

	/**
	 * @generated
	 */
	EReference getVariableGroupConnection_ToSlot();

	/**
	 * @generated
	 */
	EClass getFMU();

	/**
	 * @generated
	 */
	EReference getFMU_StringVariables();

	/**
	 * @generated
	 */
	EReference getFMU_BooleanVariables();

	/**
	 * @generated
	 */
	EReference getFMU_IntegerVariables();

	/**
	 * @generated
	 */
	EReference getFMU_RealVariables();

	/**
	 * @generated
	 */
	EClass getFMUVariable();

	/**
	 * @generated
	 */
	EAttribute getFMUVariable_Causality();

	/**
	 * @generated
	 */
	EAttribute getFMUVariable_Variability();

	/**
	 * @generated
	 */
	EClass getStringScalarVariable();

	/**
	 * @generated
	 */
	EAttribute getStringScalarVariable_Value();

	/**
	 * @generated
	 */
	EClass getBooleanScalarVariable();

	/**
	 * @generated
	 */
	EAttribute getBooleanScalarVariable_Value();

	/**
	 * @generated
	 */
	EClass getIntegerScalarVariable();

	/**
	 * @generated
	 */
	EAttribute getIntegerScalarVariable_Value();

	/**
	 * @generated
	 */
	EAttribute getIntegerScalarVariable_Min();

	/**
	 * @generated
	 */
	EAttribute getIntegerScalarVariable_Max();

	/**
	 * @generated
	 */
	EClass getRealScalarVariable();

	/**
	 * @generated
	 */
	EAttribute getRealScalarVariable_Value();

	/**
	 * @generated
	 */
	EAttribute getRealScalarVariable_Unit();

	/**
	 * @generated
	 */
	EAttribute getRealScalarVariable_Min();

	/**
	 * @generated
	 */
	EAttribute getRealScalarVariable_Max();

	/**
	 * @generated
	 */
	EClass getSimNode();

	/**
	 * @generated
	 */
	EClass getFMUNode();

	/**
	 * @generated
	 */
	EAttribute getFMUNode_FmuPath();

	/**
	 * @generated
	 */
	EAttribute getFMUNode_UseProxy();

	/**
	 * @generated
	 */
	EAttribute getFMUNode_Source();

	/**
	 * @generated
	 */
	EAttribute getFMUNode_StepSize();

	/**
	 * @generated
	 */
	EReference getFMUNode_VariableGroups();

	/**
	 * @generated
	 */
	EReference getFMUNode_VariableGroupInputSlots();

	/**
	 * @generated
	 */
	EReference getFMUNode_VariableGroupOutputSlots();

	/**
	 * @generated
	 */
	EReference getFMUNode_Units();

	/**
	 * @generated
	 */
	EClass getOSPFunction();

	/**
	 * @generated
	 */
	EClass getCoSimConfiguration();

	/**
	 * @generated
	 */
	EAttribute getCoSimConfiguration_StartTime();

	/**
	 * @generated
	 */
	EAttribute getCoSimConfiguration_BaseStepSize();

	/**
	 * @generated
	 */
	EAttribute getCoSimConfiguration_Duration();

	/**
	 * @generated
	 */
	EReference getCoSimConfiguration_Setup();

	/**
	 * @generated
	 */
	EAttribute getCoSimConfiguration_LogFilePath();

	/**
	 * @generated
	 */
	EClass getCoSimSetup();

	/**
	 * @generated
	 */
	EReference getCoSimSetup_Nodes();

	/**
	 * @generated
	 */
	EReference getCoSimSetup_Connections();

	/**
	 * @generated
	 */
	EClass getFMUVariableItem();

	/**
	 * @generated
	 */
	EReference getFMUVariableItem_Variable();

	/**
	 * @generated
	 */
	EAttribute getFMUVariableItem_Unit();

	/**
	 * @generated
	 */
	EClass getFMUVariableGroup();

	/**
	 * @generated
	 */
	EAttribute getFMUVariableGroup_Type();

	/**
	 * @generated
	 */
	EReference getFMUVariableGroup_Variables();

	/**
	 * @generated
	 */
	EReference getFMUVariableGroup_Groups();

	/**
	 * @generated
	 */
	EClass getVariableInputSlot();

	/**
	 * @generated
	 */
	EClass getVariableOutputSlot();

	/**
	 * @generated
	 */
	EClass getFMUVariableGroupItem();

	/**
	 * @generated
	 */
	EReference getFMUVariableGroupItem_VariableGroup();

	/**
	 * @generated
	 */
	EClass getVariableGroupInputSlot();

	/**
	 * @generated
	 */
	EClass getVariableGroupOutputSlot();

	/**
	 * @generated
	 */
	EClass getCoSimResultContainer();

	/**
	 * @generated
	 */
	EReference getCoSimResultContainer_Results();

	/**
	 * @generated
	 */
	EClass getSumFunction();

	/**
	 * @generated
	 */
	EReference getSumFunction_InputSlot();

	/**
	 * @generated
	 */
	EReference getSumFunction_OutputSlot();

	/**
	 * @generated
	 */
	EClass getLinearTransformationFunction();

	/**
	 * @generated
	 */
	EReference getLinearTransformationFunction_InputSlot();

	/**
	 * @generated
	 */
	EReference getLinearTransformationFunction_OutputSlot();

	/**
	 * @generated
	 */
	EAttribute getLinearTransformationFunction_Factor();

	/**
	 * @generated
	 */
	EAttribute getLinearTransformationFunction_Offset();

	/**
	 * @generated
	 */
	EClass getUnitDefinition();

	/**
	 * @generated
	 */
	EAttribute getUnitDefinition_Kg();

	/**
	 * @generated
	 */
	EAttribute getUnitDefinition_M();

	/**
	 * @generated
	 */
	EAttribute getUnitDefinition_S();

	/**
	 * @generated
	 */
	EAttribute getUnitDefinition_A();

	/**
	 * @generated
	 */
	EAttribute getUnitDefinition_K();

	/**
	 * @generated
	 */
	EAttribute getUnitDefinition_Mol();

	/**
	 * @generated
	 */
	EAttribute getUnitDefinition_Cd();

	/**
	 * @generated
	 */
	EAttribute getUnitDefinition_Rad();

	/**
	 * @generated
	 */
	EAttribute getUnitDefinition_Factor();

	/**
	 * @generated
	 */
	EAttribute getUnitDefinition_Offset();

	/**
	 * @generated
	 */
	EClass getConditionFMU();

	/**
	 * @generated
	 */
	EReference getConditionFMU_Condition();

	/**
	 * @generated
	 */
	EReference getConditionFMU_VariableItems();

	/**
	 * @generated
	 */
	EAttribute getConditionFMU_StepSize();

	/**
	 * @generated
	 */
	EClass getBasicFMUNode();

	/**
	 * @generated
	 */
	EReference getBasicFMUNode_VariableInputSlots();

	/**
	 * @generated
	 */
	EReference getBasicFMUNode_VariableOutputSlots();

	/**
	 * @generated
	 */
	EClass getConditionVariableItem();

	/**
	 * @generated
	 */
	EReference getConditionVariableItem_Variable();

	/**
	 * @generated
	 */
	EAttribute getConditionVariableItem_Variation();

	/**
	 * @generated
	 */
	EClass getCoSimTask();

	/**
	 * @generated
	 */
	EReference getCoSimTask_Configurations();

	/**
	 * @generated
	 */
	EEnum getCausality();

	/**
	 * @generated
	 */
	EEnum getVariability();

	/**
	 * @generated
	 */
	CoSimFactory getCoSimFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Literals for the classes and enums the implementation classes use.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		EClass FMU_INPUT_SLOT = eINSTANCE.getFMUInputSlot();
		EClass FMU_OUTPUT_SLOT = eINSTANCE.getFMUOutputSlot();
		EClass OPERATION_INPUT_SLOT = eINSTANCE.getOperationInputSlot();
		EClass OPERATION_OUTPUT_SLOT = eINSTANCE.getOperationOutputSlot();
		EClass FMU_CONNECTION = eINSTANCE.getFMUConnection();
		EClass SIGNAL_CONNECTION = eINSTANCE.getSignalConnection();
		EClass VARIABLE_CONNECTION = eINSTANCE.getVariableConnection();
		EClass VARIABLE_GROUP_CONNECTION = eINSTANCE.getVariableGroupConnection();
		EClass FMU = eINSTANCE.getFMU();
		EClass STRING_SCALAR_VARIABLE = eINSTANCE.getStringScalarVariable();
		EClass BOOLEAN_SCALAR_VARIABLE = eINSTANCE.getBooleanScalarVariable();
		EClass INTEGER_SCALAR_VARIABLE = eINSTANCE.getIntegerScalarVariable();
		EClass REAL_SCALAR_VARIABLE = eINSTANCE.getRealScalarVariable();
		EClass SIM_NODE = eINSTANCE.getSimNode();
		EClass FMU_NODE = eINSTANCE.getFMUNode();
		EClass CO_SIM_CONFIGURATION = eINSTANCE.getCoSimConfiguration();
		EClass CO_SIM_SETUP = eINSTANCE.getCoSimSetup();
		EClass CO_SIM_TASK = eINSTANCE.getCoSimTask();
		EClass FMU_VARIABLE_ITEM = eINSTANCE.getFMUVariableItem();
		EClass FMU_VARIABLE_GROUP = eINSTANCE.getFMUVariableGroup();
		EClass VARIABLE_INPUT_SLOT = eINSTANCE.getVariableInputSlot();
		EClass VARIABLE_OUTPUT_SLOT = eINSTANCE.getVariableOutputSlot();
		EClass FMU_VARIABLE_GROUP_ITEM = eINSTANCE.getFMUVariableGroupItem();
		EClass VARIABLE_GROUP_INPUT_SLOT = eINSTANCE.getVariableGroupInputSlot();
		EClass VARIABLE_GROUP_OUTPUT_SLOT = eINSTANCE.getVariableGroupOutputSlot();
		EClass CO_SIM_RESULT_CONTAINER = eINSTANCE.getCoSimResultContainer();
		EClass SUM_FUNCTION = eINSTANCE.getSumFunction();
		EClass LINEAR_TRANSFORMATION_FUNCTION = eINSTANCE.getLinearTransformationFunction();
		EClass UNIT_DEFINITION = eINSTANCE.getUnitDefinition();
		EClass CONDITION_FMU = eINSTANCE.getConditionFMU();
		EClass CONDITION_VARIABLE_ITEM = eINSTANCE.getConditionVariableItem();
		EEnum CAUSALITY = eINSTANCE.getCausality();
		EEnum VARIABILITY = eINSTANCE.getVariability();
	}

} //CoSimPackage
