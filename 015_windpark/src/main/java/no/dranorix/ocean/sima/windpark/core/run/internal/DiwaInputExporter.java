/*
 * Writes a keyword-based text input file for a dynamic wake meandering simulation from the
 * settings held by a Generator model object. export stores the output directory, the owning task
 * and the ID mapper in fields, then hands a writer for the file to createInput. createInput calls
 * one section writer after another in a fixed order that ends with END. Each section writer emits
 * a header and lines of labelled values through FormattedWriter. Many sections and lines appear
 * only when a generator option selects them, and the private map methods turn model enums into the
 * file's short keywords, throwing IllegalArgumentException for any constant they do not list.
 */
package no.dranorix.ocean.sima.windpark.core.run.internal;

import java.io.File;

import no.marintek.sima.SFile;
import no.marintek.sima.Task;
import no.marintek.sima.fread.FormattedWriter;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.model.utility.IDMapper;
import no.marintek.sima.model.utility.MOAOUtil;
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
import no.dranorix.ocean.sima.windpark.TurbulenceBoxOption;
import no.dranorix.ocean.sima.windpark.TurbulenceBoxScaling;
import no.dranorix.ocean.sima.windpark.ViscosityFilter;
import no.dranorix.ocean.sima.windpark.WakeFlowModel;
import no.dranorix.ocean.sima.windpark.WeightOption;
import no.dranorix.ocean.sima.windpark.WindParkTurbine;
import no.dranorix.ocean.sima.windpark.WindTurbineMotion;
import no.dranorix.ocean.sima.windpark.WindTurbineType;
import no.dranorix.ocean.sima.windpark.YawPerformanceRelation;

/**
 * Holds per-export state in fields, so one instance serves one export at a time; every field is
 * overwritten by each call to export.
 */
public class DiwaInputExporter {

	/**
	 * Shortens model names to the IDs written in the file; the same mapper is used for turbine
	 * names and turbine type names, so a layout line's TYPE-ID matches the ID written in the type
	 * block.
	 */
	private IDMapper mapper;
	/**
	 * Base directory against which every referenced file path (airfoil library, deficit file,
	 * motion files, turbulence boxes) is converted before it is written.
	 */
	private File outputDir;
	/**
	 * Task owning the generator, passed to every FileUtil.convertToShortestPath call together with
	 * outputDir.
	 */
	private Task task;
	private final int inputVersion = 6;
	/**
	 * Limit passed to mapper.getShortID for turbine IDs, type IDs and the target turbine ID alike.
	 */
	private final int TURBINE_NAME_MAXLENGTH = 32;

	/**
	 * Entry point; the fields must be assigned before FileUtil.writeTo runs, because the section
	 * writers read outputDir, task and mapper while the file is being written.
	 */
	public void export(Generator generator, IDMapper mapper, File inputFile) {
		// Paths of referenced files are later written relative to the directory that will contain
		// this input file.
		outputDir = inputFile.getParentFile();
		task = MOAOUtil.findTaskOfObject(generator);
		this.mapper = mapper;
		// All content is produced inside the callback, wrapped in a FormattedWriter; any exception
		// thrown by a section writer or map method propagates out of export.
		FileUtil.writeTo(inputFile, pw -> createInput(new FormattedWriter(pw), generator));
	}
	
	/**
	 * The call order is the section order of the file, and some sections depend on checks made in
	 * earlier ones. For example, writeDeficitComputation maps the deficit option before
	 * writeInductionProfileComputation and writeNameOfFileContainingPreGeneratedStartDeficit test
	 * it.
	 */
	private void createInput(FormattedWriter writer, Generator gen) {
		writeHeader(writer, gen);
		writeEnvironmentalConstants(writer, gen);
		writeAnalysisOptions(writer, gen);
		writeMeanderingComputation(writer, gen);
		writeDeficitComputation(writer, gen);
		writeDeficitIncomingWindOption(writer, gen);
		writeTargetTurbineSpecification(writer, gen);
		writeInductionProfileComputation(writer, gen);
		writeNameOfFileContainingPreGeneratedStartDeficit(writer, gen);
		writeWindTurbineTypeSpecification(writer, gen);
		writeParkTurbineLayout(writer, gen);
		writeWindCondition(writer, gen);
		writeScalingTurbulenceBoxes(writer, gen);
		writeTurbulenceBoxOption(writer, gen);
		writeAdditionalPowerResultFile(writer, gen);
		writeStorageToParaViewVisualization(writer, gen);
		writeStorageDynamicWakeMeanderingTurbulenceBoxes(writer, gen);
		writeEnd(writer);
	}
	
