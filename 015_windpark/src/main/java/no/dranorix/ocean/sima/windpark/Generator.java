/*
 * Declares the full parameter set of one wind park run. It covers air properties, enum choices for
 * meandering, deficit, power, focus, viscosity filtering and wake flow, input file references,
 * output choices, and the turbine types, layout and motions the run uses. Scalars and enums are
 * read and written through paired getters and setters. The three list properties and the three
 * turbulence-box scaling objects have only getters, so callers change them through the returned
 * objects. The interface also extends Named and ConditionSelectable.
 */
package no.dranorix.ocean.sima.windpark;

import no.marintek.sima.ConditionSelectable;
import no.marintek.sima.Named;
import no.marintek.sima.SFile;

import org.eclipse.emf.common.util.EList;

/**
 * Generator parameters for a wind park.
 */
public interface Generator extends Named, ConditionSelectable {


    double getAirDensity();

    void setAirDensity(double value);

    double getKinematicViscosity();

    void setKinematicViscosity(double value);

    MeanderingAnalysisOption getMeanderingOption();

    void setMeanderingOption(MeanderingAnalysisOption value);

    PowerOption getPowerOption();

    void setPowerOption(PowerOption value);

    DeficitAnalysisOption getDeficitOption();

    void setDeficitOption(DeficitAnalysisOption value);

    Focus getFocusOption();

    void setFocusOption(Focus value);

    /**
     * angleChange is one of six properties, with maxLaps, speedIncrement and the depth, gradient
     * and cut-off filter length factors, that also declare unset and isSet methods. A reader can
     * check isSet before trusting the plain getter's value.
     */
    double getAngleChange();

    void setAngleChange(double value);

    void unsetAngleChange();

    boolean isSetAngleChange();

    int getMaxLaps();

    void setMaxLaps(int value);

    void unsetMaxLaps();

    boolean isSetMaxLaps();

    /**
     * The deficit file is described by two separate properties: the kind of contents here and the
     * file reference below. Each has its own setter, so a caller that changes one should check the
     * other.
     */
    DeficitFileContents getDeficitFileContents();

    void setDeficitFileContents(DeficitFileContents value);

    SFile getDeficitFileName();

    void setDeficitFileName(SFile value);

    double getAmbientMixingParameter();

    void setAmbientMixingParameter(double value);

    double getDeficitParameter();

    void setDeficitParameter(double value);

    MultipleDeficitMethod getMultipleDeficitMethod();

    void setMultipleDeficitMethod(MultipleDeficitMethod value);

    NearWakeLengthModel getNearWakeLengthModel();

    void setNearWakeLengthModel(NearWakeLengthModel value);

    ViscosityFilter getViscosityFilter();

    void setViscosityFilter(ViscosityFilter value);

    IncomingWind getIncomingWind();

    void setIncomingWind(IncomingWind value);

    double getSpeedIncrement();

    void setSpeedIncrement(double value);

    void unsetSpeedIncrement();

    boolean isSetSpeedIncrement();

    double getDeficitDepthFactor();

    void setDeficitDepthFactor(double value);

    void unsetDeficitDepthFactor();

    boolean isSetDeficitDepthFactor();

    double getDeficitGradientFactor();

    void setDeficitGradientFactor(double value);

    void unsetDeficitGradientFactor();

    boolean isSetDeficitGradientFactor();

    double getCutOffFilterLengthFactor();

    void setCutOffFilterLengthFactor(double value);

    void unsetCutOffFilterLengthFactor();

    boolean isSetCutOffFilterLengthFactor();

    /**
     * Turbine types and the park layout have no setter; add or remove entries on the returned
     * EList itself.
     */
    EList<WindTurbineType> getWindTurbineTypes();

    EList<WindParkTurbine> getWindParkLayout();

    double getWindVelocity();

    void setWindVelocity(double value);

    double getWindDirection();

    void setWindDirection(double value);

    /**
     * The property name is spelled this way in both accessors, so callers must use it as written.
     */
    double getTurbulenceIntencity();

    void setTurbulenceIntencity(double value);

    StabilityClass getStabilityClass();

    void setStabilityClass(StabilityClass value);

    SFile getCoarseMeshFilename();

    void setCoarseMeshFilename(SFile value);

    SFile getFineMeshFilename();

    void setFineMeshFilename(SFile value);

    SFile getAmbientWindFieldFilename();

    void setAmbientWindFieldFilename(SFile value);

    TurbulenceBoxOption getTurbulenceBoxOption();

    void setTurbulenceBoxOption(TurbulenceBoxOption value);

    String getOutputPrefix();

    void setOutputPrefix(String value);

    /**
     * Power results and visualization each pair an on/off flag with a FileFormat, and the flag and
     * the format are set separately.
     */
    boolean isIncludePowerResult();

    void setIncludePowerResult(boolean value);

    FileFormat getPowerResultFormat();

    void setPowerResultFormat(FileFormat value);

    boolean isIncludeVisualization();

    void setIncludeVisualization(boolean value);

    FileFormat getVisualizationFormat();

    void setVisualizationFormat(FileFormat value);

    double getAnimationTime();

    void setAnimationTime(double value);

    AreaAveragingOption getAreaAveragingOption();

    void setAreaAveragingOption(AreaAveragingOption value);

    FilterLengthOption getFilterLengthOption();

    void setFilterLengthOption(FilterLengthOption value);

    WeightOption getWeightOption();

    void setWeightOption(WeightOption value);

    double getWeightConst();

    void setWeightConst(double value);

    /**
     * The meandering, added-wake and ambient scalings are getter-only; adjust them by calling
     * setters on the returned TurbulenceBoxScaling.
     */
    TurbulenceBoxScaling getMeanderingScaling();

    TurbulenceBoxScaling getAddedWakeScaling();

    TurbulenceBoxScaling getAmbientScaling();

    /**
     * These two flags switch low-pass filtering and area averaging. The frequency choice and its
     * value are held separately in lowPassFrequencyOption and lowPassFrequency.
     */
    boolean isApplyLowPassFilter();

    void setApplyLowPassFilter(boolean value);

    boolean isApplyAreaAveraging();

    void setApplyAreaAveraging(boolean value);

    LowPassFrequencyOption getLowPassFrequencyOption();

    void setLowPassFrequencyOption(LowPassFrequencyOption value);

    double getLowPassFrequency();

    void setLowPassFrequency(double value);

    /**
     * Two independent yaw flags: one turns yaw misalignment on and one asks for it to be
     * interpolated. The yaw step size is set separately through yawIncrement.
     */
    boolean isUseYawMisalignment();

    void setUseYawMisalignment(boolean value);

    boolean isInterpolateYawMisalignment();

    void setInterpolateYawMisalignment(boolean value);

    WakeFlowModel getWakeFlowModel();

    void setWakeFlowModel(WakeFlowModel value);

    double getYawIncrement();

    void setYawIncrement(double value);

    ShaftDirection getShaftDirectionDefinition();

    void setShaftDirectionDefinition(ShaftDirection value);

    /**
     * Turbine motions are another getter-only list; each entry refers to a WindParkTurbine through
     * its own turbine property.
     */
    EList<WindTurbineMotion> getWindTurbineMotions();

    /**
     * The window start and duration are plain doubles stored next to this flag, each with its own
     * setter.
     */
    boolean isUseTimeWindow();

    void setUseTimeWindow(boolean value);

    double getTimeWindowStart();

    void setTimeWindowStart(double value);

    double getTimeWindowDuration();

    void setTimeWindowDuration(double value);

    void setEddieParameterDefaults();
} // Generator
