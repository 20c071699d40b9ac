/*
 * Builds and registers the EMF metamodel for wind park tasks: nine classes and twenty-one enums,
 * with their features, supertypes, default values, enum literals and UI, unit, constraint and file
 * annotations. Callers get the single instance through init(), which reuses or constructs the
 * package, loads the packages it depends on, then runs createPackageContents (allocate classifiers
 * and features by ID), then initializePackageContents (names, types, bounds, defaults, literals,
 * annotations), freezes the result and puts it in the global EMF registry under its namespace URI.
 * The typed getters read features by list position, so they depend on the order of the create
 * calls rather than on the feature IDs passed to them.
 */
package no.dranorix.ocean.sima.windpark.impl;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.condition.ConditionPackage;
import no.dranorix.ocean.sima.windpark.AreaAveragingOption;
import no.dranorix.ocean.sima.windpark.BladeElement;
import no.dranorix.ocean.sima.windpark.DeficitAnalysisOption;
import no.dranorix.ocean.sima.windpark.DeficitFileContents;
import no.dranorix.ocean.sima.windpark.FileFormat;
import no.dranorix.ocean.sima.windpark.FilterLengthOption;
import no.dranorix.ocean.sima.windpark.Focus;
import no.dranorix.ocean.sima.windpark.Generator;
import no.dranorix.ocean.sima.windpark.IncomingWind;
import no.dranorix.ocean.sima.windpark.LowPassFrequencyOption;
import no.dranorix.ocean.sima.windpark.MeanderingAnalysisOption;
import no.dranorix.ocean.sima.windpark.MotionType;
import no.dranorix.ocean.sima.windpark.MultipleDeficitMethod;
import no.dranorix.ocean.sima.windpark.NearWakeLengthModel;
import no.dranorix.ocean.sima.windpark.PerformanceRelationItem;
import no.dranorix.ocean.sima.windpark.PowerOption;
import no.dranorix.ocean.sima.windpark.ScalingOption;
import no.dranorix.ocean.sima.windpark.ShaftDirection;
import no.dranorix.ocean.sima.windpark.StabilityClass;
import no.dranorix.ocean.sima.windpark.TurbineDirection;
import no.dranorix.ocean.sima.windpark.TurbulenceBoxOption;
import no.dranorix.ocean.sima.windpark.TurbulenceBoxScaling;
import no.dranorix.ocean.sima.windpark.ViscosityFilter;
import no.dranorix.ocean.sima.windpark.WakeFlowModel;
import no.dranorix.ocean.sima.windpark.WeightOption;
import no.dranorix.ocean.sima.windpark.WindParkTask;
import no.dranorix.ocean.sima.windpark.WindParkTurbine;
import no.dranorix.ocean.sima.windpark.WindTurbineMotion;
import no.dranorix.ocean.sima.windpark.WindTurbineType;
import no.dranorix.ocean.sima.windpark.WindparkFactory;
import no.dranorix.ocean.sima.windpark.WindparkPackage;
import no.dranorix.ocean.sima.windpark.YawPerformanceRelation;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Metamodel singleton. The EClass and EEnum fields below stay null until createPackageContents
 * runs, and every getter either returns one of them or indexes into its feature list. A getter
 * called on an instance that has not been through init() therefore returns null or throws a
 * NullPointerException. All construction goes through init(), because the constructor is private.
 */
public class WindparkPackageImpl extends EPackageImpl implements WindparkPackage
{
   /**
    * Nine class descriptors, one per modelled type. createPackageContents sets each one once, with
    * classifier IDs 0 to 8 in the order the fields are listed here, and that call order also fixes
    * their position in the package's classifier list.
    */
   private EClass windParkTaskEClass = null; 
   private EClass generatorEClass = null; 
   private EClass turbulenceBoxScalingEClass = null; 
   private EClass windTurbineTypeEClass = null; 
   private EClass performanceRelationItemEClass = null; 
   private EClass windParkTurbineEClass = null; 
   private EClass windTurbineMotionEClass = null; 
   private EClass bladeElementEClass = null; 
   private EClass yawPerformanceRelationEClass = null; 
   /**
    * Twenty-one enum descriptors, created after the classes with classifier IDs 9 to 29 in the
    * same order as these fields. Their literals are added only in initializePackageContents, so
    * before that they exist but are empty.
    */
   private EEnum turbineDirectionEEnum = null; 
   private EEnum deficitAnalysisOptionEEnum = null; 
   private EEnum meanderingAnalysisOptionEEnum = null; 
   private EEnum turbulenceBoxOptionEEnum = null; 
   private EEnum powerOptionEEnum = null; 
   private EEnum focusEEnum = null; 
   private EEnum deficitFileContentsEEnum = null; 
   private EEnum multipleDeficitMethodEEnum = null; 
   private EEnum nearWakeLengthModelEEnum = null; 
   private EEnum viscosityFilterEEnum = null; 
   private EEnum incomingWindEEnum = null; 
   private EEnum stabilityClassEEnum = null; 
   private EEnum fileFormatEEnum = null; 
   private EEnum filterLengthOptionEEnum = null; 
   private EEnum areaAveragingOptionEEnum = null; 
   private EEnum weightOptionEEnum = null; 
   private EEnum scalingOptionEEnum = null; 
   private EEnum lowPassFrequencyOptionEEnum = null; 
   private EEnum wakeFlowModelEEnum = null; 
   private EEnum shaftDirectionEEnum = null; 
   private EEnum motionTypeEEnum = null; 

   /**
    * Private, so init() is the only way to get an instance. The superclass stores the namespace
    * URI and links the package to the windpark factory instance, which getWindparkFactory later
    * returns with a cast.
    */
   private WindparkPackageImpl()
   {
      super("http://marintek.no/schemas/sima/windpark/r1", WindparkFactory.eINSTANCE);
   }

   /**
    * Static, so one flag covers the whole class. Once it is true, init() stops building and
    * answers from the global registry instead.
    */
   private static boolean isInited = false;

   /**
    * Returns the single registered package. The first call reuses a WindparkPackageImpl already
    * stored in the registry or constructs one. It then runs a fixed sequence: mark as initialized,
    * load the dependency packages, create, initialize, freeze, register. Later calls skip all of
    * this and look the package up by URI.
    */
   public static WindparkPackage init()
   {
      // getEPackage resolves a registry descriptor if one is stored under the URI, so the caller
      // gets a package object and not a descriptor.
      if (isInited) return (WindparkPackage)EPackage.Registry.INSTANCE.getEPackage("http://marintek.no/schemas/sima/windpark/r1");

      // The raw get does not resolve descriptors, unlike getEPackage. If the entry is a descriptor
      // or is missing, the instanceof test fails and a new instance is constructed. Only an
      // already built WindparkPackageImpl is reused.
      Object registeredWindparkPackage = EPackage.Registry.INSTANCE.get("http://marintek.no/schemas/sima/windpark/r1");
      WindparkPackageImpl theWindparkPackage =
         registeredWindparkPackage instanceof WindparkPackageImpl ? (WindparkPackageImpl)registeredWindparkPackage : new WindparkPackageImpl();
   
      // Set before the other packages are touched. Any re-entrant call to init() made while they
      // load then takes the early return instead of constructing a second instance.
      isInited = true;

      // Calling eClass() on each dependency forces that package to initialize. The registry
      // lookups by URI in initializePackageContents then find them loaded, and the supertypes and
      // the SFile data type they supply are available.
      ConditionPackage.eINSTANCE.eClass();
      EcorePackage.eINSTANCE.eClass();
      SIMAPackage.eINSTANCE.eClass();

      // Creation must come before initialization. initializePackageContents reaches features
      // through the getters, and the getters index into lists that only createPackageContents
      // fills.
      theWindparkPackage.createPackageContents();
      theWindparkPackage.initializePackageContents();
      // freeze marks the finished metadata as complete. Nothing in this class changes the package
      // after this point.
      theWindparkPackage.freeze();

      // Registration comes last, so the entry under the namespace URI is a fully built package. It
      // replaces any descriptor that was stored there before.
      EPackage.Registry.INSTANCE.put("http://marintek.no/schemas/sima/windpark/r1", theWindparkPackage);

      return theWindparkPackage;
   }

   /**
    * Class descriptor with classifier ID 0. It gets two supertypes, the condition task and the
    * base package's Provisional, and has a single local feature.
    */
   public EClass getWindParkTask()
   {
      return windParkTaskEClass;
   }

   /**
    * The only local feature of WindParkTask, so it sits at slot 0 even though it was created with
    * feature ID 15. It is an unbounded containment list of Generator objects, so each Generator
    * belongs to at most one task through it.
    */
   public EReference getWindParkTask_DiwaGenerator()
   {
      return (EReference)windParkTaskEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Class descriptor with classifier ID 1. It carries 56 local features, the largest list in the
    * package, and every Generator getter below reads one fixed slot of that list.
    */
   public EClass getGenerator()
   {
      return generatorEClass;
   }

   /**
    * Slot 0, created with feature ID 3. For every Generator feature the slot is the ID minus 3. A
    * double with default literal "1.3", annotated in kg/m^3 and constrained to be greater than 0.
    */
   public EAttribute getGenerator_AirDensity()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Slot 1 (ID 4). A double whose default "1.824e-5" is scientific notation, 0.00001824, in
    * m^2/s. That is above the greater-than-0 constraint.
    */
   public EAttribute getGenerator_KinematicViscosity()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Slot 2 (ID 5). Typed by MeanderingAnalysisOption, whose two literals are COMP and SKIP. No
    * default literal is given.
    */
   public EAttribute getGenerator_MeanderingOption()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Slot 3 (ID 6). PowerOption attribute with literals COMP and SKIP. Its tooltip says whether
    * power computation runs.
    */
   public EAttribute getGenerator_PowerOption()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Slot 4 (ID 7). DeficitAnalysisOption with literals COMP and READ. The tooltip describes these
    * as computing or reading the near field deficit.
    */
   public EAttribute getGenerator_DeficitOption()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Slot 5 (ID 8). Focus attribute choosing between the TARGET and PARK literals, described as
    * one turbine versus the whole park.
    */
   public EAttribute getGenerator_FocusOption()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Slot 6 (ID 9). A double in degrees defaulting to "3". It is unsettable, so EMF records
    * whether it was explicitly set, separately from whether it holds 3.
    */
   public EAttribute getGenerator_AngleChange()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Slot 7 (ID 10). An integer defaulting to "30" and unsettable. It has a tooltip but no unit or
    * constraint annotation.
    */
   public EAttribute getGenerator_MaxLaps()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(7);
   }

