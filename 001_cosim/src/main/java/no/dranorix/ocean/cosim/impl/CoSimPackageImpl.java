package no.dranorix.ocean.cosim.impl;

import no.marintek.sima.SIMAPackage;
import no.dranorix.ocean.cosim.BasicFMUNode;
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
import no.dranorix.ocean.cosim.FMU;
import no.dranorix.ocean.cosim.FMUConnection;
import no.dranorix.ocean.cosim.FMUInputSlot;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUOutputSlot;
import no.dranorix.ocean.cosim.FMUSlot;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.FMUVariableGroupItem;
import no.dranorix.ocean.cosim.FMUVariableItem;
import no.dranorix.ocean.cosim.IntegerScalarVariable;
import no.dranorix.ocean.cosim.LinearTransformationFunction;
import no.dranorix.ocean.cosim.OSPFunction;
import no.dranorix.ocean.cosim.OperationInputSlot;
import no.dranorix.ocean.cosim.OperationOutputSlot;
import no.dranorix.ocean.cosim.RealScalarVariable;
import no.dranorix.ocean.cosim.SignalConnection;
import no.dranorix.ocean.cosim.SimNode;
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
import no.dranorix.ocean.sima.graph.GraphPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CoSimPackageImpl extends EPackageImpl implements CoSimPackage {
	/**
	 * <!-- begin-user-doc -->
	 * isInited flag, true if the init() method was called.
	 * <!-- end-user-doc -->
	 * @see #init()
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link CoSimPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * This call initializes the package with its required subpackages.
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated NOT
	 */
	public static CoSimPackage init() {
		if (isInited) return (CoSimPackage)EPackage.Registry.INSTANCE.getEPackage("http://marintek.no/schemas/sima/cosim/r0");

		// Obtain or create and register package
		Object registeredCoSimPackage = EPackage.Registry.INSTANCE.get("http://marintek.no/schemas/sima/cosim/r0");
		CoSimPackageImpl theCoSimPackage = registeredCoSimPackage instanceof CoSimPackageImpl ? (CoSimPackageImpl)registeredCoSimPackage : new CoSimPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		no.dranorix.ocean.sima.graph.GraphPackage.eINSTANCE.eClass();
		SIMAPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theCoSimPackage.createPackageContents();

		// Initialize created meta-data
		theCoSimPackage.initializePackageContents();
		
		theCoSimPackage.freeze();
		
		EPackage.Registry.INSTANCE.put("http://marintek.no/schemas/sima/cosim/r0", theCoSimPackage);
		return theCoSimPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fmuSlotEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fmuInputSlotEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fmuOutputSlotEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass operationInputSlotEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass operationOutputSlotEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fmuConnectionEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass signalConnectionEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass variableConnectionEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass variableGroupConnectionEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fmuEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fmuVariableEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass stringScalarVariableEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass booleanScalarVariableEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass integerScalarVariableEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass realScalarVariableEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass simNodeEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fmuNodeEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass ospFunctionEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass coSimConfigurationEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass coSimSetupEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fmuVariableItemEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fmuVariableGroupEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass variableInputSlotEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass variableOutputSlotEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fmuVariableGroupItemEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass variableGroupInputSlotEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass variableGroupOutputSlotEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass coSimResultContainerEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass sumFunctionEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass linearTransformationFunctionEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass unitDefinitionEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass conditionFMUEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass basicFMUNodeEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass conditionVariableItemEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass coSimTaskEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum causalityEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum variabilityEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see no.dranorix.ocean.cosim.CoSimPackage#eNS_URI
	 * @see #init()
	 * @generated NOT
	 */
	private CoSimPackageImpl() {
		super("http://marintek.no/schemas/sima/cosim/r0", CoSimFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFMUSlot() {
		return fmuSlotEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFMUInputSlot() {
		return fmuInputSlotEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFMUOutputSlot() {
		return fmuOutputSlotEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getOperationInputSlot() {
		return operationInputSlotEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getOperationOutputSlot() {
		return operationOutputSlotEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFMUConnection() {
		return fmuConnectionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSignalConnection() {
		return signalConnectionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSignalConnection_FromSlot() {
		return (EReference)signalConnectionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSignalConnection_ToSlot() {
		return (EReference)signalConnectionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getVariableConnection() {
		return variableConnectionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getVariableConnection_FromSlot() {
		return (EReference)variableConnectionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getVariableConnection_ToSlot() {
		return (EReference)variableConnectionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getVariableGroupConnection() {
		return variableGroupConnectionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getVariableGroupConnection_FromSlot() {
		return (EReference)variableGroupConnectionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getVariableGroupConnection_ToSlot() {
		return (EReference)variableGroupConnectionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFMU() {
		return fmuEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMU_StringVariables() {
		return (EReference)fmuEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMU_BooleanVariables() {
		return (EReference)fmuEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMU_IntegerVariables() {
		return (EReference)fmuEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMU_RealVariables() {
		return (EReference)fmuEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFMUVariable() {
		return fmuVariableEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getFMUVariable_Causality() {
		return (EAttribute)fmuVariableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getFMUVariable_Variability() {
		return (EAttribute)fmuVariableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getStringScalarVariable() {
		return stringScalarVariableEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStringScalarVariable_Value() {
		return (EAttribute)stringScalarVariableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getBooleanScalarVariable() {
		return booleanScalarVariableEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getBooleanScalarVariable_Value() {
		return (EAttribute)booleanScalarVariableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getIntegerScalarVariable() {
		return integerScalarVariableEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getIntegerScalarVariable_Value() {
		return (EAttribute)integerScalarVariableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getIntegerScalarVariable_Min() {
		return (EAttribute)integerScalarVariableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getIntegerScalarVariable_Max() {
		return (EAttribute)integerScalarVariableEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRealScalarVariable() {
		return realScalarVariableEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRealScalarVariable_Value() {
		return (EAttribute)realScalarVariableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRealScalarVariable_Unit() {
		return (EAttribute)realScalarVariableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRealScalarVariable_Min() {
		return (EAttribute)realScalarVariableEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRealScalarVariable_Max() {
		return (EAttribute)realScalarVariableEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSimNode() {
		return simNodeEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFMUNode() {
		return fmuNodeEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getFMUNode_FmuPath() {
		return (EAttribute)fmuNodeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getFMUNode_UseProxy() {
		return (EAttribute)fmuNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getFMUNode_Source() {
		return (EAttribute)fmuNodeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getFMUNode_StepSize() {
		return (EAttribute)fmuNodeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMUNode_VariableGroups() {
		return (EReference)fmuNodeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMUNode_VariableGroupInputSlots() {
		return (EReference)fmuNodeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMUNode_VariableGroupOutputSlots() {
		return (EReference)fmuNodeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMUNode_Units() {
		return (EReference)fmuNodeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getOSPFunction() {
		return ospFunctionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCoSimConfiguration() {
		return coSimConfigurationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCoSimConfiguration_StartTime() {
		return (EAttribute)coSimConfigurationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCoSimConfiguration_BaseStepSize() {
		return (EAttribute)coSimConfigurationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCoSimConfiguration_Duration() {
		return (EAttribute)coSimConfigurationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCoSimConfiguration_Setup() {
		return (EReference)coSimConfigurationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCoSimConfiguration_LogFilePath() {
		return (EAttribute)coSimConfigurationEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCoSimSetup() {
		return coSimSetupEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCoSimSetup_Nodes() {
		return (EReference)coSimSetupEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCoSimSetup_Connections() {
		return (EReference)coSimSetupEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFMUVariableItem() {
		return fmuVariableItemEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMUVariableItem_Variable() {
		return (EReference)fmuVariableItemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getFMUVariableItem_Unit() {
		return (EAttribute)fmuVariableItemEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFMUVariableGroup() {
		return fmuVariableGroupEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getFMUVariableGroup_Type() {
		return (EAttribute)fmuVariableGroupEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMUVariableGroup_Variables() {
		return (EReference)fmuVariableGroupEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMUVariableGroup_Groups() {
		return (EReference)fmuVariableGroupEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getVariableInputSlot() {
		return variableInputSlotEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getVariableOutputSlot() {
		return variableOutputSlotEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFMUVariableGroupItem() {
		return fmuVariableGroupItemEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getFMUVariableGroupItem_VariableGroup() {
		return (EReference)fmuVariableGroupItemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getVariableGroupInputSlot() {
		return variableGroupInputSlotEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getVariableGroupOutputSlot() {
		return variableGroupOutputSlotEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCoSimResultContainer() {
		return coSimResultContainerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCoSimResultContainer_Results() {
		return (EReference)coSimResultContainerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSumFunction() {
		return sumFunctionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSumFunction_InputSlot() {
		return (EReference)sumFunctionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSumFunction_OutputSlot() {
		return (EReference)sumFunctionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getLinearTransformationFunction() {
		return linearTransformationFunctionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getLinearTransformationFunction_InputSlot() {
		return (EReference)linearTransformationFunctionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getLinearTransformationFunction_OutputSlot() {
		return (EReference)linearTransformationFunctionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getLinearTransformationFunction_Factor() {
		return (EAttribute)linearTransformationFunctionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getLinearTransformationFunction_Offset() {
		return (EAttribute)linearTransformationFunctionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getUnitDefinition() {
		return unitDefinitionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getUnitDefinition_Kg() {
		return (EAttribute)unitDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getUnitDefinition_M() {
		return (EAttribute)unitDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getUnitDefinition_S() {
		return (EAttribute)unitDefinitionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getUnitDefinition_A() {
		return (EAttribute)unitDefinitionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getUnitDefinition_K() {
		return (EAttribute)unitDefinitionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getUnitDefinition_Mol() {
		return (EAttribute)unitDefinitionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getUnitDefinition_Cd() {
		return (EAttribute)unitDefinitionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getUnitDefinition_Rad() {
		return (EAttribute)unitDefinitionEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getUnitDefinition_Factor() {
		return (EAttribute)unitDefinitionEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getUnitDefinition_Offset() {
		return (EAttribute)unitDefinitionEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getConditionFMU() {
		return conditionFMUEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getConditionFMU_Condition() {
		return (EReference)conditionFMUEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getConditionFMU_VariableItems() {
		return (EReference)conditionFMUEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getConditionFMU_StepSize() {
		return (EAttribute)conditionFMUEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getBasicFMUNode() {
		return basicFMUNodeEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBasicFMUNode_VariableInputSlots() {
		return (EReference)basicFMUNodeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBasicFMUNode_VariableOutputSlots() {
		return (EReference)basicFMUNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getConditionVariableItem() {
		return conditionVariableItemEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getConditionVariableItem_Variable() {
		return (EReference)conditionVariableItemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getConditionVariableItem_Variation() {
		return (EAttribute)conditionVariableItemEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCoSimTask() {
		return coSimTaskEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCoSimTask_Configurations() {
		return (EReference)coSimTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getCausality() {
		return causalityEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getVariability() {
		return variabilityEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CoSimFactory getCoSimFactory() {
		return (CoSimFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <p>This method is guarded to have no affect on any invocation but its first.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		fmuSlotEClass = createEClass(0);

		fmuInputSlotEClass = createEClass(1);

		fmuOutputSlotEClass = createEClass(2);

		operationInputSlotEClass = createEClass(3);

		operationOutputSlotEClass = createEClass(4);

		fmuConnectionEClass = createEClass(5);

		signalConnectionEClass = createEClass(6);
		createEReference(signalConnectionEClass, 3);
		createEReference(signalConnectionEClass, 4);

		variableConnectionEClass = createEClass(7);
		createEReference(variableConnectionEClass, 3);
		createEReference(variableConnectionEClass, 4);

		variableGroupConnectionEClass = createEClass(8);
		createEReference(variableGroupConnectionEClass, 3);
		createEReference(variableGroupConnectionEClass, 4);

		fmuEClass = createEClass(9);
		createEReference(fmuEClass, 3);
		createEReference(fmuEClass, 4);
		createEReference(fmuEClass, 5);
		createEReference(fmuEClass, 6);

		fmuVariableEClass = createEClass(10);
		createEAttribute(fmuVariableEClass, 3);
		createEAttribute(fmuVariableEClass, 4);

		stringScalarVariableEClass = createEClass(11);
		createEAttribute(stringScalarVariableEClass, 5);

		booleanScalarVariableEClass = createEClass(12);
		createEAttribute(booleanScalarVariableEClass, 5);

		integerScalarVariableEClass = createEClass(13);
		createEAttribute(integerScalarVariableEClass, 5);
		createEAttribute(integerScalarVariableEClass, 6);
		createEAttribute(integerScalarVariableEClass, 7);

		realScalarVariableEClass = createEClass(14);
		createEAttribute(realScalarVariableEClass, 5);
		createEAttribute(realScalarVariableEClass, 6);
		createEAttribute(realScalarVariableEClass, 7);
		createEAttribute(realScalarVariableEClass, 8);

		simNodeEClass = createEClass(15);

		fmuNodeEClass = createEClass(16);
		createEAttribute(fmuNodeEClass, 13);
		createEAttribute(fmuNodeEClass, 14);
		createEAttribute(fmuNodeEClass, 15);
		createEAttribute(fmuNodeEClass, 16);
		createEReference(fmuNodeEClass, 17);
		createEReference(fmuNodeEClass, 18);
		createEReference(fmuNodeEClass, 19);
		createEReference(fmuNodeEClass, 20);

		ospFunctionEClass = createEClass(17);

		coSimConfigurationEClass = createEClass(18);
		createEAttribute(coSimConfigurationEClass, 5);
		createEAttribute(coSimConfigurationEClass, 6);
		createEAttribute(coSimConfigurationEClass, 7);
		createEReference(coSimConfigurationEClass, 8);
		createEAttribute(coSimConfigurationEClass, 9);

		coSimSetupEClass = createEClass(19);
		createEReference(coSimSetupEClass, 2);
		createEReference(coSimSetupEClass, 3);

		coSimTaskEClass = createEClass(20);
		createEReference(coSimTaskEClass, 11);

		fmuVariableItemEClass = createEClass(21);
		createEReference(fmuVariableItemEClass, 2);
		createEAttribute(fmuVariableItemEClass, 3);

		fmuVariableGroupEClass = createEClass(22);
		createEAttribute(fmuVariableGroupEClass, 3);
		createEReference(fmuVariableGroupEClass, 4);
		createEReference(fmuVariableGroupEClass, 5);

		variableInputSlotEClass = createEClass(23);

		variableOutputSlotEClass = createEClass(24);

		fmuVariableGroupItemEClass = createEClass(25);
		createEReference(fmuVariableGroupItemEClass, 2);

		variableGroupInputSlotEClass = createEClass(26);

		variableGroupOutputSlotEClass = createEClass(27);

		coSimResultContainerEClass = createEClass(28);
		createEReference(coSimResultContainerEClass, 6);

		sumFunctionEClass = createEClass(29);
		createEReference(sumFunctionEClass, 5);
		createEReference(sumFunctionEClass, 6);

		linearTransformationFunctionEClass = createEClass(30);
		createEReference(linearTransformationFunctionEClass, 5);
		createEReference(linearTransformationFunctionEClass, 6);
		createEAttribute(linearTransformationFunctionEClass, 7);
		createEAttribute(linearTransformationFunctionEClass, 8);

		unitDefinitionEClass = createEClass(31);
		createEAttribute(unitDefinitionEClass, 3);
		createEAttribute(unitDefinitionEClass, 4);
		createEAttribute(unitDefinitionEClass, 5);
		createEAttribute(unitDefinitionEClass, 6);
		createEAttribute(unitDefinitionEClass, 7);
		createEAttribute(unitDefinitionEClass, 8);
		createEAttribute(unitDefinitionEClass, 9);
		createEAttribute(unitDefinitionEClass, 10);
		createEAttribute(unitDefinitionEClass, 11);
		createEAttribute(unitDefinitionEClass, 12);

		conditionFMUEClass = createEClass(32);
		createEReference(conditionFMUEClass, 11);
		createEReference(conditionFMUEClass, 12);
		createEAttribute(conditionFMUEClass, 13);

		basicFMUNodeEClass = createEClass(33);
		createEReference(basicFMUNodeEClass, 9);
		createEReference(basicFMUNodeEClass, 10);

		conditionVariableItemEClass = createEClass(34);
		createEReference(conditionVariableItemEClass, 2);
		createEAttribute(conditionVariableItemEClass, 3);

		// Create enums
		causalityEEnum = createEEnum(35);
		variabilityEEnum = createEEnum(36);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <p>This method is guarded to have no affect on any invocation but its first.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("cosim");
		setNsPrefix("cosim");
		setNsURI("http://marintek.no/schemas/sima/cosim/r0");

		// Obtain other dependent packages
		GraphPackage theGraphPackage = (GraphPackage)EPackage.Registry.INSTANCE.getEPackage("http://marintek.no/schemas/sima/graph/r5");
		SIMAPackage theSIMAPackage = (SIMAPackage)EPackage.Registry.INSTANCE.getEPackage("http://marintek.no/schemas/sima/base/r25");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		fmuSlotEClass.getESuperTypes().add(theGraphPackage.getSlot());
		fmuInputSlotEClass.getESuperTypes().add(theGraphPackage.getNodeInputSlot());
		fmuInputSlotEClass.getESuperTypes().add(this.getFMUSlot());
		fmuOutputSlotEClass.getESuperTypes().add(theGraphPackage.getNodeOutputSlot());
		fmuOutputSlotEClass.getESuperTypes().add(this.getFMUSlot());
		operationInputSlotEClass.getESuperTypes().add(this.getFMUInputSlot());
		operationOutputSlotEClass.getESuperTypes().add(this.getFMUOutputSlot());
		fmuConnectionEClass.getESuperTypes().add(theGraphPackage.getConnection());
		fmuConnectionEClass.getESuperTypes().add(theGraphPackage.getPointContainer());
		signalConnectionEClass.getESuperTypes().add(this.getFMUConnection());
		variableConnectionEClass.getESuperTypes().add(this.getFMUConnection());
		variableGroupConnectionEClass.getESuperTypes().add(this.getFMUConnection());
		fmuEClass.getESuperTypes().add(theSIMAPackage.getNamed());
		fmuEClass.getESuperTypes().add(theSIMAPackage.getLocalNameContext());
		fmuEClass.getESuperTypes().add(theSIMAPackage.getLocalScopeNamedObject());
		fmuVariableEClass.getESuperTypes().add(theSIMAPackage.getNamed());
		fmuVariableEClass.getESuperTypes().add(theSIMAPackage.getLocalScopeNamedObject());
		stringScalarVariableEClass.getESuperTypes().add(this.getFMUVariable());
		booleanScalarVariableEClass.getESuperTypes().add(this.getFMUVariable());
		integerScalarVariableEClass.getESuperTypes().add(this.getFMUVariable());
		realScalarVariableEClass.getESuperTypes().add(this.getFMUVariable());
		realScalarVariableEClass.getESuperTypes().add(theSIMAPackage.getIUnitProvider());
		simNodeEClass.getESuperTypes().add(theGraphPackage.getNode());
		simNodeEClass.getESuperTypes().add(theSIMAPackage.getNamed());
		fmuNodeEClass.getESuperTypes().add(theSIMAPackage.getCondition());
		fmuNodeEClass.getESuperTypes().add(this.getSimNode());
		fmuNodeEClass.getESuperTypes().add(this.getBasicFMUNode());
		ospFunctionEClass.getESuperTypes().add(this.getSimNode());
		coSimConfigurationEClass.getESuperTypes().add(theSIMAPackage.getCondition());
		coSimConfigurationEClass.getESuperTypes().add(theSIMAPackage.getNamedObject());
		coSimSetupEClass.getESuperTypes().add(theGraphPackage.getNodeContainer());
		coSimTaskEClass.getESuperTypes().add(theSIMAPackage.getTask());
		coSimTaskEClass.getESuperTypes().add(theSIMAPackage.getProvisional());
		fmuVariableItemEClass.getESuperTypes().add(theSIMAPackage.getMOAO());
		fmuVariableGroupEClass.getESuperTypes().add(theSIMAPackage.getNamed());
		fmuVariableGroupEClass.getESuperTypes().add(theSIMAPackage.getLocalNameContext());
		variableInputSlotEClass.getESuperTypes().add(this.getFMUInputSlot());
		variableInputSlotEClass.getESuperTypes().add(this.getFMUVariableItem());
		variableOutputSlotEClass.getESuperTypes().add(this.getFMUOutputSlot());
		variableOutputSlotEClass.getESuperTypes().add(this.getFMUVariableItem());
		fmuVariableGroupItemEClass.getESuperTypes().add(theSIMAPackage.getMOAO());
		variableGroupInputSlotEClass.getESuperTypes().add(this.getFMUInputSlot());
		variableGroupInputSlotEClass.getESuperTypes().add(this.getFMUVariableGroupItem());
		variableGroupOutputSlotEClass.getESuperTypes().add(this.getFMUOutputSlot());
		variableGroupOutputSlotEClass.getESuperTypes().add(this.getFMUVariableGroupItem());
		coSimResultContainerEClass.getESuperTypes().add(theSIMAPackage.getConditionResultContainer());
		sumFunctionEClass.getESuperTypes().add(this.getOSPFunction());
		linearTransformationFunctionEClass.getESuperTypes().add(this.getOSPFunction());
		unitDefinitionEClass.getESuperTypes().add(theSIMAPackage.getNamed());
		conditionFMUEClass.getESuperTypes().add(this.getSimNode());
		conditionFMUEClass.getESuperTypes().add(this.getBasicFMUNode());
		conditionFMUEClass.getESuperTypes().add(theSIMAPackage.getSetCommandOverrider());
		basicFMUNodeEClass.getESuperTypes().add(this.getSimNode());
		basicFMUNodeEClass.getESuperTypes().add(this.getFMU());
		conditionVariableItemEClass.getESuperTypes().add(theSIMAPackage.getMOAO());
		conditionVariableItemEClass.getESuperTypes().add(theSIMAPackage.getParameterItem());

		// Initialize classes, features, and operations; add parameters
		initEClass(fmuSlotEClass, FMUSlot.class, "FMUSlot", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fmuInputSlotEClass, FMUInputSlot.class, "FMUInputSlot", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fmuOutputSlotEClass, FMUOutputSlot.class, "FMUOutputSlot", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(operationInputSlotEClass, OperationInputSlot.class, "OperationInputSlot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(operationOutputSlotEClass, OperationOutputSlot.class, "OperationOutputSlot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fmuConnectionEClass, FMUConnection.class, "FMUConnection", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(signalConnectionEClass, SignalConnection.class, "SignalConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSignalConnection_FromSlot(), theGraphPackage.getNodeOutputSlot(), null, "fromSlot", null, 1, 1, SignalConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSignalConnection_ToSlot(), theGraphPackage.getNodeInputSlot(), null, "toSlot", null, 1, 1, SignalConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableConnectionEClass, VariableConnection.class, "VariableConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVariableConnection_FromSlot(), this.getVariableOutputSlot(), null, "fromSlot", null, 1, 1, VariableConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariableConnection_ToSlot(), this.getVariableInputSlot(), null, "toSlot", null, 1, 1, VariableConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableGroupConnectionEClass, VariableGroupConnection.class, "VariableGroupConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVariableGroupConnection_FromSlot(), this.getVariableGroupOutputSlot(), null, "fromSlot", null, 1, 1, VariableGroupConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariableGroupConnection_ToSlot(), this.getVariableGroupInputSlot(), null, "toSlot", null, 1, 1, VariableGroupConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fmuEClass, FMU.class, "FMU", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFMU_StringVariables(), this.getStringScalarVariable(), null, "stringVariables", null, 0, -1, FMU.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFMU_BooleanVariables(), this.getBooleanScalarVariable(), null, "booleanVariables", null, 0, -1, FMU.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFMU_IntegerVariables(), this.getIntegerScalarVariable(), null, "integerVariables", null, 0, -1, FMU.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFMU_RealVariables(), this.getRealScalarVariable(), null, "realVariables", null, 0, -1, FMU.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fmuVariableEClass, FMUVariable.class, "FMUVariable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFMUVariable_Causality(), this.getCausality(), "causality", null, 0, 1, FMUVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFMUVariable_Variability(), this.getVariability(), "variability", null, 0, 1, FMUVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringScalarVariableEClass, StringScalarVariable.class, "StringScalarVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringScalarVariable_Value(), theEcorePackage.getEString(), "value", null, 0, 1, StringScalarVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(booleanScalarVariableEClass, BooleanScalarVariable.class, "BooleanScalarVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBooleanScalarVariable_Value(), theEcorePackage.getEBoolean(), "value", null, 0, 1, BooleanScalarVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(integerScalarVariableEClass, IntegerScalarVariable.class, "IntegerScalarVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIntegerScalarVariable_Value(), theEcorePackage.getEInt(), "value", null, 0, 1, IntegerScalarVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntegerScalarVariable_Min(), theEcorePackage.getEInt(), "min", null, 0, 1, IntegerScalarVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntegerScalarVariable_Max(), theEcorePackage.getEInt(), "max", null, 0, 1, IntegerScalarVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(realScalarVariableEClass, RealScalarVariable.class, "RealScalarVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRealScalarVariable_Value(), theEcorePackage.getEDouble(), "value", null, 0, 1, RealScalarVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRealScalarVariable_Unit(), theEcorePackage.getEString(), "unit", null, 0, 1, RealScalarVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRealScalarVariable_Min(), theEcorePackage.getEDouble(), "min", null, 0, 1, RealScalarVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRealScalarVariable_Max(), theEcorePackage.getEDouble(), "max", null, 0, 1, RealScalarVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(simNodeEClass, SimNode.class, "SimNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fmuNodeEClass, FMUNode.class, "FMUNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFMUNode_FmuPath(), theSIMAPackage.getSFile(), "fmuPath", null, 0, 1, FMUNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFMUNode_UseProxy(), theEcorePackage.getEBoolean(), "useProxy", null, 0, 1, FMUNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFMUNode_Source(), theEcorePackage.getEString(), "source", null, 0, 1, FMUNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFMUNode_StepSize(), theEcorePackage.getEDouble(), "stepSize", "1", 0, 1, FMUNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFMUNode_VariableGroups(), this.getFMUVariableGroup(), null, "variableGroups", null, 0, -1, FMUNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFMUNode_VariableGroupInputSlots(), this.getVariableGroupInputSlot(), null, "variableGroupInputSlots", null, 0, -1, FMUNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFMUNode_VariableGroupOutputSlots(), this.getVariableGroupOutputSlot(), null, "variableGroupOutputSlots", null, 0, -1, FMUNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFMUNode_Units(), this.getUnitDefinition(), null, "units", null, 0, -1, FMUNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ospFunctionEClass, OSPFunction.class, "OSPFunction", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(coSimConfigurationEClass, CoSimConfiguration.class, "CoSimConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCoSimConfiguration_StartTime(), theEcorePackage.getEDouble(), "startTime", null, 0, 1, CoSimConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCoSimConfiguration_BaseStepSize(), theEcorePackage.getEDouble(), "baseStepSize", "0.1", 0, 1, CoSimConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCoSimConfiguration_Duration(), theEcorePackage.getEDouble(), "duration", "10", 0, 1, CoSimConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCoSimConfiguration_Setup(), this.getCoSimSetup(), null, "setup", null, 1, 1, CoSimConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCoSimConfiguration_LogFilePath(), theSIMAPackage.getSFile(), "logFilePath", null, 0, 1, CoSimConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(coSimSetupEClass, CoSimSetup.class, "CoSimSetup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCoSimSetup_Nodes(), this.getSimNode(), null, "nodes", null, 0, -1, CoSimSetup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCoSimSetup_Connections(), this.getFMUConnection(), null, "connections", null, 0, -1, CoSimSetup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(coSimTaskEClass, CoSimTask.class, "CoSimTask", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCoSimTask_Configurations(), this.getCoSimConfiguration(), null, "configurations", null, 0, -1, CoSimTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fmuVariableItemEClass, FMUVariableItem.class, "FMUVariableItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFMUVariableItem_Variable(), this.getFMUVariable(), null, "variable", null, 1, 1, FMUVariableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFMUVariableItem_Unit(), theEcorePackage.getEString(), "unit", null, 0, 1, FMUVariableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fmuVariableGroupEClass, FMUVariableGroup.class, "FMUVariableGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFMUVariableGroup_Type(), theEcorePackage.getEString(), "type", null, 0, 1, FMUVariableGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFMUVariableGroup_Variables(), this.getFMUVariableItem(), null, "variables", null, 0, -1, FMUVariableGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFMUVariableGroup_Groups(), this.getFMUVariableGroup(), null, "groups", null, 0, -1, FMUVariableGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableInputSlotEClass, VariableInputSlot.class, "VariableInputSlot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(variableOutputSlotEClass, VariableOutputSlot.class, "VariableOutputSlot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fmuVariableGroupItemEClass, FMUVariableGroupItem.class, "FMUVariableGroupItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFMUVariableGroupItem_VariableGroup(), this.getFMUVariableGroup(), null, "variableGroup", null, 1, 1, FMUVariableGroupItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableGroupInputSlotEClass, VariableGroupInputSlot.class, "VariableGroupInputSlot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(variableGroupOutputSlotEClass, VariableGroupOutputSlot.class, "VariableGroupOutputSlot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(coSimResultContainerEClass, CoSimResultContainer.class, "CoSimResultContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCoSimResultContainer_Results(), theSIMAPackage.getResultEntry(), null, "results", null, 0, 1, CoSimResultContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sumFunctionEClass, SumFunction.class, "SumFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSumFunction_InputSlot(), this.getOperationInputSlot(), null, "inputSlot", null, 1, 1, SumFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSumFunction_OutputSlot(), this.getOperationOutputSlot(), null, "outputSlot", null, 1, 1, SumFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(linearTransformationFunctionEClass, LinearTransformationFunction.class, "LinearTransformationFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLinearTransformationFunction_InputSlot(), this.getOperationInputSlot(), null, "inputSlot", null, 1, 1, LinearTransformationFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLinearTransformationFunction_OutputSlot(), this.getOperationOutputSlot(), null, "outputSlot", null, 1, 1, LinearTransformationFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLinearTransformationFunction_Factor(), theEcorePackage.getEDouble(), "factor", "1.0", 0, 1, LinearTransformationFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLinearTransformationFunction_Offset(), theEcorePackage.getEDouble(), "offset", "0.0", 0, 1, LinearTransformationFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(unitDefinitionEClass, UnitDefinition.class, "UnitDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUnitDefinition_Kg(), theEcorePackage.getEInt(), "kg", null, 0, 1, UnitDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnitDefinition_M(), theEcorePackage.getEInt(), "m", null, 0, 1, UnitDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnitDefinition_S(), theEcorePackage.getEInt(), "s", null, 0, 1, UnitDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnitDefinition_A(), theEcorePackage.getEInt(), "a", null, 0, 1, UnitDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnitDefinition_K(), theEcorePackage.getEInt(), "k", null, 0, 1, UnitDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnitDefinition_Mol(), theEcorePackage.getEInt(), "mol", null, 0, 1, UnitDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnitDefinition_Cd(), theEcorePackage.getEInt(), "cd", null, 0, 1, UnitDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnitDefinition_Rad(), theEcorePackage.getEInt(), "rad", null, 0, 1, UnitDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnitDefinition_Factor(), theEcorePackage.getEDouble(), "factor", "1.0", 0, 1, UnitDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnitDefinition_Offset(), theEcorePackage.getEDouble(), "offset", "0.0", 0, 1, UnitDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionFMUEClass, ConditionFMU.class, "ConditionFMU", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConditionFMU_Condition(), theSIMAPackage.getCondition(), null, "condition", null, 1, 1, ConditionFMU.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConditionFMU_VariableItems(), this.getConditionVariableItem(), null, "variableItems", null, 0, -1, ConditionFMU.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConditionFMU_StepSize(), theEcorePackage.getEDouble(), "stepSize", "1", 0, 1, ConditionFMU.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(basicFMUNodeEClass, BasicFMUNode.class, "BasicFMUNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBasicFMUNode_VariableInputSlots(), this.getVariableInputSlot(), null, "variableInputSlots", null, 0, -1, BasicFMUNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBasicFMUNode_VariableOutputSlots(), this.getVariableOutputSlot(), null, "variableOutputSlots", null, 0, -1, BasicFMUNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionVariableItemEClass, ConditionVariableItem.class, "ConditionVariableItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConditionVariableItem_Variable(), theSIMAPackage.getVariable(), null, "variable", null, 1, 1, ConditionVariableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConditionVariableItem_Variation(), theEcorePackage.getEString(), "variation", null, 0, 1, ConditionVariableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(causalityEEnum, Causality.class, "Causality");
		addEEnumLiteral(causalityEEnum, Causality.LOCAL);
		addEEnumLiteral(causalityEEnum, Causality.PARAMETER);
		addEEnumLiteral(causalityEEnum, Causality.INPUT);
		addEEnumLiteral(causalityEEnum, Causality.OUTPUT);
		addEEnumLiteral(causalityEEnum, Causality.CALCULATED_PARAMETER);
		addEEnumLiteral(causalityEEnum, Causality.INDEPENDENT);

		initEEnum(variabilityEEnum, Variability.class, "Variability");
		addEEnumLiteral(variabilityEEnum, Variability.CONTINUOUS);
		addEEnumLiteral(variabilityEEnum, Variability.FIXED);
		addEEnumLiteral(variabilityEEnum, Variability.TUNABLE);
		addEEnumLiteral(variabilityEEnum, Variability.CONSTANT);
		addEEnumLiteral(variabilityEEnum, Variability.DISCRETE);

		// Create resource
		createResource("http://marintek.no/schemas/sima/cosim/r0");

		// Create annotations
		// http://marintek.no/schemas/sima/viewmodel
		createViewmodelAnnotations();
		// http://marintek.no/schemas/sima/unit
		createUnitAnnotations();
		// http://rcp-company.com/schemas/uibindings
		createUibindingsAnnotations();
		// http://marintek.no/schemas/sima/deletable
		createDeletableAnnotations();
		// http://marintek.no/schemas/sima/crossTask
		createCrossTaskAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://marintek.no/schemas/sima/viewmodel</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createViewmodelAnnotations() {
		String source = "http://marintek.no/schemas/sima/viewmodel";	
		addAnnotation
		  (fmuConnectionEClass, 
		   source, 
		   new String[] {
			 "label", "Connection"
		   });	
		addAnnotation
		  (fmuNodeEClass, 
		   source, 
		   new String[] {
			 "label", "FMU",
			 "compartment", "Components"
		   });	
		addAnnotation
		  (coSimConfigurationEClass, 
		   source, 
		   new String[] {
			 "label", "Configuration",
			 "visible", "true"
		   });	
		addAnnotation
		  (coSimSetupEClass, 
		   source, 
		   new String[] {
			 "label", "Setup"
		   });	
		addAnnotation
		  (getCoSimSetup_Nodes(), 
		   source, 
		   new String[] {
			 "creatable", "false"
		   });	
		addAnnotation
		  (getCoSimSetup_Connections(), 
		   source, 
		   new String[] {
			 "visible", "false",
			 "creatable", "false"
		   });	
		addAnnotation
		  (coSimTaskEClass, 
		   source, 
		   new String[] {
			 "label", "CoSimulation Task"
		   });	
		addAnnotation
		  (getCoSimTask_Configurations(), 
		   source, 
		   new String[] {
			 "flat", ""
		   });	
		addAnnotation
		  (variableGroupInputSlotEClass, 
		   source, 
		   new String[] {
			 "label", "Socket"
		   });	
		addAnnotation
		  (variableGroupOutputSlotEClass, 
		   source, 
		   new String[] {
			 "label", "Plug"
		   });	
		addAnnotation
		  (sumFunctionEClass, 
		   source, 
		   new String[] {
			 "label", "Sum",
			 "compartment", "Functions"
		   });	
		addAnnotation
		  (linearTransformationFunctionEClass, 
		   source, 
		   new String[] {
			 "label", "Linear Transformation",
			 "compartment", "Functions"
		   });	
		addAnnotation
		  (conditionFMUEClass, 
		   source, 
		   new String[] {
			 "label", "Condition FMU",
			 "compartment", "Components"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://marintek.no/schemas/sima/unit</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createUnitAnnotations() {
		String source = "http://marintek.no/schemas/sima/unit";	
		addAnnotation
		  (getRealScalarVariable_Value(), 
		   source, 
		   new String[] {
			 "unit", "dynamic"
		   });	
		addAnnotation
		  (getRealScalarVariable_Min(), 
		   source, 
		   new String[] {
			 "unit", "dynamic"
		   });	
		addAnnotation
		  (getRealScalarVariable_Max(), 
		   source, 
		   new String[] {
			 "unit", "dynamic"
		   });	
		addAnnotation
		  (getFMUNode_StepSize(), 
		   source, 
		   new String[] {
			 "unit", "s"
		   });	
		addAnnotation
		  (getCoSimConfiguration_StartTime(), 
		   source, 
		   new String[] {
			 "unit", "s"
		   });	
		addAnnotation
		  (getCoSimConfiguration_BaseStepSize(), 
		   source, 
		   new String[] {
			 "unit", "s"
		   });	
		addAnnotation
		  (getCoSimConfiguration_Duration(), 
		   source, 
		   new String[] {
			 "unit", "s"
		   });	
		addAnnotation
		  (getLinearTransformationFunction_Factor(), 
		   source, 
		   new String[] {
			 "unit", "-"
		   });	
		addAnnotation
		  (getLinearTransformationFunction_Offset(), 
		   source, 
		   new String[] {
			 "unit", "?"
		   });	
		addAnnotation
		  (getUnitDefinition_Factor(), 
		   source, 
		   new String[] {
			 "unit", "-"
		   });	
		addAnnotation
		  (getUnitDefinition_Offset(), 
		   source, 
		   new String[] {
			 "unit", "-"
		   });	
		addAnnotation
		  (getConditionFMU_StepSize(), 
		   source, 
		   new String[] {
			 "unit", "s"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://rcp-company.com/schemas/uibindings</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createUibindingsAnnotations() {
		String source = "http://rcp-company.com/schemas/uibindings";				
		addAnnotation
		  (getFMUNode_UseProxy(), 
		   source, 
		   new String[] {
			 "toolTipText", "Setup a FMU proxy to run the fmu"
		   });	
		addAnnotation
		  (getFMUNode_StepSize(), 
		   source, 
		   new String[] {
			 "toolTipText", "FMU step size"
		   });	
		addAnnotation
		  (getCoSimConfiguration_LogFilePath(), 
		   source, 
		   new String[] {
			 "toolTipText", "Log configuration file. See https://open-simulation-platform.github.io/libcosim/logging"
		   });	
		addAnnotation
		  (getUnitDefinition_Kg(), 
		   source, 
		   new String[] {
			 "label", "kg"
		   });	
		addAnnotation
		  (getUnitDefinition_M(), 
		   source, 
		   new String[] {
			 "label", "m"
		   });	
		addAnnotation
		  (getUnitDefinition_S(), 
		   source, 
		   new String[] {
			 "label", "s"
		   });	
		addAnnotation
		  (getUnitDefinition_A(), 
		   source, 
		   new String[] {
			 "label", "A"
		   });	
		addAnnotation
		  (getUnitDefinition_K(), 
		   source, 
		   new String[] {
			 "label", "K"
		   });	
		addAnnotation
		  (getUnitDefinition_Mol(), 
		   source, 
		   new String[] {
			 "label", "mol"
		   });	
		addAnnotation
		  (getUnitDefinition_Cd(), 
		   source, 
		   new String[] {
			 "label", "cd"
		   });	
		addAnnotation
		  (getUnitDefinition_Rad(), 
		   source, 
		   new String[] {
			 "label", "rad"
		   });	
		addAnnotation
		  (getConditionFMU_StepSize(), 
		   source, 
		   new String[] {
			 "toolTipText", "FMU step size"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://marintek.no/schemas/sima/deletable</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDeletableAnnotations() {
		String source = "http://marintek.no/schemas/sima/deletable";			
		addAnnotation
		  (getCoSimSetup_Connections(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getConditionFMU_VariableItems(), 
		   source, 
		   new String[] {
			 "feature", "variable"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://marintek.no/schemas/sima/crossTask</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createCrossTaskAnnotations() {
		String source = "http://marintek.no/schemas/sima/crossTask";		
		addAnnotation
		  (getConditionFMU_Condition(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getConditionVariableItem_Variable(), 
		   source, 
		   new String[] {
		   });
	}

} //CoSimPackageImpl
