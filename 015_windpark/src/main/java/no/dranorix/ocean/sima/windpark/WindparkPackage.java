package no.dranorix.ocean.sima.windpark;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 *
 * @see no.dranorix.ocean.sima.windpark.WindparkFactory
 */
public interface WindparkPackage extends EPackage {

    /**
     * The package name.
     */
    String eNAME = "windpark";

    /**
     * The package namespace URI.
     */
    String eNS_URI = "http://marintek.no/schemas/sima/windpark/r1";

    /**
     * The package namespace name.
     */
    String eNS_PREFIX = "windpark";

    /**
     * The singleton instance of the package.
     */
    WindparkPackage eINSTANCE = no.dranorix.ocean.sima.windpark.impl.WindparkPackageImpl.init();

    /**
     * The meta object id for the '<em>Wind Park Task</em>' class.
     */
    int WIND_PARK_TASK = 0;

    /**
     * The meta object id for the '<em>Generator</em>' class.
     */
    int GENERATOR = 1;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute, inherited from Named after the two
     * MOAO features.
     */
    int GENERATOR__NAME = 2;
    int GENERATOR__AIR_DENSITY = 3;
    int GENERATOR__KINEMATIC_VISCOSITY = 4;
    int GENERATOR__MEANDERING_OPTION = 5;
    int GENERATOR__POWER_OPTION = 6;
    int GENERATOR__DEFICIT_OPTION = 7;
    int GENERATOR__FOCUS_OPTION = 8;
    int GENERATOR__ANGLE_CHANGE = 9;
    int GENERATOR__MAX_LAPS = 10;
    int GENERATOR__DEFICIT_FILE_CONTENTS = 11;
    int GENERATOR__DEFICIT_FILE_NAME = 12;
    int GENERATOR__AMBIENT_MIXING_PARAMETER = 13;
    int GENERATOR__DEFICIT_PARAMETER = 14;
    int GENERATOR__MULTIPLE_DEFICIT_METHOD = 15;
    int GENERATOR__NEAR_WAKE_LENGTH_MODEL = 16;
    int GENERATOR__VISCOSITY_FILTER = 17;
    int GENERATOR__INCOMING_WIND = 18;
    int GENERATOR__SPEED_INCREMENT = 19;
    int GENERATOR__DEFICIT_DEPTH_FACTOR = 20;
    int GENERATOR__DEFICIT_GRADIENT_FACTOR = 21;
    int GENERATOR__CUT_OFF_FILTER_LENGTH_FACTOR = 22;
    int GENERATOR__WIND_TURBINE_TYPES = 23;
    int GENERATOR__WIND_PARK_LAYOUT = 24;
    int GENERATOR__WIND_VELOCITY = 25;
    int GENERATOR__WIND_DIRECTION = 26;
    int GENERATOR__TURBULENCE_INTENCITY = 27;
    int GENERATOR__STABILITY_CLASS = 28;
    int GENERATOR__COARSE_MESH_FILENAME = 29;
    int GENERATOR__FINE_MESH_FILENAME = 30;
    int GENERATOR__AMBIENT_WIND_FIELD_FILENAME = 31;
    int GENERATOR__TURBULENCE_BOX_OPTION = 32;
    int GENERATOR__OUTPUT_PREFIX = 33;
    int GENERATOR__INCLUDE_POWER_RESULT = 34;
    int GENERATOR__POWER_RESULT_FORMAT = 35;
    int GENERATOR__INCLUDE_VISUALIZATION = 36;
    int GENERATOR__VISUALIZATION_FORMAT = 37;
    int GENERATOR__ANIMATION_TIME = 38;
    int GENERATOR__AREA_AVERAGING_OPTION = 39;
    int GENERATOR__FILTER_LENGTH_OPTION = 40;
    int GENERATOR__WEIGHT_OPTION = 41;
    int GENERATOR__WEIGHT_CONST = 42;
    int GENERATOR__MEANDERING_SCALING = 43;
    int GENERATOR__ADDED_WAKE_SCALING = 44;
    int GENERATOR__AMBIENT_SCALING = 45;
    int GENERATOR__APPLY_LOW_PASS_FILTER = 46;
    int GENERATOR__APPLY_AREA_AVERAGING = 47;
    int GENERATOR__LOW_PASS_FREQUENCY_OPTION = 48;
    int GENERATOR__LOW_PASS_FREQUENCY = 49;
    int GENERATOR__USE_YAW_MISALIGNMENT = 50;
    int GENERATOR__INTERPOLATE_YAW_MISALIGNMENT = 51;
    int GENERATOR__WAKE_FLOW_MODEL = 52;
    int GENERATOR__YAW_INCREMENT = 53;
    int GENERATOR__SHAFT_DIRECTION_DEFINITION = 54;
    int GENERATOR__WIND_TURBINE_MOTIONS = 55;
    int GENERATOR__USE_TIME_WINDOW = 56;
    int GENERATOR__TIME_WINDOW_START = 57;
    int GENERATOR__TIME_WINDOW_DURATION = 58;