	/**
	 * Writes comment lines first and the version header last, so the version header is the first
	 * header in the file.
	 */
	private void writeHeader(FormattedWriter writer, Generator gen) {
		writer.writeComment("");
		writer.writeComment("Dynamic Wake Meandering input file.");
		writer.writeComment("");
		// A null description becomes an empty comment line instead of the text "null".
		writer.writeComment(gen.getDescription() == null ? "" : gen.getDescription());
		writer.writeComment("");
        writer.writeHeader("INPUT FILE VERSION 6");
    }
	
	private void writeEnvironmentalConstants(FormattedWriter writer, Generator gen) {
		writer.writeHeader("ENVIRONMENTAL CONSTANTS");
		// Each label string names the values that follow in the same order; here two labels go
		// with air density and kinematic viscosity. Keep label and value counts equal when editing
		// any writeLine call.
		writer.writeLine("AIRDEN AIRKIVI", gen.getAirDensity(), gen.getKinematicViscosity());
	}

	private void writeAnalysisOptions(FormattedWriter writer, Generator gen) {
		writer.writeHeader("ANALYSIS OPTION");
		// Keywords for meandering, power and focus are mapped before writing, so an unmapped
		// constant throws before this line is emitted.
		String compDwm = mapMeanderingOption(gen.getMeanderingOption());
		String compPower = mapPowerOption(gen.getPowerOption());
		String focus = mapFocusOption(gen.getFocusOption());
		writer.writeLine("CH_COMP_DWM CH_COMP_POWER CH_TARGET",
				compDwm, compPower, focus);
		// The time window start and duration are written even when the option maps to NO.
		String useTimeWindow = mapUseTimeWindowOption(gen.isUseTimeWindow());
		writer.writeLine("SIMTIMOPT T_START T_DURATION",
				useTimeWindow, gen.getTimeWindowStart(), gen.getTimeWindowDuration());
	}
	
    /**
     * The whole section is written only for MeanderingAnalysisOption.COMP; with SKIP no header or
     * lines appear at all.
     */
    private void writeMeanderingComputation(FormattedWriter writer, Generator gen) {
    	if(gen.getMeanderingOption() == MeanderingAnalysisOption.COMP) {
	        writer.writeHeader("MEANDERING COMPUTATION PARAMETERS");
	        writer.writeLine("KM1 KM2", gen.getDeficitDepthFactor(), gen.getDeficitGradientFactor());
	        // Both flags are always written inside the section; the lines that follow depend on
	        // them.
	        writer.writeLine("LP_FILTER AREA_AVERAGING", 
	        		mapOnOffOption(gen.isApplyLowPassFilter()),
		        	mapOnOffOption(gen.isApplyAreaAveraging()));
	        if (gen.isApplyLowPassFilter()) {
	        	// SPEC adds the explicit frequency after the keyword; for CALC only the keyword is
	        	// written, so the line then has one value instead of two.
	        	if (gen.getLowPassFrequencyOption() == LowPassFrequencyOption.SPEC) {
	                writer.writeLine("LP_FREQ_OPT LP_FREQ",
	                		mapLowPassFrequencyOption(gen.getLowPassFrequencyOption()),
	                		gen.getLowPassFrequency());
	        	} else {
	                writer.writeLine("LP_FREQ_OPT",
	                		mapLowPassFrequencyOption(gen.getLowPassFrequencyOption()));
	        	}
	        }
	        // With area averaging on, three lines follow in this order: filter radius and factor,
	        // filter area, then weighting factor and constant. With it off, none of the three
	        // appear.
	        if (gen.isApplyAreaAveraging()) {
	            writer.writeLine("FILTER_RADIUS FILTER_FACTOR", 
		        		mapFilterLengthOption(gen.getFilterLengthOption()),
		        		gen.getCutOffFilterLengthFactor());
	        }
	        if (gen.isApplyAreaAveraging()) {
	            writer.writeLine("FILTER_AREA",
	            		mapAreaAveragingOption(gen.getAreaAveragingOption()));
	        }
	        if (gen.isApplyAreaAveraging()) {
	            writer.writeLine("WEIGHTING_FACTOR CMEAN",
	            		mapWeightOption(gen.getWeightOption()),
	            		gen.getWeightConst());
	        }
    	}
    }

    
    /**
     * The header and the CH_DEFICIT keyword are always written; mapDeficitOption throws for any
     * option other than COMP or READ.
     */
    private void writeDeficitComputation(FormattedWriter writer, Generator gen) {
        writer.writeHeader("DEFICIT COMPUTATION OPTIONS");
        String deficit = mapDeficitOption(gen.getDeficitOption());
        // COMP writes the keyword alone, while READ also writes IP or NF to say what the read file
        // contains.
        if (gen.getDeficitOption() == DeficitAnalysisOption.COMP) {
        	writer.writeLine("CH_DEFICIT", deficit);
        } else {
        	String contents = mapDeficitFileContents(gen.getDeficitFileContents());
            writer.writeLine("CH_DEFICIT CH_IP_NF", deficit, contents);
        }
        
        // Both mixing parameters are written whatever filter is chosen.
        double k1 = gen.getAmbientMixingParameter();
        double k2 = gen.getDeficitParameter();

        String nwlm = mapNearWakeLengthModel(gen.getNearWakeLengthModel());
        String viscflt = mapViscosityFilterModel(gen.getViscosityFilter());
        String metdef = mapMultipleDeficitModel(gen.getMultipleDeficitMethod());

        // Lines are written as VISCFLT with K1 and K2, then METDEF, then NWLM; this order differs
        // from the order in which the keywords were mapped above.
        writer.writeLine("VISCFLT K1 K2", viscflt, k1, k2);
        writer.writeLine("METDEF", metdef);
        writer.writeLine("NWLM", nwlm);
    }
    
