/*
 * Reads a keyword-grouped wind-park input file and turns it into a new wind-park task that holds
 * one generator. importTask parses the file against a grammar resource kept beside this class,
 * stores the file's version number, rejects documents with parse errors and then calls translate.
 * translate creates the task and generator and runs a fixed sequence of import steps, each reading
 * one named group into the generator. The order matters: analysis and deficit options come first
 * because later steps check them to decide whether their group is read, and turbine types must
 * exist before the park layout looks them up by name. The parent folder of the input file, kept in
 * a field, resolves relative file names found inside it.
 */
package no.dranorix.ocean.sima.windpark.core.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import no.marintek.sima.SFile;
import no.marintek.sima.fread.FreadParseFactory;
import no.marintek.sima.fread.data.FReadDocument;
import no.marintek.sima.fread.data.FReadGroup;
import no.marintek.sima.fread.error.FReadParseException;
import no.marintek.sima.io.imp.ImportUtil;
import no.marintek.sima.model.utility.NamedObjectUtil;
import no.marintek.sima.model.utility.SIMAImporter;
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
import no.dranorix.ocean.sima.windpark.WindParkTask;
import no.dranorix.ocean.sima.windpark.WindParkTurbine;
import no.dranorix.ocean.sima.windpark.WindTurbineMotion;
import no.dranorix.ocean.sima.windpark.WindTurbineType;
import no.dranorix.ocean.sima.windpark.WindparkFactory;
import no.dranorix.ocean.sima.windpark.YawPerformanceRelation;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;

/**
 * Importer whose two fields are written by importTask and read by the import steps, so an instance
 * carries the folder and version of the most recent import.
 */
public class DiwaImporter implements SIMAImporter {
	
	/**
	 * Parent folder of the file passed to importTask, used by ImportUtil.findImportFile to resolve
	 * file names written in the input. It is null on a new instance until importTask runs.
	 */
	private File importPath;
    /**
     * Version taken from the INPUT FILE VERSION group, or 1 when that group is absent. Version 3
     * forces fixed low-pass and area-averaging settings; versions up to 2 share one set of scaling
     * factors across all turbulence boxes. A translate call on a fresh instance sees 0, which
     * counts as "up to 2".
     */
    private int inputFileVersion = 0;
	
	@Override
	public WindParkTask importTask(File file, IProgressMonitor monitor) {
		importPath = file.getParentFile();

		try {
			
			monitor.beginTask("Importing file..", 242);
			monitor.worked(20);
			
			if(monitor.isCanceled()) {
				return null;
			}
			monitor.subTask("Reading file");
			FReadDocument document = readDocument(file);
            // The version is read before the error check, so a VERSION value that is not an
            // integer fails here with NumberFormatException from Integer.parseInt.
            String versionString = findVersion(document);
            if (versionString!=null)
                inputFileVersion  = Integer.parseInt(versionString);
            else
                inputFileVersion = 1;
			
			
			// Errors the parser recorded in the document end the import here, before any model
			// objects are built.
			if(document.hasError())
				throw new DiwaImportException(document);
			
			if(monitor!=null) {
				if(monitor.isCanceled()) {
					return null;
				}
				monitor.subTask("Mapping file");
			}
    		
			WindParkTask task = translate(document, file.getName());
			monitor.worked(20);
			
			if(monitor.isCanceled()) {
				return null;
			}
			monitor.subTask("Creating Task");
			monitor.worked(2);
			return task;
			
		} finally {
			monitor.done();
		}
	}

    /**
     * Returns the VERSION string of the version group, or null when the file has no such group;
     * importTask treats null as version 1.
     */
    private String findVersion(FReadDocument document) {
        FReadGroup gr = document.getGroup("INPUT FILE VERSION");
        if (gr != null) {
            return gr.getString("VERSION");
        }
        return null;
    }

    public int getInputFileVersion() {
        return inputFileVersion;
    }

    /**
     * The grammar is loaded as the class-path resource "diwa.xml" relative to this class's
     * package. Both parse and I/O failures are rethrown as IllegalStateException carrying the file
     * name, so callers handle one unchecked exception type.
     */
    private FReadDocument readDocument(File file) {
		try{
			InputStream grammar = getClass().getResourceAsStream("diwa.xml");
			return FreadParseFactory.readDocument(file, grammar);
		}
		catch(FReadParseException | IOException e){
			throw new IllegalStateException("Unable to read file " + file, e);
		}
	}
	
	/**
	 * Public entry that builds the model from an already parsed document. Called without
	 * importTask, it uses whatever folder and version the previous import left in the fields. The
	 * task name is made unique through NamedObjectUtil.
	 */
	public WindParkTask translate(FReadDocument system, String fileName) {
		WindparkFactory factory = WindparkFactory.eINSTANCE;
		WindParkTask task = factory.createWindParkTask();
		task.setName(NamedObjectUtil.createUniqueTaskName("WindPark"));
		Generator generator = factory.createGenerator();
		// The name is the file name up to its first dot, so "park.v2.inp" gives "park". A file
		// name without a dot is used whole.
		int dot = fileName.indexOf(".");
		generator.setName(NamedObjectUtil.createValidName(dot < 0 ? fileName : fileName.substring(0, dot)));
		task.getDiwaGenerator().add(generator);
		importDiwa(system, generator);
		return task;
	}
	