   /**
    * Slot 8 (ID 11). DeficitFileContents attribute with literals INDUCTION_PROFILE and
    * START_DEFICIT.
    */
   public EAttribute getGenerator_DeficitFileContents()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(8);
   }

   /**
    * Slot 9 (ID 12). Typed by the base package's SFile data type and marked as an Input file in
    * createFileAnnotations.
    */
   public EAttribute getGenerator_DeficitFileName()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(9);
   }

   /**
    * Slot 10 (ID 13). A double with no default literal, the dimensionless unit "-" and a min 0
    * constraint.
    */
   public EAttribute getGenerator_AmbientMixingParameter()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(10);
   }

   /**
    * Slot 11 (ID 14). A double with no default, dimensionless, constrained to min 0.
    */
   public EAttribute getGenerator_DeficitParameter()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(11);
   }

   /**
    * Slot 12 (ID 15). MultipleDeficitMethod with three literals in the order MAXOP, DIRECT,
    * QUADRATIC.
    */
   public EAttribute getGenerator_MultipleDeficitMethod()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(12);
   }

   /**
    * Slot 13 (ID 16). NearWakeLengthModel with three literals, the first being ROTOR_DIAMETERS. No
    * tooltip, unit or constraint is attached.
    */
   public EAttribute getGenerator_NearWakeLengthModel()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(13);
   }

   /**
    * Slot 14 (ID 17). ViscosityFilter with four literals, the last being IEC19. No default
    * literal.
    */
   public EAttribute getGenerator_ViscosityFilter()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(14);
   }

   /**
    * Slot 15 (ID 18). IncomingWind with literals AMBIENT and INCOMING.
    */
   public EAttribute getGenerator_IncomingWind()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(15);
   }

   /**
    * Slot 16 (ID 19). An unsettable double in m/s defaulting to "0.25".
    */
   public EAttribute getGenerator_SpeedIncrement()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(16);
   }

   /**
    * Slot 17 (ID 20). An unsettable, dimensionless double defaulting to "0.6" with a min 0
    * constraint.
    */
   public EAttribute getGenerator_DeficitDepthFactor()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(17);
   }

   /**
    * Slot 18 (ID 21). An unsettable, dimensionless double defaulting to "0.35" with a min 0
    * constraint.
    */
   public EAttribute getGenerator_DeficitGradientFactor()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(18);
   }

   /**
    * Slot 19 (ID 22), the last of the first run of twenty attributes. An unsettable double
    * defaulting to "2.0", unit "-", min 0.
    */
   public EAttribute getGenerator_CutOffFilterLengthFactor()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(19);
   }

   /**
    * Slot 22, not 20. createPackageContents creates the references windTurbineTypes and
    * windParkLayout in slots 20 and 21 before this attribute (feature ID 25), so the order of
    * these getters does not follow list order. A double in m/s with a greater-than-0 constraint
    * and no default literal.
    */
   public EAttribute getGenerator_WindVelocity()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(22);
   }

   /**
    * Slot 23 (ID 26). A double in degrees. Its tooltip places 0 along global X and 90 along global
    * Y, measured as the propagation direction.
    */
   public EAttribute getGenerator_WindDirection()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(23);
   }

   /**
    * Slot 24 (ID 27). A dimensionless double with a greater-than-0 constraint and no default
    * literal.
    */
   public EAttribute getGenerator_TurbulenceIntencity()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(24);
   }

   /**
    * Slot 20 (ID 23). An unbounded containment list of WindTurbineType. These are the objects that
    * WindParkTurbine.type points to without containing them.
    */
   public EReference getGenerator_WindTurbineTypes()
   {
      return (EReference)generatorEClass.getEStructuralFeatures().get(20);
   }

   /**
    * Slot 21 (ID 24). An unbounded containment list of WindParkTurbine that forms the layout.
    * WindTurbineMotion.turbine points into it through a non-containment reference.
    */
   public EReference getGenerator_WindParkLayout()
   {
      return (EReference)generatorEClass.getEStructuralFeatures().get(21);
   }

   /**
    * Slot 25 (ID 28). StabilityClass with eight literals. Each literal gets its own tooltip,
    * addressed by position, in createUibindingsAnnotations.
    */
   public EAttribute getGenerator_StabilityClass()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(25);
   }

   /**
    * Slot 26 (ID 29). An SFile attribute marked as an Input file.
    */
   public EAttribute getGenerator_CoarseMeshFilename()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(26);
   }

   /**
    * Slot 27 (ID 30). An SFile attribute marked as an Input file.
    */
   public EAttribute getGenerator_FineMeshFilename()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(27);
   }

   /**
    * Slot 28 (ID 31). An SFile attribute marked as an Input file.
    */
   public EAttribute getGenerator_AmbientWindFieldFilename()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(28);
   }

   /**
    * Slot 29 (ID 32). TurbulenceBoxOption with two literals. The outputPrefix tooltip says the
    * resulting wind file types follow this choice.
    */
   public EAttribute getGenerator_TurbulenceBoxOption()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(29);
   }

   /**
    * Slot 30 (ID 33). A string defaulting to "diwa". It is the only EString-typed attribute in the
    * package.
    */
   public EAttribute getGenerator_OutputPrefix()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(30);
   }

   /**
    * Slot 31 (ID 34). A boolean with no default literal.
    */
   public EAttribute getGenerator_IncludePowerResult()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(31);
   }

   /**
    * Slot 32 (ID 35). Typed by FileFormat (BINARY, ASCII), the enum it shares with
    * visualizationFormat.
    */
   public EAttribute getGenerator_PowerResultFormat()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(32);
   }

   /**
    * Slot 33 (ID 36). A boolean with no default literal.
    */
   public EAttribute getGenerator_IncludeVisualization()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(33);
   }

   /**
    * Slot 34 (ID 37). The second attribute typed by FileFormat.
    */
   public EAttribute getGenerator_VisualizationFormat()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(34);
   }

   /**
    * Slot 35 (ID 38). A double in seconds with no constraint.
    */
   public EAttribute getGenerator_AnimationTime()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(35);
   }

   /**
    * Slot 36 (ID 39). AreaAveragingOption with literals RADIAL, CIRCULAR and SQUARE.
    */
   public EAttribute getGenerator_AreaAveragingOption()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(36);
   }

   /**
    * Slot 37 (ID 40). FilterLengthOption with literals ROTOR and WAKE.
    */
   public EAttribute getGenerator_FilterLengthOption()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(37);
   }

   /**
    * Slot 38 (ID 41). WeightOption with literals UNIFORM, TRUNCATED_JINC and WINDOWED_JINC.
    */
   public EAttribute getGenerator_WeightOption()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(38);
   }

   /**
    * Slot 39 (ID 42). A dimensionless double defaulting to "1" with a min 0 constraint. Unlike
    * angleChange or speedIncrement, it is not unsettable.
    */
   public EAttribute getGenerator_WeightConst()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(39);
   }

   /**
    * Slot 40 (ID 43). The first of three single containment references to TurbulenceBoxScaling.
    * Each has lower bound 1, so a Generator is modelled as holding one scaling object per role.
    */
   public EReference getGenerator_MeanderingScaling()
   {
      return (EReference)generatorEClass.getEStructuralFeatures().get(40);
   }

   /**
    * Slot 41 (ID 44). A required single TurbulenceBoxScaling held by containment. An EMF object
    * has one container at a time, so one scaling object cannot fill two of these roles at once.
    */
   public EReference getGenerator_AddedWakeScaling()
   {
      return (EReference)generatorEClass.getEStructuralFeatures().get(41);
   }

   /**
    * Slot 42 (ID 45). The third required TurbulenceBoxScaling containment.
    */
   public EReference getGenerator_AmbientScaling()
   {
      return (EReference)generatorEClass.getEStructuralFeatures().get(42);
   }

   /**
    * Slot 43 (ID 46). A boolean defaulting to "true". It is the only boolean in the package with a
    * true default.
    */
   public EAttribute getGenerator_ApplyLowPassFilter()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(43);
   }

   /**
    * Slot 44 (ID 47). A boolean defaulting to "false".
    */
   public EAttribute getGenerator_ApplyAreaAveraging()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(44);
   }

   /**
    * Slot 45 (ID 48). LowPassFrequencyOption with CALC and SPEC. The CALC tooltip gives f = U/2D,
    * so 10 m/s and a 100 m rotor give 10 / 200 = 0.05 Hz.
    */
   public EAttribute getGenerator_LowPassFrequencyOption()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(45);
   }

   /**
    * Slot 46 (ID 49). A double in Hz with no default and no constraint.
    */
   public EAttribute getGenerator_LowPassFrequency()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(46);
   }

   /**
    * Slot 47 (ID 50). A boolean defaulting to "false".
    */
   public EAttribute getGenerator_UseYawMisalignment()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(47);
   }

   /**
    * Slot 48 (ID 51). A boolean defaulting to "false".
    */
   public EAttribute getGenerator_InterpolateYawMisalignment()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(48);
   }

   /**
    * Slot 49 (ID 52). WakeFlowModel with a default given as the string "Jimenez". EMF converts
    * that string through the enum type, so it has to match one of WakeFlowModel's literal strings.
    */
   public EAttribute getGenerator_WakeFlowModel()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(49);
   }

   /**
    * Slot 50 (ID 53). A double in degrees with no default.
    */
   public EAttribute getGenerator_YawIncrement()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(50);
   }

   /**
    * Slot 51 (ID 54). ShaftDirection with the default string "Yaw misalignment", which has to
    * match a literal string of that enum. WindParkTurbine.shaftDirection uses the same enum
    * without a default.
    */
   public EAttribute getGenerator_ShaftDirectionDefinition()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(51);
   }

   /**
    * Slot 52 (ID 55), the last Generator reference. An unbounded containment list of
    * WindTurbineMotion.
    */
   public EReference getGenerator_WindTurbineMotions()
   {
      return (EReference)generatorEClass.getEStructuralFeatures().get(52);
   }

   /**
    * Slot 53 (ID 56). A boolean defaulting to "false". Its tooltip says the two time-window values
    * below are used when it is selected.
    */
   public EAttribute getGenerator_UseTimeWindow()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(53);
   }

   /**
    * Slot 54 (ID 57). A double in seconds.
    */
   public EAttribute getGenerator_TimeWindowStart()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(54);
   }

   /**
    * Slot 55 (ID 58), the last Generator slot. A double in seconds.
    */
   public EAttribute getGenerator_TimeWindowDuration()
   {
      return (EAttribute)generatorEClass.getEStructuralFeatures().get(55);
   }

   /**
    * Class descriptor with classifier ID 2. Its local feature IDs start at 2, so slot equals ID
    * minus 2.
    */
   public EClass getTurbulenceBoxScaling()
   {
      return turbulenceBoxScalingEClass;
   }

   /**
    * Slot 0 (ID 2). ScalingOption with the default string "None". The enum has four literals:
    * NONE, STANDARD, POINT_SCALING and GRID_POINT_SCALING.
    */
   public EAttribute getTurbulenceBoxScaling_ScalingOption()
   {
      return (EAttribute)turbulenceBoxScalingEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Slot 1 (ID 3). An unsettable double defaulting to "1.0" and bounded to 0..1 by a min/max
    * pair.
    */
   public EAttribute getTurbulenceBoxScaling_WindDirectionScalingFactor()
   {
      return (EAttribute)turbulenceBoxScalingEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Slot 2 (ID 4). An unsettable double defaulting to "0.8", inside its 0..1 bounds.
    */
   public EAttribute getTurbulenceBoxScaling_TransverseDirectionScalingFactor()
   {
      return (EAttribute)turbulenceBoxScalingEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Slot 3 (ID 5). An unsettable double defaulting to "0.5", inside its 0..1 bounds.
    */
   public EAttribute getTurbulenceBoxScaling_VerticalDirectionScalingFactor()
   {
      return (EAttribute)turbulenceBoxScalingEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Class descriptor with classifier ID 3, a NamedObject subtype. Local IDs 3 to 12 map to slots
    * 0 to 9.
    */
   public EClass getWindTurbineType()
   {
      return windTurbineTypeEClass;
   }

   /**
    * Slot 0 (ID 3). An SFile marked as an Input file.
    */
   public EAttribute getWindTurbineType_AirfoilDatabaseFilename()
   {
      return (EAttribute)windTurbineTypeEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Slot 1 (ID 4). Typed by TurbineDirection (UPWIND, DOWNWIND) with no default.
    */
   public EAttribute getWindTurbineType_Direction()
   {
      return (EAttribute)windTurbineTypeEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Slot 2 (ID 5). A double in metres with a greater-than-0 constraint.
    */
   public EAttribute getWindTurbineType_OuterRadius()
   {
      return (EAttribute)windTurbineTypeEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Slot 3 (ID 6). An integer, unit "-", constrained greater than 0. For an integer the smallest
    * value that meets this is 1.
    */
   public EAttribute getWindTurbineType_NumberOfBlades()
   {
      return (EAttribute)windTurbineTypeEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Slot 4 (ID 7). Also typed by TurbineDirection, a second attribute on that enum alongside
    * direction in slot 1.
    */
   public EAttribute getWindTurbineType_TurbineDirection()
   {
      return (EAttribute)windTurbineTypeEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Slot 5 (ID 8). An unbounded containment list of BladeElement.
    */
   public EReference getWindTurbineType_BladeElements()
   {
      return (EReference)windTurbineTypeEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Slot 6 (ID 9). A double in m/s with a greater-than-0 constraint.
    */
   public EAttribute getWindTurbineType_CutInWindSpeed()
   {
      return (EAttribute)windTurbineTypeEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Slot 7 (ID 10). A double in m/s with min 0, so unlike cut-in speed the value 0 meets its
    * constraint.
    */
   public EAttribute getWindTurbineType_CutOutWindSpeed()
   {
      return (EAttribute)windTurbineTypeEClass.getEStructuralFeatures().get(7);
   }

   /**
    * Slot 8 (ID 11). An unbounded containment list of YawPerformanceRelation. Each of those holds
    * its own list of PerformanceRelationItem.
    */
   public EReference getWindTurbineType_YawPerformanceRelations()
   {
      return (EReference)windTurbineTypeEClass.getEStructuralFeatures().get(8);
   }

   /**
    * Slot 9 (ID 12). An unbounded containment list of PerformanceRelationItem. An item held here
    * cannot be in a YawPerformanceRelation's items at the same time, because an EMF object has a
    * single container.
    */
   public EReference getWindTurbineType_PerformanceRelations()
   {
      return (EReference)windTurbineTypeEClass.getEStructuralFeatures().get(9);
   }

   /**
    * Class descriptor with classifier ID 4, a MOAO subtype with local IDs 2 to 6 in slots 0 to 4.
    */
   public EClass getPerformanceRelationItem()
   {
      return performanceRelationItemEClass;
   }

   /**
    * Slot 0 (ID 2). A wind speed in m/s with a greater-than-0 constraint.
    */
   public EAttribute getPerformanceRelationItem_WindSpeed()
   {
      return (EAttribute)performanceRelationItemEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Slot 1 (ID 3). Annotated in deg/s rather than revolutions, with a greater-than-0 constraint.
    * For example, 12 rpm is 12 × 360 / 60 = 72 deg/s.
    */
   public EAttribute getPerformanceRelationItem_RotorSpeed()
   {
      return (EAttribute)performanceRelationItemEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Slot 2 (ID 4). A double in degrees with no constraint annotation, so the annotations allow
    * negative values.
    */
   public EAttribute getPerformanceRelationItem_BladePitch()
   {
      return (EAttribute)performanceRelationItemEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Slot 3 (ID 5). A double in watts with min 0.
    */
   public EAttribute getPerformanceRelationItem_Power()
   {
      return (EAttribute)performanceRelationItemEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Slot 4 (ID 6). A double in newtons with min 0.
    */
   public EAttribute getPerformanceRelationItem_Thrust()
   {
      return (EAttribute)performanceRelationItemEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Class descriptor with classifier ID 5, a NamedObject subtype whose local IDs 3 to 9 occupy
    * slots 0 to 6.
    */
   public EClass getWindParkTurbine()
   {
      return windParkTurbineEClass;
   }

   /**
    * Slot 0 (ID 3). A non-containment, proxy-resolving reference to WindTurbineType. The turbine
    * only points at a type owned by a container such as a Generator's windTurbineTypes, and that
    * type may be resolved from another resource.
    */
   public EReference getWindParkTurbine_Type()
   {
      return (EReference)windParkTurbineEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Slot 1 (ID 4). The hub's global x-coordinate, in metres.
    */
   public EAttribute getWindParkTurbine_X()
   {
      return (EAttribute)windParkTurbineEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Slot 2 (ID 5). The hub's global y-coordinate, in metres.
    */
   public EAttribute getWindParkTurbine_Y()
   {
      return (EAttribute)windParkTurbineEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Slot 3 (ID 6). The hub's global z-coordinate, in metres.
    */
   public EAttribute getWindParkTurbine_Z()
   {
      return (EAttribute)windParkTurbineEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Slot 4 (ID 7). A double in degrees with no constraint.
    */
   public EAttribute getWindParkTurbine_ShaftAngle()
   {
      return (EAttribute)windParkTurbineEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Slot 5 (ID 8). ShaftDirection with POSI and YAW literals and no default, unlike the
    * Generator's shaftDirectionDefinition.
    */
   public EAttribute getWindParkTurbine_ShaftDirection()
   {
      return (EAttribute)windParkTurbineEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Slot 6 (ID 9). A boolean with no default literal.
    */
   public EAttribute getWindParkTurbine_Target()
   {
      return (EAttribute)windParkTurbineEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Class descriptor with classifier ID 6, a MOAO subtype with local IDs 2 to 6.
    */
   public EClass getWindTurbineMotion()
   {
      return windTurbineMotionEClass;
   }

   /**
    * Slot 0 (ID 2). A non-containment, proxy-resolving reference to a WindParkTurbine that a
    * Generator's windParkLayout holds.
    */
   public EReference getWindTurbineMotion_Turbine()
   {
      return (EReference)windTurbineMotionEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Slot 1 (ID 3). An integer column number with no constraint annotation.
    */
   public EAttribute getWindTurbineMotion_TimeColumn()
   {
      return (EAttribute)windTurbineMotionEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Slot 2 (ID 4). An integer column or time series number.
    */
   public EAttribute getWindTurbineMotion_ShaftDirectionColumn()
   {
      return (EAttribute)windTurbineMotionEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Slot 3 (ID 5). MotionType. POSI is tooltipped as global positions and DYND as dynamic
    * displacements.
    */
   public EAttribute getWindTurbineMotion_MotionType()
   {
      return (EAttribute)windTurbineMotionEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Slot 4 (ID 6). An SFile. Unlike the Generator's file attributes, it gets no file-type
    * annotation.
    */
   public EAttribute getWindTurbineMotion_File()
   {
      return (EAttribute)windTurbineMotionEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Class descriptor with classifier ID 7. It derives from Named and uses local IDs 3 to 5.
    */
   public EClass getBladeElement()
   {
      return bladeElementEClass;
   }

   /**
    * Slot 0 (ID 3). A length in metres with a greater-than-0 constraint.
    */
   public EAttribute getBladeElement_ElementLength()
   {
      return (EAttribute)bladeElementEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Slot 1 (ID 4). A length in metres with a greater-than-0 constraint.
    */
   public EAttribute getBladeElement_ChordLength()
   {
      return (EAttribute)bladeElementEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Slot 2 (ID 5). An angle in degrees with no constraint.
    */
   public EAttribute getBladeElement_Twist()
   {
      return (EAttribute)bladeElementEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Class descriptor with classifier ID 8, a MOAO subtype with local IDs 2 and 3.
    */
   public EClass getYawPerformanceRelation()
   {
      return yawPerformanceRelationEClass;
   }

   /**
    * Slot 0 (ID 2). The yaw misalignment angle in degrees.
    */
   public EAttribute getYawPerformanceRelation_YawAngle()
   {
      return (EAttribute)yawPerformanceRelationEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Slot 1 (ID 3). An unbounded containment list of PerformanceRelationItem, so each relation
    * pairs one yaw angle with its own item list.
    */
   public EReference getYawPerformanceRelation_Items()
   {
      return (EReference)yawPerformanceRelationEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Classifier ID 9. Its two literals type both direction and turbineDirection of
    * WindTurbineType.
    */
   public EEnum getTurbineDirection()
   {
      return turbineDirectionEEnum;
   }

   /**
    * Classifier ID 10, with COMP and READ, typing Generator.deficitOption.
    */
   public EEnum getDeficitAnalysisOption()
   {
      return deficitAnalysisOptionEEnum;
   }

   /**
    * Classifier ID 11, with COMP and SKIP, typing Generator.meanderingOption.
    */
   public EEnum getMeanderingAnalysisOption()
   {
      return meanderingAnalysisOptionEEnum;
   }

   /**
    * Classifier ID 12, with two literals, typing Generator.turbulenceBoxOption.
    */
   public EEnum getTurbulenceBoxOption()
   {
      return turbulenceBoxOptionEEnum;
   }

   /**
    * Classifier ID 13, with COMP and SKIP.
    */
   public EEnum getPowerOption()
   {
      return powerOptionEEnum;
   }

   /**
    * Classifier ID 14, with TARGET and PARK.
    */
   public EEnum getFocus()
   {
      return focusEEnum;
   }

   /**
    * Classifier ID 15, with two literals.
    */
   public EEnum getDeficitFileContents()
   {
      return deficitFileContentsEEnum;
   }

   /**
    * Classifier ID 16, with three literals.
    */
   public EEnum getMultipleDeficitMethod()
   {
      return multipleDeficitMethodEEnum;
   }

   /**
    * Classifier ID 17, with three literals.
    */
   public EEnum getNearWakeLengthModel()
   {
      return nearWakeLengthModelEEnum;
   }

   /**
    * Classifier ID 18, with four literals.
    */
   public EEnum getViscosityFilter()
   {
      return viscosityFilterEEnum;
   }

   /**
    * Classifier ID 19, with AMBIENT and INCOMING.
    */
   public EEnum getIncomingWind()
   {
      return incomingWindEEnum;
   }

   /**
    * Classifier ID 20, with eight literals. Their tooltips are attached by index 0 to 7, so
    * reordering the addEEnumLiteral calls would move each tooltip onto a different literal.
    */
   public EEnum getStabilityClass()
   {
      return stabilityClassEEnum;
   }

   /**
    * Classifier ID 21, shared by powerResultFormat and visualizationFormat.
    */
   public EEnum getFileFormat()
   {
      return fileFormatEEnum;
   }

   /**
    * Classifier ID 22, with ROTOR and WAKE.
    */
   public EEnum getFilterLengthOption()
   {
      return filterLengthOptionEEnum;
   }

   /**
    * Classifier ID 23, with three literals.
    */
   public EEnum getAreaAveragingOption()
   {
      return areaAveragingOptionEEnum;
   }

   /**
    * Classifier ID 24, with three literals.
    */
   public EEnum getWeightOption()
   {
      return weightOptionEEnum;
   }

   /**
    * Classifier ID 25. Its only user is TurbulenceBoxScaling.scalingOption.
    */
   public EEnum getScalingOption()
   {
      return scalingOptionEEnum;
   }

   /**
    * Classifier ID 26. Its two literals carry index-addressed tooltips.
    */
   public EEnum getLowPassFrequencyOption()
   {
      return lowPassFrequencyOptionEEnum;
   }

   /**
    * Classifier ID 27. Its two literals carry index-addressed tooltips.
    */
   public EEnum getWakeFlowModel()
   {
      return wakeFlowModelEEnum;
   }

   /**
    * Classifier ID 28. It types both Generator.shaftDirectionDefinition and
    * WindParkTurbine.shaftDirection.
    */
   public EEnum getShaftDirection()
   {
      return shaftDirectionEEnum;
   }

   /**
    * Classifier ID 29, the last classifier. It types WindTurbineMotion.motionType.
    */
   public EEnum getMotionType()
   {
      return motionTypeEEnum;
   }

   /**
    * Returns the factory passed to the superclass constructor, cast to the windpark factory
    * interface.
    */
   public WindparkFactory getWindparkFactory()
   {
      return (WindparkFactory)getEFactoryInstance();
   }

   /**
    * Guards createPackageContents against a second run, which would add a duplicate set of
    * classifiers and features.
    */
   private boolean isCreated = false;

   /**
    * Allocates every classifier and feature, without names or types yet. The integer given to
    * createEClass or createEEnum is the classifier ID, and the one given to createEAttribute or
    * createEReference is the feature ID. The slot each getter reads comes from call order alone,
    * so inserting or moving a call shifts later slots and breaks the hard-coded indexes.
    */
   public void createPackageContents()
   {
      if (isCreated) return;
      isCreated = true;

      // WindParkTask's single reference gets feature ID 15 rather than 0. This follows EMF's
      // generated numbering, in which the inherited features are counted first.
      windParkTaskEClass = createEClass(0);
      createEReference(windParkTaskEClass, 15);

      // Generator feature IDs run from 3 to 58 without gaps. The reference calls at IDs 23-24,
      // 43-45 and 55 must keep their places, because the getters hard-code the resulting slots
      // 20-21, 40-42 and 52.
      generatorEClass = createEClass(1);
      createEAttribute(generatorEClass, 3);
      createEAttribute(generatorEClass, 4);
      createEAttribute(generatorEClass, 5);
      createEAttribute(generatorEClass, 6);
      createEAttribute(generatorEClass, 7);
      createEAttribute(generatorEClass, 8);
      createEAttribute(generatorEClass, 9);
      createEAttribute(generatorEClass, 10);
      createEAttribute(generatorEClass, 11);
      createEAttribute(generatorEClass, 12);
      createEAttribute(generatorEClass, 13);
      createEAttribute(generatorEClass, 14);
      createEAttribute(generatorEClass, 15);
      createEAttribute(generatorEClass, 16);
      createEAttribute(generatorEClass, 17);
      createEAttribute(generatorEClass, 18);
      createEAttribute(generatorEClass, 19);
      createEAttribute(generatorEClass, 20);
      createEAttribute(generatorEClass, 21);
      createEAttribute(generatorEClass, 22);
      // These two references take slots 20 and 21, which moves windVelocity and the attributes
      // after it to slot 22 onward.
      createEReference(generatorEClass, 23);
      createEReference(generatorEClass, 24);
      createEAttribute(generatorEClass, 25);
      createEAttribute(generatorEClass, 26);
      createEAttribute(generatorEClass, 27);
      createEAttribute(generatorEClass, 28);
      createEAttribute(generatorEClass, 29);
      createEAttribute(generatorEClass, 30);
      createEAttribute(generatorEClass, 31);
      createEAttribute(generatorEClass, 32);
      createEAttribute(generatorEClass, 33);
      createEAttribute(generatorEClass, 34);
      createEAttribute(generatorEClass, 35);
      createEAttribute(generatorEClass, 36);
      createEAttribute(generatorEClass, 37);
      createEAttribute(generatorEClass, 38);
      createEAttribute(generatorEClass, 39);
      createEAttribute(generatorEClass, 40);
      createEAttribute(generatorEClass, 41);
      createEAttribute(generatorEClass, 42);
      // The three scaling references, in slots 40 to 42.
      createEReference(generatorEClass, 43);
      createEReference(generatorEClass, 44);
      createEReference(generatorEClass, 45);
      createEAttribute(generatorEClass, 46);
      createEAttribute(generatorEClass, 47);
      createEAttribute(generatorEClass, 48);
      createEAttribute(generatorEClass, 49);
      createEAttribute(generatorEClass, 50);
      createEAttribute(generatorEClass, 51);
      createEAttribute(generatorEClass, 52);
      createEAttribute(generatorEClass, 53);
      createEAttribute(generatorEClass, 54);
      // windTurbineMotions goes in slot 52, and the three attributes after it fill slots 53 to 55.
      createEReference(generatorEClass, 55);
      createEAttribute(generatorEClass, 56);
      createEAttribute(generatorEClass, 57);
      createEAttribute(generatorEClass, 58);

      // Classes with the MOAO supertype start their feature IDs at 2. Those with Named or
      // NamedObject start at 3.
      turbulenceBoxScalingEClass = createEClass(2);
      createEAttribute(turbulenceBoxScalingEClass, 2);
      createEAttribute(turbulenceBoxScalingEClass, 3);
      createEAttribute(turbulenceBoxScalingEClass, 4);
      createEAttribute(turbulenceBoxScalingEClass, 5);

      // WindTurbineType's references at IDs 8, 11 and 12 become slots 5, 8 and 9.
      windTurbineTypeEClass = createEClass(3);
      createEAttribute(windTurbineTypeEClass, 3);
      createEAttribute(windTurbineTypeEClass, 4);
      createEAttribute(windTurbineTypeEClass, 5);
      createEAttribute(windTurbineTypeEClass, 6);
      createEAttribute(windTurbineTypeEClass, 7);
      createEReference(windTurbineTypeEClass, 8);
      createEAttribute(windTurbineTypeEClass, 9);
      createEAttribute(windTurbineTypeEClass, 10);
      createEReference(windTurbineTypeEClass, 11);
      createEReference(windTurbineTypeEClass, 12);

      // PerformanceRelationItem has five attributes, IDs 2 to 6.
      performanceRelationItemEClass = createEClass(4);
      createEAttribute(performanceRelationItemEClass, 2);
      createEAttribute(performanceRelationItemEClass, 3);
      createEAttribute(performanceRelationItemEClass, 4);
      createEAttribute(performanceRelationItemEClass, 5);
      createEAttribute(performanceRelationItemEClass, 6);

      // WindParkTurbine's reference is created first, so it is slot 0.
      windParkTurbineEClass = createEClass(5);
      createEReference(windParkTurbineEClass, 3);
      createEAttribute(windParkTurbineEClass, 4);
      createEAttribute(windParkTurbineEClass, 5);
      createEAttribute(windParkTurbineEClass, 6);
      createEAttribute(windParkTurbineEClass, 7);
      createEAttribute(windParkTurbineEClass, 8);
      createEAttribute(windParkTurbineEClass, 9);

      // WindTurbineMotion's reference is also created first, so it is slot 0.
      windTurbineMotionEClass = createEClass(6);
      createEReference(windTurbineMotionEClass, 2);
      createEAttribute(windTurbineMotionEClass, 3);
      createEAttribute(windTurbineMotionEClass, 4);
      createEAttribute(windTurbineMotionEClass, 5);
      createEAttribute(windTurbineMotionEClass, 6);

      // BladeElement has three attributes, IDs 3 to 5.
      bladeElementEClass = createEClass(7);
      createEAttribute(bladeElementEClass, 3);
      createEAttribute(bladeElementEClass, 4);
      createEAttribute(bladeElementEClass, 5);

      // YawPerformanceRelation creates its attribute, then its reference, giving slots 0 and 1.
      yawPerformanceRelationEClass = createEClass(8);
      createEAttribute(yawPerformanceRelationEClass, 2);
      createEReference(yawPerformanceRelationEClass, 3);

      // Enums continue the classifier numbering after the nine classes, from 9 to 29. They stay
      // empty until their literals are added in initializePackageContents.
      turbineDirectionEEnum = createEEnum(9);
      deficitAnalysisOptionEEnum = createEEnum(10);
      meanderingAnalysisOptionEEnum = createEEnum(11);
      turbulenceBoxOptionEEnum = createEEnum(12);
      powerOptionEEnum = createEEnum(13);
      focusEEnum = createEEnum(14);
      deficitFileContentsEEnum = createEEnum(15);
      multipleDeficitMethodEEnum = createEEnum(16);
      nearWakeLengthModelEEnum = createEEnum(17);
      viscosityFilterEEnum = createEEnum(18);
      incomingWindEEnum = createEEnum(19);
      stabilityClassEEnum = createEEnum(20);
      fileFormatEEnum = createEEnum(21);
      filterLengthOptionEEnum = createEEnum(22);
      areaAveragingOptionEEnum = createEEnum(23);
      weightOptionEEnum = createEEnum(24);
      scalingOptionEEnum = createEEnum(25);
      lowPassFrequencyOptionEEnum = createEEnum(26);
      wakeFlowModelEEnum = createEEnum(27);
      shaftDirectionEEnum = createEEnum(28);
      motionTypeEEnum = createEEnum(29);
   }

   /**
    * Guards initializePackageContents against a second run, which would add supertypes, literals
    * and annotations again.
    */
   private boolean isInitialized = false;

   /**
    * Fills in everything createPackageContents left blank: the package's name and URI, supertypes,
    * each class's name and Java interface, each feature's type, default literal, bounds and flags,
    * the enum literals, and the annotations. It needs the fields and feature lists to exist
    * already and the dependency packages to be in the registry.
    */
   public void initializePackageContents()
   {
      if (isInitialized) return;
      isInitialized = true;

      // Sets the name, the prefix and the namespace URI. The URI is the same one the constructor
      // uses and the one init() registers under.
      setName("windpark");
      setNsPrefix("windpark");
      setNsURI("http://marintek.no/schemas/sima/windpark/r1");

      // The condition and base packages are looked up by namespace URI. init() has loaded them
      // beforehand; if one were missing, the first supertype addition below would throw a
      // NullPointerException.
      ConditionPackage theConditionPackage = (ConditionPackage)EPackage.Registry.INSTANCE.getEPackage("http://marintek.no/schemas/sima/condition/r20");
      SIMAPackage theSIMAPackage = (SIMAPackage)EPackage.Registry.INSTANCE.getEPackage("http://marintek.no/schemas/sima/base/r25");
      EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

      // Supertypes supply the inherited features that come before each class's local feature IDs.
      // WindParkTask and Generator each get two supertypes, and every other class gets one.
      windParkTaskEClass.getESuperTypes().add(theConditionPackage.getConditionTask());
      windParkTaskEClass.getESuperTypes().add(theSIMAPackage.getProvisional());
      generatorEClass.getESuperTypes().add(theSIMAPackage.getNamed());
      generatorEClass.getESuperTypes().add(theSIMAPackage.getConditionSelectable());
      turbulenceBoxScalingEClass.getESuperTypes().add(theSIMAPackage.getMOAO());
      windTurbineTypeEClass.getESuperTypes().add(theSIMAPackage.getNamedObject());
      performanceRelationItemEClass.getESuperTypes().add(theSIMAPackage.getMOAO());
      windParkTurbineEClass.getESuperTypes().add(theSIMAPackage.getNamedObject());
      windTurbineMotionEClass.getESuperTypes().add(theSIMAPackage.getMOAO());
      bladeElementEClass.getESuperTypes().add(theSIMAPackage.getNamed());
      yawPerformanceRelationEClass.getESuperTypes().add(theSIMAPackage.getMOAO());

      // initEClass names the class and binds its Java interface. The flags make each of the nine
      // classes concrete and not an interface.
      initEClass(windParkTaskEClass, WindParkTask.class, "WindParkTask", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      // Bounds 0 and -1 mean an unbounded list. IS_COMPOSITE makes the reference a containment,
      // and !IS_RESOLVE_PROXIES means contained objects are not proxy-resolved.
      initEReference(getWindParkTask_DiwaGenerator(), this.getGenerator(), null, "diwaGenerator", null, 0, -1, WindParkTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(generatorEClass, Generator.class, "Generator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      // Default literals are strings converted through the attribute's data type, so "1.3" becomes
      // the double 1.3. Bounds 0 and 1 make each attribute optional and single-valued.
      initEAttribute(getGenerator_AirDensity(), theEcorePackage.getEDouble(), "airDensity", "1.3", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_KinematicViscosity(), theEcorePackage.getEDouble(), "kinematicViscosity", "1.824e-5", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_MeanderingOption(), this.getMeanderingAnalysisOption(), "meanderingOption", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_PowerOption(), this.getPowerOption(), "powerOption", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_DeficitOption(), this.getDeficitAnalysisOption(), "deficitOption", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_FocusOption(), this.getFocus(), "focusOption", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // IS_UNSETTABLE marks this and a few other defaulted numeric attributes. It lets the model
      // tell an explicit value equal to the default, such as a set 3, apart from an attribute that
      // was never set.
      initEAttribute(getGenerator_AngleChange(), theEcorePackage.getEDouble(), "angleChange", "3", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_MaxLaps(), theEcorePackage.getEInt(), "maxLaps", "30", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_DeficitFileContents(), this.getDeficitFileContents(), "deficitFileContents", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // SFile comes from the base package, so the file-name attributes need that package loaded
      // before this point.
      initEAttribute(getGenerator_DeficitFileName(), theSIMAPackage.getSFile(), "deficitFileName", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_AmbientMixingParameter(), theEcorePackage.getEDouble(), "ambientMixingParameter", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_DeficitParameter(), theEcorePackage.getEDouble(), "deficitParameter", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_MultipleDeficitMethod(), this.getMultipleDeficitMethod(), "multipleDeficitMethod", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_NearWakeLengthModel(), this.getNearWakeLengthModel(), "nearWakeLengthModel", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_ViscosityFilter(), this.getViscosityFilter(), "viscosityFilter", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_IncomingWind(), this.getIncomingWind(), "incomingWind", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_SpeedIncrement(), theEcorePackage.getEDouble(), "speedIncrement", "0.25", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_DeficitDepthFactor(), theEcorePackage.getEDouble(), "deficitDepthFactor", "0.6", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_DeficitGradientFactor(), theEcorePackage.getEDouble(), "deficitGradientFactor", "0.35", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_CutOffFilterLengthFactor(), theEcorePackage.getEDouble(), "cutOffFilterLengthFactor", "2.0", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_WindVelocity(), theEcorePackage.getEDouble(), "windVelocity", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_WindDirection(), theEcorePackage.getEDouble(), "windDirection", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_TurbulenceIntencity(), theEcorePackage.getEDouble(), "turbulenceIntencity", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // These two references sit in slots 20 and 21 even though their init calls come after
      // windVelocity and the next two attributes. Each getter still finds the right feature
      // because it reads a fixed slot, not the call order here.
      initEReference(getGenerator_WindTurbineTypes(), this.getWindTurbineType(), null, "windTurbineTypes", null, 0, -1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getGenerator_WindParkLayout(), this.getWindParkTurbine(), null, "windParkLayout", null, 0, -1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_StabilityClass(), this.getStabilityClass(), "stabilityClass", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_CoarseMeshFilename(), theSIMAPackage.getSFile(), "coarseMeshFilename", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_FineMeshFilename(), theSIMAPackage.getSFile(), "fineMeshFilename", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_AmbientWindFieldFilename(), theSIMAPackage.getSFile(), "ambientWindFieldFilename", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_TurbulenceBoxOption(), this.getTurbulenceBoxOption(), "turbulenceBoxOption", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_OutputPrefix(), theEcorePackage.getEString(), "outputPrefix", "diwa", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_IncludePowerResult(), theEcorePackage.getEBoolean(), "includePowerResult", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_PowerResultFormat(), this.getFileFormat(), "powerResultFormat", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_IncludeVisualization(), theEcorePackage.getEBoolean(), "includeVisualization", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_VisualizationFormat(), this.getFileFormat(), "visualizationFormat", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_AnimationTime(), theEcorePackage.getEDouble(), "animationTime", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_AreaAveragingOption(), this.getAreaAveragingOption(), "areaAveragingOption", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_FilterLengthOption(), this.getFilterLengthOption(), "filterLengthOption", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_WeightOption(), this.getWeightOption(), "weightOption", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_WeightConst(), theEcorePackage.getEDouble(), "weightConst", "1", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // Lower bound 1 makes these three scaling references required. They remain containments, so
      // each TurbulenceBoxScaling belongs to a single role.
      initEReference(getGenerator_MeanderingScaling(), this.getTurbulenceBoxScaling(), null, "meanderingScaling", null, 1, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getGenerator_AddedWakeScaling(), this.getTurbulenceBoxScaling(), null, "addedWakeScaling", null, 1, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getGenerator_AmbientScaling(), this.getTurbulenceBoxScaling(), null, "ambientScaling", null, 1, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_ApplyLowPassFilter(), theEcorePackage.getEBoolean(), "applyLowPassFilter", "true", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_ApplyAreaAveraging(), theEcorePackage.getEBoolean(), "applyAreaAveraging", "false", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_LowPassFrequencyOption(), this.getLowPassFrequencyOption(), "lowPassFrequencyOption", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_LowPassFrequency(), theEcorePackage.getEDouble(), "lowPassFrequency", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_UseYawMisalignment(), theEcorePackage.getEBoolean(), "useYawMisalignment", "false", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_InterpolateYawMisalignment(), theEcorePackage.getEBoolean(), "interpolateYawMisalignment", "false", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // Enum defaults are given as literal strings, and each must match a literal string of the
      // target enum.
      initEAttribute(getGenerator_WakeFlowModel(), this.getWakeFlowModel(), "wakeFlowModel", "Jimenez", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_YawIncrement(), theEcorePackage.getEDouble(), "yawIncrement", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_ShaftDirectionDefinition(), this.getShaftDirection(), "shaftDirectionDefinition", "Yaw misalignment", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getGenerator_WindTurbineMotions(), this.getWindTurbineMotion(), null, "windTurbineMotions", null, 0, -1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_UseTimeWindow(), theEcorePackage.getEBoolean(), "useTimeWindow", "false", 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_TimeWindowStart(), theEcorePackage.getEDouble(), "timeWindowStart", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getGenerator_TimeWindowDuration(), theEcorePackage.getEDouble(), "timeWindowDuration", null, 0, 1, Generator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      // TurbulenceBoxScaling's factor defaults 1.0, 0.8 and 0.5 all fall inside the 0..1 range set
      // in createConstraintsAnnotations.
      initEClass(turbulenceBoxScalingEClass, TurbulenceBoxScaling.class, "TurbulenceBoxScaling", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEAttribute(getTurbulenceBoxScaling_ScalingOption(), this.getScalingOption(), "scalingOption", "None", 0, 1, TurbulenceBoxScaling.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getTurbulenceBoxScaling_WindDirectionScalingFactor(), theEcorePackage.getEDouble(), "windDirectionScalingFactor", "1.0", 0, 1, TurbulenceBoxScaling.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getTurbulenceBoxScaling_TransverseDirectionScalingFactor(), theEcorePackage.getEDouble(), "transverseDirectionScalingFactor", "0.8", 0, 1, TurbulenceBoxScaling.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getTurbulenceBoxScaling_VerticalDirectionScalingFactor(), theEcorePackage.getEDouble(), "verticalDirectionScalingFactor", "0.5", 0, 1, TurbulenceBoxScaling.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(windTurbineTypeEClass, WindTurbineType.class, "WindTurbineType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEAttribute(getWindTurbineType_AirfoilDatabaseFilename(), theSIMAPackage.getSFile(), "airfoilDatabaseFilename", null, 0, 1, WindTurbineType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindTurbineType_Direction(), this.getTurbineDirection(), "direction", null, 0, 1, WindTurbineType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindTurbineType_OuterRadius(), theEcorePackage.getEDouble(), "outerRadius", null, 0, 1, WindTurbineType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindTurbineType_NumberOfBlades(), theEcorePackage.getEInt(), "numberOfBlades", null, 0, 1, WindTurbineType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindTurbineType_TurbineDirection(), this.getTurbineDirection(), "turbineDirection", null, 0, 1, WindTurbineType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getWindTurbineType_BladeElements(), this.getBladeElement(), null, "bladeElements", null, 0, -1, WindTurbineType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindTurbineType_CutInWindSpeed(), theEcorePackage.getEDouble(), "cutInWindSpeed", null, 0, 1, WindTurbineType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindTurbineType_CutOutWindSpeed(), theEcorePackage.getEDouble(), "cutOutWindSpeed", null, 0, 1, WindTurbineType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getWindTurbineType_YawPerformanceRelations(), this.getYawPerformanceRelation(), null, "yawPerformanceRelations", null, 0, -1, WindTurbineType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getWindTurbineType_PerformanceRelations(), this.getPerformanceRelationItem(), null, "performanceRelations", null, 0, -1, WindTurbineType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(performanceRelationItemEClass, PerformanceRelationItem.class, "PerformanceRelationItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEAttribute(getPerformanceRelationItem_WindSpeed(), theEcorePackage.getEDouble(), "windSpeed", null, 0, 1, PerformanceRelationItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPerformanceRelationItem_RotorSpeed(), theEcorePackage.getEDouble(), "rotorSpeed", null, 0, 1, PerformanceRelationItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPerformanceRelationItem_BladePitch(), theEcorePackage.getEDouble(), "bladePitch", null, 0, 1, PerformanceRelationItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPerformanceRelationItem_Power(), theEcorePackage.getEDouble(), "power", null, 0, 1, PerformanceRelationItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPerformanceRelationItem_Thrust(), theEcorePackage.getEDouble(), "thrust", null, 0, 1, PerformanceRelationItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(windParkTurbineEClass, WindParkTurbine.class, "WindParkTurbine", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      // Neither containment nor composite, and proxy-resolving. A turbine points at a
      // WindTurbineType that another container owns.
      initEReference(getWindParkTurbine_Type(), this.getWindTurbineType(), null, "type", null, 0, 1, WindParkTurbine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindParkTurbine_X(), theEcorePackage.getEDouble(), "x", null, 0, 1, WindParkTurbine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindParkTurbine_Y(), theEcorePackage.getEDouble(), "y", null, 0, 1, WindParkTurbine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindParkTurbine_Z(), theEcorePackage.getEDouble(), "z", null, 0, 1, WindParkTurbine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindParkTurbine_ShaftAngle(), theEcorePackage.getEDouble(), "shaftAngle", null, 0, 1, WindParkTurbine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindParkTurbine_ShaftDirection(), this.getShaftDirection(), "shaftDirection", null, 0, 1, WindParkTurbine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindParkTurbine_Target(), theEcorePackage.getEBoolean(), "target", null, 0, 1, WindParkTurbine.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(windTurbineMotionEClass, WindTurbineMotion.class, "WindTurbineMotion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      // Points at a WindParkTurbine without containing it, so the turbine keeps its place in the
      // layout list.
      initEReference(getWindTurbineMotion_Turbine(), this.getWindParkTurbine(), null, "turbine", null, 0, 1, WindTurbineMotion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindTurbineMotion_TimeColumn(), theEcorePackage.getEInt(), "timeColumn", null, 0, 1, WindTurbineMotion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindTurbineMotion_ShaftDirectionColumn(), theEcorePackage.getEInt(), "shaftDirectionColumn", null, 0, 1, WindTurbineMotion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindTurbineMotion_MotionType(), this.getMotionType(), "motionType", null, 0, 1, WindTurbineMotion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getWindTurbineMotion_File(), theSIMAPackage.getSFile(), "file", null, 0, 1, WindTurbineMotion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(bladeElementEClass, BladeElement.class, "BladeElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEAttribute(getBladeElement_ElementLength(), theEcorePackage.getEDouble(), "elementLength", null, 0, 1, BladeElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getBladeElement_ChordLength(), theEcorePackage.getEDouble(), "chordLength", null, 0, 1, BladeElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getBladeElement_Twist(), theEcorePackage.getEDouble(), "twist", null, 0, 1, BladeElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(yawPerformanceRelationEClass, YawPerformanceRelation.class, "YawPerformanceRelation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEAttribute(getYawPerformanceRelation_YawAngle(), theEcorePackage.getEDouble(), "yawAngle", null, 0, 1, YawPerformanceRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // A second containment of PerformanceRelationItem, alongside
      // WindTurbineType.performanceRelations.
      initEReference(getYawPerformanceRelation_Items(), this.getPerformanceRelationItem(), null, "items", null, 0, -1, YawPerformanceRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      // The order of addEEnumLiteral calls sets each literal's position in getELiterals(). The
      // tooltip annotations use those positions.
      initEEnum(turbineDirectionEEnum, TurbineDirection.class, "TurbineDirection");
      addEEnumLiteral(turbineDirectionEEnum, TurbineDirection.UPWIND);
      addEEnumLiteral(turbineDirectionEEnum, TurbineDirection.DOWNWIND);

      initEEnum(deficitAnalysisOptionEEnum, DeficitAnalysisOption.class, "DeficitAnalysisOption");
      addEEnumLiteral(deficitAnalysisOptionEEnum, DeficitAnalysisOption.COMP);
      addEEnumLiteral(deficitAnalysisOptionEEnum, DeficitAnalysisOption.READ);

      initEEnum(meanderingAnalysisOptionEEnum, MeanderingAnalysisOption.class, "MeanderingAnalysisOption");
      addEEnumLiteral(meanderingAnalysisOptionEEnum, MeanderingAnalysisOption.COMP);
      addEEnumLiteral(meanderingAnalysisOptionEEnum, MeanderingAnalysisOption.SKIP);

      initEEnum(turbulenceBoxOptionEEnum, TurbulenceBoxOption.class, "TurbulenceBoxOption");
      addEEnumLiteral(turbulenceBoxOptionEEnum, TurbulenceBoxOption.DTUMANN);
      addEEnumLiteral(turbulenceBoxOptionEEnum, TurbulenceBoxOption.TURBSIM);

      initEEnum(powerOptionEEnum, PowerOption.class, "PowerOption");
      addEEnumLiteral(powerOptionEEnum, PowerOption.COMP);
      addEEnumLiteral(powerOptionEEnum, PowerOption.SKIP);

      initEEnum(focusEEnum, Focus.class, "Focus");
      addEEnumLiteral(focusEEnum, Focus.TARGET);
      addEEnumLiteral(focusEEnum, Focus.PARK);

      initEEnum(deficitFileContentsEEnum, DeficitFileContents.class, "DeficitFileContents");
      addEEnumLiteral(deficitFileContentsEEnum, DeficitFileContents.INDUCTION_PROFILE);
      addEEnumLiteral(deficitFileContentsEEnum, DeficitFileContents.START_DEFICIT);

      initEEnum(multipleDeficitMethodEEnum, MultipleDeficitMethod.class, "MultipleDeficitMethod");
      addEEnumLiteral(multipleDeficitMethodEEnum, MultipleDeficitMethod.MAXOP);
      addEEnumLiteral(multipleDeficitMethodEEnum, MultipleDeficitMethod.DIRECT);
      addEEnumLiteral(multipleDeficitMethodEEnum, MultipleDeficitMethod.QUADRATIC);

      initEEnum(nearWakeLengthModelEEnum, NearWakeLengthModel.class, "NearWakeLengthModel");
      addEEnumLiteral(nearWakeLengthModelEEnum, NearWakeLengthModel.ROTOR_DIAMETERS);
      addEEnumLiteral(nearWakeLengthModelEEnum, NearWakeLengthModel.VERMEULEN);
      addEEnumLiteral(nearWakeLengthModelEEnum, NearWakeLengthModel.SORENSEN);

      initEEnum(viscosityFilterEEnum, ViscosityFilter.class, "ViscosityFilter");
      addEEnumLiteral(viscosityFilterEEnum, ViscosityFilter.MADSEN);
      addEEnumLiteral(viscosityFilterEEnum, ViscosityFilter.LARSEN);
      addEEnumLiteral(viscosityFilterEEnum, ViscosityFilter.KECK);
      addEEnumLiteral(viscosityFilterEEnum, ViscosityFilter.IEC19);

      initEEnum(incomingWindEEnum, IncomingWind.class, "IncomingWind");
      addEEnumLiteral(incomingWindEEnum, IncomingWind.AMBIENT);
      addEEnumLiteral(incomingWindEEnum, IncomingWind.INCOMING);

      // Eight stability literals. Indexes 0 to 7 receive the length-scale tooltips in this exact
      // order.
      initEEnum(stabilityClassEEnum, StabilityClass.class, "StabilityClass");
      addEEnumLiteral(stabilityClassEEnum, StabilityClass.NONE);
      addEEnumLiteral(stabilityClassEEnum, StabilityClass.VERY_STABLE);
      addEEnumLiteral(stabilityClassEEnum, StabilityClass.STABLE);
      addEEnumLiteral(stabilityClassEEnum, StabilityClass.NEAR_STABLE);
      addEEnumLiteral(stabilityClassEEnum, StabilityClass.NEUTRAL);
      addEEnumLiteral(stabilityClassEEnum, StabilityClass.NEAR_UNSTABLE);
      addEEnumLiteral(stabilityClassEEnum, StabilityClass.UNSTABLE);
      addEEnumLiteral(stabilityClassEEnum, StabilityClass.VERY_UNSTABLE);

      initEEnum(fileFormatEEnum, FileFormat.class, "FileFormat");
      addEEnumLiteral(fileFormatEEnum, FileFormat.BINARY);
      addEEnumLiteral(fileFormatEEnum, FileFormat.ASCII);

      initEEnum(filterLengthOptionEEnum, FilterLengthOption.class, "FilterLengthOption");
      addEEnumLiteral(filterLengthOptionEEnum, FilterLengthOption.ROTOR);
      addEEnumLiteral(filterLengthOptionEEnum, FilterLengthOption.WAKE);

      initEEnum(areaAveragingOptionEEnum, AreaAveragingOption.class, "AreaAveragingOption");
      addEEnumLiteral(areaAveragingOptionEEnum, AreaAveragingOption.RADIAL);
      addEEnumLiteral(areaAveragingOptionEEnum, AreaAveragingOption.CIRCULAR);
      addEEnumLiteral(areaAveragingOptionEEnum, AreaAveragingOption.SQUARE);

      initEEnum(weightOptionEEnum, WeightOption.class, "WeightOption");
      addEEnumLiteral(weightOptionEEnum, WeightOption.UNIFORM);
      addEEnumLiteral(weightOptionEEnum, WeightOption.TRUNCATED_JINC);
      addEEnumLiteral(weightOptionEEnum, WeightOption.WINDOWED_JINC);

      initEEnum(scalingOptionEEnum, ScalingOption.class, "ScalingOption");
      addEEnumLiteral(scalingOptionEEnum, ScalingOption.NONE);
      addEEnumLiteral(scalingOptionEEnum, ScalingOption.STANDARD);
      addEEnumLiteral(scalingOptionEEnum, ScalingOption.POINT_SCALING);
      addEEnumLiteral(scalingOptionEEnum, ScalingOption.GRID_POINT_SCALING);

      initEEnum(lowPassFrequencyOptionEEnum, LowPassFrequencyOption.class, "LowPassFrequencyOption");
      addEEnumLiteral(lowPassFrequencyOptionEEnum, LowPassFrequencyOption.CALC);
      addEEnumLiteral(lowPassFrequencyOptionEEnum, LowPassFrequencyOption.SPEC);

      initEEnum(wakeFlowModelEEnum, WakeFlowModel.class, "WakeFlowModel");
      addEEnumLiteral(wakeFlowModelEEnum, WakeFlowModel.JIMENEZ);
      addEEnumLiteral(wakeFlowModelEEnum, WakeFlowModel.BASTANKHAH);

      initEEnum(shaftDirectionEEnum, ShaftDirection.class, "ShaftDirection");
      addEEnumLiteral(shaftDirectionEEnum, ShaftDirection.POSI);
      addEEnumLiteral(shaftDirectionEEnum, ShaftDirection.YAW);

      initEEnum(motionTypeEEnum, MotionType.class, "MotionType");
      addEEnumLiteral(motionTypeEEnum, MotionType.POSI);
      addEEnumLiteral(motionTypeEEnum, MotionType.DYND);

      // createResource puts the package in a resource under its namespace URI, so other models can
      // refer to its classifiers by that URI.
      createResource("http://marintek.no/schemas/sima/windpark/r1");

      // Annotations come last because they attach to features and literals reached through getters
      // and literal indexes that must already exist. Five sources are used: view model, unit,
      // constraints, UI bindings and file.
      createViewmodelAnnotations();
      createUnitAnnotations();
      createConstraintsAnnotations();
      createUibindingsAnnotations();
      createFileAnnotations();
   }

   /**
    * Adds display labels to two classes only, WindParkTask and Generator, under the viewmodel
    * source.
    */
   protected void createViewmodelAnnotations()
   {
      // The annotation source URI. In each String[] the entries alternate key, value.
      String source = "http://marintek.no/schemas/sima/viewmodel";
      addAnnotation
        (this.windParkTaskEClass, 
         source, 
         new String[] 
         {
          "label", "Wind Park Task"
         });
      addAnnotation
        (this.generatorEClass, 
         source, 
         new String[] 
         {
          "label", "DIWA Disturbed Wind Field Generator"
         });
   }

   /**
    * Attaches tooltip text under the uibindings source. It covers selected features of Generator,
    * WindTurbineType, WindParkTurbine, WindTurbineMotion, BladeElement and YawPerformanceRelation,
    * plus enum literals addressed by their index in getELiterals().
    */
   protected void createUibindingsAnnotations()
   {
      String source = "http://rcp-company.com/schemas/uibindings";
      addAnnotation
        (this.getGenerator_MeanderingOption(), 
         source, 
         new String[] 
         {
          "toolTipText", "Compute or skip computation of dynamic wake meandering"
         });
      addAnnotation
        (this.getGenerator_PowerOption(), 
         source, 
         new String[] 
         {
          "toolTipText", "Compute or skip computation of power"
         });
      addAnnotation
        (this.getGenerator_DeficitOption(), 
         source, 
         new String[] 
         {
          "toolTipText", "Compute or read near field deficit"
         });
      addAnnotation
        (this.getGenerator_FocusOption(), 
         source, 
         new String[] 
         {
          "toolTipText", "Compute for a specific turbine or for the whole park"
         });
      addAnnotation
        (this.getGenerator_AngleChange(), 
         source, 
         new String[] 
         {
          "toolTipText", "Rotor angle change pr step"
         });
      addAnnotation
        (this.getGenerator_MaxLaps(), 
         source, 
         new String[] 
         {
          "toolTipText", "Maximum number of rotor laps for profile convergence"
         });
      addAnnotation
        (this.getGenerator_AmbientMixingParameter(), 
         source, 
         new String[] 
         {
          "toolTipText", "Ambient mixing parameters"
         });
      addAnnotation
        (this.getGenerator_DeficitParameter(), 
         source, 
         new String[] 
         {
          "toolTipText", "Deficit parameter"
         });
      addAnnotation
        (this.getGenerator_MultipleDeficitMethod(), 
         source, 
         new String[] 
         {
          "toolTipText", "Option for choosing the best approach for handling multiple deficits"
         });
      addAnnotation
        (this.getGenerator_SpeedIncrement(), 
         source, 
         new String[] 
         {
          "toolTipText", "Speed increment for calculation of deficits"
         });
      addAnnotation
        (this.getGenerator_DeficitDepthFactor(), 
         source, 
         new String[] 
         {
          "toolTipText", "Factor on deficit depth"
         });
      addAnnotation
        (this.getGenerator_DeficitGradientFactor(), 
         source, 
         new String[] 
         {
          "toolTipText", "Factor on depth derivative"
         });
      addAnnotation
        (this.getGenerator_CutOffFilterLengthFactor(), 
         source, 
         new String[] 
         {
          "toolTipText", "Cut off filter length in rotor diameter"
         });
      addAnnotation
        (this.getGenerator_WindVelocity(), 
         source, 
         new String[] 
         {
          "toolTipText", "Wind velocity (Constant wind)"
         });
      // The tooltip contains newline characters, so it shows on three lines: the direction
      // meaning, 0 deg along X and 90 deg along Y.
      addAnnotation
        (this.getGenerator_WindDirection(), 
         source, 
         new String[] 
         {
          "toolTipText", "Wind direction in global system (propagation direction)\n0 deg is along global X-direction\n90 deg is along global Y-direction"
         });
      addAnnotation
        (this.getGenerator_TurbulenceIntencity(), 
         source, 
         new String[] 
         {
          "toolTipText", "Turbulence intencity ambient wind (fine mesh)"
         });
      addAnnotation
        (this.getGenerator_TurbulenceBoxOption(), 
         source, 
         new String[] 
         {
          "toolTipText", "Option for choosing whether turbulence boxes are made using DTU Mann (IECWind format) or TurbSim (Turbsim Bladed style format)"
         });
      addAnnotation
        (this.getGenerator_OutputPrefix(), 
         source, 
         new String[] 
         {
          "toolTipText", "Prefix in name of resulting wind files. File types are according to specified \"Turbulence Box Option\".  See the \"Wind specification\" tab."
         });
      addAnnotation
        (this.getGenerator_AreaAveragingOption(), 
         source, 
         new String[] 
         {
          "toolTipText", "Option for selecting type of area averaging integration"
         });
      addAnnotation
        (this.getGenerator_FilterLengthOption(), 
         source, 
         new String[] 
         {
          "toolTipText", "Option for selecting filter length type"
         });
      addAnnotation
        (this.getGenerator_WeightOption(), 
         source, 
         new String[] 
         {
          "toolTipText", "Weighting function option for calculating the meandering velocities"
         });
      addAnnotation
        (this.getGenerator_LowPassFrequencyOption(), 
         source, 
         new String[] 
         {
          "toolTipText", "Lowpass cutoff frequency option"
         });
      addAnnotation
        (this.getGenerator_LowPassFrequency(), 
         source, 
         new String[] 
         {
          "toolTipText", "Cutoff frequency"
         });
      addAnnotation
        (this.getGenerator_InterpolateYawMisalignment(), 
         source, 
         new String[] 
         {
          "toolTipText", "Option for interpolation on specified yaw misalignment performance relations"
         });
      addAnnotation
        (this.getGenerator_YawIncrement(), 
         source, 
         new String[] 
         {
          "toolTipText", "Yaw misalignment increment used in deficit computation"
         });
      addAnnotation
        (this.getGenerator_ShaftDirectionDefinition(), 
         source, 
         new String[] 
         {
          "toolTipText", "Kind of shaft direction definition"
         });
      // The tooltip describes the fallback when the option is off: the simulated time span is
      // estimated from the turbulence boxes.
      addAnnotation
        (this.getGenerator_UseTimeWindow(), 
         source, 
         new String[] 
         {
          "toolTipText", "If selected simulations will be performed for user defined start time and duration, otherwise DIWA will estimate the simulations time duration from turbulence boxes."
         });
      addAnnotation
        (this.getGenerator_TimeWindowStart(), 
         source, 
         new String[] 
         {
          "toolTipText", "Starting time of meandering"
         });
      addAnnotation
        (this.getGenerator_TimeWindowDuration(), 
         source, 
         new String[] 
         {
          "toolTipText", "Total duration of meandering"
         });
      addAnnotation
        (this.getWindTurbineType_Direction(), 
         source, 
         new String[] 
         {
          "toolTipText", "Option for choosing the best approach for handling multiple deficits"
         });
      addAnnotation
        (this.getWindTurbineType_OuterRadius(), 
         source, 
         new String[] 
         {
          "toolTipText", "Outer airfoil radius"
         });
      addAnnotation
        (this.getWindParkTurbine_X(), 
         source, 
         new String[] 
         {
          "toolTipText", "Global x-coordinate of the hub"
         });
      addAnnotation
        (this.getWindParkTurbine_Y(), 
         source, 
         new String[] 
         {
          "toolTipText", "Global y-coordinate of the hub"
         });
      addAnnotation
        (this.getWindParkTurbine_Z(), 
         source, 
         new String[] 
         {
          "toolTipText", "Global z-coordinate of the hub"
         });
      addAnnotation
        (this.getWindParkTurbine_ShaftDirection(), 
         source, 
         new String[] 
         {
          "toolTipText", "Kind of shaft direction definition"
         });
      addAnnotation
        (this.getWindTurbineMotion_TimeColumn(), 
         source, 
         new String[] 
         {
          "toolTipText", "Column number for time"
         });
      addAnnotation
        (this.getWindTurbineMotion_ShaftDirectionColumn(), 
         source, 
         new String[] 
         {
          "toolTipText", "Column or time series number for shaft direction"
         });
      addAnnotation
        (this.getWindTurbineMotion_MotionType(), 
         source, 
         new String[] 
         {
          "toolTipText", "Kind of motion time series input"
         });
      addAnnotation
        (this.getWindTurbineMotion_File(), 
         source, 
         new String[] 
         {
          "toolTipText", "File name for hub positions"
         });
      addAnnotation
        (this.getBladeElement_ElementLength(), 
         source, 
         new String[] 
         {
          "toolTipText", "Blade element length"
         });
      addAnnotation
        (this.getBladeElement_ChordLength(), 
         source, 
         new String[] 
         {
          "toolTipText", "Chord length of the foil profile"
         });
      addAnnotation
        (this.getBladeElement_Twist(), 
         source, 
         new String[] 
         {
          "toolTipText", "Twist angle"
         });
      addAnnotation
        (this.getYawPerformanceRelation_YawAngle(), 
         source, 
         new String[] 
         {
          "toolTipText", "Yaw misalignment"
         });
      // Literal tooltips are keyed by position. Index 0 is NONE because NONE is added first in
      // initializePackageContents.
      addAnnotation
        (this.stabilityClassEEnum.getELiterals().get(0), 
         source, 
         new String[] 
         {
          "toolTipText", "None"
         });
      // Index 1 is VERY_STABLE. The stable classes at indexes 1 to 3 state positive L ranges, and
      // the unstable ones at indexes 5 to 7 state negative ranges.
      addAnnotation
        (this.stabilityClassEEnum.getELiterals().get(1), 
         source, 
         new String[] 
         {
          "toolTipText", "Monin-Obukhov length scale (10 < L < 50)"
         });
      addAnnotation
        (this.stabilityClassEEnum.getELiterals().get(2), 
         source, 
         new String[] 
         {
          "toolTipText", "Monin-Obukhov length scale (50 < L < 200)"
         });
      addAnnotation
        (this.stabilityClassEEnum.getELiterals().get(3), 
         source, 
         new String[] 
         {
          "toolTipText", "Monin-Obukhov length scale (200 < L < 500)"
         });
      // Index 4 is NEUTRAL, the only class stated with an absolute value, abs(L) > 500. Both L =
      // 600 and L = -600 fall in it.
      addAnnotation
        (this.stabilityClassEEnum.getELiterals().get(4), 
         source, 
         new String[] 
         {
          "toolTipText", "Monin-Obukhov length scale (abs(L) > 500)"
         });
      addAnnotation
        (this.stabilityClassEEnum.getELiterals().get(5), 
         source, 
         new String[] 
         {
          "toolTipText", "Monin-Obukhov length scale (-500 < L < -200)"
         });
      addAnnotation
        (this.stabilityClassEEnum.getELiterals().get(6), 
         source, 
         new String[] 
         {
          "toolTipText", "Monin-Obukhov length scale (-200 <L < -100)"
         });
      addAnnotation
        (this.stabilityClassEEnum.getELiterals().get(7), 
         source, 
         new String[] 
         {
          "toolTipText", "Monin-Obukhov length scale (-100 <L < -50)"
         });
      // Index 0 is CALC. With U = 8 m/s and D = 160 m, the stated formula gives 8 / 320 = 0.025
      // Hz.
      addAnnotation
        (this.lowPassFrequencyOptionEEnum.getELiterals().get(0), 
         source, 
         new String[] 
         {
          "toolTipText", "Cutoff frequency is calculated using the equation f = U/2D where U is ambient velocity and D is rotor diameter"
         });
      addAnnotation
        (this.lowPassFrequencyOptionEEnum.getELiterals().get(1), 
         source, 
         new String[] 
         {
          "toolTipText", "Specify cutoff frequency"
         });
      // WakeFlowModel literals at index 0 and 1 follow the order in which
      // initializePackageContents adds them.
      addAnnotation
        (this.wakeFlowModelEEnum.getELiterals().get(0), 
         source, 
         new String[] 
         {
          "toolTipText", "Jimenez wakeflow model"
         });
      addAnnotation
        (this.wakeFlowModelEEnum.getELiterals().get(1), 
         source, 
         new String[] 
         {
          "toolTipText", "Bastankhah wakeflow model"
         });
      // ShaftDirection index 0 is POSI and index 1 is YAW.
      addAnnotation
        (this.shaftDirectionEEnum.getELiterals().get(0), 
         source, 
         new String[] 
         {
          "toolTipText", "Shaft direction (hub to nacelle) in global XY plane"
         });
      addAnnotation
        (this.shaftDirectionEEnum.getELiterals().get(1), 
         source, 
         new String[] 
         {
          "toolTipText", "Shaft yaw misalignment (Shaft direcion versus ambient wind direction)"
         });
      // MotionType index 0 is POSI and index 1 is DYND.
      addAnnotation
        (this.motionTypeEEnum.getELiterals().get(0), 
         source, 
         new String[] 
         {
          "toolTipText", "Global positions"
         });
      addAnnotation
        (this.motionTypeEEnum.getELiterals().get(1), 
         source, 
         new String[] 
         {
          "toolTipText", "Dynamic displacements"
         });
   }

   /**
    * Attaches physical units under the unit source. Dimensionless quantities use "-", and angles
    * use "deg", including rotor speed as "deg/s".
    */
   protected void createUnitAnnotations()
   {
      String source = "http://marintek.no/schemas/sima/unit";
      addAnnotation
        (this.getGenerator_AirDensity(), 
         source, 
         new String[] 
         {
          "unit", "kg/m^3"
         });
      addAnnotation
        (this.getGenerator_KinematicViscosity(), 
         source, 
         new String[] 
         {
          "unit", "m^2/s"
         });
      addAnnotation
        (this.getGenerator_AngleChange(), 
         source, 
         new String[] 
         {
          "unit", "deg"
         });
      addAnnotation
        (this.getGenerator_AmbientMixingParameter(), 
         source, 
         new String[] 
         {
          "unit", "-"
         });
      addAnnotation
        (this.getGenerator_DeficitParameter(), 
         source, 
         new String[] 
         {
          "unit", "-"
         });
      addAnnotation
        (this.getGenerator_SpeedIncrement(), 
         source, 
         new String[] 
         {
          "unit", "m/s"
         });
      addAnnotation
        (this.getGenerator_DeficitDepthFactor(), 
         source, 
         new String[] 
         {
          "unit", "-"
         });
      addAnnotation
        (this.getGenerator_DeficitGradientFactor(), 
         source, 
         new String[] 
         {
          "unit", "-"
         });
      addAnnotation
        (this.getGenerator_CutOffFilterLengthFactor(), 
         source, 
         new String[] 
         {
          "unit", "-"
         });
      addAnnotation
        (this.getGenerator_WindVelocity(), 
         source, 
         new String[] 
         {
          "unit", "m/s"
         });
      addAnnotation
        (this.getGenerator_WindDirection(), 
         source, 
         new String[] 
         {
          "unit", "deg"
         });
      addAnnotation
        (this.getGenerator_TurbulenceIntencity(), 
         source, 
         new String[] 
         {
          "unit", "-"
         });
      addAnnotation
        (this.getGenerator_AnimationTime(), 
         source, 
         new String[] 
         {
          "unit", "s"
         });
      addAnnotation
        (this.getGenerator_WeightConst(), 
         source, 
         new String[] 
         {
          "unit", "-"
         });
      addAnnotation
        (this.getGenerator_LowPassFrequency(), 
         source, 
         new String[] 
         {
          "unit", "Hz"
         });
      addAnnotation
        (this.getGenerator_YawIncrement(), 
         source, 
         new String[] 
         {
          "unit", "deg"
         });
      addAnnotation
        (this.getGenerator_TimeWindowStart(), 
         source, 
         new String[] 
         {
          "unit", "s"
         });
      addAnnotation
        (this.getGenerator_TimeWindowDuration(), 
         source, 
         new String[] 
         {
          "unit", "s"
         });
      addAnnotation
        (this.getTurbulenceBoxScaling_WindDirectionScalingFactor(), 
         source, 
         new String[] 
         {
          "unit", "-"
         });
      addAnnotation
        (this.getTurbulenceBoxScaling_TransverseDirectionScalingFactor(), 
         source, 
         new String[] 
         {
          "unit", "-"
         });
      addAnnotation
        (this.getTurbulenceBoxScaling_VerticalDirectionScalingFactor(), 
         source, 
         new String[] 
         {
          "unit", "-"
         });
      addAnnotation
        (this.getWindTurbineType_OuterRadius(), 
         source, 
         new String[] 
         {
          "unit", "m"
         });
      addAnnotation
        (this.getWindTurbineType_NumberOfBlades(), 
         source, 
         new String[] 
         {
          "unit", "-"
         });
      addAnnotation
        (this.getWindTurbineType_CutInWindSpeed(), 
         source, 
         new String[] 
         {
          "unit", "m/s"
         });
      addAnnotation
        (this.getWindTurbineType_CutOutWindSpeed(), 
         source, 
         new String[] 
         {
          "unit", "m/s"
         });
      addAnnotation
        (this.getPerformanceRelationItem_WindSpeed(), 
         source, 
         new String[] 
         {
          "unit", "m/s"
         });
      // The rotor speed unit is deg/s, so 6 rpm is entered as 6 × 360 / 60 = 36.
      addAnnotation
        (this.getPerformanceRelationItem_RotorSpeed(), 
         source, 
         new String[] 
         {
          "unit", "deg/s"
         });
      addAnnotation
        (this.getPerformanceRelationItem_BladePitch(), 
         source, 
         new String[] 
         {
          "unit", "deg"
         });
      addAnnotation
        (this.getPerformanceRelationItem_Power(), 
         source, 
         new String[] 
         {
          "unit", "W"
         });
      addAnnotation
        (this.getPerformanceRelationItem_Thrust(), 
         source, 
         new String[] 
         {
          "unit", "N"
         });
      addAnnotation
        (this.getWindParkTurbine_X(), 
         source, 
         new String[] 
         {
          "unit", "m"
         });
      addAnnotation
        (this.getWindParkTurbine_Y(), 
         source, 
         new String[] 
         {
          "unit", "m"
         });
      addAnnotation
        (this.getWindParkTurbine_Z(), 
         source, 
         new String[] 
         {
          "unit", "m"
         });
      addAnnotation
        (this.getWindParkTurbine_ShaftAngle(), 
         source, 
         new String[] 
         {
          "unit", "deg"
         });
      addAnnotation
        (this.getBladeElement_ElementLength(), 
         source, 
         new String[] 
         {
          "unit", "m"
         });
      addAnnotation
        (this.getBladeElement_ChordLength(), 
         source, 
         new String[] 
         {
          "unit", "m"
         });
      addAnnotation
        (this.getBladeElement_Twist(), 
         source, 
         new String[] 
         {
          "unit", "deg"
         });
      addAnnotation
        (this.getYawPerformanceRelation_YawAngle(), 
         source, 
         new String[] 
         {
          "unit", "deg"
         });
   }

   /**
    * Attaches range rules under the constraints source, with the keys "greater", "min" and "max".
    * Where both min and max appear, the String[] holds two key/value pairs.
    */
   protected void createConstraintsAnnotations()
   {
      String source = "http://marintek.no/schemas/sima/constraints";
      addAnnotation
        (this.getGenerator_AirDensity(), 
         source, 
         new String[] 
         {
          "greater", "0"
         });
      addAnnotation
        (this.getGenerator_KinematicViscosity(), 
         source, 
         new String[] 
         {
          "greater", "0"
         });
      addAnnotation
        (this.getGenerator_AmbientMixingParameter(), 
         source, 
         new String[] 
         {
          "min", "0"
         });
      addAnnotation
        (this.getGenerator_DeficitParameter(), 
         source, 
         new String[] 
         {
          "min", "0"
         });
      addAnnotation
        (this.getGenerator_DeficitDepthFactor(), 
         source, 
         new String[] 
         {
          "min", "0"
         });
      addAnnotation
        (this.getGenerator_DeficitGradientFactor(), 
         source, 
         new String[] 
         {
          "min", "0"
         });
      addAnnotation
        (this.getGenerator_CutOffFilterLengthFactor(), 
         source, 
         new String[] 
         {
          "min", "0"
         });
      addAnnotation
        (this.getGenerator_WindVelocity(), 
         source, 
         new String[] 
         {
          "greater", "0"
         });
      addAnnotation
        (this.getGenerator_TurbulenceIntencity(), 
         source, 
         new String[] 
         {
          "greater", "0"
         });
      addAnnotation
        (this.getGenerator_WeightConst(), 
         source, 
         new String[] 
         {
          "min", "0"
         });
      // min 0 and max 1 together bound the factor to 0..1. Its default of 1.0 sits on the upper
      // edge.
      addAnnotation
        (this.getTurbulenceBoxScaling_WindDirectionScalingFactor(), 
         source, 
         new String[] 
         {
          "min", "0", 
          "max", "1"
         });
      addAnnotation
        (this.getTurbulenceBoxScaling_TransverseDirectionScalingFactor(), 
         source, 
         new String[] 
         {
          "min", "0", 
          "max", "1"
         });
      addAnnotation
        (this.getTurbulenceBoxScaling_VerticalDirectionScalingFactor(), 
         source, 
         new String[] 
         {
          "min", "0", 
          "max", "1"
         });
      addAnnotation
        (this.getWindTurbineType_OuterRadius(), 
         source, 
         new String[] 
         {
          "greater", "0"
         });
      addAnnotation
        (this.getWindTurbineType_NumberOfBlades(), 
         source, 
         new String[] 
         {
          "greater", "0"
         });
      addAnnotation
        (this.getWindTurbineType_CutInWindSpeed(), 
         source, 
         new String[] 
         {
          "greater", "0"
         });
      // Cut-out speed uses min rather than greater, unlike cut-in speed above, so 0 meets its
      // rule.
      addAnnotation
        (this.getWindTurbineType_CutOutWindSpeed(), 
         source, 
         new String[] 
         {
          "min", "0"
         });
      addAnnotation
        (this.getPerformanceRelationItem_WindSpeed(), 
         source, 
         new String[] 
         {
          "greater", "0"
         });
      addAnnotation
        (this.getPerformanceRelationItem_RotorSpeed(), 
         source, 
         new String[] 
         {
          "greater", "0"
         });
      addAnnotation
        (this.getPerformanceRelationItem_Power(), 
         source, 
         new String[] 
         {
          "min", "0"
         });
      addAnnotation
        (this.getPerformanceRelationItem_Thrust(), 
         source, 
         new String[] 
         {
          "min", "0"
         });
      addAnnotation
        (this.getBladeElement_ElementLength(), 
         source, 
         new String[] 
         {
          "greater", "0"
         });
      addAnnotation
        (this.getBladeElement_ChordLength(), 
         source, 
         new String[] 
         {
          "greater", "0"
         });
   }

   /**
    * Marks five SFile attributes as input files under the file source. WindTurbineMotion.file,
    * also an SFile, is not among them.
    */
   protected void createFileAnnotations()
   {
      String source = "http://marintek.no/schemas/sima/file";
      addAnnotation
        (this.getGenerator_DeficitFileName(), 
         source, 
         new String[] 
         {
          "type", "Input"
         });
      addAnnotation
        (this.getGenerator_CoarseMeshFilename(), 
         source, 
         new String[] 
         {
          "type", "Input"
         });
      addAnnotation
        (this.getGenerator_FineMeshFilename(), 
         source, 
         new String[] 
         {
          "type", "Input"
         });
      addAnnotation
        (this.getGenerator_AmbientWindFieldFilename(), 
         source, 
         new String[] 
         {
          "type", "Input"
         });
      addAnnotation
        (this.getWindTurbineType_AirfoilDatabaseFilename(), 
         source, 
         new String[] 
         {
          "type", "Input"
         });
   }

}