    /**
     * The speed and yaw increments and the interpolation flag are written whether or not yaw
     * misalignment is used.
     */
    private void writeDeficitIncomingWindOption(FormattedWriter writer, Generator gen) {
        writer.writeHeader("INCOMING WIND OPTION");
        String windOption = mapIncomingWindSpeedOption(gen.getIncomingWind());
        double speedIncrement = gen.getSpeedIncrement();
        String useYawMisalignment = (gen.isUseYawMisalignment() ? "YES" : "NO");
        String lintYaw = (gen.isInterpolateYawMisalignment() ? "YES" : "NO");
        double yawIncrement = gen.getYawIncrement();
        writer.writeLine("WIND_OPTION DEL_SPEED YAW_MISAL LINT_YAW DEL_YAW",
        		windOption, speedIncrement, useYawMisalignment, lintYaw, yawIncrement);
        // The wake flow model line is the only part of this section that depends on yaw
        // misalignment.
        if(gen.isUseYawMisalignment()) {
        	writer.writeLine("WAKEDFL_MOD", mapWakeFlowModel(gen.getWakeFlowModel()));
        }
    }
    
    /**
     * Maps the wake flow model to the mixed-case keywords written after WAKEDFL_MOD.
     */
    private String mapWakeFlowModel(WakeFlowModel model) {
    	switch(model) {
    	case JIMENEZ:
    		return "Jimenez";
    	case BASTANKHAH:
    		return "Bastank";
    	default:
    		throw new IllegalArgumentException("Unknown focus option found: " + model.getLiteral());
    	}
    }

    /**
     * Written only for Focus.TARGET; the same condition controls the TARGET TURBULENCE BOXES
     * section near the end of the file.
     */
    private void writeTargetTurbineSpecification(FormattedWriter writer, Generator gen) {
        if (gen.getFocusOption() == Focus.TARGET) {
            writer.writeHeader("TARGET TURBINE");
            String chturb = null;
            // Layout order decides: the first turbine flagged as target is written, and any later
            // flagged turbines are ignored.
            for (WindParkTurbine turbine : gen.getWindParkLayout()) {
                if (turbine.isTarget()) {
                    chturb = mapper.getShortID(turbine.getName(), TURBINE_NAME_MAXLENGTH);
                    break;
                }
            }
            // With target focus and no flagged turbine, the export stops here with
            // IllegalStateException.
            if (chturb == null) {
                throw new IllegalStateException("Focus is target, but no target has been selected");
            }
            writer.writeLine("CHTURB", chturb);
        }
    }
    