	/**
	 * Order of steps: analysis options set meandering, power and focus; deficit options set the
	 * deficit option. Several later steps return early based on these. Turbine types come before
	 * the layout so each turbine can find its type by name, and the layout comes before the target
	 * turbine search. Meandering parameters run before box scaling, so an explicit scaling group
	 * replaces the shared factors set for older versions.
	 */
	private void importDiwa(FReadDocument system, Generator generator) {
		importEnvironmentalConstants(system, generator);
		importAnalysisOptions(system, generator);
		importMeanderingComputationParameters(system, generator);
		importDeficitComputationOptions(system, generator);
		importIncomingWindOption(system, generator);
		importInductionComputationParameters(system, generator);
		importPreGeneratedStartDeficitFileName(system, generator);
		importTurbineTypeSpecifications(system, generator);
		importTurbineParkLayout(system, generator);
		importTargetTurbine(system, generator);
		importWindCondition(system, generator);
		importTurbulenceBoxfilesScaling(system, generator);
		importTurbulenceBoxfilesNames(system, generator);
		importExtraPowerFile(system, generator);
		importWindVisualizationOption(system, generator);
		importTargetTurbulenceBoxes(system, generator);
	}

	/**
	 * Reads the output prefix only in target focus and only when the run is not the deficit-only
	 * case.
	 */
	private void importTargetTurbulenceBoxes(FReadDocument system, Generator generator) {
		if(generator.getFocusOption() != Focus.TARGET) {
			return;
		}
		if(isDeficitCompPowerSkipMeanderingSkip(generator)) {
			return;
		}
		
		FReadGroup group = system.getGroup("TARGET TURBULENCE BOXES");
		generator.setOutputPrefix(group.getString("PREFIX"));
	}

	private void importWindVisualizationOption(FReadDocument system, Generator generator) {
		// Skipped in the deficit-only case. Format and animation time are read only when CH_VTK is
		// exactly "YES"; with "NO" the generator keeps its defaults for them.
		if(isDeficitCompPowerSkipMeanderingSkip(generator)) {
			return;
		}
		
		FReadGroup group = system.getGroup("WIND VISUALIZATION OPTION");
		generator.setIncludeVisualization(mapYesNoOption(group.getString("CH_VTK")));
		if(generator.isIncludeVisualization()) {
			generator.setVisualizationFormat(mapFileFormat(group.getString("CH_VTK_FORMAT")));
			generator.setAnimationTime(group.getDouble("ANIM_TIME"));
		}
	}

	/**
	 * True only for deficit COMP with both power and meandering SKIP, the one combination where
	 * just the deficit is computed. The visualization, target turbine and target turbulence box
	 * steps use it to skip their groups.
	 */
	private boolean isDeficitCompPowerSkipMeanderingSkip(Generator generator) {
		if(	generator.getDeficitOption() == DeficitAnalysisOption.COMP &&
			generator.getPowerOption() == PowerOption.SKIP &&
			generator.getMeanderingOption() == MeanderingAnalysisOption.SKIP){
			return true;
		}
		return false;
	}

	/**
	 * Read only when power is computed; the result format is read only when the power file option
	 * is "YES".
	 */
	private void importExtraPowerFile(FReadDocument system, Generator generator) {
		if(generator.getPowerOption() != PowerOption.COMP){
			return;
		}
			
		FReadGroup group = system.getGroup("EXTRA POWER FILE");
		generator.setIncludePowerResult(mapYesNoOption(group.getString("POWER_FILE_OPTION")));
		if(generator.isIncludePowerResult()){
			generator.setPowerResultFormat(mapFileFormat(group.getString("CH_POWFIOP")));
		}
	}

	/**
	 * Matching is exact and case-sensitive, so "ascii" throws. A null value throws
	 * NullPointerException from the string switch.
	 */
	private FileFormat mapFileFormat(String format) {
		switch(format){
			case "ASCII" : return FileFormat.ASCII;
			case "BINARY" : return FileFormat.BINARY;
		}
		
		throw new IllegalArgumentException("Unknown file format found: " + format);
	}

	/**
	 * Strict form: only exact "YES" or "NO" are accepted and anything else throws, unlike the
	 * lenient mapYesNo below.
	 */
	private boolean mapYesNoOption(String option) {
		switch(option) {
			case "YES" : return true;
			case "NO" : return false;
		}
		throw new IllegalArgumentException("Unknown extra power file option found: " + option);
	}

	/**
	 * Read only when meandering is computed. Each of the three file names follows the same
	 * pattern: resolve it against importPath, store the resolved file when it exists, and
	 * otherwise keep the raw name, so the model still records a path that does not exist yet. The
	 * meandering file goes to the coarse mesh, the added-wake file to the fine mesh, and the
	 * ambient file to the ambient wind field.
	 */
	private void importTurbulenceBoxfilesNames(FReadDocument system, Generator generator) {
		if(generator.getMeanderingOption() != MeanderingAnalysisOption.COMP) {
			return;
		}
		FReadGroup group = system.getGroup("TURBULENCE BOXFILES NAMES");
		generator.setTurbulenceBoxOption(mapTurbulenceBoxOption(group.getInteger("TURBOP")));
		{
			String meanderingFileName = group.getString("CHFILE_MEANDERING");
			File meanderingFile = ImportUtil.findImportFile(meanderingFileName, importPath);
			if(meanderingFile.exists()) {
				generator.setCoarseMeshFilename(new SFile(meanderingFile));
			}
			else{
				generator.setCoarseMeshFilename(new SFile(meanderingFileName));
			}
		}
		{
			String addedWakeFileName = group.getString("CHFILE_ADDED_WAKE");
			File addedWakeFile = ImportUtil.findImportFile(addedWakeFileName, importPath);
			if(addedWakeFile.exists()) {
				generator.setFineMeshFilename(new SFile(addedWakeFile));
			}
			else{
				generator.setFineMeshFilename(new SFile(addedWakeFileName));
			}
		}
		{
			String ambientFileName = group.getString("CHFILE_AMBIENT");
			File ambientFile = ImportUtil.findImportFile(ambientFileName, importPath);
			if(ambientFile.exists()) {
				generator.setAmbientWindFieldFilename(new SFile(ambientFile));
			}
			else{
				generator.setAmbientWindFieldFilename(new SFile(ambientFileName));
			}
		}
	}

