package no.dranorix.ocean.sima.windpark.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import no.marintek.sima.SFile;
import no.marintek.sima.impl.MOAOImpl;
import no.marintek.sima.util.SIMAValidator;
import no.marintek.sima.util.ValidationUtil;
import no.dranorix.ocean.sima.windpark.AreaAveragingOption;
import no.dranorix.ocean.sima.windpark.DeficitAnalysisOption;
import no.dranorix.ocean.sima.windpark.DeficitFileContents;
import no.dranorix.ocean.sima.windpark.FileFormat;
import no.dranorix.ocean.sima.windpark.FilterLengthOption;
import no.dranorix.ocean.sima.windpark.Focus;
import no.dranorix.ocean.sima.windpark.Generator;
import no.dranorix.ocean.sima.windpark.IncomingWind;
import no.dranorix.ocean.sima.windpark.LowPassFrequencyOption;
import no.dranorix.ocean.sima.windpark.MeanderingAnalysisOption;
import no.dranorix.ocean.sima.windpark.MultipleDeficitMethod;
import no.dranorix.ocean.sima.windpark.NearWakeLengthModel;
import no.dranorix.ocean.sima.windpark.PowerOption;
import no.dranorix.ocean.sima.windpark.ScalingOption;
import no.dranorix.ocean.sima.windpark.ShaftDirection;
import no.dranorix.ocean.sima.windpark.StabilityClass;
import no.dranorix.ocean.sima.windpark.TurbulenceBoxOption;
import no.dranorix.ocean.sima.windpark.TurbulenceBoxScaling;
import no.dranorix.ocean.sima.windpark.ViscosityFilter;
import no.dranorix.ocean.sima.windpark.WakeFlowModel;
import no.dranorix.ocean.sima.windpark.WeightOption;
import no.dranorix.ocean.sima.windpark.WindParkTurbine;
import no.dranorix.ocean.sima.windpark.WindTurbineMotion;
import no.dranorix.ocean.sima.windpark.WindTurbineType;
import no.dranorix.ocean.sima.windpark.WindparkFactory;
import no.dranorix.ocean.sima.windpark.WindparkPackage;
import no.dranorix.ocean.sima.windpark.YawPerformanceRelation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Generator</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getName <em>Name</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getAirDensity <em>Air Density</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getKinematicViscosity <em>Kinematic Viscosity</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getMeanderingOption <em>Meandering Option</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getPowerOption <em>Power Option</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getDeficitOption <em>Deficit Option</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getFocusOption <em>Focus Option</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getAngleChange <em>Angle Change</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getMaxLaps <em>Max Laps</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getDeficitFileContents <em>Deficit File Contents</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getDeficitFileName <em>Deficit File Name</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getAmbientMixingParameter <em>Ambient Mixing Parameter</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getDeficitParameter <em>Deficit Parameter</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getMultipleDeficitMethod <em>Multiple Deficit Method</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getNearWakeLengthModel <em>Near Wake Length Model</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getViscosityFilter <em>Viscosity Filter</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getIncomingWind <em>Incoming Wind</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getSpeedIncrement <em>Speed Increment</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getDeficitDepthFactor <em>Deficit Depth Factor</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getDeficitGradientFactor <em>Deficit Gradient Factor</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getCutOffFilterLengthFactor <em>Cut Off Filter Length Factor</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getWindTurbineTypes <em>Wind Turbine Types</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getWindParkLayout <em>Wind Park Layout</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getWindVelocity <em>Wind Velocity</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getWindDirection <em>Wind Direction</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getTurbulenceIntencity <em>Turbulence Intencity</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getStabilityClass <em>Stability Class</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getCoarseMeshFilename <em>Coarse Mesh Filename</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getFineMeshFilename <em>Fine Mesh Filename</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getAmbientWindFieldFilename <em>Ambient Wind Field Filename</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getTurbulenceBoxOption <em>Turbulence Box Option</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getOutputPrefix <em>Output Prefix</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#isIncludePowerResult <em>Include Power Result</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getPowerResultFormat <em>Power Result Format</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#isIncludeVisualization <em>Include Visualization</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getVisualizationFormat <em>Visualization Format</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getAnimationTime <em>Animation Time</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getAreaAveragingOption <em>Area Averaging Option</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getFilterLengthOption <em>Filter Length Option</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getWeightOption <em>Weight Option</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getWeightConst <em>Weight Const</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getMeanderingScaling <em>Meandering Scaling</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getAddedWakeScaling <em>Added Wake Scaling</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getAmbientScaling <em>Ambient Scaling</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#isApplyLowPassFilter <em>Apply Low Pass Filter</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#isApplyAreaAveraging <em>Apply Area Averaging</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getLowPassFrequencyOption <em>Low Pass Frequency Option</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getLowPassFrequency <em>Low Pass Frequency</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#isUseYawMisalignment <em>Use Yaw Misalignment</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#isInterpolateYawMisalignment <em>Interpolate Yaw Misalignment</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getWakeFlowModel <em>Wake Flow Model</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getYawIncrement <em>Yaw Increment</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getShaftDirectionDefinition <em>Shaft Direction Definition</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getWindTurbineMotions <em>Wind Turbine Motions</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#isUseTimeWindow <em>Use Time Window</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getTimeWindowStart <em>Time Window Start</em>}</li>
 * <li>{@link no.dranorix.ocean.sima.windpark.impl.GeneratorImpl#getTimeWindowDuration <em>Time Window Duration</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GeneratorImpl extends MOAOImpl implements Generator
{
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
	 * The default value of the '{@link #getAirDensity() <em>Air Density</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAirDensity()
	 * @generated
	 * @ordered
	 */
	protected static final double AIR_DENSITY_EDEFAULT = 1.3;

	/**
	 * The cached value of the '{@link #getAirDensity() <em>Air Density</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAirDensity()
	 * @generated
	 * @ordered
	 */
	protected double airDensity = AIR_DENSITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getKinematicViscosity() <em>Kinematic Viscosity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKinematicViscosity()
	 * @generated
	 * @ordered
	 */
	protected static final double KINEMATIC_VISCOSITY_EDEFAULT = 1.824E-5;

	/**
	 * The cached value of the '{@link #getKinematicViscosity() <em>Kinematic Viscosity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKinematicViscosity()
	 * @generated
	 * @ordered
	 */
	protected double kinematicViscosity = KINEMATIC_VISCOSITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getMeanderingOption() <em>Meandering Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMeanderingOption()
	 * @generated
	 * @ordered
	 */
	protected static final MeanderingAnalysisOption MEANDERING_OPTION_EDEFAULT = MeanderingAnalysisOption.COMP;

	/**
	 * The cached value of the '{@link #getMeanderingOption() <em>Meandering Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMeanderingOption()
	 * @generated
	 * @ordered
	 */
	protected MeanderingAnalysisOption meanderingOption = MEANDERING_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getPowerOption() <em>Power Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPowerOption()
	 * @generated
	 * @ordered
	 */
	protected static final PowerOption POWER_OPTION_EDEFAULT = PowerOption.COMP;

	/**
	 * The cached value of the '{@link #getPowerOption() <em>Power Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPowerOption()
	 * @generated
	 * @ordered
	 */
	protected PowerOption powerOption = POWER_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeficitOption() <em>Deficit Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitOption()
	 * @generated
	 * @ordered
	 */
	protected static final DeficitAnalysisOption DEFICIT_OPTION_EDEFAULT = DeficitAnalysisOption.COMP;

	/**
	 * The cached value of the '{@link #getDeficitOption() <em>Deficit Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitOption()
	 * @generated
	 * @ordered
	 */
	protected DeficitAnalysisOption deficitOption = DEFICIT_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getFocusOption() <em>Focus Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFocusOption()
	 * @generated
	 * @ordered
	 */
	protected static final Focus FOCUS_OPTION_EDEFAULT = Focus.TARGET;

	/**
	 * The cached value of the '{@link #getFocusOption() <em>Focus Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFocusOption()
	 * @generated
	 * @ordered
	 */
	protected Focus focusOption = FOCUS_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getAngleChange() <em>Angle Change</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAngleChange()
	 * @generated
	 * @ordered
	 */
	protected static final double ANGLE_CHANGE_EDEFAULT = 3.0;

	/**
	 * The cached value of the '{@link #getAngleChange() <em>Angle Change</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAngleChange()
	 * @generated
	 * @ordered
	 */
	protected double angleChange = ANGLE_CHANGE_EDEFAULT;

	/**
	 * This is true if the Angle Change attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean angleChangeESet;

	/**
	 * The default value of the '{@link #getMaxLaps() <em>Max Laps</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxLaps()
	 * @generated
	 * @ordered
	 */
	protected static final int MAX_LAPS_EDEFAULT = 30;

	/**
	 * The cached value of the '{@link #getMaxLaps() <em>Max Laps</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxLaps()
	 * @generated
	 * @ordered
	 */
	protected int maxLaps = MAX_LAPS_EDEFAULT;

	/**
	 * This is true if the Max Laps attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean maxLapsESet;

	/**
	 * The default value of the '{@link #getDeficitFileContents() <em>Deficit File Contents</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitFileContents()
	 * @generated
	 * @ordered
	 */
	protected static final DeficitFileContents DEFICIT_FILE_CONTENTS_EDEFAULT = DeficitFileContents.INDUCTION_PROFILE;

	/**
	 * The cached value of the '{@link #getDeficitFileContents() <em>Deficit File Contents</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitFileContents()
	 * @generated
	 * @ordered
	 */
	protected DeficitFileContents deficitFileContents = DEFICIT_FILE_CONTENTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeficitFileName() <em>Deficit File Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitFileName()
	 * @generated
	 * @ordered
	 */
	protected static final SFile DEFICIT_FILE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeficitFileName() <em>Deficit File Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitFileName()
	 * @generated
	 * @ordered
	 */
	protected SFile deficitFileName = DEFICIT_FILE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAmbientMixingParameter() <em>Ambient Mixing Parameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAmbientMixingParameter()
	 * @generated
	 * @ordered
	 */
	protected static final double AMBIENT_MIXING_PARAMETER_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getAmbientMixingParameter() <em>Ambient Mixing Parameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAmbientMixingParameter()
	 * @generated
	 * @ordered
	 */
	protected double ambientMixingParameter = AMBIENT_MIXING_PARAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeficitParameter() <em>Deficit Parameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitParameter()
	 * @generated
	 * @ordered
	 */
	protected static final double DEFICIT_PARAMETER_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getDeficitParameter() <em>Deficit Parameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitParameter()
	 * @generated
	 * @ordered
	 */
	protected double deficitParameter = DEFICIT_PARAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getMultipleDeficitMethod() <em>Multiple Deficit Method</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMultipleDeficitMethod()
	 * @generated
	 * @ordered
	 */
	protected static final MultipleDeficitMethod MULTIPLE_DEFICIT_METHOD_EDEFAULT = MultipleDeficitMethod.MAXOP;

	/**
	 * The cached value of the '{@link #getMultipleDeficitMethod() <em>Multiple Deficit Method</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMultipleDeficitMethod()
	 * @generated
	 * @ordered
	 */
	protected MultipleDeficitMethod multipleDeficitMethod = MULTIPLE_DEFICIT_METHOD_EDEFAULT;

	/**
	 * The default value of the '{@link #getNearWakeLengthModel() <em>Near Wake Length Model</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNearWakeLengthModel()
	 * @generated
	 * @ordered
	 */
	protected static final NearWakeLengthModel NEAR_WAKE_LENGTH_MODEL_EDEFAULT = NearWakeLengthModel.ROTOR_DIAMETERS;

	/**
	 * The cached value of the '{@link #getNearWakeLengthModel() <em>Near Wake Length Model</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNearWakeLengthModel()
	 * @generated
	 * @ordered
	 */
	protected NearWakeLengthModel nearWakeLengthModel = NEAR_WAKE_LENGTH_MODEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getViscosityFilter() <em>Viscosity Filter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getViscosityFilter()
	 * @generated
	 * @ordered
	 */
	protected static final ViscosityFilter VISCOSITY_FILTER_EDEFAULT = ViscosityFilter.MADSEN;

	/**
	 * The cached value of the '{@link #getViscosityFilter() <em>Viscosity Filter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getViscosityFilter()
	 * @generated
	 * @ordered
	 */
	protected ViscosityFilter viscosityFilter = VISCOSITY_FILTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getIncomingWind() <em>Incoming Wind</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIncomingWind()
	 * @generated
	 * @ordered
	 */
	protected static final IncomingWind INCOMING_WIND_EDEFAULT = IncomingWind.AMBIENT;

	/**
	 * The cached value of the '{@link #getIncomingWind() <em>Incoming Wind</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIncomingWind()
	 * @generated
	 * @ordered
	 */
	protected IncomingWind incomingWind = INCOMING_WIND_EDEFAULT;

	/**
	 * The default value of the '{@link #getSpeedIncrement() <em>Speed Increment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSpeedIncrement()
	 * @generated
	 * @ordered
	 */
	protected static final double SPEED_INCREMENT_EDEFAULT = 0.25;

	/**
	 * The cached value of the '{@link #getSpeedIncrement() <em>Speed Increment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSpeedIncrement()
	 * @generated
	 * @ordered
	 */
	protected double speedIncrement = SPEED_INCREMENT_EDEFAULT;

	/**
	 * This is true if the Speed Increment attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean speedIncrementESet;

	/**
	 * The default value of the '{@link #getDeficitDepthFactor() <em>Deficit Depth Factor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitDepthFactor()
	 * @generated
	 * @ordered
	 */
	protected static final double DEFICIT_DEPTH_FACTOR_EDEFAULT = 0.6;

	/**
	 * The cached value of the '{@link #getDeficitDepthFactor() <em>Deficit Depth Factor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitDepthFactor()
	 * @generated
	 * @ordered
	 */
	protected double deficitDepthFactor = DEFICIT_DEPTH_FACTOR_EDEFAULT;

	/**
	 * This is true if the Deficit Depth Factor attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean deficitDepthFactorESet;

	/**
	 * The default value of the '{@link #getDeficitGradientFactor() <em>Deficit Gradient Factor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitGradientFactor()
	 * @generated
	 * @ordered
	 */
	protected static final double DEFICIT_GRADIENT_FACTOR_EDEFAULT = 0.35;

	/**
	 * The cached value of the '{@link #getDeficitGradientFactor() <em>Deficit Gradient Factor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeficitGradientFactor()
	 * @generated
	 * @ordered
	 */
	protected double deficitGradientFactor = DEFICIT_GRADIENT_FACTOR_EDEFAULT;

	/**
	 * This is true if the Deficit Gradient Factor attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean deficitGradientFactorESet;

	/**
	 * The default value of the '{@link #getCutOffFilterLengthFactor() <em>Cut Off Filter Length Factor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCutOffFilterLengthFactor()
	 * @generated
	 * @ordered
	 */
	protected static final double CUT_OFF_FILTER_LENGTH_FACTOR_EDEFAULT = 2.0;

	/**
	 * The cached value of the '{@link #getCutOffFilterLengthFactor() <em>Cut Off Filter Length Factor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCutOffFilterLengthFactor()
	 * @generated
	 * @ordered
	 */
	protected double cutOffFilterLengthFactor = CUT_OFF_FILTER_LENGTH_FACTOR_EDEFAULT;

	/**
	 * This is true if the Cut Off Filter Length Factor attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean cutOffFilterLengthFactorESet;

	/**
	 * The cached value of the '{@link #getWindTurbineTypes() <em>Wind Turbine Types</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWindTurbineTypes()
	 * @generated
	 * @ordered
	 */
	protected EList<WindTurbineType> windTurbineTypes;

	/**
	 * The cached value of the '{@link #getWindParkLayout() <em>Wind Park Layout</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWindParkLayout()
	 * @generated
	 * @ordered
	 */
	protected EList<WindParkTurbine> windParkLayout;

	/**
	 * The default value of the '{@link #getWindVelocity() <em>Wind Velocity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWindVelocity()
	 * @generated
	 * @ordered
	 */
	protected static final double WIND_VELOCITY_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getWindVelocity() <em>Wind Velocity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWindVelocity()
	 * @generated
	 * @ordered
	 */
	protected double windVelocity = WIND_VELOCITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getWindDirection() <em>Wind Direction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWindDirection()
	 * @generated
	 * @ordered
	 */
	protected static final double WIND_DIRECTION_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getWindDirection() <em>Wind Direction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWindDirection()
	 * @generated
	 * @ordered
	 */
	protected double windDirection = WIND_DIRECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getTurbulenceIntencity() <em>Turbulence Intencity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTurbulenceIntencity()
	 * @generated
	 * @ordered
	 */
	protected static final double TURBULENCE_INTENCITY_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getTurbulenceIntencity() <em>Turbulence Intencity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTurbulenceIntencity()
	 * @generated
	 * @ordered
	 */
	protected double turbulenceIntencity = TURBULENCE_INTENCITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getStabilityClass() <em>Stability Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStabilityClass()
	 * @generated
	 * @ordered
	 */
	protected static final StabilityClass STABILITY_CLASS_EDEFAULT = StabilityClass.NONE;

	/**
	 * The cached value of the '{@link #getStabilityClass() <em>Stability Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStabilityClass()
	 * @generated
	 * @ordered
	 */
	protected StabilityClass stabilityClass = STABILITY_CLASS_EDEFAULT;

	/**
	 * The default value of the '{@link #getCoarseMeshFilename() <em>Coarse Mesh Filename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCoarseMeshFilename()
	 * @generated
	 * @ordered
	 */
	protected static final SFile COARSE_MESH_FILENAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCoarseMeshFilename() <em>Coarse Mesh Filename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCoarseMeshFilename()
	 * @generated
	 * @ordered
	 */
	protected SFile coarseMeshFilename = COARSE_MESH_FILENAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFineMeshFilename() <em>Fine Mesh Filename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFineMeshFilename()
	 * @generated
	 * @ordered
	 */
	protected static final SFile FINE_MESH_FILENAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFineMeshFilename() <em>Fine Mesh Filename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFineMeshFilename()
	 * @generated
	 * @ordered
	 */
	protected SFile fineMeshFilename = FINE_MESH_FILENAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAmbientWindFieldFilename() <em>Ambient Wind Field Filename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAmbientWindFieldFilename()
	 * @generated
	 * @ordered
	 */
	protected static final SFile AMBIENT_WIND_FIELD_FILENAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAmbientWindFieldFilename() <em>Ambient Wind Field Filename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAmbientWindFieldFilename()
	 * @generated
	 * @ordered
	 */
	protected SFile ambientWindFieldFilename = AMBIENT_WIND_FIELD_FILENAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getTurbulenceBoxOption() <em>Turbulence Box Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTurbulenceBoxOption()
	 * @generated
	 * @ordered
	 */
	protected static final TurbulenceBoxOption TURBULENCE_BOX_OPTION_EDEFAULT = TurbulenceBoxOption.DTUMANN;

	/**
	 * The cached value of the '{@link #getTurbulenceBoxOption() <em>Turbulence Box Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTurbulenceBoxOption()
	 * @generated
	 * @ordered
	 */
	protected TurbulenceBoxOption turbulenceBoxOption = TURBULENCE_BOX_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOutputPrefix() <em>Output Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputPrefix()
	 * @generated
	 * @ordered
	 */
	protected static final String OUTPUT_PREFIX_EDEFAULT = "diwa";

	/**
	 * The cached value of the '{@link #getOutputPrefix() <em>Output Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputPrefix()
	 * @generated
	 * @ordered
	 */
	protected String outputPrefix = OUTPUT_PREFIX_EDEFAULT;

	/**
	 * The default value of the '{@link #isIncludePowerResult() <em>Include Power Result</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIncludePowerResult()
	 * @generated
	 * @ordered
	 */
	protected static final boolean INCLUDE_POWER_RESULT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIncludePowerResult() <em>Include Power Result</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIncludePowerResult()
	 * @generated
	 * @ordered
	 */
	protected boolean includePowerResult = INCLUDE_POWER_RESULT_EDEFAULT;

	/**
	 * The default value of the '{@link #getPowerResultFormat() <em>Power Result Format</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPowerResultFormat()
	 * @generated
	 * @ordered
	 */
	protected static final FileFormat POWER_RESULT_FORMAT_EDEFAULT = FileFormat.BINARY;

	/**
	 * The cached value of the '{@link #getPowerResultFormat() <em>Power Result Format</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPowerResultFormat()
	 * @generated
	 * @ordered
	 */
	protected FileFormat powerResultFormat = POWER_RESULT_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #isIncludeVisualization() <em>Include Visualization</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIncludeVisualization()
	 * @generated
	 * @ordered
	 */
	protected static final boolean INCLUDE_VISUALIZATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIncludeVisualization() <em>Include Visualization</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIncludeVisualization()
	 * @generated
	 * @ordered
	 */
	protected boolean includeVisualization = INCLUDE_VISUALIZATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getVisualizationFormat() <em>Visualization Format</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVisualizationFormat()
	 * @generated
	 * @ordered
	 */
	protected static final FileFormat VISUALIZATION_FORMAT_EDEFAULT = FileFormat.BINARY;

	/**
	 * The cached value of the '{@link #getVisualizationFormat() <em>Visualization Format</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVisualizationFormat()
	 * @generated
	 * @ordered
	 */
	protected FileFormat visualizationFormat = VISUALIZATION_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getAnimationTime() <em>Animation Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnimationTime()
	 * @generated
	 * @ordered
	 */
	protected static final double ANIMATION_TIME_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getAnimationTime() <em>Animation Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnimationTime()
	 * @generated
	 * @ordered
	 */
	protected double animationTime = ANIMATION_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAreaAveragingOption() <em>Area Averaging Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAreaAveragingOption()
	 * @generated
	 * @ordered
	 */
	protected static final AreaAveragingOption AREA_AVERAGING_OPTION_EDEFAULT = AreaAveragingOption.RADIAL;

	/**
	 * The cached value of the '{@link #getAreaAveragingOption() <em>Area Averaging Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAreaAveragingOption()
	 * @generated
	 * @ordered
	 */
	protected AreaAveragingOption areaAveragingOption = AREA_AVERAGING_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getFilterLengthOption() <em>Filter Length Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterLengthOption()
	 * @generated
	 * @ordered
	 */
	protected static final FilterLengthOption FILTER_LENGTH_OPTION_EDEFAULT = FilterLengthOption.ROTOR;

	/**
	 * The cached value of the '{@link #getFilterLengthOption() <em>Filter Length Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterLengthOption()
	 * @generated
	 * @ordered
	 */
	protected FilterLengthOption filterLengthOption = FILTER_LENGTH_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getWeightOption() <em>Weight Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWeightOption()
	 * @generated
	 * @ordered
	 */
	protected static final WeightOption WEIGHT_OPTION_EDEFAULT = WeightOption.UNIFORM;

	/**
	 * The cached value of the '{@link #getWeightOption() <em>Weight Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWeightOption()
	 * @generated
	 * @ordered
	 */
	protected WeightOption weightOption = WEIGHT_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getWeightConst() <em>Weight Const</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWeightConst()
	 * @generated
	 * @ordered
	 */
	protected static final double WEIGHT_CONST_EDEFAULT = 1.0;

	/**
	 * The cached value of the '{@link #getWeightConst() <em>Weight Const</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWeightConst()
	 * @generated
	 * @ordered
	 */
	protected double weightConst = WEIGHT_CONST_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMeanderingScaling() <em>Meandering Scaling</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMeanderingScaling()
	 * @generated
	 * @ordered
	 */
	protected TurbulenceBoxScaling meanderingScaling;

	/**
	 * The cached value of the '{@link #getAddedWakeScaling() <em>Added Wake Scaling</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAddedWakeScaling()
	 * @generated
	 * @ordered
	 */
	protected TurbulenceBoxScaling addedWakeScaling;

	/**
	 * The cached value of the '{@link #getAmbientScaling() <em>Ambient Scaling</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAmbientScaling()
	 * @generated
	 * @ordered
	 */
	protected TurbulenceBoxScaling ambientScaling;

	/**
	 * The default value of the '{@link #isApplyLowPassFilter() <em>Apply Low Pass Filter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isApplyLowPassFilter()
	 * @generated
	 * @ordered
	 */
	protected static final boolean APPLY_LOW_PASS_FILTER_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isApplyLowPassFilter() <em>Apply Low Pass Filter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isApplyLowPassFilter()
	 * @generated
	 * @ordered
	 */
	protected boolean applyLowPassFilter = APPLY_LOW_PASS_FILTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isApplyAreaAveraging() <em>Apply Area Averaging</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isApplyAreaAveraging()
	 * @generated
	 * @ordered
	 */
	protected static final boolean APPLY_AREA_AVERAGING_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isApplyAreaAveraging() <em>Apply Area Averaging</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isApplyAreaAveraging()
	 * @generated
	 * @ordered
	 */
	protected boolean applyAreaAveraging = APPLY_AREA_AVERAGING_EDEFAULT;

	/**
	 * The default value of the '{@link #getLowPassFrequencyOption() <em>Low Pass Frequency Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLowPassFrequencyOption()
	 * @generated
	 * @ordered
	 */
	protected static final LowPassFrequencyOption LOW_PASS_FREQUENCY_OPTION_EDEFAULT = LowPassFrequencyOption.CALC;

	/**
	 * The cached value of the '{@link #getLowPassFrequencyOption() <em>Low Pass Frequency Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLowPassFrequencyOption()
	 * @generated
	 * @ordered
	 */
	protected LowPassFrequencyOption lowPassFrequencyOption = LOW_PASS_FREQUENCY_OPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLowPassFrequency() <em>Low Pass Frequency</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLowPassFrequency()
	 * @generated
	 * @ordered
	 */
	protected static final double LOW_PASS_FREQUENCY_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getLowPassFrequency() <em>Low Pass Frequency</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLowPassFrequency()
	 * @generated
	 * @ordered
	 */
	protected double lowPassFrequency = LOW_PASS_FREQUENCY_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseYawMisalignment() <em>Use Yaw Misalignment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseYawMisalignment()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_YAW_MISALIGNMENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseYawMisalignment() <em>Use Yaw Misalignment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseYawMisalignment()
	 * @generated
	 * @ordered
	 */
	protected boolean useYawMisalignment = USE_YAW_MISALIGNMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isInterpolateYawMisalignment() <em>Interpolate Yaw Misalignment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isInterpolateYawMisalignment()
	 * @generated
	 * @ordered
	 */
	protected static final boolean INTERPOLATE_YAW_MISALIGNMENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInterpolateYawMisalignment() <em>Interpolate Yaw Misalignment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isInterpolateYawMisalignment()
	 * @generated
	 * @ordered
	 */
	protected boolean interpolateYawMisalignment = INTERPOLATE_YAW_MISALIGNMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getWakeFlowModel() <em>Wake Flow Model</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWakeFlowModel()
	 * @generated
	 * @ordered
	 */
	protected static final WakeFlowModel WAKE_FLOW_MODEL_EDEFAULT = WakeFlowModel.JIMENEZ;

	/**
	 * The cached value of the '{@link #getWakeFlowModel() <em>Wake Flow Model</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWakeFlowModel()
	 * @generated
	 * @ordered
	 */
	protected WakeFlowModel wakeFlowModel = WAKE_FLOW_MODEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getYawIncrement() <em>Yaw Increment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getYawIncrement()
	 * @generated
	 * @ordered
	 */
	protected static final double YAW_INCREMENT_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getYawIncrement() <em>Yaw Increment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getYawIncrement()
	 * @generated
	 * @ordered
	 */
	protected double yawIncrement = YAW_INCREMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getShaftDirectionDefinition() <em>Shaft Direction Definition</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShaftDirectionDefinition()
	 * @generated
	 * @ordered
	 */
	protected static final ShaftDirection SHAFT_DIRECTION_DEFINITION_EDEFAULT = ShaftDirection.YAW;

	/**
	 * The cached value of the '{@link #getShaftDirectionDefinition() <em>Shaft Direction Definition</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShaftDirectionDefinition()
	 * @generated
	 * @ordered
	 */
	protected ShaftDirection shaftDirectionDefinition = SHAFT_DIRECTION_DEFINITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getWindTurbineMotions() <em>Wind Turbine Motions</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWindTurbineMotions()
	 * @generated
	 * @ordered
	 */
	protected EList<WindTurbineMotion> windTurbineMotions;

	/**
	 * The default value of the '{@link #isUseTimeWindow() <em>Use Time Window</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseTimeWindow()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_TIME_WINDOW_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseTimeWindow() <em>Use Time Window</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseTimeWindow()
	 * @generated
	 * @ordered
	 */
	protected boolean useTimeWindow = USE_TIME_WINDOW_EDEFAULT;

	/**
	 * The default value of the '{@link #getTimeWindowStart() <em>Time Window Start</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimeWindowStart()
	 * @generated
	 * @ordered
	 */
	protected static final double TIME_WINDOW_START_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getTimeWindowStart() <em>Time Window Start</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimeWindowStart()
	 * @generated
	 * @ordered
	 */
	protected double timeWindowStart = TIME_WINDOW_START_EDEFAULT;

	/**
	 * The default value of the '{@link #getTimeWindowDuration() <em>Time Window Duration</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimeWindowDuration()
	 * @generated
	 * @ordered
	 */
	protected static final double TIME_WINDOW_DURATION_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getTimeWindowDuration() <em>Time Window Duration</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimeWindowDuration()
	 * @generated
	 * @ordered
	 */
	protected double timeWindowDuration = TIME_WINDOW_DURATION_EDEFAULT;

	protected GeneratorImpl()
	{
		super();
		setMeanderingScaling(WindparkFactory.eINSTANCE.createTurbulenceBoxScaling());
		getMeanderingScaling().setScalingOption(ScalingOption.STANDARD);

		setAddedWakeScaling(WindparkFactory.eINSTANCE.createTurbulenceBoxScaling());
		getAddedWakeScaling().setScalingOption(ScalingOption.STANDARD);

		setAmbientScaling(WindparkFactory.eINSTANCE.createTurbulenceBoxScaling());
		getAmbientScaling().setScalingOption(ScalingOption.STANDARD);
	}

	@Override
	protected EClass eStaticClass()
	{
		return WindparkPackage.Literals.GENERATOR;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__NAME, oldName, name));
	}

	@Override
	public double getAirDensity()
	{
		return airDensity;
	}

	@Override
	public void setAirDensity(double newAirDensity)
	{
		double oldAirDensity = airDensity;
		airDensity = newAirDensity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__AIR_DENSITY, oldAirDensity, airDensity));
	}

	@Override
	public double getKinematicViscosity()
	{
		return kinematicViscosity;
	}

	@Override
	public void setKinematicViscosity(double newKinematicViscosity)
	{
		double oldKinematicViscosity = kinematicViscosity;
		kinematicViscosity = newKinematicViscosity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__KINEMATIC_VISCOSITY, oldKinematicViscosity, kinematicViscosity));
	}

	@Override
	public MeanderingAnalysisOption getMeanderingOption()
	{
		return meanderingOption;
	}

	@Override
	public void setMeanderingOption(MeanderingAnalysisOption newMeanderingOption)
	{
		MeanderingAnalysisOption oldMeanderingOption = meanderingOption;
		meanderingOption = newMeanderingOption == null ? MEANDERING_OPTION_EDEFAULT : newMeanderingOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__MEANDERING_OPTION, oldMeanderingOption, meanderingOption));
	}

	@Override
	public PowerOption getPowerOption()
	{
		return powerOption;
	}

	@Override
	public void setPowerOption(PowerOption newPowerOption)
	{
		PowerOption oldPowerOption = powerOption;
		powerOption = newPowerOption == null ? POWER_OPTION_EDEFAULT : newPowerOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__POWER_OPTION, oldPowerOption, powerOption));
	}

	@Override
	public DeficitAnalysisOption getDeficitOption()
	{
		return deficitOption;
	}

	@Override
	public void setDeficitOption(DeficitAnalysisOption newDeficitOption)
	{
		DeficitAnalysisOption oldDeficitOption = deficitOption;
		deficitOption = newDeficitOption == null ? DEFICIT_OPTION_EDEFAULT : newDeficitOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__DEFICIT_OPTION, oldDeficitOption, deficitOption));
	}

	@Override
	public Focus getFocusOption()
	{
		return focusOption;
	}

	@Override
	public void setFocusOption(Focus newFocusOption)
	{
		Focus oldFocusOption = focusOption;
		focusOption = newFocusOption == null ? FOCUS_OPTION_EDEFAULT : newFocusOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__FOCUS_OPTION, oldFocusOption, focusOption));
	}

	@Override
	public double getAngleChange()
	{
		return angleChange;
	}

	@Override
	public void setAngleChange(double newAngleChange)
	{
		double oldAngleChange = angleChange;
		angleChange = newAngleChange;
		boolean oldAngleChangeESet = angleChangeESet;
		angleChangeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__ANGLE_CHANGE, oldAngleChange, angleChange, !oldAngleChangeESet));
	}

	@Override
	public void unsetAngleChange()
	{
		double oldAngleChange = angleChange;
		boolean oldAngleChangeESet = angleChangeESet;
		angleChange = ANGLE_CHANGE_EDEFAULT;
		angleChangeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, WindparkPackage.GENERATOR__ANGLE_CHANGE, oldAngleChange, ANGLE_CHANGE_EDEFAULT, oldAngleChangeESet));
	}

	@Override
	public boolean isSetAngleChange()
	{
		return angleChangeESet;
	}

	@Override
	public int getMaxLaps()
	{
		return maxLaps;
	}

	@Override
	public void setMaxLaps(int newMaxLaps)
	{
		int oldMaxLaps = maxLaps;
		maxLaps = newMaxLaps;
		boolean oldMaxLapsESet = maxLapsESet;
		maxLapsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__MAX_LAPS, oldMaxLaps, maxLaps, !oldMaxLapsESet));
	}

	@Override
	public void unsetMaxLaps()
	{
		int oldMaxLaps = maxLaps;
		boolean oldMaxLapsESet = maxLapsESet;
		maxLaps = MAX_LAPS_EDEFAULT;
		maxLapsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, WindparkPackage.GENERATOR__MAX_LAPS, oldMaxLaps, MAX_LAPS_EDEFAULT, oldMaxLapsESet));
	}

	@Override
	public boolean isSetMaxLaps()
	{
		return maxLapsESet;
	}

	@Override
	public DeficitFileContents getDeficitFileContents()
	{
		return deficitFileContents;
	}

	@Override
	public void setDeficitFileContents(DeficitFileContents newDeficitFileContents)
	{
		DeficitFileContents oldDeficitFileContents = deficitFileContents;
		deficitFileContents = newDeficitFileContents == null ? DEFICIT_FILE_CONTENTS_EDEFAULT : newDeficitFileContents;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__DEFICIT_FILE_CONTENTS, oldDeficitFileContents, deficitFileContents));
	}

	@Override
	public SFile getDeficitFileName()
	{
		return deficitFileName;
	}

	@Override
	public void setDeficitFileName(SFile newDeficitFileName)
	{
		SFile oldDeficitFileName = deficitFileName;
		deficitFileName = newDeficitFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__DEFICIT_FILE_NAME, oldDeficitFileName, deficitFileName));
	}

	@Override
	public double getAmbientMixingParameter()
	{
		return ambientMixingParameter;
	}

	@Override
	public void setAmbientMixingParameter(double newAmbientMixingParameter)
	{
		double oldAmbientMixingParameter = ambientMixingParameter;
		ambientMixingParameter = newAmbientMixingParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__AMBIENT_MIXING_PARAMETER, oldAmbientMixingParameter, ambientMixingParameter));
	}

	@Override
	public double getDeficitParameter()
	{
		return deficitParameter;
	}

	@Override
	public void setDeficitParameter(double newDeficitParameter)
	{
		double oldDeficitParameter = deficitParameter;
		deficitParameter = newDeficitParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__DEFICIT_PARAMETER, oldDeficitParameter, deficitParameter));
	}

	@Override
	public MultipleDeficitMethod getMultipleDeficitMethod()
	{
		return multipleDeficitMethod;
	}

	@Override
	public void setMultipleDeficitMethod(MultipleDeficitMethod newMultipleDeficitMethod)
	{
		MultipleDeficitMethod oldMultipleDeficitMethod = multipleDeficitMethod;
		multipleDeficitMethod = newMultipleDeficitMethod == null ? MULTIPLE_DEFICIT_METHOD_EDEFAULT : newMultipleDeficitMethod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__MULTIPLE_DEFICIT_METHOD, oldMultipleDeficitMethod, multipleDeficitMethod));
	}

	@Override
	public NearWakeLengthModel getNearWakeLengthModel()
	{
		return nearWakeLengthModel;
	}

	@Override
	public void setNearWakeLengthModel(NearWakeLengthModel newNearWakeLengthModel)
	{
		NearWakeLengthModel oldNearWakeLengthModel = nearWakeLengthModel;
		nearWakeLengthModel = newNearWakeLengthModel == null ? NEAR_WAKE_LENGTH_MODEL_EDEFAULT : newNearWakeLengthModel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__NEAR_WAKE_LENGTH_MODEL, oldNearWakeLengthModel, nearWakeLengthModel));
	}

	@Override
	public ViscosityFilter getViscosityFilter()
	{
		return viscosityFilter;
	}

	@Override
	public void setViscosityFilter(ViscosityFilter newViscosityFilter)
	{
		ViscosityFilter oldViscosityFilter = viscosityFilter;
		viscosityFilter = newViscosityFilter == null ? VISCOSITY_FILTER_EDEFAULT : newViscosityFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__VISCOSITY_FILTER, oldViscosityFilter, viscosityFilter));
	}

	@Override
	public IncomingWind getIncomingWind()
	{
		return incomingWind;
	}

	@Override
	public void setIncomingWind(IncomingWind newIncomingWind)
	{
		IncomingWind oldIncomingWind = incomingWind;
		incomingWind = newIncomingWind == null ? INCOMING_WIND_EDEFAULT : newIncomingWind;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__INCOMING_WIND, oldIncomingWind, incomingWind));
	}

	@Override
	public double getSpeedIncrement()
	{
		return speedIncrement;
	}

	@Override
	public void setSpeedIncrement(double newSpeedIncrement)
	{
		double oldSpeedIncrement = speedIncrement;
		speedIncrement = newSpeedIncrement;
		boolean oldSpeedIncrementESet = speedIncrementESet;
		speedIncrementESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__SPEED_INCREMENT, oldSpeedIncrement, speedIncrement, !oldSpeedIncrementESet));
	}

	@Override
	public void unsetSpeedIncrement()
	{
		double oldSpeedIncrement = speedIncrement;
		boolean oldSpeedIncrementESet = speedIncrementESet;
		speedIncrement = SPEED_INCREMENT_EDEFAULT;
		speedIncrementESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, WindparkPackage.GENERATOR__SPEED_INCREMENT, oldSpeedIncrement, SPEED_INCREMENT_EDEFAULT, oldSpeedIncrementESet));
	}

	@Override
	public boolean isSetSpeedIncrement()
	{
		return speedIncrementESet;
	}

	@Override
	public double getDeficitDepthFactor()
	{
		return deficitDepthFactor;
	}

	@Override
	public void setDeficitDepthFactor(double newDeficitDepthFactor)
	{
		double oldDeficitDepthFactor = deficitDepthFactor;
		deficitDepthFactor = newDeficitDepthFactor;
		boolean oldDeficitDepthFactorESet = deficitDepthFactorESet;
		deficitDepthFactorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__DEFICIT_DEPTH_FACTOR, oldDeficitDepthFactor, deficitDepthFactor, !oldDeficitDepthFactorESet));
	}

	@Override
	public void unsetDeficitDepthFactor()
	{
		double oldDeficitDepthFactor = deficitDepthFactor;
		boolean oldDeficitDepthFactorESet = deficitDepthFactorESet;
		deficitDepthFactor = DEFICIT_DEPTH_FACTOR_EDEFAULT;
		deficitDepthFactorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, WindparkPackage.GENERATOR__DEFICIT_DEPTH_FACTOR, oldDeficitDepthFactor, DEFICIT_DEPTH_FACTOR_EDEFAULT, oldDeficitDepthFactorESet));
	}

	@Override
	public boolean isSetDeficitDepthFactor()
	{
		return deficitDepthFactorESet;
	}

	@Override
	public double getDeficitGradientFactor()
	{
		return deficitGradientFactor;
	}

	@Override
	public void setDeficitGradientFactor(double newDeficitGradientFactor)
	{
		double oldDeficitGradientFactor = deficitGradientFactor;
		deficitGradientFactor = newDeficitGradientFactor;
		boolean oldDeficitGradientFactorESet = deficitGradientFactorESet;
		deficitGradientFactorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__DEFICIT_GRADIENT_FACTOR, oldDeficitGradientFactor, deficitGradientFactor, !oldDeficitGradientFactorESet));
	}

	@Override
	public void unsetDeficitGradientFactor()
	{
		double oldDeficitGradientFactor = deficitGradientFactor;
		boolean oldDeficitGradientFactorESet = deficitGradientFactorESet;
		deficitGradientFactor = DEFICIT_GRADIENT_FACTOR_EDEFAULT;
		deficitGradientFactorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, WindparkPackage.GENERATOR__DEFICIT_GRADIENT_FACTOR, oldDeficitGradientFactor, DEFICIT_GRADIENT_FACTOR_EDEFAULT, oldDeficitGradientFactorESet));
	}

	@Override
	public boolean isSetDeficitGradientFactor()
	{
		return deficitGradientFactorESet;
	}

	@Override
	public double getCutOffFilterLengthFactor()
	{
		return cutOffFilterLengthFactor;
	}

	@Override
	public void setCutOffFilterLengthFactor(double newCutOffFilterLengthFactor)
	{
		double oldCutOffFilterLengthFactor = cutOffFilterLengthFactor;
		cutOffFilterLengthFactor = newCutOffFilterLengthFactor;
		boolean oldCutOffFilterLengthFactorESet = cutOffFilterLengthFactorESet;
		cutOffFilterLengthFactorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__CUT_OFF_FILTER_LENGTH_FACTOR, oldCutOffFilterLengthFactor, cutOffFilterLengthFactor, !oldCutOffFilterLengthFactorESet));
	}

	@Override
	public void unsetCutOffFilterLengthFactor()
	{
		double oldCutOffFilterLengthFactor = cutOffFilterLengthFactor;
		boolean oldCutOffFilterLengthFactorESet = cutOffFilterLengthFactorESet;
		cutOffFilterLengthFactor = CUT_OFF_FILTER_LENGTH_FACTOR_EDEFAULT;
		cutOffFilterLengthFactorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, WindparkPackage.GENERATOR__CUT_OFF_FILTER_LENGTH_FACTOR, oldCutOffFilterLengthFactor, CUT_OFF_FILTER_LENGTH_FACTOR_EDEFAULT, oldCutOffFilterLengthFactorESet));
	}

	@Override
	public boolean isSetCutOffFilterLengthFactor()
	{
		return cutOffFilterLengthFactorESet;
	}

	@Override
	public EList<WindTurbineType> getWindTurbineTypes()
	{
		if (windTurbineTypes == null)
		{
			windTurbineTypes = new EObjectContainmentEList<WindTurbineType>(WindTurbineType.class, this, WindparkPackage.GENERATOR__WIND_TURBINE_TYPES);
		}
		return windTurbineTypes;
	}

	@Override
	public EList<WindParkTurbine> getWindParkLayout()
	{
		if (windParkLayout == null)
		{
			windParkLayout = new EObjectContainmentEList<WindParkTurbine>(WindParkTurbine.class, this, WindparkPackage.GENERATOR__WIND_PARK_LAYOUT);
		}
		return windParkLayout;
	}

	@Override
	public double getWindVelocity()
	{
		return windVelocity;
	}

	@Override
	public void setWindVelocity(double newWindVelocity)
	{
		double oldWindVelocity = windVelocity;
		windVelocity = newWindVelocity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__WIND_VELOCITY, oldWindVelocity, windVelocity));
	}

	@Override
	public double getWindDirection()
	{
		return windDirection;
	}

	@Override
	public void setWindDirection(double newWindDirection)
	{
		double oldWindDirection = windDirection;
		windDirection = newWindDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__WIND_DIRECTION, oldWindDirection, windDirection));
	}

	@Override
	public double getTurbulenceIntencity()
	{
		return turbulenceIntencity;
	}

	@Override
	public void setTurbulenceIntencity(double newTurbulenceIntencity)
	{
		double oldTurbulenceIntencity = turbulenceIntencity;
		turbulenceIntencity = newTurbulenceIntencity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__TURBULENCE_INTENCITY, oldTurbulenceIntencity, turbulenceIntencity));
	}

	@Override
	public StabilityClass getStabilityClass()
	{
		return stabilityClass;
	}

	@Override
	public void setStabilityClass(StabilityClass newStabilityClass)
	{
		StabilityClass oldStabilityClass = stabilityClass;
		stabilityClass = newStabilityClass == null ? STABILITY_CLASS_EDEFAULT : newStabilityClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__STABILITY_CLASS, oldStabilityClass, stabilityClass));
	}

	@Override
	public SFile getCoarseMeshFilename()
	{
		return coarseMeshFilename;
	}

	@Override
	public void setCoarseMeshFilename(SFile newCoarseMeshFilename)
	{
		SFile oldCoarseMeshFilename = coarseMeshFilename;
		coarseMeshFilename = newCoarseMeshFilename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__COARSE_MESH_FILENAME, oldCoarseMeshFilename, coarseMeshFilename));
	}

	@Override
	public SFile getFineMeshFilename()
	{
		return fineMeshFilename;
	}

	@Override
	public void setFineMeshFilename(SFile newFineMeshFilename)
	{
		SFile oldFineMeshFilename = fineMeshFilename;
		fineMeshFilename = newFineMeshFilename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__FINE_MESH_FILENAME, oldFineMeshFilename, fineMeshFilename));
	}

	@Override
	public SFile getAmbientWindFieldFilename()
	{
		return ambientWindFieldFilename;
	}

	@Override
	public void setAmbientWindFieldFilename(SFile newAmbientWindFieldFilename)
	{
		SFile oldAmbientWindFieldFilename = ambientWindFieldFilename;
		ambientWindFieldFilename = newAmbientWindFieldFilename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__AMBIENT_WIND_FIELD_FILENAME, oldAmbientWindFieldFilename, ambientWindFieldFilename));
	}

	@Override
	public TurbulenceBoxOption getTurbulenceBoxOption()
	{
		return turbulenceBoxOption;
	}

	@Override
	public void setTurbulenceBoxOption(TurbulenceBoxOption newTurbulenceBoxOption)
	{
		TurbulenceBoxOption oldTurbulenceBoxOption = turbulenceBoxOption;
		turbulenceBoxOption = newTurbulenceBoxOption == null ? TURBULENCE_BOX_OPTION_EDEFAULT : newTurbulenceBoxOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__TURBULENCE_BOX_OPTION, oldTurbulenceBoxOption, turbulenceBoxOption));
	}

	@Override
	public String getOutputPrefix()
	{
		return outputPrefix;
	}

	@Override
	public void setOutputPrefix(String newOutputPrefix)
	{
		String oldOutputPrefix = outputPrefix;
		outputPrefix = newOutputPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__OUTPUT_PREFIX, oldOutputPrefix, outputPrefix));
	}

	@Override
	public boolean isIncludePowerResult()
	{
		return includePowerResult;
	}

	@Override
	public void setIncludePowerResult(boolean newIncludePowerResult)
	{
		boolean oldIncludePowerResult = includePowerResult;
		includePowerResult = newIncludePowerResult;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__INCLUDE_POWER_RESULT, oldIncludePowerResult, includePowerResult));
	}

	@Override
	public FileFormat getPowerResultFormat()
	{
		return powerResultFormat;
	}

	@Override
	public void setPowerResultFormat(FileFormat newPowerResultFormat)
	{
		FileFormat oldPowerResultFormat = powerResultFormat;
		powerResultFormat = newPowerResultFormat == null ? POWER_RESULT_FORMAT_EDEFAULT : newPowerResultFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__POWER_RESULT_FORMAT, oldPowerResultFormat, powerResultFormat));
	}

	@Override
	public boolean isIncludeVisualization()
	{
		return includeVisualization;
	}

	@Override
	public void setIncludeVisualization(boolean newIncludeVisualization)
	{
		boolean oldIncludeVisualization = includeVisualization;
		includeVisualization = newIncludeVisualization;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__INCLUDE_VISUALIZATION, oldIncludeVisualization, includeVisualization));
	}

	@Override
	public FileFormat getVisualizationFormat()
	{
		return visualizationFormat;
	}

	@Override
	public void setVisualizationFormat(FileFormat newVisualizationFormat)
	{
		FileFormat oldVisualizationFormat = visualizationFormat;
		visualizationFormat = newVisualizationFormat == null ? VISUALIZATION_FORMAT_EDEFAULT : newVisualizationFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__VISUALIZATION_FORMAT, oldVisualizationFormat, visualizationFormat));
	}

	@Override
	public double getAnimationTime()
	{
		return animationTime;
	}

	@Override
	public void setAnimationTime(double newAnimationTime)
	{
		double oldAnimationTime = animationTime;
		animationTime = newAnimationTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__ANIMATION_TIME, oldAnimationTime, animationTime));
	}

	@Override
	public AreaAveragingOption getAreaAveragingOption()
	{
		return areaAveragingOption;
	}

	@Override
	public void setAreaAveragingOption(AreaAveragingOption newAreaAveragingOption)
	{
		AreaAveragingOption oldAreaAveragingOption = areaAveragingOption;
		areaAveragingOption = newAreaAveragingOption == null ? AREA_AVERAGING_OPTION_EDEFAULT : newAreaAveragingOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__AREA_AVERAGING_OPTION, oldAreaAveragingOption, areaAveragingOption));
	}

	@Override
	public FilterLengthOption getFilterLengthOption()
	{
		return filterLengthOption;
	}

	@Override
	public void setFilterLengthOption(FilterLengthOption newFilterLengthOption)
	{
		FilterLengthOption oldFilterLengthOption = filterLengthOption;
		filterLengthOption = newFilterLengthOption == null ? FILTER_LENGTH_OPTION_EDEFAULT : newFilterLengthOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__FILTER_LENGTH_OPTION, oldFilterLengthOption, filterLengthOption));
	}

	@Override
	public WeightOption getWeightOption()
	{
		return weightOption;
	}

	@Override
	public void setWeightOption(WeightOption newWeightOption)
	{
		WeightOption oldWeightOption = weightOption;
		weightOption = newWeightOption == null ? WEIGHT_OPTION_EDEFAULT : newWeightOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__WEIGHT_OPTION, oldWeightOption, weightOption));
	}

	@Override
	public double getWeightConst()
	{
		return weightConst;
	}

	@Override
	public void setWeightConst(double newWeightConst)
	{
		double oldWeightConst = weightConst;
		weightConst = newWeightConst;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__WEIGHT_CONST, oldWeightConst, weightConst));
	}

	@Override
	public TurbulenceBoxScaling getMeanderingScaling()
	{
		return meanderingScaling;
	}

	public NotificationChain basicSetMeanderingScaling(TurbulenceBoxScaling newMeanderingScaling, NotificationChain msgs)
	{
		TurbulenceBoxScaling oldMeanderingScaling = meanderingScaling;
		meanderingScaling = newMeanderingScaling;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__MEANDERING_SCALING, oldMeanderingScaling, newMeanderingScaling);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMeanderingScaling(TurbulenceBoxScaling newMeanderingScaling)
	{
		if (newMeanderingScaling != meanderingScaling)
		{
			NotificationChain msgs = null;
			if (meanderingScaling != null)
				msgs = ((InternalEObject)meanderingScaling).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WindparkPackage.GENERATOR__MEANDERING_SCALING, null, msgs);
			if (newMeanderingScaling != null)
				msgs = ((InternalEObject)newMeanderingScaling).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WindparkPackage.GENERATOR__MEANDERING_SCALING, null, msgs);
			msgs = basicSetMeanderingScaling(newMeanderingScaling, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__MEANDERING_SCALING, newMeanderingScaling, newMeanderingScaling));
	}

	@Override
	public TurbulenceBoxScaling getAddedWakeScaling()
	{
		return addedWakeScaling;
	}

	public NotificationChain basicSetAddedWakeScaling(TurbulenceBoxScaling newAddedWakeScaling, NotificationChain msgs)
	{
		TurbulenceBoxScaling oldAddedWakeScaling = addedWakeScaling;
		addedWakeScaling = newAddedWakeScaling;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__ADDED_WAKE_SCALING, oldAddedWakeScaling, newAddedWakeScaling);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAddedWakeScaling(TurbulenceBoxScaling newAddedWakeScaling)
	{
		if (newAddedWakeScaling != addedWakeScaling)
		{
			NotificationChain msgs = null;
			if (addedWakeScaling != null)
				msgs = ((InternalEObject)addedWakeScaling).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WindparkPackage.GENERATOR__ADDED_WAKE_SCALING, null, msgs);
			if (newAddedWakeScaling != null)
				msgs = ((InternalEObject)newAddedWakeScaling).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WindparkPackage.GENERATOR__ADDED_WAKE_SCALING, null, msgs);
			msgs = basicSetAddedWakeScaling(newAddedWakeScaling, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__ADDED_WAKE_SCALING, newAddedWakeScaling, newAddedWakeScaling));
	}

	@Override
	public TurbulenceBoxScaling getAmbientScaling()
	{
		return ambientScaling;
	}

	public NotificationChain basicSetAmbientScaling(TurbulenceBoxScaling newAmbientScaling, NotificationChain msgs)
	{
		TurbulenceBoxScaling oldAmbientScaling = ambientScaling;
		ambientScaling = newAmbientScaling;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__AMBIENT_SCALING, oldAmbientScaling, newAmbientScaling);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAmbientScaling(TurbulenceBoxScaling newAmbientScaling)
	{
		if (newAmbientScaling != ambientScaling)
		{
			NotificationChain msgs = null;
			if (ambientScaling != null)
				msgs = ((InternalEObject)ambientScaling).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WindparkPackage.GENERATOR__AMBIENT_SCALING, null, msgs);
			if (newAmbientScaling != null)
				msgs = ((InternalEObject)newAmbientScaling).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WindparkPackage.GENERATOR__AMBIENT_SCALING, null, msgs);
			msgs = basicSetAmbientScaling(newAmbientScaling, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__AMBIENT_SCALING, newAmbientScaling, newAmbientScaling));
	}

	@Override
	public boolean isApplyLowPassFilter()
	{
		return applyLowPassFilter;
	}

	@Override
	public void setApplyLowPassFilter(boolean newApplyLowPassFilter)
	{
		boolean oldApplyLowPassFilter = applyLowPassFilter;
		applyLowPassFilter = newApplyLowPassFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__APPLY_LOW_PASS_FILTER, oldApplyLowPassFilter, applyLowPassFilter));
	}

	@Override
	public boolean isApplyAreaAveraging()
	{
		return applyAreaAveraging;
	}

	@Override
	public void setApplyAreaAveraging(boolean newApplyAreaAveraging)
	{
		boolean oldApplyAreaAveraging = applyAreaAveraging;
		applyAreaAveraging = newApplyAreaAveraging;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__APPLY_AREA_AVERAGING, oldApplyAreaAveraging, applyAreaAveraging));
	}

	@Override
	public LowPassFrequencyOption getLowPassFrequencyOption()
	{
		return lowPassFrequencyOption;
	}

	@Override
	public void setLowPassFrequencyOption(LowPassFrequencyOption newLowPassFrequencyOption)
	{
		LowPassFrequencyOption oldLowPassFrequencyOption = lowPassFrequencyOption;
		lowPassFrequencyOption = newLowPassFrequencyOption == null ? LOW_PASS_FREQUENCY_OPTION_EDEFAULT : newLowPassFrequencyOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__LOW_PASS_FREQUENCY_OPTION, oldLowPassFrequencyOption, lowPassFrequencyOption));
	}

	@Override
	public double getLowPassFrequency()
	{
		return lowPassFrequency;
	}

	@Override
	public void setLowPassFrequency(double newLowPassFrequency)
	{
		double oldLowPassFrequency = lowPassFrequency;
		lowPassFrequency = newLowPassFrequency;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__LOW_PASS_FREQUENCY, oldLowPassFrequency, lowPassFrequency));
	}

	@Override
	public boolean isUseYawMisalignment()
	{
		return useYawMisalignment;
	}

	@Override
	public void setUseYawMisalignment(boolean newUseYawMisalignment)
	{
		boolean oldUseYawMisalignment = useYawMisalignment;
		useYawMisalignment = newUseYawMisalignment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__USE_YAW_MISALIGNMENT, oldUseYawMisalignment, useYawMisalignment));
	}

	@Override
	public boolean isInterpolateYawMisalignment()
	{
		return interpolateYawMisalignment;
	}

	@Override
	public void setInterpolateYawMisalignment(boolean newInterpolateYawMisalignment)
	{
		boolean oldInterpolateYawMisalignment = interpolateYawMisalignment;
		interpolateYawMisalignment = newInterpolateYawMisalignment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__INTERPOLATE_YAW_MISALIGNMENT, oldInterpolateYawMisalignment, interpolateYawMisalignment));
	}

	@Override
	public WakeFlowModel getWakeFlowModel()
	{
		return wakeFlowModel;
	}

	@Override
	public void setWakeFlowModel(WakeFlowModel newWakeFlowModel)
	{
		WakeFlowModel oldWakeFlowModel = wakeFlowModel;
		wakeFlowModel = newWakeFlowModel == null ? WAKE_FLOW_MODEL_EDEFAULT : newWakeFlowModel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__WAKE_FLOW_MODEL, oldWakeFlowModel, wakeFlowModel));
	}

	@Override
	public double getYawIncrement()
	{
		return yawIncrement;
	}

	@Override
	public void setYawIncrement(double newYawIncrement)
	{
		double oldYawIncrement = yawIncrement;
		yawIncrement = newYawIncrement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__YAW_INCREMENT, oldYawIncrement, yawIncrement));
	}

	@Override
	public ShaftDirection getShaftDirectionDefinition()
	{
		return shaftDirectionDefinition;
	}

	@Override
	public void setShaftDirectionDefinition(ShaftDirection newShaftDirectionDefinition)
	{
		ShaftDirection oldShaftDirectionDefinition = shaftDirectionDefinition;
		shaftDirectionDefinition = newShaftDirectionDefinition == null ? SHAFT_DIRECTION_DEFINITION_EDEFAULT : newShaftDirectionDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__SHAFT_DIRECTION_DEFINITION, oldShaftDirectionDefinition, shaftDirectionDefinition));
	}

	@Override
	public EList<WindTurbineMotion> getWindTurbineMotions()
	{
		if (windTurbineMotions == null)
		{
			windTurbineMotions = new EObjectContainmentEList<WindTurbineMotion>(WindTurbineMotion.class, this, WindparkPackage.GENERATOR__WIND_TURBINE_MOTIONS);
		}
		return windTurbineMotions;
	}

	@Override
	public boolean isUseTimeWindow()
	{
		return useTimeWindow;
	}

	@Override
	public void setUseTimeWindow(boolean newUseTimeWindow)
	{
		boolean oldUseTimeWindow = useTimeWindow;
		useTimeWindow = newUseTimeWindow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__USE_TIME_WINDOW, oldUseTimeWindow, useTimeWindow));
	}

	@Override
	public double getTimeWindowStart()
	{
		return timeWindowStart;
	}

	@Override
	public void setTimeWindowStart(double newTimeWindowStart)
	{
		double oldTimeWindowStart = timeWindowStart;
		timeWindowStart = newTimeWindowStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__TIME_WINDOW_START, oldTimeWindowStart, timeWindowStart));
	}

	@Override
	public double getTimeWindowDuration()
	{
		return timeWindowDuration;
	}

	@Override
	public void setTimeWindowDuration(double newTimeWindowDuration)
	{
		double oldTimeWindowDuration = timeWindowDuration;
		timeWindowDuration = newTimeWindowDuration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WindparkPackage.GENERATOR__TIME_WINDOW_DURATION, oldTimeWindowDuration, timeWindowDuration));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case WindparkPackage.GENERATOR__WIND_TURBINE_TYPES:
				return ((InternalEList<?>)getWindTurbineTypes()).basicRemove(otherEnd, msgs);
			case WindparkPackage.GENERATOR__WIND_PARK_LAYOUT:
				return ((InternalEList<?>)getWindParkLayout()).basicRemove(otherEnd, msgs);
			case WindparkPackage.GENERATOR__MEANDERING_SCALING:
				return basicSetMeanderingScaling(null, msgs);
			case WindparkPackage.GENERATOR__ADDED_WAKE_SCALING:
				return basicSetAddedWakeScaling(null, msgs);
			case WindparkPackage.GENERATOR__AMBIENT_SCALING:
				return basicSetAmbientScaling(null, msgs);
			case WindparkPackage.GENERATOR__WIND_TURBINE_MOTIONS:
				return ((InternalEList<?>)getWindTurbineMotions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case WindparkPackage.GENERATOR__NAME:
				return getName();
			case WindparkPackage.GENERATOR__AIR_DENSITY:
				return getAirDensity();
			case WindparkPackage.GENERATOR__KINEMATIC_VISCOSITY:
				return getKinematicViscosity();
			case WindparkPackage.GENERATOR__MEANDERING_OPTION:
				return getMeanderingOption();
			case WindparkPackage.GENERATOR__POWER_OPTION:
				return getPowerOption();
			case WindparkPackage.GENERATOR__DEFICIT_OPTION:
				return getDeficitOption();
			case WindparkPackage.GENERATOR__FOCUS_OPTION:
				return getFocusOption();
			case WindparkPackage.GENERATOR__ANGLE_CHANGE:
				return getAngleChange();
			case WindparkPackage.GENERATOR__MAX_LAPS:
				return getMaxLaps();
			case WindparkPackage.GENERATOR__DEFICIT_FILE_CONTENTS:
				return getDeficitFileContents();
			case WindparkPackage.GENERATOR__DEFICIT_FILE_NAME:
				return getDeficitFileName();
			case WindparkPackage.GENERATOR__AMBIENT_MIXING_PARAMETER:
				return getAmbientMixingParameter();
			case WindparkPackage.GENERATOR__DEFICIT_PARAMETER:
				return getDeficitParameter();
			case WindparkPackage.GENERATOR__MULTIPLE_DEFICIT_METHOD:
				return getMultipleDeficitMethod();
			case WindparkPackage.GENERATOR__NEAR_WAKE_LENGTH_MODEL:
				return getNearWakeLengthModel();
			case WindparkPackage.GENERATOR__VISCOSITY_FILTER:
				return getViscosityFilter();
			case WindparkPackage.GENERATOR__INCOMING_WIND:
				return getIncomingWind();
			case WindparkPackage.GENERATOR__SPEED_INCREMENT:
				return getSpeedIncrement();
			case WindparkPackage.GENERATOR__DEFICIT_DEPTH_FACTOR:
				return getDeficitDepthFactor();
			case WindparkPackage.GENERATOR__DEFICIT_GRADIENT_FACTOR:
				return getDeficitGradientFactor();
			case WindparkPackage.GENERATOR__CUT_OFF_FILTER_LENGTH_FACTOR:
				return getCutOffFilterLengthFactor();
			case WindparkPackage.GENERATOR__WIND_TURBINE_TYPES:
				return getWindTurbineTypes();
			case WindparkPackage.GENERATOR__WIND_PARK_LAYOUT:
				return getWindParkLayout();
			case WindparkPackage.GENERATOR__WIND_VELOCITY:
				return getWindVelocity();
			case WindparkPackage.GENERATOR__WIND_DIRECTION:
				return getWindDirection();
			case WindparkPackage.GENERATOR__TURBULENCE_INTENCITY:
				return getTurbulenceIntencity();
			case WindparkPackage.GENERATOR__STABILITY_CLASS:
				return getStabilityClass();
			case WindparkPackage.GENERATOR__COARSE_MESH_FILENAME:
				return getCoarseMeshFilename();
			case WindparkPackage.GENERATOR__FINE_MESH_FILENAME:
				return getFineMeshFilename();
			case WindparkPackage.GENERATOR__AMBIENT_WIND_FIELD_FILENAME:
				return getAmbientWindFieldFilename();
			case WindparkPackage.GENERATOR__TURBULENCE_BOX_OPTION:
				return getTurbulenceBoxOption();
			case WindparkPackage.GENERATOR__OUTPUT_PREFIX:
				return getOutputPrefix();
			case WindparkPackage.GENERATOR__INCLUDE_POWER_RESULT:
				return isIncludePowerResult();
			case WindparkPackage.GENERATOR__POWER_RESULT_FORMAT:
				return getPowerResultFormat();
			case WindparkPackage.GENERATOR__INCLUDE_VISUALIZATION:
				return isIncludeVisualization();
			case WindparkPackage.GENERATOR__VISUALIZATION_FORMAT:
				return getVisualizationFormat();
			case WindparkPackage.GENERATOR__ANIMATION_TIME:
				return getAnimationTime();
			case WindparkPackage.GENERATOR__AREA_AVERAGING_OPTION:
				return getAreaAveragingOption();
			case WindparkPackage.GENERATOR__FILTER_LENGTH_OPTION:
				return getFilterLengthOption();
			case WindparkPackage.GENERATOR__WEIGHT_OPTION:
				return getWeightOption();
			case WindparkPackage.GENERATOR__WEIGHT_CONST:
				return getWeightConst();
			case WindparkPackage.GENERATOR__MEANDERING_SCALING:
				return getMeanderingScaling();
			case WindparkPackage.GENERATOR__ADDED_WAKE_SCALING:
				return getAddedWakeScaling();
			case WindparkPackage.GENERATOR__AMBIENT_SCALING:
				return getAmbientScaling();
			case WindparkPackage.GENERATOR__APPLY_LOW_PASS_FILTER:
				return isApplyLowPassFilter();
			case WindparkPackage.GENERATOR__APPLY_AREA_AVERAGING:
				return isApplyAreaAveraging();
			case WindparkPackage.GENERATOR__LOW_PASS_FREQUENCY_OPTION:
				return getLowPassFrequencyOption();
			case WindparkPackage.GENERATOR__LOW_PASS_FREQUENCY:
				return getLowPassFrequency();
			case WindparkPackage.GENERATOR__USE_YAW_MISALIGNMENT:
				return isUseYawMisalignment();
			case WindparkPackage.GENERATOR__INTERPOLATE_YAW_MISALIGNMENT:
				return isInterpolateYawMisalignment();
			case WindparkPackage.GENERATOR__WAKE_FLOW_MODEL:
				return getWakeFlowModel();
			case WindparkPackage.GENERATOR__YAW_INCREMENT:
				return getYawIncrement();
			case WindparkPackage.GENERATOR__SHAFT_DIRECTION_DEFINITION:
				return getShaftDirectionDefinition();
			case WindparkPackage.GENERATOR__WIND_TURBINE_MOTIONS:
				return getWindTurbineMotions();
			case WindparkPackage.GENERATOR__USE_TIME_WINDOW:
				return isUseTimeWindow();
			case WindparkPackage.GENERATOR__TIME_WINDOW_START:
				return getTimeWindowStart();
			case WindparkPackage.GENERATOR__TIME_WINDOW_DURATION:
				return getTimeWindowDuration();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case WindparkPackage.GENERATOR__NAME:
				setName((String)newValue);
				return;
			case WindparkPackage.GENERATOR__AIR_DENSITY:
				setAirDensity((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__KINEMATIC_VISCOSITY:
				setKinematicViscosity((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__MEANDERING_OPTION:
				setMeanderingOption((MeanderingAnalysisOption)newValue);
				return;
			case WindparkPackage.GENERATOR__POWER_OPTION:
				setPowerOption((PowerOption)newValue);
				return;
			case WindparkPackage.GENERATOR__DEFICIT_OPTION:
				setDeficitOption((DeficitAnalysisOption)newValue);
				return;
			case WindparkPackage.GENERATOR__FOCUS_OPTION:
				setFocusOption((Focus)newValue);
				return;
			case WindparkPackage.GENERATOR__ANGLE_CHANGE:
				setAngleChange((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__MAX_LAPS:
				setMaxLaps((Integer)newValue);
				return;
			case WindparkPackage.GENERATOR__DEFICIT_FILE_CONTENTS:
				setDeficitFileContents((DeficitFileContents)newValue);
				return;
			case WindparkPackage.GENERATOR__DEFICIT_FILE_NAME:
				setDeficitFileName((SFile)newValue);
				return;
			case WindparkPackage.GENERATOR__AMBIENT_MIXING_PARAMETER:
				setAmbientMixingParameter((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__DEFICIT_PARAMETER:
				setDeficitParameter((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__MULTIPLE_DEFICIT_METHOD:
				setMultipleDeficitMethod((MultipleDeficitMethod)newValue);
				return;
			case WindparkPackage.GENERATOR__NEAR_WAKE_LENGTH_MODEL:
				setNearWakeLengthModel((NearWakeLengthModel)newValue);
				return;
			case WindparkPackage.GENERATOR__VISCOSITY_FILTER:
				setViscosityFilter((ViscosityFilter)newValue);
				return;
			case WindparkPackage.GENERATOR__INCOMING_WIND:
				setIncomingWind((IncomingWind)newValue);
				return;
			case WindparkPackage.GENERATOR__SPEED_INCREMENT:
				setSpeedIncrement((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__DEFICIT_DEPTH_FACTOR:
				setDeficitDepthFactor((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__DEFICIT_GRADIENT_FACTOR:
				setDeficitGradientFactor((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__CUT_OFF_FILTER_LENGTH_FACTOR:
				setCutOffFilterLengthFactor((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__WIND_TURBINE_TYPES:
				getWindTurbineTypes().clear();
				getWindTurbineTypes().addAll((Collection<? extends WindTurbineType>)newValue);
				return;
			case WindparkPackage.GENERATOR__WIND_PARK_LAYOUT:
				getWindParkLayout().clear();
				getWindParkLayout().addAll((Collection<? extends WindParkTurbine>)newValue);
				return;
			case WindparkPackage.GENERATOR__WIND_VELOCITY:
				setWindVelocity((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__WIND_DIRECTION:
				setWindDirection((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__TURBULENCE_INTENCITY:
				setTurbulenceIntencity((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__STABILITY_CLASS:
				setStabilityClass((StabilityClass)newValue);
				return;
			case WindparkPackage.GENERATOR__COARSE_MESH_FILENAME:
				setCoarseMeshFilename((SFile)newValue);
				return;
			case WindparkPackage.GENERATOR__FINE_MESH_FILENAME:
				setFineMeshFilename((SFile)newValue);
				return;
			case WindparkPackage.GENERATOR__AMBIENT_WIND_FIELD_FILENAME:
				setAmbientWindFieldFilename((SFile)newValue);
				return;
			case WindparkPackage.GENERATOR__TURBULENCE_BOX_OPTION:
				setTurbulenceBoxOption((TurbulenceBoxOption)newValue);
				return;
			case WindparkPackage.GENERATOR__OUTPUT_PREFIX:
				setOutputPrefix((String)newValue);
				return;
			case WindparkPackage.GENERATOR__INCLUDE_POWER_RESULT:
				setIncludePowerResult((Boolean)newValue);
				return;
			case WindparkPackage.GENERATOR__POWER_RESULT_FORMAT:
				setPowerResultFormat((FileFormat)newValue);
				return;
			case WindparkPackage.GENERATOR__INCLUDE_VISUALIZATION:
				setIncludeVisualization((Boolean)newValue);
				return;
			case WindparkPackage.GENERATOR__VISUALIZATION_FORMAT:
				setVisualizationFormat((FileFormat)newValue);
				return;
			case WindparkPackage.GENERATOR__ANIMATION_TIME:
				setAnimationTime((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__AREA_AVERAGING_OPTION:
				setAreaAveragingOption((AreaAveragingOption)newValue);
				return;
			case WindparkPackage.GENERATOR__FILTER_LENGTH_OPTION:
				setFilterLengthOption((FilterLengthOption)newValue);
				return;
			case WindparkPackage.GENERATOR__WEIGHT_OPTION:
				setWeightOption((WeightOption)newValue);
				return;
			case WindparkPackage.GENERATOR__WEIGHT_CONST:
				setWeightConst((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__MEANDERING_SCALING:
				setMeanderingScaling((TurbulenceBoxScaling)newValue);
				return;
			case WindparkPackage.GENERATOR__ADDED_WAKE_SCALING:
				setAddedWakeScaling((TurbulenceBoxScaling)newValue);
				return;
			case WindparkPackage.GENERATOR__AMBIENT_SCALING:
				setAmbientScaling((TurbulenceBoxScaling)newValue);
				return;
			case WindparkPackage.GENERATOR__APPLY_LOW_PASS_FILTER:
				setApplyLowPassFilter((Boolean)newValue);
				return;
			case WindparkPackage.GENERATOR__APPLY_AREA_AVERAGING:
				setApplyAreaAveraging((Boolean)newValue);
				return;
			case WindparkPackage.GENERATOR__LOW_PASS_FREQUENCY_OPTION:
				setLowPassFrequencyOption((LowPassFrequencyOption)newValue);
				return;
			case WindparkPackage.GENERATOR__LOW_PASS_FREQUENCY:
				setLowPassFrequency((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__USE_YAW_MISALIGNMENT:
				setUseYawMisalignment((Boolean)newValue);
				return;
			case WindparkPackage.GENERATOR__INTERPOLATE_YAW_MISALIGNMENT:
				setInterpolateYawMisalignment((Boolean)newValue);
				return;
			case WindparkPackage.GENERATOR__WAKE_FLOW_MODEL:
				setWakeFlowModel((WakeFlowModel)newValue);
				return;
			case WindparkPackage.GENERATOR__YAW_INCREMENT:
				setYawIncrement((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__SHAFT_DIRECTION_DEFINITION:
				setShaftDirectionDefinition((ShaftDirection)newValue);
				return;
			case WindparkPackage.GENERATOR__WIND_TURBINE_MOTIONS:
				getWindTurbineMotions().clear();
				getWindTurbineMotions().addAll((Collection<? extends WindTurbineMotion>)newValue);
				return;
			case WindparkPackage.GENERATOR__USE_TIME_WINDOW:
				setUseTimeWindow((Boolean)newValue);
				return;
			case WindparkPackage.GENERATOR__TIME_WINDOW_START:
				setTimeWindowStart((Double)newValue);
				return;
			case WindparkPackage.GENERATOR__TIME_WINDOW_DURATION:
				setTimeWindowDuration((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case WindparkPackage.GENERATOR__NAME:
				setName(NAME_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__AIR_DENSITY:
				setAirDensity(AIR_DENSITY_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__KINEMATIC_VISCOSITY:
				setKinematicViscosity(KINEMATIC_VISCOSITY_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__MEANDERING_OPTION:
				setMeanderingOption(MEANDERING_OPTION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__POWER_OPTION:
				setPowerOption(POWER_OPTION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__DEFICIT_OPTION:
				setDeficitOption(DEFICIT_OPTION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__FOCUS_OPTION:
				setFocusOption(FOCUS_OPTION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__ANGLE_CHANGE:
				unsetAngleChange();
				return;
			case WindparkPackage.GENERATOR__MAX_LAPS:
				unsetMaxLaps();
				return;
			case WindparkPackage.GENERATOR__DEFICIT_FILE_CONTENTS:
				setDeficitFileContents(DEFICIT_FILE_CONTENTS_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__DEFICIT_FILE_NAME:
				setDeficitFileName(DEFICIT_FILE_NAME_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__AMBIENT_MIXING_PARAMETER:
				setAmbientMixingParameter(AMBIENT_MIXING_PARAMETER_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__DEFICIT_PARAMETER:
				setDeficitParameter(DEFICIT_PARAMETER_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__MULTIPLE_DEFICIT_METHOD:
				setMultipleDeficitMethod(MULTIPLE_DEFICIT_METHOD_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__NEAR_WAKE_LENGTH_MODEL:
				setNearWakeLengthModel(NEAR_WAKE_LENGTH_MODEL_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__VISCOSITY_FILTER:
				setViscosityFilter(VISCOSITY_FILTER_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__INCOMING_WIND:
				setIncomingWind(INCOMING_WIND_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__SPEED_INCREMENT:
				unsetSpeedIncrement();
				return;
			case WindparkPackage.GENERATOR__DEFICIT_DEPTH_FACTOR:
				unsetDeficitDepthFactor();
				return;
			case WindparkPackage.GENERATOR__DEFICIT_GRADIENT_FACTOR:
				unsetDeficitGradientFactor();
				return;
			case WindparkPackage.GENERATOR__CUT_OFF_FILTER_LENGTH_FACTOR:
				unsetCutOffFilterLengthFactor();
				return;
			case WindparkPackage.GENERATOR__WIND_TURBINE_TYPES:
				getWindTurbineTypes().clear();
				return;
			case WindparkPackage.GENERATOR__WIND_PARK_LAYOUT:
				getWindParkLayout().clear();
				return;
			case WindparkPackage.GENERATOR__WIND_VELOCITY:
				setWindVelocity(WIND_VELOCITY_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__WIND_DIRECTION:
				setWindDirection(WIND_DIRECTION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__TURBULENCE_INTENCITY:
				setTurbulenceIntencity(TURBULENCE_INTENCITY_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__STABILITY_CLASS:
				setStabilityClass(STABILITY_CLASS_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__COARSE_MESH_FILENAME:
				setCoarseMeshFilename(COARSE_MESH_FILENAME_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__FINE_MESH_FILENAME:
				setFineMeshFilename(FINE_MESH_FILENAME_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__AMBIENT_WIND_FIELD_FILENAME:
				setAmbientWindFieldFilename(AMBIENT_WIND_FIELD_FILENAME_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__TURBULENCE_BOX_OPTION:
				setTurbulenceBoxOption(TURBULENCE_BOX_OPTION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__OUTPUT_PREFIX:
				setOutputPrefix(OUTPUT_PREFIX_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__INCLUDE_POWER_RESULT:
				setIncludePowerResult(INCLUDE_POWER_RESULT_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__POWER_RESULT_FORMAT:
				setPowerResultFormat(POWER_RESULT_FORMAT_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__INCLUDE_VISUALIZATION:
				setIncludeVisualization(INCLUDE_VISUALIZATION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__VISUALIZATION_FORMAT:
				setVisualizationFormat(VISUALIZATION_FORMAT_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__ANIMATION_TIME:
				setAnimationTime(ANIMATION_TIME_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__AREA_AVERAGING_OPTION:
				setAreaAveragingOption(AREA_AVERAGING_OPTION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__FILTER_LENGTH_OPTION:
				setFilterLengthOption(FILTER_LENGTH_OPTION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__WEIGHT_OPTION:
				setWeightOption(WEIGHT_OPTION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__WEIGHT_CONST:
				setWeightConst(WEIGHT_CONST_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__MEANDERING_SCALING:
				setMeanderingScaling((TurbulenceBoxScaling)null);
				return;
			case WindparkPackage.GENERATOR__ADDED_WAKE_SCALING:
				setAddedWakeScaling((TurbulenceBoxScaling)null);
				return;
			case WindparkPackage.GENERATOR__AMBIENT_SCALING:
				setAmbientScaling((TurbulenceBoxScaling)null);
				return;
			case WindparkPackage.GENERATOR__APPLY_LOW_PASS_FILTER:
				setApplyLowPassFilter(APPLY_LOW_PASS_FILTER_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__APPLY_AREA_AVERAGING:
				setApplyAreaAveraging(APPLY_AREA_AVERAGING_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__LOW_PASS_FREQUENCY_OPTION:
				setLowPassFrequencyOption(LOW_PASS_FREQUENCY_OPTION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__LOW_PASS_FREQUENCY:
				setLowPassFrequency(LOW_PASS_FREQUENCY_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__USE_YAW_MISALIGNMENT:
				setUseYawMisalignment(USE_YAW_MISALIGNMENT_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__INTERPOLATE_YAW_MISALIGNMENT:
				setInterpolateYawMisalignment(INTERPOLATE_YAW_MISALIGNMENT_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__WAKE_FLOW_MODEL:
				setWakeFlowModel(WAKE_FLOW_MODEL_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__YAW_INCREMENT:
				setYawIncrement(YAW_INCREMENT_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__SHAFT_DIRECTION_DEFINITION:
				setShaftDirectionDefinition(SHAFT_DIRECTION_DEFINITION_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__WIND_TURBINE_MOTIONS:
				getWindTurbineMotions().clear();
				return;
			case WindparkPackage.GENERATOR__USE_TIME_WINDOW:
				setUseTimeWindow(USE_TIME_WINDOW_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__TIME_WINDOW_START:
				setTimeWindowStart(TIME_WINDOW_START_EDEFAULT);
				return;
			case WindparkPackage.GENERATOR__TIME_WINDOW_DURATION:
				setTimeWindowDuration(TIME_WINDOW_DURATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case WindparkPackage.GENERATOR__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case WindparkPackage.GENERATOR__AIR_DENSITY:
				return airDensity != AIR_DENSITY_EDEFAULT;
			case WindparkPackage.GENERATOR__KINEMATIC_VISCOSITY:
				return kinematicViscosity != KINEMATIC_VISCOSITY_EDEFAULT;
			case WindparkPackage.GENERATOR__MEANDERING_OPTION:
				return meanderingOption != MEANDERING_OPTION_EDEFAULT;
			case WindparkPackage.GENERATOR__POWER_OPTION:
				return powerOption != POWER_OPTION_EDEFAULT;
			case WindparkPackage.GENERATOR__DEFICIT_OPTION:
				return deficitOption != DEFICIT_OPTION_EDEFAULT;
			case WindparkPackage.GENERATOR__FOCUS_OPTION:
				return focusOption != FOCUS_OPTION_EDEFAULT;
			case WindparkPackage.GENERATOR__ANGLE_CHANGE:
				return isSetAngleChange();
			case WindparkPackage.GENERATOR__MAX_LAPS:
				return isSetMaxLaps();
			case WindparkPackage.GENERATOR__DEFICIT_FILE_CONTENTS:
				return deficitFileContents != DEFICIT_FILE_CONTENTS_EDEFAULT;
			case WindparkPackage.GENERATOR__DEFICIT_FILE_NAME:
				return DEFICIT_FILE_NAME_EDEFAULT == null ? deficitFileName != null : !DEFICIT_FILE_NAME_EDEFAULT.equals(deficitFileName);
			case WindparkPackage.GENERATOR__AMBIENT_MIXING_PARAMETER:
				return ambientMixingParameter != AMBIENT_MIXING_PARAMETER_EDEFAULT;
			case WindparkPackage.GENERATOR__DEFICIT_PARAMETER:
				return deficitParameter != DEFICIT_PARAMETER_EDEFAULT;
			case WindparkPackage.GENERATOR__MULTIPLE_DEFICIT_METHOD:
				return multipleDeficitMethod != MULTIPLE_DEFICIT_METHOD_EDEFAULT;
			case WindparkPackage.GENERATOR__NEAR_WAKE_LENGTH_MODEL:
				return nearWakeLengthModel != NEAR_WAKE_LENGTH_MODEL_EDEFAULT;
			case WindparkPackage.GENERATOR__VISCOSITY_FILTER:
				return viscosityFilter != VISCOSITY_FILTER_EDEFAULT;
			case WindparkPackage.GENERATOR__INCOMING_WIND:
				return incomingWind != INCOMING_WIND_EDEFAULT;
			case WindparkPackage.GENERATOR__SPEED_INCREMENT:
				return isSetSpeedIncrement();
			case WindparkPackage.GENERATOR__DEFICIT_DEPTH_FACTOR:
				return isSetDeficitDepthFactor();
			case WindparkPackage.GENERATOR__DEFICIT_GRADIENT_FACTOR:
				return isSetDeficitGradientFactor();
			case WindparkPackage.GENERATOR__CUT_OFF_FILTER_LENGTH_FACTOR:
				return isSetCutOffFilterLengthFactor();
			case WindparkPackage.GENERATOR__WIND_TURBINE_TYPES:
				return windTurbineTypes != null && !windTurbineTypes.isEmpty();
			case WindparkPackage.GENERATOR__WIND_PARK_LAYOUT:
				return windParkLayout != null && !windParkLayout.isEmpty();
			case WindparkPackage.GENERATOR__WIND_VELOCITY:
				return windVelocity != WIND_VELOCITY_EDEFAULT;
			case WindparkPackage.GENERATOR__WIND_DIRECTION:
				return windDirection != WIND_DIRECTION_EDEFAULT;
			case WindparkPackage.GENERATOR__TURBULENCE_INTENCITY:
				return turbulenceIntencity != TURBULENCE_INTENCITY_EDEFAULT;
			case WindparkPackage.GENERATOR__STABILITY_CLASS:
				return stabilityClass != STABILITY_CLASS_EDEFAULT;
			case WindparkPackage.GENERATOR__COARSE_MESH_FILENAME:
				return COARSE_MESH_FILENAME_EDEFAULT == null ? coarseMeshFilename != null : !COARSE_MESH_FILENAME_EDEFAULT.equals(coarseMeshFilename);
			case WindparkPackage.GENERATOR__FINE_MESH_FILENAME:
				return FINE_MESH_FILENAME_EDEFAULT == null ? fineMeshFilename != null : !FINE_MESH_FILENAME_EDEFAULT.equals(fineMeshFilename);
			case WindparkPackage.GENERATOR__AMBIENT_WIND_FIELD_FILENAME:
				return AMBIENT_WIND_FIELD_FILENAME_EDEFAULT == null ? ambientWindFieldFilename != null : !AMBIENT_WIND_FIELD_FILENAME_EDEFAULT.equals(ambientWindFieldFilename);
			case WindparkPackage.GENERATOR__TURBULENCE_BOX_OPTION:
				return turbulenceBoxOption != TURBULENCE_BOX_OPTION_EDEFAULT;
			case WindparkPackage.GENERATOR__OUTPUT_PREFIX:
				return OUTPUT_PREFIX_EDEFAULT == null ? outputPrefix != null : !OUTPUT_PREFIX_EDEFAULT.equals(outputPrefix);
			case WindparkPackage.GENERATOR__INCLUDE_POWER_RESULT:
				return includePowerResult != INCLUDE_POWER_RESULT_EDEFAULT;
			case WindparkPackage.GENERATOR__POWER_RESULT_FORMAT:
				return powerResultFormat != POWER_RESULT_FORMAT_EDEFAULT;
			case WindparkPackage.GENERATOR__INCLUDE_VISUALIZATION:
				return includeVisualization != INCLUDE_VISUALIZATION_EDEFAULT;
			case WindparkPackage.GENERATOR__VISUALIZATION_FORMAT:
				return visualizationFormat != VISUALIZATION_FORMAT_EDEFAULT;
			case WindparkPackage.GENERATOR__ANIMATION_TIME:
				return animationTime != ANIMATION_TIME_EDEFAULT;
			case WindparkPackage.GENERATOR__AREA_AVERAGING_OPTION:
				return areaAveragingOption != AREA_AVERAGING_OPTION_EDEFAULT;
			case WindparkPackage.GENERATOR__FILTER_LENGTH_OPTION:
				return filterLengthOption != FILTER_LENGTH_OPTION_EDEFAULT;
			case WindparkPackage.GENERATOR__WEIGHT_OPTION:
				return weightOption != WEIGHT_OPTION_EDEFAULT;
			case WindparkPackage.GENERATOR__WEIGHT_CONST:
				return weightConst != WEIGHT_CONST_EDEFAULT;
			case WindparkPackage.GENERATOR__MEANDERING_SCALING:
				return meanderingScaling != null;
			case WindparkPackage.GENERATOR__ADDED_WAKE_SCALING:
				return addedWakeScaling != null;
			case WindparkPackage.GENERATOR__AMBIENT_SCALING:
				return ambientScaling != null;
			case WindparkPackage.GENERATOR__APPLY_LOW_PASS_FILTER:
				return applyLowPassFilter != APPLY_LOW_PASS_FILTER_EDEFAULT;
			case WindparkPackage.GENERATOR__APPLY_AREA_AVERAGING:
				return applyAreaAveraging != APPLY_AREA_AVERAGING_EDEFAULT;
			case WindparkPackage.GENERATOR__LOW_PASS_FREQUENCY_OPTION:
				return lowPassFrequencyOption != LOW_PASS_FREQUENCY_OPTION_EDEFAULT;
			case WindparkPackage.GENERATOR__LOW_PASS_FREQUENCY:
				return lowPassFrequency != LOW_PASS_FREQUENCY_EDEFAULT;
			case WindparkPackage.GENERATOR__USE_YAW_MISALIGNMENT:
				return useYawMisalignment != USE_YAW_MISALIGNMENT_EDEFAULT;
			case WindparkPackage.GENERATOR__INTERPOLATE_YAW_MISALIGNMENT:
				return interpolateYawMisalignment != INTERPOLATE_YAW_MISALIGNMENT_EDEFAULT;
			case WindparkPackage.GENERATOR__WAKE_FLOW_MODEL:
				return wakeFlowModel != WAKE_FLOW_MODEL_EDEFAULT;
			case WindparkPackage.GENERATOR__YAW_INCREMENT:
				return yawIncrement != YAW_INCREMENT_EDEFAULT;
			case WindparkPackage.GENERATOR__SHAFT_DIRECTION_DEFINITION:
				return shaftDirectionDefinition != SHAFT_DIRECTION_DEFINITION_EDEFAULT;
			case WindparkPackage.GENERATOR__WIND_TURBINE_MOTIONS:
				return windTurbineMotions != null && !windTurbineMotions.isEmpty();
			case WindparkPackage.GENERATOR__USE_TIME_WINDOW:
				return useTimeWindow != USE_TIME_WINDOW_EDEFAULT;
			case WindparkPackage.GENERATOR__TIME_WINDOW_START:
				return timeWindowStart != TIME_WINDOW_START_EDEFAULT;
			case WindparkPackage.GENERATOR__TIME_WINDOW_DURATION:
				return timeWindowDuration != TIME_WINDOW_DURATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", airDensity: ");
		result.append(airDensity);
		result.append(", kinematicViscosity: ");
		result.append(kinematicViscosity);
		result.append(", meanderingOption: ");
		result.append(meanderingOption);
		result.append(", powerOption: ");
		result.append(powerOption);
		result.append(", deficitOption: ");
		result.append(deficitOption);
		result.append(", focusOption: ");
		result.append(focusOption);
		result.append(", angleChange: ");
		if (angleChangeESet) result.append(angleChange); else result.append("<unset>");
		result.append(", maxLaps: ");
		if (maxLapsESet) result.append(maxLaps); else result.append("<unset>");
		result.append(", deficitFileContents: ");
		result.append(deficitFileContents);
		result.append(", deficitFileName: ");
		result.append(deficitFileName);
		result.append(", ambientMixingParameter: ");
		result.append(ambientMixingParameter);
		result.append(", deficitParameter: ");
		result.append(deficitParameter);
		result.append(", multipleDeficitMethod: ");
		result.append(multipleDeficitMethod);
		result.append(", nearWakeLengthModel: ");
		result.append(nearWakeLengthModel);
		result.append(", viscosityFilter: ");
		result.append(viscosityFilter);
		result.append(", incomingWind: ");
		result.append(incomingWind);
		result.append(", speedIncrement: ");
		if (speedIncrementESet) result.append(speedIncrement); else result.append("<unset>");
		result.append(", deficitDepthFactor: ");
		if (deficitDepthFactorESet) result.append(deficitDepthFactor); else result.append("<unset>");
		result.append(", deficitGradientFactor: ");
		if (deficitGradientFactorESet) result.append(deficitGradientFactor); else result.append("<unset>");
		result.append(", cutOffFilterLengthFactor: ");
		if (cutOffFilterLengthFactorESet) result.append(cutOffFilterLengthFactor); else result.append("<unset>");
		result.append(", windVelocity: ");
		result.append(windVelocity);
		result.append(", windDirection: ");
		result.append(windDirection);
		result.append(", turbulenceIntencity: ");
		result.append(turbulenceIntencity);
		result.append(", stabilityClass: ");
		result.append(stabilityClass);
		result.append(", coarseMeshFilename: ");
		result.append(coarseMeshFilename);
		result.append(", fineMeshFilename: ");
		result.append(fineMeshFilename);
		result.append(", ambientWindFieldFilename: ");
		result.append(ambientWindFieldFilename);
		result.append(", turbulenceBoxOption: ");
		result.append(turbulenceBoxOption);
		result.append(", outputPrefix: ");
		result.append(outputPrefix);
		result.append(", includePowerResult: ");
		result.append(includePowerResult);
		result.append(", powerResultFormat: ");
		result.append(powerResultFormat);
		result.append(", includeVisualization: ");
		result.append(includeVisualization);
		result.append(", visualizationFormat: ");
		result.append(visualizationFormat);
		result.append(", animationTime: ");
		result.append(animationTime);
		result.append(", areaAveragingOption: ");
		result.append(areaAveragingOption);
		result.append(", filterLengthOption: ");
		result.append(filterLengthOption);
		result.append(", weightOption: ");
		result.append(weightOption);
		result.append(", weightConst: ");
		result.append(weightConst);
		result.append(", applyLowPassFilter: ");
		result.append(applyLowPassFilter);
		result.append(", applyAreaAveraging: ");
		result.append(applyAreaAveraging);
		result.append(", lowPassFrequencyOption: ");
		result.append(lowPassFrequencyOption);
		result.append(", lowPassFrequency: ");
		result.append(lowPassFrequency);
		result.append(", useYawMisalignment: ");
		result.append(useYawMisalignment);
		result.append(", interpolateYawMisalignment: ");
		result.append(interpolateYawMisalignment);
		result.append(", wakeFlowModel: ");
		result.append(wakeFlowModel);
		result.append(", yawIncrement: ");
		result.append(yawIncrement);
		result.append(", shaftDirectionDefinition: ");
		result.append(shaftDirectionDefinition);
		result.append(", useTimeWindow: ");
		result.append(useTimeWindow);
		result.append(", timeWindowStart: ");
		result.append(timeWindowStart);
		result.append(", timeWindowDuration: ");
		result.append(timeWindowDuration);
		result.append(')');
		return result.toString();
	}

	@SuppressWarnings({
		"restriction",
		"unchecked"
	})
	@Override
	public boolean isValid(DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		boolean isValid = true;
		isValid &= validateAnalysisOptions(diagnostics);
		isValid &= validateDeficitOptions(diagnostics);
		isValid &= validateMeanderingOptions(diagnostics);
		isValid &= validateWindParkLayout(diagnostics);
		isValid &= validateTurbulentWindFiles(diagnostics);
		isValid &= validateTurbulenceIntencity(diagnostics);
		isValid &= validateTurbineBladeItems(diagnostics);
		isValid &= validateTargetTurbulenceBoxes(diagnostics);
		isValid &= validateViscosityModelAndAtmosphericStabilitySelections(diagnostics);
		isValid &= validateYawMisalignmentOptions(diagnostics);
		isValid &= validateTimeWindowOptions(diagnostics);
		isValid &= validateIncreasingYawAngles(diagnostics);
		return isValid & super.isValid(diagnostics, context);
	}

	private boolean validateIncreasingYawAngles(DiagnosticChain diagnostics)
	{
		boolean isValid = true;

		if (isUseYawMisalignment())
		{
			for (WindTurbineType wtt : getWindTurbineTypes())
			{
				double previousAngle = -100;
				boolean foundZero = false;
				for (YawPerformanceRelation pr : wtt.getYawPerformanceRelations())
				{
					if (Double.compare(previousAngle, pr.getYawAngle()) >= 0)
					{
						isValid &= SIMAValidator.createError(this,
								WindparkPackage.eINSTANCE.getGenerator_WindTurbineTypes(),
								"Yaw angles must be in increasing order", diagnostics);
					}
					if (Double.compare(0.0, pr.getYawAngle()) == 0)
						foundZero = true;

					previousAngle = pr.getYawAngle();
				}

				if (!foundZero)
					isValid &= SIMAValidator.createError(this,
							WindparkPackage.eINSTANCE.getGenerator_WindTurbineTypes(),
							"Please specify one yaw angle for 0 degrees", diagnostics);
			}
		}

		return isValid;
	}

	private boolean validateTargetTurbulenceBoxes(DiagnosticChain diagnostics)
	{
		boolean isValid = true;
		if (getFocusOption() == Focus.TARGET)
		{
			if (getOutputPrefix().length() > 245)
			{
				String message = "Output prefix can not be more than 245 characters long.";
				isValid &= SIMAValidator.createError(this,
						WindparkPackage.eINSTANCE.getGenerator_OutputPrefix(), message,
						diagnostics);
			}
		}
		return isValid;
	}

	private boolean validateViscosityModelAndAtmosphericStabilitySelections(DiagnosticChain diagnostics)
	{
		boolean isValid = true;
		ViscosityFilter vf = getViscosityFilter();
		if (vf == ViscosityFilter.MADSEN || vf == ViscosityFilter.LARSEN || vf == ViscosityFilter.IEC19)
		{
			if (getStabilityClass() != StabilityClass.NONE)
			{
				String message = "When using viscosity filter based on Madsen, Larsen or IEC19, stability class should normally be set to 'None'.";
				isValid &= SIMAValidator.createWarning(this,
						WindparkPackage.eINSTANCE.getGenerator_StabilityClass(),
						message, diagnostics);
			}
		}
		return isValid;
	}

	private boolean validateTurbulenceIntencity(DiagnosticChain diagnostics)
	{
		boolean isValid = true;
		if (getTurbulenceIntencity() > 1)
		{
			String message = "The turbulence intencity seems unrealistic. A reasonable value most often is below 1.0.";
			isValid &= SIMAValidator.createWarning(this,
					WindparkPackage.eINSTANCE.getGenerator_TurbulenceIntencity(),
					message, diagnostics);
		}
		return isValid;
	}

	private boolean validateTurbulentWindFiles(DiagnosticChain diagnostics)
	{
		boolean isValid = true;
		WindparkPackage pkg = WindparkPackage.eINSTANCE;
		if (getMeanderingOption() == MeanderingAnalysisOption.COMP)
		{

			boolean coarseFileExists = ValidationUtil.assertFileExists(this,
					pkg.getGenerator_CoarseMeshFilename(), diagnostics);

			if (coarseFileExists)
				isValid &= validateIsCorrectFileType(getCoarseMeshFilename(),
						pkg.getGenerator_CoarseMeshFilename(), diagnostics);
			else
				isValid &= coarseFileExists;

			boolean fineFileExists = ValidationUtil.assertFileExists(this,
					pkg.getGenerator_FineMeshFilename(), diagnostics);

			if (fineFileExists)
				isValid &= validateIsCorrectFileType(getFineMeshFilename(),
						pkg.getGenerator_FineMeshFilename(), diagnostics);
			else
				isValid &= fineFileExists;

			boolean ambienFileExists = ValidationUtil.assertFileExists(this,
					pkg.getGenerator_AmbientWindFieldFilename(), diagnostics);

			if (ambienFileExists)
				isValid &= validateIsCorrectFileType(getAmbientWindFieldFilename(),
						pkg.getGenerator_AmbientWindFieldFilename(), diagnostics);
			else
				isValid &= ambienFileExists;

			isValid &= validateNeededCompanionFilesOnDisk(diagnostics, isValid, pkg);
		}
		return isValid;
	}

	private boolean validateNeededCompanionFilesOnDisk(DiagnosticChain diagnostics,
			boolean isValid,
			WindparkPackage pkg)
	{
		String[] postfixList = null;
		String postfix = "";
		if (getTurbulenceBoxOption() == TurbulenceBoxOption.DTUMANN)
		{
			postfix = "_u.txt";
			postfixList = new String[] { "_u.bin", "_v.bin", "_w.bin"
			};
		}
		else
		{
			postfix = ".sum";
			postfixList = new String[] { ".wnd"
			};
		}

		isValid &= validateCompanionFile(getCoarseMeshFilename(), postfix, postfixList,
				pkg.getGenerator_CoarseMeshFilename(), diagnostics);
		isValid &= validateCompanionFile(getFineMeshFilename(), postfix, postfixList,
				pkg.getGenerator_FineMeshFilename(), diagnostics);
		isValid &= validateCompanionFile(getAmbientWindFieldFilename(), postfix,
				postfixList,
				pkg.getGenerator_AmbientWindFieldFilename(), diagnostics);
		return isValid;
	}

	private boolean validateCompanionFile(SFile sFile, String postfix, String[] postfixArray,
			EAttribute attr, DiagnosticChain diagnostics)
	{
		boolean isValid = true;
		if (sFile != null)
		{
			File file = sFile.toFile(this);
			String basename = getBasename(file, postfix);
			if (basename != null)
			{
				for (String compPostfix : postfixArray)
				{
					isValid &= validateFileExists(file.getParentFile(), basename + compPostfix,
							attr, diagnostics);
				}
			}
		}
		return isValid;
	}

	private boolean validateFileExists(File path, String filename, EAttribute attr,
			DiagnosticChain diagnostics)
	{
		boolean isValid = true;
		File file = new File(path, filename);
		if (!file.exists())
			isValid &= SIMAValidator.createError(this, attr, "File is missing: " + filename,
					diagnostics);
		return isValid;
	}

	private String getBasename(File file, String postfix)
	{
		if (file != null)
		{
			String filename = file.getName();
			if (filename.endsWith(postfix))
				return filename.substring(0, filename.length() - postfix.length());
		}
		return null;
	}

	private boolean validateIsCorrectFileType(SFile sfile, EAttribute attr,
			DiagnosticChain diagnostics)
	{
		File file = sfile.toFile(this);
		String name = file.getName();

		if (getTurbulenceBoxOption() == TurbulenceBoxOption.DTUMANN)
		{
			if (name != null && !name.endsWith("_u.txt"))
			{
				return SIMAValidator.createWarning(this, attr, "File " + name
						+ " seems to be of wrong type (not Mann wind file?)", diagnostics);
			}
		}
		else
		{
			if (name != null && !name.endsWith(".sum"))
			{
				return SIMAValidator.createWarning(this, attr, "File " + name
						+ " seems to be of wrong type (not TurbSim wind file?)", diagnostics);
			}
		}
		return true;
	}

	private boolean validateWindParkLayout(DiagnosticChain diagnostics)
	{
		boolean isValid = true;
		WindparkPackage pkg = WindparkPackage.eINSTANCE;
		if (getWindParkLayout().size() == 0)
		{
			String message = "There must be at least one wind turbine int the park layout";
			isValid &= SIMAValidator.createError(this, pkg.getGenerator_WindParkLayout(),
					message, diagnostics);
		}
		else
		{
			if (getFocusOption() == Focus.TARGET)
			{
				int numTargets = 0;
				for (WindParkTurbine layout : getWindParkLayout())
				{
					if (layout.isTarget())
					{
						++numTargets;
					}
					if (numTargets > 1)
					{
						String message = "You can only select one target";
						isValid &= SIMAValidator.createError(layout,
								pkg.getWindParkTurbine_Target(), message, diagnostics);
					}
				}

				if (numTargets == 0)
				{
					String message = "Please select a target wind turbine";
					isValid &= SIMAValidator.createError(this, pkg.getGenerator_WindParkLayout(),
							message, diagnostics);
				}
			}
			else if (getFocusOption() == Focus.PARK)
			{
				boolean hasOneType = true;
				List<WindTurbineType> types = new ArrayList<WindTurbineType>();
				for (WindParkTurbine layout : getWindParkLayout())
				{
					WindTurbineType type = layout.getType();
					if (types.isEmpty())
						types.add(type);
					else
					{
						if (!types.contains(type))
						{
							hasOneType = false;
							break;
						}
					}
				}
				if (!hasOneType)
				{
					String message = "The park must have wind turbines of one type only";
					isValid &= SIMAValidator.createError(this, pkg.getGenerator_WindParkLayout(),
							message, diagnostics);
				}
			}
		}
		return isValid;
	}

	private boolean validateDeficitOptions(DiagnosticChain diagnostics)
	{
		boolean isValid = true;
		WindparkPackage pkg = WindparkPackage.eINSTANCE;
		if (getDeficitOption() == DeficitAnalysisOption.COMP)
		{
			if (getAngleChange() <= 0)
			{
				String message = "Angle change must be greater than zero";
				isValid &= SIMAValidator.createError(this, pkg.getGenerator_AngleChange(), message,
						diagnostics);
			}
			if (getMaxLaps() <= 25)
			{
				String message = "Maximum number of rotor laps must be greater than 25";
				isValid &= SIMAValidator.createError(this, pkg.getGenerator_MaxLaps(), message,
						diagnostics);
			}
		}
		else if (getDeficitOption() == DeficitAnalysisOption.READ)
		{
			if (getDeficitFileName() == null)
			{
				String message = "Please add a deficit file";
				isValid &= SIMAValidator.createError(this, pkg.getGenerator_DeficitFileName(),
						message, diagnostics);
			}
			if (getIncomingWind() == IncomingWind.INCOMING)
			{
				String message = "When deficit option is read incoming wind must be constant";
				isValid &= SIMAValidator.createError(this, pkg.getGenerator_IncomingWind(), message,
						diagnostics);
			}
			if (isUseYawMisalignment())
			{
				isValid &= SIMAValidator.createError(this, pkg.getGenerator_IncomingWind(),
						"Deficit option can not be set to read if yaw misalignment is used",
						diagnostics);
			}
		}

		if (Double.compare(getAmbientMixingParameter(), 0) == 0)
		{
			String message = "Ambient Mixing Parameter should probably not be 0.";
			isValid &= SIMAValidator.createWarning(this,
					pkg.getGenerator_AmbientMixingParameter(), message, diagnostics);
		}

		if (Double.compare(getDeficitParameter(), 0) == 0)
		{
			String message = "Deficit Parameter should probably not be 0.";
			isValid &= SIMAValidator.createWarning(this, pkg.getGenerator_DeficitParameter(),
					message,
					diagnostics);
		}

		return isValid;
	}

	private boolean validateMeanderingOptions(DiagnosticChain diagnostics)
	{
		boolean isValid = true;
		WindparkPackage pkg = WindparkPackage.eINSTANCE;
		if (getLowPassFrequencyOption() == LowPassFrequencyOption.SPEC)
		{
			if (getLowPassFrequency() <= 0)
			{
				String message = "Low pass frequency must be greater than zero";
				isValid &= SIMAValidator.createError(this, pkg.getGenerator_LowPassFrequency(),
						message,
						diagnostics);
			}
		}
		return isValid;
	}

	private boolean validateAnalysisOptions(DiagnosticChain diagnostics)
	{
		boolean isValid = true;
		WindparkPackage pkg = WindparkPackage.eINSTANCE;
		if (getMeanderingOption() == MeanderingAnalysisOption.SKIP
				&& getPowerOption() == PowerOption.SKIP
				&& getDeficitOption() == DeficitAnalysisOption.READ)
		{
			List<Object[]> errors = new ArrayList<Object[]>();

			EAttribute meanderingFeature = pkg.getGenerator_MeanderingOption();
			Object[] meanderErr = { this, meanderingFeature };
			errors.add(meanderErr);

			EAttribute powerFeature = pkg.getGenerator_PowerOption();
			Object[] powertErr = { this, powerFeature };
			errors.add(powertErr);

			EAttribute deficitFeature = pkg.getGenerator_DeficitOption();
			Object[] deficitErr = { this, deficitFeature };
			errors.add(deficitErr);

			String message = "You can not skip both meandering and power and then expect to read deficit";
			isValid &= SIMAValidator.createError(message, diagnostics, errors.toArray());
		}
		else if (getMeanderingOption() == MeanderingAnalysisOption.SKIP
				&& getPowerOption() == PowerOption.SKIP
				&& getDeficitOption() == DeficitAnalysisOption.COMP
				&& getFocusOption() == Focus.TARGET)
		{
			String message = "Focus option can not be target when deficit is computed, and meandering and power is skipped.";
			isValid &= SIMAValidator.createError(this,
					WindparkPackage.eINSTANCE.getGenerator_FocusOption(), message,
					diagnostics);
		}
		return isValid;
	}

	private boolean validateTurbineBladeItems(DiagnosticChain diagnostics)
	{
		if (getDeficitOption() == DeficitAnalysisOption.COMP)
		{
			for (WindTurbineType type : getWindTurbineTypes())
			{
				if (type.getBladeElements().size() == 0)
				{
					String message = "At least one blade element must be specified";
					return SIMAValidator.createError(this,
							WindparkPackage.eINSTANCE.getGenerator_WindTurbineTypes(), message,
							diagnostics);

				}
			}
		}

		return true;
	}

	private boolean validateTimeWindowOptions(DiagnosticChain diagnostics)
	{
		boolean isValid = true;
		WindparkPackage pkg = WindparkPackage.eINSTANCE;
		if (isUseTimeWindow())
		{
			isValid &= ValidationUtil.assertGreaterThanOrEqualToZero(this,
					pkg.getGenerator_TimeWindowStart(), diagnostics);
			isValid &= ValidationUtil.assertGreaterThanZero(this,
					pkg.getGenerator_TimeWindowDuration(), diagnostics);
		}
		return isValid;
	}

	private boolean validateYawMisalignmentOptions(DiagnosticChain diagnostics)
	{
		if (isInterpolateYawMisalignment()
				&& Double.compare(getYawIncrement(), 0.0) <= 0)
		{
			return SIMAValidator.createError(this,
					WindparkPackage.eINSTANCE.getGenerator_YawIncrement(),
					"Yaw misalignment must be greater than zero", diagnostics);
		}

		return true;
	}

	@Override
	public void setEddieParameterDefaults()
	{
		if (getViscosityFilter() == ViscosityFilter.MADSEN)
		{
			setAmbientMixingParameter(0.07);
			setDeficitParameter(0.008);
		}
		else if (getViscosityFilter() == ViscosityFilter.LARSEN)
		{
			setAmbientMixingParameter(0.1);
			setDeficitParameter(0.008);
		}
		else if (getViscosityFilter() == ViscosityFilter.KECK)
		{
			setAmbientMixingParameter(0.0914);
			setDeficitParameter(0.0216);
		}
		else if (getViscosityFilter() == ViscosityFilter.IEC19)
		{
			setAmbientMixingParameter(0.023);
			setDeficitParameter(0.008);
		}
	}
}