    /**
     * Written only for COMP, while the file name section below is written only for READ. Because
     * mapDeficitOption has already accepted only those two values, exactly one of the two sections
     * appears.
     */
    private void writeInductionProfileComputation(FormattedWriter writer, Generator gen) {
        if (gen.getDeficitOption() == DeficitAnalysisOption.COMP) {
            writer.writeHeader("INDUCTION COMPUTATION PARAMETERS");
            writer.writeLine("DELROT MAXLAPS", gen.getAngleChange(), gen.getMaxLaps());
        }
    }

    private void writeNameOfFileContainingPreGeneratedStartDeficit(FormattedWriter writer, Generator gen) {
        if (gen.getDeficitOption() == DeficitAnalysisOption.READ) {
            writer.writeHeader("FILE INPUT IPNF");
            // The deficit file path is written relative to outputDir through the same conversion
            // used for every other referenced file.
            String chfile = FileUtil.convertToShortestPath(task, outputDir, gen.getDeficitFileName(), 256, true);
            writer.writeLine("CHFILE", chfile);
        }
    }

   /**
    * Writes the type count followed by one block per type, in list order; a type block is written
    * whether or not any turbine in the layout uses it.
    */
   private void writeWindTurbineTypeSpecification(FormattedWriter writer, Generator gen) {
        writer.writeHeader("TURBINE TYPE SPECIFICATION");
       	writer.writeLine("NTYPES", gen.getWindTurbineTypes().size());
        for (WindTurbineType type : gen.getWindTurbineTypes()) {
        	writer.writeLine("TYPE-ID", mapper.getShortID(type.getName(), TURBINE_NAME_MAXLENGTH));
            SFile path = type.getAirfoilDatabaseFilename();
            String chfoilf = FileUtil.convertToShortestPath(task, outputDir, path, 256, true);
            writer.writeLine("AIRFOIL_LIBRARY", chfoilf);
            // Every type gets the same fixed UPWN keyword.
            String cupwn = "UPWN";
            writer.writeLine("CUPWN", cupwn);
            double rout = type.getOuterRadius();
            writer.writeLine("ROUT", rout);
            // NELBLADE equals the number of indexed blade element lines written next, with indices
            // running from 0 to size minus 1.
            writer.writeLine("NBLADE NELBLADE", type.getNumberOfBlades(), type.getBladeElements().size());
            for (int i = 0; i < type.getBladeElements().size(); i++) {
                BladeElement element = type.getBladeElements().get(i);
                String chfoil = element.getName();
                double elleng = element.getElementLength();
                double chord = element.getChordLength();
                double twist = element.getTwist();
                writer.writeIndexedLine(i, "CH_FOIL EL_LENG CHORD TWIST", chfoil, elleng, chord, twist);
            }
            writer.writeLine("CUTIN_WIVEL CUTOUT_WIVEL",
            		type.getCutInWindSpeed(),
            		type.getCutOutWindSpeed());
            // Both counts stay 0 unless yaw misalignment is on, so the non-yaw branch writes
            // NO_PERFORMREL_YAWANG as 0.
            int numWindVelocity = 0;
            int numYawAngles = 0;
            if (gen.isUseYawMisalignment()) {
                // The wind speed count comes from the first yaw relation only, so every relation
                // is expected to have that many items. An empty relation list makes get(0) throw
                // IndexOutOfBoundsException.
                numWindVelocity = type.getYawPerformanceRelations().get(0).getItems().size();
                numYawAngles = type.getYawPerformanceRelations().size();
                writer.writeLine("NO_PERFORMREL_WINDVEL NO_PERFORMREL_YAWANG",
                		numWindVelocity,
                		numYawAngles);
                // Example: 3 yaw relations of 5 items each give the line "5 3", then for each
                // relation a YAW_MISALIGNMENT line and 5 indexed lines numbered 0 to 4.
                for (YawPerformanceRelation rel : type.getYawPerformanceRelations()) {
                    if (gen.isUseYawMisalignment()) {
                        writer.writeLine("YAW_MISALIGNMENT", rel.getYawAngle());
                    }
                    // The index restarts at 0 for every yaw relation.
                    int i = 0;
                    for (PerformanceRelationItem item : rel.getItems()) {
                        double windspeed = item.getWindSpeed();
                        double rotorspeed = item.getRotorSpeed();
                        double bladepitch = item.getBladePitch();
                        double power = item.getPower();
                        double thrust = item.getThrust();
                        writer.writeIndexedLine(i++,				
        		                "WIND_SPEED ROTOR_SPEED BLADE_PITCH POWER THRUST",
        		                windspeed, rotorspeed, bladepitch, power, thrust);
                    }
                }
            } else {
                // Without yaw, the plain performance relation list supplies both the count and the
                // rows.
                numWindVelocity = type.getPerformanceRelations().size();
                writer.writeLine("NO_PERFORMREL_WINDVEL NO_PERFORMREL_YAWANG",
                		numWindVelocity,
                		numYawAngles);
                int i = 0;
                for (PerformanceRelationItem item : type.getPerformanceRelations()) {
                    double windspeed = item.getWindSpeed();
                    double rotorspeed = item.getRotorSpeed();
                    double bladepitch = item.getBladePitch();
                    double power = item.getPower();
                    double thrust = item.getThrust();
	                writer.writeIndexedLine(i++,				
			                "WIND_SPEED ROTOR_SPEED BLADE_PITCH POWER THRUST",
			                windspeed, rotorspeed, bladepitch, power, thrust);
                }
            }
        }
    }
    