	/**
	 * This group is optional. When it is present, each of the three boxes gets its own scaling
	 * option and factors, chosen by the suffixes _MND, _ADD and _AMB.
	 */
	private void importTurbulenceBoxfilesScaling(FReadDocument system, Generator generator) {
		FReadGroup group = system.getGroup("SCALING TURBULENCE BOXES");
		if(group!=null){
			setTurbulenceBoxScaling(group, generator.getMeanderingScaling(), "SCALEOPT_MND", "SCFU_MND", "SCFV_MND", "SCFW_MND");
			setTurbulenceBoxScaling(group, generator.getAddedWakeScaling(), "SCALEOPT_ADD", "SCFU_ADD", "SCFV_ADD", "SCFW_ADD");
			setTurbulenceBoxScaling(group, generator.getAmbientScaling(), "SCALEOPT_AMB", "SCFU_AMB", "SCFV_AMB", "SCFW_AMB");
		}
	}

	/**
	 * Integer codes: 1 gives DTUMANN, 2 gives TURBSIM, and any other value throws.
	 */
	private TurbulenceBoxOption mapTurbulenceBoxOption(Integer option) {
		switch(option) {
			case 1 : return TurbulenceBoxOption.DTUMANN;
			case 2 : return TurbulenceBoxOption.TURBSIM;
		}
		throw new IllegalArgumentException("Unknown turbulence box option found: " + option);
	}

	/**
	 * All four values are required. The stability class is an integer code from 0 to 7.
	 */
	private void importWindCondition(FReadDocument system, Generator generator) {
		FReadGroup group = system.getGroup("WIND CONDITION");
		generator.setWindVelocity(group.getDouble("WIND_VEL"));
		generator.setWindDirection(group.getDouble("WIND_DIR"));
		generator.setTurbulenceIntencity(group.getDouble("TINT"));
		generator.setStabilityClass(mapStabilityClass(group.getInteger("STABL")));
	}

	/**
	 * Codes run from 0 (NONE) through 7 (VERY_UNSTABLE) in stability order. For example, 4 gives
	 * NEUTRAL, and 8 or -1 throws.
	 */
	private StabilityClass mapStabilityClass(Integer type) {
		switch(type) {
			case 0 : return StabilityClass.NONE;
			case 1 : return StabilityClass.VERY_STABLE;
			case 2 : return StabilityClass.STABLE;
			case 3 : return StabilityClass.NEAR_STABLE;
			case 4 : return StabilityClass.NEUTRAL;
			case 5 : return StabilityClass.NEAR_UNSTABLE;
			case 6 : return StabilityClass.UNSTABLE;
			case 7 : return StabilityClass.VERY_UNSTABLE;
		}
		throw new IllegalArgumentException("Unknown stability class found: " + type);
	}

	/**
	 * Each PARK TURBINES child becomes one turbine, added in file order. The type is looked up by
	 * name among the types already imported; an unmatched TYPE-ID leaves the type null without
	 * error. SHANG is applied only when it is present and not a default value, so an omitted or
	 * default angle keeps the model's own value.
	 */
	private void importTurbineParkLayout(FReadDocument system, Generator generator) {
		FReadGroup group = system.getGroup("TURBINE PARK LAYOUT");
		List<FReadGroup> turbines = group.getChildren("PARK TURBINES");
		for(FReadGroup turbGroup : turbines) {
			WindParkTurbine turbine = WindparkFactory.eINSTANCE.createWindParkTurbine();
			turbine.setName(turbGroup.getString("TURB-ID"));
			String typeID = turbGroup.getString("TYPE-ID");
			turbine.setType(getWindTurbineType(typeID, generator.getWindTurbineTypes()));
			turbine.setX(turbGroup.getDouble("XG"));
			turbine.setY(turbGroup.getDouble("YG"));
			turbine.setZ(turbGroup.getDouble("ZG"));
			
			if(turbGroup.hasAttribute("SHANG")) {
				if(!turbGroup.getAttribute("SHANG").isDefault())
					turbine.setShaftAngle(turbGroup.getDouble("SHANG"));
			}
			if(turbGroup.hasAttribute("CHKIND_YAW")) {
				turbine.setShaftDirection(mapShaftDirection(turbGroup.getString("CHKIND_YAW")));
			}
			
			// The hub-position keyword is compared after trimming and upper-casing, so " file "
			// also selects a motion file.
			boolean hasFile = false;
			if(turbGroup.hasAttribute("CH_HUBPOS")) {
				if("FILE".equals(turbGroup.getString("CH_HUBPOS").toUpperCase().trim())) {
					hasFile = true;
				}
			}
			
			// Unlike the other file fields, a motion file that cannot be resolved is not recorded
			// at all; only the columns and motion type are stored.
			if(hasFile) {
				WindTurbineMotion motion = WindparkFactory.eINSTANCE.createWindTurbineMotion();
				String hubFilePath = turbGroup.getString("CH_HUBPOS_FILE");
				File file = ImportUtil.findImportFile(hubFilePath, importPath);
				if(file.exists()) {
					motion.setFile(new SFile(file));
				}
				
				int timeColumn = turbGroup.getInteger("ICOTIM");
				int shaftDirectionColumn = turbGroup.getInteger("ICOZGR");
				String rotationUnit = turbGroup.getString("IROT");
				// Only the exact string "DEGR" is accepted; any other rotation unit aborts the
				// whole import with IllegalArgumentException.
				if(!"DEGR".equals(rotationUnit)) {
					throw new IllegalArgumentException("Unable to import DIWA input file. SIMA currently only allows DEGR (degrees) as unit for hub rotations. (turbine: " + turbine.getName() + ")");
				}
				motion.setMotionType(mapMotionType(turbGroup.getString("CHKIND_MOT")));
				motion.setTimeColumn(timeColumn);
				motion.setShaftDirectionColumn(shaftDirectionColumn);
				// The motion is linked to its turbine and added to the generator's motion list
				// before the turbine itself joins the layout.
				motion.setTurbine(turbine);
				generator.getWindTurbineMotions().add(motion);
			}
			
            generator.getWindParkLayout().add(turbine);
		}
	}