    /**
     * The meta object id for the '<em>Turbulence Box Scaling</em>' class.
     */
    int TURBULENCE_BOX_SCALING = 2;

    /**
     * The meta object id for the '<em>Wind Turbine Type</em>' class.
     */
    int WIND_TURBINE_TYPE = 3;

    /**
     * The meta object id for the '<em>Performance Relation Item</em>' class.
     */
    int PERFORMANCE_RELATION_ITEM = 4;

    /**
     * The meta object id for the '<em>Wind Park Turbine</em>' class.
     */
    int WIND_PARK_TURBINE = 5;

    /**
     * The meta object id for the '<em>Wind Turbine Motion</em>' class.
     */
    int WIND_TURBINE_MOTION = 6;

    /**
     * The meta object id for the '<em>Blade Element</em>' class.
     */
    int BLADE_ELEMENT = 7;

    /**
     * The meta object id for the '<em>Yaw Performance Relation</em>' class.
     */
    int YAW_PERFORMANCE_RELATION = 8;

    /**
     * The meta object id for the '<em>TurbineDirection</em>' enum.
     */
    int TURBINE_DIRECTION = 9;

    /**
     * The meta object id for the '<em>DeficitAnalysisOption</em>' enum.
     */
    int DEFICIT_ANALYSIS_OPTION = 10;

    /**
     * The meta object id for the '<em>MeanderingAnalysisOption</em>' enum.
     */
    int MEANDERING_ANALYSIS_OPTION = 11;

    /**
     * The meta object id for the '<em>TurbulenceBoxOption</em>' enum.
     */
    int TURBULENCE_BOX_OPTION = 12;

    /**
     * The meta object id for the '<em>PowerOption</em>' enum.
     */
    int POWER_OPTION = 13;

    /**
     * The meta object id for the '<em>Focus</em>' enum.
     */
    int FOCUS = 14;

    /**
     * The meta object id for the '<em>DeficitFileContents</em>' enum.
     */
    int DEFICIT_FILE_CONTENTS = 15;

    /**
     * The meta object id for the '<em>MultipleDeficitMethod</em>' enum.
     */
    int MULTIPLE_DEFICIT_METHOD = 16;

    /**
     * The meta object id for the '<em>NearWakeLengthModel</em>' enum.
     */
    int NEAR_WAKE_LENGTH_MODEL = 17;

    /**
     * The meta object id for the '<em>ViscosityFilter</em>' enum.
     */
    int VISCOSITY_FILTER = 18;

    /**
     * The meta object id for the '<em>IncomingWind</em>' enum.
     */
    int INCOMING_WIND = 19;

    /**
     * The meta object id for the '<em>StabilityClass</em>' enum.
     */
    int STABILITY_CLASS = 20;

    /**
     * The meta object id for the '<em>FileFormat</em>' enum.
     */
    int FILE_FORMAT = 21;

    /**
     * The meta object id for the '<em>FilterLengthOption</em>' enum.
     */
    int FILTER_LENGTH_OPTION = 22;

    /**
     * The meta object id for the '<em>AreaAveragingOption</em>' enum.
     */
    int AREA_AVERAGING_OPTION = 23;

    /**
     * The meta object id for the '<em>WeightOption</em>' enum.
     */
    int WEIGHT_OPTION = 24;