    /**
     * Writes one entry per layout turbine in list order; the count line comes first.
     */
    private void writeParkTurbineLayout(FormattedWriter writer, Generator gen) {
        writer.writeHeader("TURBINE PARK LAYOUT");
        writer.writeLine("NTURBINES", gen.getWindParkLayout().size());
        for (int i = 0; i < gen.getWindParkLayout().size(); i++) {
            WindParkTurbine turb = gen.getWindParkLayout().get(i);
            String turbID = mapper.getShortID(turb.getName(), TURBINE_NAME_MAXLENGTH);
            String typeID = mapper.getShortID(turb.getType().getName(), TURBINE_NAME_MAXLENGTH);
            // Stays NOFILE unless getMotionForTurbine finds a motion that refers to this turbine
            // object.
            String hubPos = "NOFILE";
            String shaftDirection = mapShaftDirection(turb.getShaftDirection());
            
            WindTurbineMotion hubMotion = getMotionForTurbine(gen, turb);
            if (hubMotion != null) {
                hubPos = "FILE";
            }
            
            // With yaw misalignment, the shaft angle, shaft direction keyword and hub position
            // flag are added after the coordinates. Without it, only IDs and coordinates are
            // written.
            if (gen.isUseYawMisalignment()) {
                writer.writeLine("TURB-ID TYPE-ID XG YG ZG SHANG CHKIND_YAW CH_HUBPOS",
                		turbID,
                		typeID,
                		turb.getX(),
                		turb.getY(),
                		turb.getZ(),
                		turb.getShaftAngle(),
                		shaftDirection,
                		hubPos);
            } else {
                writer.writeLine("TURB-ID TYPE-ID XG YG ZG", turbID, typeID, turb.getX(), turb.getY(), turb.getZ());
            }
            
            // Motion file details follow only when both yaw misalignment is on and a motion
            // exists, so a motion defined for a turbine is ignored without yaw misalignment.
            if (gen.isUseYawMisalignment() && hubMotion != null) {
                String motionFilePath = FileUtil.convertToShortestPath(task, outputDir, hubMotion.getFile(), 256, true);
                writer.writeLine("CH_HUBPOS_FILE", motionFilePath);

                // The format and rotation unit are fixed to ASCII and DEGR, and the yaw kind
                // repeats the turbine's shaft direction keyword.
                writer.writeLine("IFORM CHKIND_MOT CHKIND_MOT_YAW IROT",
                		"ASCII",
                		mapMotionType(hubMotion.getMotionType()),
                		mapShaftDirection(turb.getShaftDirection()),
                		"DEGR");
                // Only the time and shaft direction column numbers come from the motion; the five
                // other column entries are always 0.
                writer.writeLine("ICOTIM ICOXG ICOYG ICOZG ICOXGR ICOYGR ICOZGR",
                		hubMotion.getTimeColumn(), 0, 0, 0, 0, 0,
                		hubMotion.getShaftDirectionColumn());
            }
        }
    }
    
    /**
     * Maps the shaft direction to the keyword used both in the layout line and in the motion line.
     */
    private String mapShaftDirection(ShaftDirection dir) {
    	switch(dir) {
    	case POSI:
    		return "POSI";
    	case YAW:
    		return "YAW";
    	default:
    		throw new IllegalArgumentException("Unknown ShaftDirection " + dir.getLiteral());
    	}
    }
    