	/**
	 * Exact match: "POSI" or "YAW", and anything else throws.
	 */
	private ShaftDirection mapShaftDirection(String dir) {
		switch(dir){
			case "POSI" : return ShaftDirection.POSI;
			case "YAW" : return ShaftDirection.YAW;
		}
		throw new IllegalArgumentException("Unknown shaft direction definition found: " + dir);
	}

	/**
	 * Exact match: "POSI" or "DYND", and anything else throws.
	 */
	private MotionType mapMotionType(String type) {
		switch(type){
			case "POSI" : return MotionType.POSI;
			case "DYND" : return MotionType.DYND;
		}
		throw new IllegalArgumentException("Unknown motion type found: " + type);
	}

	/**
	 * Linear search by exact name. When names repeat the first match wins, and it returns null
	 * when nothing matches.
	 */
	private WindTurbineType getWindTurbineType(String turbID, EList<WindTurbineType> windTurbineTypes) {
		for(WindTurbineType type : windTurbineTypes){
			if(type.getName().equals(turbID)){
				return type;
			}
		}
		return null;
	}

	/**
	 * Each TURBINE TYPES child becomes one type. The airfoil library follows the
	 * resolve-or-keep-raw-name pattern, and blade elements keep file order. NO_PERFORMREL_YAWANG
	 * picks the layout of the performance data: 0 reads a flat list straight onto the type, a
	 * positive value reads relations grouped by yaw misalignment, and a negative value reads
	 * neither.
	 */
	private void importTurbineTypeSpecifications(FReadDocument system, Generator generator) {
		FReadGroup group = system.getGroup("TURBINE TYPE SPECIFICATION");
		List<FReadGroup> types = group.getChildren("TURBINE TYPES");
		for(FReadGroup typeGroup : types) {
			WindTurbineType turbinetype = WindparkFactory.eINSTANCE.createWindTurbineType();
			turbinetype.setName(typeGroup.getString("TYPE_ID"));
			
			String airfoilLibrary = typeGroup.getString("AIRFOIL_LIBRARY");
    		File file = ImportUtil.findImportFile(airfoilLibrary, importPath);
    		if(file.exists()) {
        		turbinetype.setAirfoilDatabaseFilename(new SFile(file));
    		}
    		else{
        		turbinetype.setAirfoilDatabaseFilename(new SFile(airfoilLibrary));
    		}
			
			turbinetype.setOuterRadius(typeGroup.getDouble("ROUT"));
			turbinetype.setNumberOfBlades(typeGroup.getInteger("NBLADE"));
			List<FReadGroup> bladeElements = typeGroup.getChildren("BLADE ELEMENTS");
			for(FReadGroup elemGroup : bladeElements) {
				BladeElement bladeElement = WindparkFactory.eINSTANCE.createBladeElement();
				bladeElement.setName(elemGroup.getString("CH_FOIL"));
				bladeElement.setElementLength(elemGroup.getDouble("EL_LENG"));
				bladeElement.setChordLength(elemGroup.getDouble("CHORD"));
				bladeElement.setTwist(elemGroup.getDouble("TWIST"));
				turbinetype.getBladeElements().add(bladeElement);
			}
			turbinetype.setCutInWindSpeed(typeGroup.getDouble("CUTIN_WIVEL"));
			turbinetype.setCutOutWindSpeed(typeGroup.getDouble("CUTOUT_WIVEL"));
			int numWinds = typeGroup.getInteger("NO_PERFORMREL_WINDVEL");
			
			int numYaw = typeGroup.getInteger("NO_PERFORMREL_YAWANG");
            if(numYaw == 0) {                           //This is the case when single performance relation is used
                List<FReadGroup> groupRelations = typeGroup.getChildren("SINGLE PERFORMANCE RELATIONS");
                if(!groupRelations.isEmpty()) {
    			    for(FReadGroup relGroup : groupRelations) {
    			        PerformanceRelationItem item = WindparkFactory.eINSTANCE.createPerformanceRelationItem();
    			        item.setWindSpeed(relGroup.getDouble("WIND_SPEED"));
    			        item.setRotorSpeed(relGroup.getDouble("ROTOR_SPEED"));
    			        item.setBladePitch(relGroup.getDouble("BLADE_PITCH"));
    			        // POWER and THRUST are optional per row; when either is absent the item
    			        // keeps the value the factory gave it.
    			        if(relGroup.hasAttribute("POWER"))
    			            item.setPower(relGroup.getDouble("POWER"));
    			        if(relGroup.hasAttribute("THRUST"))
    			            item.setThrust(relGroup.getDouble("THRUST"));
    			        turbinetype.getPerformanceRelations().add(item);
    			    }
                }
            } else if(numYaw > 0) {                                 //This is the case when yaw misalignment performance relations are used
                List<FReadGroup> groupRelations = typeGroup.getChildren("PERFORMANCE RELATIONS");
                for(FReadGroup groupRelation : groupRelations) {
                    YawPerformanceRelation relation = WindparkFactory.eINSTANCE.createYawPerformanceRelation();
                    relation.setYawAngle(groupRelation.getDouble("YAW_MISALIGNMENT"));
                    List<FReadGroup> groupItems = groupRelation.getChildren("PERFORMANCE RELATION ITEMS");
                    for(FReadGroup groupItem : groupItems) {
                        PerformanceRelationItem item = WindparkFactory.eINSTANCE.createPerformanceRelationItem();
                        item.setWindSpeed(groupItem.getDouble("WIND_SPEED"));
                        item.setRotorSpeed(groupItem.getDouble("ROTOR_SPEED"));
                        item.setBladePitch(groupItem.getDouble("BLADE_PITCH"));
                        if(groupItem.hasAttribute("POWER"))
                            item.setPower(groupItem.getDouble("POWER"));
                        if(groupItem.hasAttribute("THRUST"))
                            item.setThrust(groupItem.getDouble("THRUST"));
                        relation.getItems().add(item);
                    }
                    turbinetype.getYawPerformanceRelations().add(relation);
                }
            }
            generator.getWindTurbineTypes().add(turbinetype);
		}
	}