    /**
     * The meta object id for the '<em>ScalingOption</em>' enum.
     */
    int SCALING_OPTION = 25;

    /**
     * The meta object id for the '<em>LowPassFrequencyOption</em>' enum.
     */
    int LOW_PASS_FREQUENCY_OPTION = 26;

    /**
     * The meta object id for the '<em>WakeFlowModel</em>' enum.
     */
    int WAKE_FLOW_MODEL = 27;

    /**
     * The meta object id for the '<em>ShaftDirection</em>' enum.
     */
    int SHAFT_DIRECTION = 28;

    /**
     * The meta object id for the '<em>MotionType</em>' enum.
     */
    int MOTION_TYPE = 29;

    /**
     * Meta object accessors, one per class, feature and enum, and the factory.
     */
    EClass getWindParkTask();
    EReference getWindParkTask_DiwaGenerator();
    EClass getGenerator();
    EAttribute getGenerator_AirDensity();
    EAttribute getGenerator_KinematicViscosity();
    EAttribute getGenerator_MeanderingOption();
    EAttribute getGenerator_PowerOption();
    EAttribute getGenerator_DeficitOption();
    EAttribute getGenerator_FocusOption();
    EAttribute getGenerator_AngleChange();
    EAttribute getGenerator_MaxLaps();
    EAttribute getGenerator_DeficitFileContents();
    EAttribute getGenerator_DeficitFileName();
    EAttribute getGenerator_AmbientMixingParameter();
    EAttribute getGenerator_DeficitParameter();
    EAttribute getGenerator_MultipleDeficitMethod();
    EAttribute getGenerator_NearWakeLengthModel();
    EAttribute getGenerator_ViscosityFilter();
    EAttribute getGenerator_IncomingWind();
    EAttribute getGenerator_SpeedIncrement();
    EAttribute getGenerator_DeficitDepthFactor();
    EAttribute getGenerator_DeficitGradientFactor();
    EAttribute getGenerator_CutOffFilterLengthFactor();
    EAttribute getGenerator_WindVelocity();
    EAttribute getGenerator_WindDirection();
    EAttribute getGenerator_TurbulenceIntencity();
    EReference getGenerator_WindTurbineTypes();
    EReference getGenerator_WindParkLayout();
    EAttribute getGenerator_StabilityClass();
    EAttribute getGenerator_CoarseMeshFilename();
    EAttribute getGenerator_FineMeshFilename();
    EAttribute getGenerator_AmbientWindFieldFilename();
    EAttribute getGenerator_TurbulenceBoxOption();
    EAttribute getGenerator_OutputPrefix();
    EAttribute getGenerator_IncludePowerResult();
    EAttribute getGenerator_PowerResultFormat();
    EAttribute getGenerator_IncludeVisualization();
    EAttribute getGenerator_VisualizationFormat();
    EAttribute getGenerator_AnimationTime();
    EAttribute getGenerator_AreaAveragingOption();
    EAttribute getGenerator_FilterLengthOption();
    EAttribute getGenerator_WeightOption();
    EAttribute getGenerator_WeightConst();
    EReference getGenerator_MeanderingScaling();
    EReference getGenerator_AddedWakeScaling();
    EReference getGenerator_AmbientScaling();
    EAttribute getGenerator_ApplyLowPassFilter();
    EAttribute getGenerator_ApplyAreaAveraging();
    EAttribute getGenerator_LowPassFrequencyOption();
    EAttribute getGenerator_LowPassFrequency();
    EAttribute getGenerator_UseYawMisalignment();
    EAttribute getGenerator_InterpolateYawMisalignment();
    EAttribute getGenerator_WakeFlowModel();
    EAttribute getGenerator_YawIncrement();
    EAttribute getGenerator_ShaftDirectionDefinition();
    EReference getGenerator_WindTurbineMotions();
    EAttribute getGenerator_UseTimeWindow();
    EAttribute getGenerator_TimeWindowStart();
    EAttribute getGenerator_TimeWindowDuration();
    EClass getTurbulenceBoxScaling();
    EAttribute getTurbulenceBoxScaling_ScalingOption();
    EAttribute getTurbulenceBoxScaling_WindDirectionScalingFactor();
    EAttribute getTurbulenceBoxScaling_TransverseDirectionScalingFactor();
    EAttribute getTurbulenceBoxScaling_VerticalDirectionScalingFactor();
    EClass getWindTurbineType();
    EAttribute getWindTurbineType_AirfoilDatabaseFilename();
    EAttribute getWindTurbineType_Direction();
    EAttribute getWindTurbineType_OuterRadius();
    EAttribute getWindTurbineType_NumberOfBlades();
    EAttribute getWindTurbineType_TurbineDirection();
    EReference getWindTurbineType_BladeElements();
    EAttribute getWindTurbineType_CutInWindSpeed();
    EAttribute getWindTurbineType_CutOutWindSpeed();
    EReference getWindTurbineType_YawPerformanceRelations();
    EReference getWindTurbineType_PerformanceRelations();
    EClass getPerformanceRelationItem();
    EAttribute getPerformanceRelationItem_WindSpeed();
    EAttribute getPerformanceRelationItem_RotorSpeed();
    EAttribute getPerformanceRelationItem_BladePitch();
    EAttribute getPerformanceRelationItem_Power();
    EAttribute getPerformanceRelationItem_Thrust();
    EClass getWindParkTurbine();
    EReference getWindParkTurbine_Type();
    EAttribute getWindParkTurbine_X();
    EAttribute getWindParkTurbine_Y();
    EAttribute getWindParkTurbine_Z();
    EAttribute getWindParkTurbine_ShaftAngle();
    EAttribute getWindParkTurbine_ShaftDirection();
    EAttribute getWindParkTurbine_Target();
    EClass getWindTurbineMotion();
    EReference getWindTurbineMotion_Turbine();
    EAttribute getWindTurbineMotion_TimeColumn();
    EAttribute getWindTurbineMotion_ShaftDirectionColumn();
    EAttribute getWindTurbineMotion_MotionType();
    EAttribute getWindTurbineMotion_File();
    EClass getBladeElement();
    EAttribute getBladeElement_ElementLength();
    EAttribute getBladeElement_ChordLength();
    EAttribute getBladeElement_Twist();
    EClass getYawPerformanceRelation();
    EAttribute getYawPerformanceRelation_YawAngle();
    EReference getYawPerformanceRelation_Items();
    EEnum getTurbineDirection();
    EEnum getDeficitAnalysisOption();
    EEnum getMeanderingAnalysisOption();
    EEnum getTurbulenceBoxOption();
    EEnum getPowerOption();
    EEnum getFocus();
    EEnum getDeficitFileContents();
    EEnum getMultipleDeficitMethod();
    EEnum getNearWakeLengthModel();
    EEnum getViscosityFilter();
    EEnum getIncomingWind();
    EEnum getStabilityClass();
    EEnum getFileFormat();
    EEnum getFilterLengthOption();
    EEnum getAreaAveragingOption();
    EEnum getWeightOption();
    EEnum getScalingOption();
    EEnum getLowPassFrequencyOption();
    EEnum getWakeFlowModel();
    EEnum getShaftDirection();
    EEnum getMotionType();
    WindparkFactory getWindparkFactory();

    /**
     * Defines literals for the meta objects that represent each class.
     */
    interface Literals {
        EClass WIND_PARK_TASK = eINSTANCE.getWindParkTask();
        EClass GENERATOR = eINSTANCE.getGenerator();
        EClass TURBULENCE_BOX_SCALING = eINSTANCE.getTurbulenceBoxScaling();
        EClass WIND_TURBINE_TYPE = eINSTANCE.getWindTurbineType();
        EClass PERFORMANCE_RELATION_ITEM = eINSTANCE.getPerformanceRelationItem();
        EClass WIND_PARK_TURBINE = eINSTANCE.getWindParkTurbine();
        EClass WIND_TURBINE_MOTION = eINSTANCE.getWindTurbineMotion();
        EClass BLADE_ELEMENT = eINSTANCE.getBladeElement();
        EClass YAW_PERFORMANCE_RELATION = eINSTANCE.getYawPerformanceRelation();

    }

} // WindparkPackage