    /**
     * Maps the motion type to the CHKIND_MOT keyword of the motion file line.
     */
    private String mapMotionType(MotionType type) {
    	switch(type) {
    	case POSI:
    		return "POSI";
    	case DYND:
    		return "DYND";
    	default:
    		throw new IllegalArgumentException("Unknown ShaftDirection " + type.getLiteral());
    	}
    }
    
    /**
     * Matches by object identity, not by name, and returns the first motion found, or null when no
     * motion refers to the turbine.
     */
    private WindTurbineMotion getMotionForTurbine(Generator gen, WindParkTurbine turbine) {
        for(WindTurbineMotion motion : gen.getWindTurbineMotions()) {
            if(motion.getTurbine() == turbine) {
                return motion;
            }
        }
        return null;
    }


    /**
     * Always written; the stability class becomes a single digit through mapStabilityClass.
     */
    private void writeWindCondition(FormattedWriter writer, Generator gen) {
        writer.writeHeader("WIND CONDITION");
        String stabl = mapStabilityClass(gen.getStabilityClass());
        writer.writeLine("WIND_VEL WIND_DIR TINT STABL",
        		gen.getWindVelocity(),
        		gen.getWindDirection(),
        		gen.getTurbulenceIntencity(),
        		stabl);
    }

    /**
     * Writes three scaling lines in a fixed order: meandering, added wake, then ambient. Each has
     * the scaling keyword and three directional factors.
     */
    private void writeScalingTurbulenceBoxes(FormattedWriter writer, Generator gen) {
        writer.writeHeader("SCALING TURBULENCE BOXES");
        TurbulenceBoxScaling ms = gen.getMeanderingScaling();
        TurbulenceBoxScaling aws = gen.getAddedWakeScaling();
        TurbulenceBoxScaling ams = gen.getAmbientScaling();
		writer.writeLine("SCALEOPT_MND SCFU_MND SCFV_MND SCFW_MND",
				mapScalingOption(ms.getScalingOption()),
				ms.getWindDirectionScalingFactor(),
				ms.getTransverseDirectionScalingFactor(),
				ms.getVerticalDirectionScalingFactor());
		writer.writeLine("SCALEOPT_ADD SCFU_ADD SCFV_ADD SCFW_ADD",
				mapScalingOption(aws.getScalingOption()),
				aws.getWindDirectionScalingFactor(),
				aws.getTransverseDirectionScalingFactor(),
				aws.getVerticalDirectionScalingFactor());
		writer.writeLine("SCALEOPT_AMB SCFU_AMB SCFV_AMB SCFW_AMB",
				mapScalingOption(ams.getScalingOption()),
				ams.getWindDirectionScalingFactor(),
				ams.getTransverseDirectionScalingFactor(),
				ams.getVerticalDirectionScalingFactor());
	}

    /**
     * The turbulence box option selects both the TURBOP digit and the label used for the three
     * file lines.
     */
    private void writeTurbulenceBoxOption(FormattedWriter writer, Generator gen) {
        writer.writeHeader("TURBULENCE BOXFILES NAMES");
        writer.writeLine("TURBOP", mapTurbulenceBoxOption(gen.getTurbulenceBoxOption()));
        if (gen.getTurbulenceBoxOption() == TurbulenceBoxOption.DTUMANN) {
            // The files are written in the order coarse mesh, fine mesh, then ambient wind field,
            // in both branches.
            writer.writeLine("CHFILE_u.txt", FileUtil.convertToShortestPath(task, outputDir, gen.getCoarseMeshFilename(), 256, true));
            writer.writeLine("CHFILE_u.txt", FileUtil.convertToShortestPath(task, outputDir, gen.getFineMeshFilename(), 256, true));
            writer.writeLine("CHFILE_u.txt", FileUtil.convertToShortestPath(task, outputDir, gen.getAmbientWindFieldFilename(), 256, true));
        } else {
        	writer.writeLine("CHFILE.sum", FileUtil.convertToShortestPath(task, outputDir, gen.getCoarseMeshFilename(), 256, true));
        	writer.writeLine("CHFILE.sum", FileUtil.convertToShortestPath(task, outputDir, gen.getFineMeshFilename(), 256, true));
        	writer.writeLine("CHFILE.sum", FileUtil.convertToShortestPath(task, outputDir, gen.getAmbientWindFieldFilename(), 256, true));
        }
    }