	/**
	 * Read only when the deficit is read from file. The name follows the resolve-or-keep-raw-name
	 * pattern.
	 */
	private void importPreGeneratedStartDeficitFileName(FReadDocument system, Generator generator) {
		if(generator.getDeficitOption() != DeficitAnalysisOption.READ){
			return;
		}
		FReadGroup group = system.getGroup("FILE INPUT IPNF");
		String chfile = group.getString("CHFILE");
		
		File file = ImportUtil.findImportFile(chfile, importPath);
		if(file.exists()){
			generator.setDeficitFileName(new SFile(file));
		}
		else{
			generator.setDeficitFileName(new SFile(chfile));
		}
	}

	/**
	 * Read only when the deficit is computed. DELROT and MAXLAPS are applied only when they are
	 * not default values, so the generator keeps its own defaults otherwise.
	 */
	private void importInductionComputationParameters(FReadDocument system, Generator generator) {
		if(generator.getDeficitOption() != DeficitAnalysisOption.COMP){
			return;
		}		
		FReadGroup group = system.getGroup("INDUCTION COMPUTATION PARAMETERS");
		if(!group.getAttribute("DELROT").isDefault()) {
			generator.setAngleChange(group.getDouble("DELROT"));
		}
		if(!group.getAttribute("MAXLAPS").isDefault()){
			generator.setMaxLaps(group.getInteger("MAXLAPS"));
		}
	}

	/**
	 * Marks the first layout turbine whose name equals CHTURB and stops there. If no turbine
	 * matches, none is marked and no error is raised. The layout must already be imported.
	 */
	private void importTargetTurbine(FReadDocument system, Generator generator) {
		if(generator.getFocusOption() != Focus.TARGET) {
			return;
		}
		if(isDeficitCompPowerSkipMeanderingSkip(generator)) {
			return;
		}
		
		FReadGroup group = system.getGroup("TARGET TURBINE");
		String chturb = group.getString("CHTURB");
		
		for(WindParkTurbine turbine : generator.getWindParkLayout()){
			if(turbine.getName().equals(chturb)) {
				turbine.setTarget(true);
				return;
			}
		}
	}

	/**
	 * DEL_SPEED applies only to the INCOMING option and only when it is not a default value. The
	 * yaw and wake-flow settings are optional and are read only when present.
	 */
	private void importIncomingWindOption(FReadDocument system, Generator generator) {
		FReadGroup group = system.getGroup("INCOMING WIND OPTION");
		generator.setIncomingWind(mapIncomingWind(group.getString("WIND_OPTION")));
		if(generator.getIncomingWind() == IncomingWind.INCOMING) {
			if(!group.getAttribute("DEL_SPEED").isDefault()) {
				generator.setSpeedIncrement(group.getDouble("DEL_SPEED"));
			}
		}
		
		
		if(group.hasAttribute("YAW_MISAL")) {
			generator.setUseYawMisalignment(mapYesNo(group.getString("YAW_MISAL")));
		}
		
		if(group.hasAttribute("LINT_YAW")) {
			generator.setInterpolateYawMisalignment(mapYesNo(group.getString("LINT_YAW")));
		}		
		
		if(group.hasAttribute("DEL_YAW")) {
			generator.setYawIncrement(group.getDouble("DEL_YAW"));
		}

		if(group.hasAttribute("WAKEDFL_MOD")) {
			generator.setWakeFlowModel(mapWakeFlowModel(group.getString("WAKEDFL_MOD")));
		}
	}

	/**
	 * Exact, case-sensitive keywords: "Jimenez" gives JIMENEZ and "Bastank" gives BASTANKHAH.
	 */
	private WakeFlowModel mapWakeFlowModel(String model) {
		switch(model) {
			case "Jimenez" : return WakeFlowModel.JIMENEZ;
			case "Bastank" : return WakeFlowModel.BASTANKHAH;
		}
		throw new IllegalArgumentException("Unknown wake flow model found: " + model);
	}

	/**
	 * Lenient form: the value is trimmed and upper-cased, and anything other than YES is false.
	 * For example, " yes " gives true, while "Y" or "NO" gives false.
	 */
	private boolean mapYesNo(String option) {
		if("YES".equals(option.toUpperCase().trim()))
			return true;
		return false;
	}

	/**
	 * "AMBIE" and "CONST" both give AMBIENT; "INCOM" gives INCOMING.
	 */
	private IncomingWind mapIncomingWind(String option) {
		switch(option) {
			case "AMBIE" : return IncomingWind.AMBIENT;
			case "CONST" : return IncomingWind.AMBIENT;
			case "INCOM" : return IncomingWind.INCOMING;
		}
		throw new IllegalArgumentException("Unknown imcoming wind option found: " + option);
	}

	/**
	 * The deficit option is set first so the file-contents keyword is read only for READ. K1 and
	 * K2 are applied only when they are not default values. The three method keywords each accept
	 * either a numeric code or a word.
	 */
	private void importDeficitComputationOptions(FReadDocument system, Generator generator) {
		FReadGroup group = system.getGroup("DEFICIT COMPUTATION OPTIONS");
		generator.setDeficitOption(mapDeficitOption(group.getString("CH_DEFICIT")));
		if(generator.getDeficitOption() == DeficitAnalysisOption.READ) {
			generator.setDeficitFileContents(mapDeficitFileContents(group.getString("CH_IP_NF")));
		}
		
		if(!group.getAttribute("K1").isDefault()){
			generator.setAmbientMixingParameter(group.getDouble("K1"));
		}		
		if(!group.getAttribute("K2").isDefault()){
			generator.setDeficitParameter(group.getDouble("K2"));
		}
		generator.setMultipleDeficitMethod(mapMultipleDeficitMethod(group.getString("METDEF")));
		
		generator.setNearWakeLengthModel(mapNearWakeLengthModel(group.getString("NWLM")));
		generator.setViscosityFilter(mapViscosityFilter(group.getString("VISCFLT")));
	}

	/**
	 * Each filter accepts a digit or a keyword. For example, "3" and "KECK" both give KECK, while
	 * lowercase "keck" throws.
	 */
	private ViscosityFilter mapViscosityFilter(String option) {
		switch(option){
			case "1"		: return ViscosityFilter.MADSEN;
			case "MADS"		: return ViscosityFilter.MADSEN;
			case "2"		: return ViscosityFilter.LARSEN;
			case "LARS"		: return ViscosityFilter.LARSEN;
			case "3"		: return ViscosityFilter.KECK;
			case "KECK"		: return ViscosityFilter.KECK;
			case "4"		: return ViscosityFilter.IEC19;
			case "IEC19"	: return ViscosityFilter.IEC19;
		}	
		throw new IllegalArgumentException("Unknown viscosity filter found: " + option);
	}

	/**
	 * Digits 1 to 3 or their four-letter keywords; "2" and "VERM" both give VERMEULEN.
	 */
	private NearWakeLengthModel mapNearWakeLengthModel(String option) {
		switch(option) {
			case "1" : return NearWakeLengthModel.ROTOR_DIAMETERS;
			case "AINS" : return NearWakeLengthModel.ROTOR_DIAMETERS;
			case "2" : return NearWakeLengthModel.VERMEULEN;
			case "VERM" : return NearWakeLengthModel.VERMEULEN;
			case "3" : return NearWakeLengthModel.SORENSEN;
			case "SORE" : return NearWakeLengthModel.SORENSEN;
			
		}
		throw new IllegalArgumentException( "Unknown near wake length model found: " + option);
	}

	/**
	 * Prefix match after upper-casing, without trimming. For example, "on" gives true and "Off"
	 * gives false, but " ON" with a leading space throws.
	 */
	private boolean mapOnOffOption(String option) {
		if(option.toUpperCase().startsWith("ON"))
			return true;
		if(option.toUpperCase().startsWith("OFF"))
			return false;
		throw new IllegalArgumentException("Unknown on/off option found: " + option);
	}

	/**
	 * Case-insensitive prefix match, so "calc" and "CALCULATED" both give CALC.
	 */
	private LowPassFrequencyOption mapLowPassFrequencyOption(String option) {
		if(option.toUpperCase().startsWith("CALC"))
			return LowPassFrequencyOption.CALC;
		if(option.toUpperCase().startsWith("SPEC"))
			return LowPassFrequencyOption.SPEC;
		throw new IllegalArgumentException("Unknown filter length option found: " + option);
	}

	/**
	 * Case-insensitive prefix match: a value starting with ROTO gives ROTOR, and one starting with
	 * WAKE gives WAKE.
	 */
	private FilterLengthOption mapFilterLengthOption(String option) {
		if(option.toUpperCase().startsWith("ROTO"))
			return FilterLengthOption.ROTOR;
		if(option.toUpperCase().startsWith("WAKE"))
			return FilterLengthOption.WAKE;
		throw new IllegalArgumentException("Unknown filter length option found: " + option);
	}

	/**
	 * Case-insensitive prefix match. A value starting with INTE gives RADIAL, not an enum of a
	 * similar name.
	 */
	private AreaAveragingOption mapAreaAveragingOption(String option) {
		if(option.toUpperCase().startsWith("INTE"))
			return AreaAveragingOption.RADIAL;
		if(option.toUpperCase().startsWith("CIRC"))
			return AreaAveragingOption.CIRCULAR;
		if(option.toUpperCase().startsWith("SQUA"))
			return AreaAveragingOption.SQUARE;
		throw new IllegalArgumentException("Unknown area averaging option found: " + option);
	}

	/**
	 * Case-insensitive prefix match: JINC gives TRUNCATED_JINC, and a value starting with WIND
	 * gives WINDOWED_JINC.
	 */
	private WeightOption mapWeightOption(String option) {
		if(option.toUpperCase().startsWith("UNIF"))
			return WeightOption.UNIFORM;
		if(option.toUpperCase().startsWith("JINC"))
			return WeightOption.TRUNCATED_JINC;
		if(option.toUpperCase().startsWith("WIND"))
			return WeightOption.WINDOWED_JINC;
		throw new IllegalArgumentException("Unknown weight option found: " + option);
	}