    /**
     * The extra power section exists only when power is computed, and the format line follows only
     * if the power result is included.
     */
    private void writeAdditionalPowerResultFile(FormattedWriter writer, Generator gen) {
        if (gen.getPowerOption() == PowerOption.COMP) {
            writer.writeHeader("EXTRA POWER FILE");
            writer.writeLine("POWER_FILE_OPTION", gen.isIncludePowerResult() ? "YES" : "NO");
            if (gen.isIncludePowerResult()) {
            	writer.writeLine("CH_POWFIOP", mapFileFormat(gen.getPowerResultFormat()));
            }
        }
    }

    /**
     * Always written; the format and animation time follow only when visualization is enabled.
     */
    private void writeStorageToParaViewVisualization(FormattedWriter writer, Generator gen) {
        writer.writeHeader("WIND VISUALIZATION OPTION");
        writer.writeLine("CH_VTK", gen.isIncludeVisualization() ? "YES" : "NO");
        if (gen.isIncludeVisualization()) {
            writer.writeLine("CH_VTK_FORMAT ANIM_TIME",
        			mapFileFormat(gen.getVisualizationFormat()),
        			gen.getAnimationTime());
        }
    }
    
    /**
     * Written only for Focus.TARGET, matching the target turbine section written earlier.
     */
    private void writeStorageDynamicWakeMeanderingTurbulenceBoxes(FormattedWriter writer, Generator gen) {
        if (gen.getFocusOption() == Focus.TARGET) {
            writer.writeHeader("TARGET TURBULENCE BOXES");
            writer.writeLine("PREFIX", gen.getOutputPrefix());
            writer.writeLine("PATH", " "); // must be a "space" character
        }
    }
    
    /**
     * The END header closes the file and is always the last thing written.
     */
    private void writeEnd(FormattedWriter writer) {
        writer.writeHeader("END");
    }

	private String mapMeanderingOption(MeanderingAnalysisOption option) {
		switch(option) {
		case COMP:
			return "COMP";
		case SKIP:
			return "SKIP";
		default:
			throw new IllegalArgumentException("Unknown MeanderingAnalysisOption " + option.getLiteral());
		}
	}
	
	/**
	 * Maps the scaling option to the four-letter keywords written after each SCALEOPT label.
	 */
	private String mapScalingOption(ScalingOption option) {
		switch(option) {
		case NONE:
			return "NONE";
		case STANDARD:
			return "STAN";
		case POINT_SCALING:
			return "POIN";
		case GRID_POINT_SCALING:
			return "GRID";
		default:
			throw new IllegalArgumentException("Unknown turbulence scaling option " + option.getLiteral());
		}
	}
 
	private String mapPowerOption(PowerOption option) {
		switch(option) {
		case COMP:
			return "COMP";
		case SKIP:
			return "SKIP";
		default:
			throw new IllegalArgumentException("Unknown power option found: " + option.getLiteral());
		}
	}
	
	private String mapFocusOption(Focus option) {
		switch(option) {
		case TARGET:
			return "TARG";
		case PARK:
			return "PARK";
		default:
			throw new IllegalArgumentException("Unknown focus option found: " + option.getLiteral());
		}
	}

	/**
	 * Time window and yes/no flags use YES and NO, while mapOnOffOption uses ON and OFF for the
	 * meandering filter flags.
	 */
	private String mapUseTimeWindowOption(boolean option) {
		return option ? "YES" : "NO";
	}

	private String mapDeficitOption(DeficitAnalysisOption option) {
		switch(option) {
		case COMP:
			return "COMP";
		case READ:
			return "READ";
		default:
			throw new IllegalArgumentException("Unknown deficit option found: " + option.getLiteral());
		}
	}
	
	/**
	 * Maps the deficit file contents to the IP or NF value written after CH_IP_NF, used only on
	 * the READ path.
	 */
	private String mapDeficitFileContents(DeficitFileContents contents) {
		switch(contents) {
		case INDUCTION_PROFILE:
			return "IP"; 
		case START_DEFICIT:
			return "NF"; 
		default:
			throw new IllegalArgumentException("Unknown option found: " + contents.getLiteral());
			
		}
	}
	
	/**
	 * Maps the near wake length model to the NWLM keyword.
	 */
	private String mapNearWakeLengthModel(NearWakeLengthModel model) {
		switch (model) {
		case ROTOR_DIAMETERS:
			return "AINS";
		case VERMEULEN:
			return "VERM";
		case SORENSEN:
			return "SORE";
		default:
			throw new IllegalArgumentException("Unknown near wake length model found: " + model.getLiteral());
		}
	}
	
	private String mapViscosityFilterModel(ViscosityFilter filter) {
		switch (filter) {
		case MADSEN:
			return "MADS";
		case LARSEN:
			return "LARS";
		case KECK:
			return "KECK";
		case IEC19:
			return "IEC19";
		default:
			throw new IllegalArgumentException("Unknown viscosity filter model found: " + filter.getLiteral());
		}
	}
	
	private String mapOnOffOption(boolean option) {
		return option ? "ON" : "OFF";
	}
	
	private String mapLowPassFrequencyOption(LowPassFrequencyOption option) {
		switch (option) {
		case CALC:
			return "CALC";
		case SPEC:
			return "SPEC";
		default:
			throw new IllegalArgumentException("Unknown low pass frequency option found: " + option.getLiteral());
		}
	}
	
	private String mapFilterLengthOption(FilterLengthOption flo) {
		switch(flo) {
		case ROTOR:
			return "ROTO";
		case WAKE:
			return "WAKE";
		default:
			throw new IllegalArgumentException("Unknown filter length option found: " + flo.getLiteral());
		}
	}

	private String mapWeightOption(WeightOption option) {
		switch (option) {
		case UNIFORM:
			return "UNIF";
		case TRUNCATED_JINC:
			return "JINC";
		case WINDOWED_JINC:
			return "WIND";
		default:
			throw new IllegalArgumentException("Unknown weight option found: " + option.getLiteral());
		}
	}
	
	/**
	 * Maps the area averaging option to the FILTER_AREA keyword; RADIAL is written as INTE.
	 */
	private String mapAreaAveragingOption(AreaAveragingOption aao) {
		switch (aao) {
		case RADIAL:
			return "INTE";
		case CIRCULAR:
			return "CIRC";
		case SQUARE:
			return "SQUA";
		default:
			throw new IllegalArgumentException("Unknown area averaging option found: " + aao.getLiteral());
		}
	}

	private String mapMultipleDeficitModel(MultipleDeficitMethod method) {
		switch (method) {
		case MAXOP:
			return "MAXI";
		case DIRECT:
			return "DIRE";
		case QUADRATIC:
			return "QUAD";
		default:
			throw new IllegalArgumentException("Unknown multiple deficit method found: " + method.getLiteral());
		}
	}
	
	/**
	 * Maps the incoming wind option to the WIND_OPTION keyword.
	 */
	private String mapIncomingWindSpeedOption(IncomingWind incomingWind) {
		switch (incomingWind) {
		case AMBIENT:
			return "AMBIE";
		case INCOMING:
			return "INCOM";
		default:
			throw new IllegalArgumentException("Unknwon incoming wind option found: " + incomingWind.getLiteral());
		}
	}

	/**
	 * Maps classes in order from NONE to VERY_UNSTABLE onto the digits "0" to "7"; for example,
	 * NEUTRAL is written as "4".
	 */
	private String mapStabilityClass(StabilityClass stabilityClass) {
		switch(stabilityClass) {
		case NONE:
			return "0";
		case VERY_STABLE:
			return "1";
		case STABLE:
			return "2";
		case NEAR_STABLE:
			return "3";
		case NEUTRAL:
			return "4";
		case NEAR_UNSTABLE:
			return "5";
		case UNSTABLE:
			return "6";
		case VERY_UNSTABLE:
			return "7";
		default:
			throw new IllegalArgumentException("Unknown stability class found: " + stabilityClass.getLiteral());
		}
	}
	
	/**
	 * Maps the turbulence box generator to the TURBOP digit, "1" or "2".
	 */
	private String mapTurbulenceBoxOption(TurbulenceBoxOption option) {
		switch (option) {
		case DTUMANN:
			return "1";
		case TURBSIM:
			return "2";
		default:
			throw new IllegalArgumentException("Unknown turbulence box option found: " + option.getLiteral());
		}
	}
	
	/**
	 * Returns Object, passed straight on as a writeLine value; it is shared by the power result
	 * and visualization format lines.
	 */
	private Object mapFileFormat(FileFormat format) {
		switch (format) {
		case BINARY:
			return "BINARY";
		case ASCII:
			return "ASCII";
		default:
			throw new IllegalArgumentException("Unknown file format found: " + format.getLiteral());
		}
	}

}