	/**
	 * Codes 1 to 3 or keywords. For example, "3" and "QUAD" both give QUADRATIC.
	 */
	private MultipleDeficitMethod mapMultipleDeficitMethod(String option) {
		switch(option) {
			case "1"	: return MultipleDeficitMethod.MAXOP;
			case "MAXI"	: return MultipleDeficitMethod.MAXOP;
			case "2"	: return MultipleDeficitMethod.DIRECT;
			case "DIRE"	: return MultipleDeficitMethod.DIRECT;
			case "3"	: return MultipleDeficitMethod.QUADRATIC;
			case "QUAD"	: return MultipleDeficitMethod.QUADRATIC;
		}
		throw new IllegalArgumentException("Unknwon multiple deficit method found: " + option);
	}

	/**
	 * "IP" gives the induction profile and "NF" the start deficit; anything else throws.
	 */
	private DeficitFileContents mapDeficitFileContents(String option) {
		switch(option) {
			case "IP" : return DeficitFileContents.INDUCTION_PROFILE;
			case "NF" : return DeficitFileContents.START_DEFICIT;
		}
		throw new IllegalArgumentException("Unknown deficit file content option found: " + option);
	}

	/**
	 * Exact "COMP" or "READ"; this value decides which of the induction or pre-generated deficit
	 * steps run.
	 */
	private DeficitAnalysisOption mapDeficitOption(String option) {
		switch(option) {
			case "COMP" : return DeficitAnalysisOption.COMP;
			case "READ" : return DeficitAnalysisOption.READ;
		}
		throw new IllegalArgumentException("Unknown deficti option found: " + option);
	}

	/**
	 * Read only when meandering is computed. Most optional attributes are applied only when they
	 * are present and not default values. For version 3 files, low-pass filtering is forced off
	 * and area averaging forced on, whatever the file says. FILTER_LENGTH and FILTER_FACTOR both
	 * set the cut-off factor; a non-default FILTER_FACTOR is applied later and so wins over
	 * FILTER_LENGTH.
	 */
	private void importMeanderingComputationParameters(FReadDocument system, Generator generator) {
		if(generator.getMeanderingOption() != MeanderingAnalysisOption.COMP){
			return;
		}
		FReadGroup group = system.getGroup("MEANDERING COMPUTATION PARAMETERS");
		if(!group.getAttribute("KM1").isDefault()){
			generator.setDeficitDepthFactor(group.getDouble("KM1"));
		}
		if(!group.getAttribute("KM2").isDefault()){
			generator.setDeficitGradientFactor(group.getDouble("KM2"));
		}
		
		if(group.hasAttribute("LP_FILTER")){
			if(!group.getAttribute("LP_FILTER").isDefault())
				generator.setApplyLowPassFilter(mapOnOffOption(group.getString("LP_FILTER")));
		}
		if(inputFileVersion == 3)
			generator.setApplyLowPassFilter(false);
		
		if(group.hasAttribute("AREA_AVERAGING")){
			if(!group.getAttribute("AREA_AVERAGING").isDefault())
				generator.setApplyAreaAveraging(mapOnOffOption(group.getString("AREA_AVERAGING")));
		}
		if(inputFileVersion == 3)
			generator.setApplyAreaAveraging(true);
		
		if(group.hasAttribute("LP_FREQ_OPT")){
			if(!group.getAttribute("LP_FREQ_OPT").isDefault())
				generator.setLowPassFrequencyOption(mapLowPassFrequencyOption(group.getString("LP_FREQ_OPT")));
		}
		
		// Unlike its neighbours, this value is applied whenever it is present, even if it is a
		// default value.
		if(group.hasAttribute("LP_FREQ")){
			generator.setLowPassFrequency(group.getDouble("LP_FREQ"));
		}
		
		if(group.hasAttribute("FILTER_LENGTH")){
			generator.setCutOffFilterLengthFactor(group.getDouble("FILTER_LENGTH"));
		}
			
		if(group.hasAttribute("FILTER_RADIUS")){
			if(!group.getAttribute("FILTER_RADIUS").isDefault()){
				generator.setFilterLengthOption(mapFilterLengthOption(group.getString("FILTER_RADIUS")));
			}
		}		
		if(group.hasAttribute("FILTER_FACTOR")){
			if(!group.getAttribute("FILTER_FACTOR").isDefault()){
				generator.setCutOffFilterLengthFactor(group.getDouble("FILTER_FACTOR"));
			}
		}		
		if(group.hasAttribute("FILTER_AREA")){
			if(!group.getAttribute("FILTER_AREA").isDefault()){
				generator.setAreaAveragingOption(mapAreaAveragingOption(group.getString("FILTER_AREA")));
			}
		}		
		
		if(group.hasAttribute("WEIGHTING_FACTOR")){
			if(!group.getAttribute("WEIGHTING_FACTOR").isDefault()){
				generator.setWeightOption(mapWeightOption(group.getString("WEIGHTING_FACTOR")));
			}
		}
		if(group.hasAttribute("CMEAN")){
			if(!group.getAttribute("CMEAN").isDefault()){
				generator.setWeightConst(group.getDouble("CMEAN"));
			}
		}
		// Absent or default factors count as 0. All three boxes get STANDARD scaling with
		// identical factors. For example, a file with only SCFU=1.2 gives every box 1.2 along the
		// wind direction and 0 for the transverse and vertical directions. A later scaling group
		// can still replace these.
		if (inputFileVersion <= 2) {
			// Older file versions have a single set of scaling factors shared by all turbulence boxes
			double scfu = 0;
			double scfv = 0;
			double scfw = 0;
			
			if(group.hasAttribute("SCFU")){
				if(!group.getAttribute("SCFU").isDefault()){
					scfu = group.getDouble("SCFU");
				}
			}		
			if(group.hasAttribute("SCFV")){
				if(!group.getAttribute("SCFV").isDefault()){
					scfv = group.getDouble("SCFV");
				}
			}		
			if(group.hasAttribute("SCFW")){
				if(!group.getAttribute("SCFW").isDefault()){
					scfw = group.getDouble("SCFW");
				}
			}
			
			{
				TurbulenceBoxScaling meanderingScaling = generator.getMeanderingScaling();
				meanderingScaling.setScalingOption(ScalingOption.STANDARD);
				meanderingScaling.setWindDirectionScalingFactor(scfu);
				meanderingScaling.setTransverseDirectionScalingFactor(scfv);
				meanderingScaling.setVerticalDirectionScalingFactor(scfw);
			}
			{
				TurbulenceBoxScaling addedWakeScaling = generator.getAddedWakeScaling();
				addedWakeScaling.setScalingOption(ScalingOption.STANDARD);
				addedWakeScaling.setWindDirectionScalingFactor(scfu);
				addedWakeScaling.setTransverseDirectionScalingFactor(scfv);
				addedWakeScaling.setVerticalDirectionScalingFactor(scfw);
			}
			{
				TurbulenceBoxScaling ambientScaling = generator.getAmbientScaling();
				ambientScaling.setScalingOption(ScalingOption.STANDARD);
				ambientScaling.setWindDirectionScalingFactor(scfu);
				ambientScaling.setTransverseDirectionScalingFactor(scfv);
				ambientScaling.setVerticalDirectionScalingFactor(scfw);
			}			
		}
	}

	/**
	 * The scaling option keyword is required and always overwrites the box's option. Each factor
	 * is replaced only when it is present and not default, so omitted factors keep earlier values,
	 * such as the shared ones set for older versions.
	 */
	private void setTurbulenceBoxScaling(FReadGroup group, TurbulenceBoxScaling tbs, String scalingOption, String scfu, String scfv, String scfw) {
		tbs.setScalingOption(mapScalingOption(group.getString(scalingOption)));
		if(group.hasAttribute(scfu)){
			if(!group.getAttribute(scfu).isDefault()){
				tbs.setWindDirectionScalingFactor(group.getDouble(scfu));
			}
		}		
		if(group.hasAttribute(scfv)){
			if(!group.getAttribute(scfv).isDefault()){
				tbs.setTransverseDirectionScalingFactor(group.getDouble(scfv));
			}
		}		
		if(group.hasAttribute(scfw)){
			if(!group.getAttribute(scfw).isDefault()){
				tbs.setVerticalDirectionScalingFactor(group.getDouble(scfw));
			}
		}		
	}

	/**
	 * When SIMTIMOPT is present, T_START and T_DURATION are read as well, even if the option is
	 * "NO".
	 */
	private void importAnalysisOptions(FReadDocument system, Generator generator) {
		FReadGroup group = system.getGroup("ANALYSIS OPTION");
		generator.setMeanderingOption(mapMeanderOption(group.getString("CH_COMP_DWM")));
		generator.setPowerOption(mapPowerOption(group.getString("CH_COMP_POWER")));
		generator.setFocusOption(mapFocusOption(group.getString("CH_COMP_TARGET")));
		if (group.hasAttribute("SIMTIMOPT")) {
		    generator.setUseTimeWindow(mapUseTimeWindow(group.getString("SIMTIMOPT")));
		    generator.setTimeWindowStart(group.getDouble("T_START"));
		    generator.setTimeWindowDuration(group.getDouble("T_DURATION"));
		}
	}

	/**
	 * "PARK" or "TARG"; the result decides whether the target turbine and target turbulence box
	 * groups are read.
	 */
	private Focus mapFocusOption(String option) {
		switch(option) {
			case "PARK" : return Focus.PARK;
			case "TARG" : return Focus.TARGET;
		}
		throw new IllegalArgumentException("Unknown target option found: " + option);
	}

	/**
	 * Exact "YES" or "NO", like mapYesNoOption.
	 */
	private boolean mapUseTimeWindow(String option) {
		switch(option) {
			case "NO" : return false;
			case "YES" : return true;
		}
		throw new IllegalArgumentException("Unknown time window option found: " + option);
	}

	/**
	 * Four-letter keywords for the four scaling options; anything else throws.
	 */
	private ScalingOption mapScalingOption(String option) {
		switch(option) {
			case "POIN" : return ScalingOption.POINT_SCALING;
			case "GRID" : return ScalingOption.GRID_POINT_SCALING;
			case "STAN" : return ScalingOption.STANDARD;
			case "NONE" : return ScalingOption.NONE;
		}
		throw new IllegalArgumentException("Unknown turbulence scaling option found: " + option);
	}

	/**
	 * Exact "COMP" or "SKIP"; COMP enables the extra power file step.
	 */
	private PowerOption mapPowerOption(String option) {
		switch(option) {
			case "COMP" : return PowerOption.COMP;
			case "SKIP" : return PowerOption.SKIP;
		}
		throw new IllegalArgumentException("Unknown power option found: " + option);
	}

	/**
	 * Exact "COMP" or "SKIP"; COMP enables the meandering parameter and turbulence box file steps.
	 */
	private MeanderingAnalysisOption mapMeanderOption(String option) {
		switch(option) {
			case "COMP" : return MeanderingAnalysisOption.COMP;
			case "SKIP" : return MeanderingAnalysisOption.SKIP;
		}
		throw new IllegalArgumentException("Unknown dynamic wake meandering option found: " + option);
	}

	/**
	 * Both constants are required and are read without any default check.
	 */
	private void importEnvironmentalConstants(FReadDocument system, Generator generator) {
		FReadGroup group = system.getGroup("ENVIRONMENTAL CONSTANTS");
		generator.setAirDensity(group.getDouble("AIRDEN"));
		generator.setKinematicViscosity(group.getDouble("AIRKIVI"));
	}


	/**
	 * Always reports OK; failures in this class surface as exceptions from importTask rather than
	 * through this status.
	 */
	public IStatus getStatus() {
		return Status.OK_STATUS;
	}

}
