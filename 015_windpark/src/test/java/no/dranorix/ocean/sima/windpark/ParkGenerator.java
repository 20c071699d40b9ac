/*
 * Builds one fully populated wind-park Generator model and writes an empty file on disk for every
 * file reference it holds. The static block boots HostRuntime before fetching the factory, so the
 * first use of the class boots the runtime. create sets the scalar options first, then one turbine
 * type with two blade elements and two yaw performance relations, then two turbines of that type
 * with a motion on the target turbine, and finally wind, turbulence scaling, mesh and output
 * settings. Each private helper creates and fills one model object or one file.
 */
package no.dranorix.ocean.sima.windpark;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import no.marintek.sima.SFile;
import no.marintek.sima.runtime.HostRuntime;

/** The valid generator that resources/diwa/park.inp describes, with its files created in a folder. */
final class ParkGenerator {

	/**
	 * Assigned only after HostRuntime.boot() in the static block, so the factory comes from a
	 * booted runtime.
	 */
	private static final WindparkFactory F;

	static {
		HostRuntime.boot();
		F = WindparkFactory.eINSTANCE;
	}

	private ParkGenerator() {
	}

	/**
	 * Every call makes new model objects and rewrites each referenced file as empty, so two calls
	 * with the same dir give independent generators and truncated files.
	 */
	static Generator create(File dir) throws IOException {
		Generator g = F.createGenerator();
		g.setName("park");
		g.setAirDensity(1.225);
		g.setKinematicViscosity(1.5e-5);
		g.setFocusOption(Focus.TARGET);
		g.setUseTimeWindow(true);
		g.setTimeWindowStart(100);
		g.setTimeWindowDuration(600);
		g.setDeficitDepthFactor(0.5);
		g.setDeficitGradientFactor(0.3);
		g.setLowPassFrequencyOption(LowPassFrequencyOption.SPEC);
		g.setLowPassFrequency(0.05);
		g.setApplyAreaAveraging(true);
		g.setFilterLengthOption(FilterLengthOption.WAKE);
		g.setCutOffFilterLengthFactor(1.5);
		g.setAreaAveragingOption(AreaAveragingOption.SQUARE);
		g.setWeightOption(WeightOption.TRUNCATED_JINC);
		g.setWeightConst(0.9);
		g.setViscosityFilter(ViscosityFilter.KECK);
		g.setAmbientMixingParameter(0.0914);
		g.setDeficitParameter(0.0216);
		g.setMultipleDeficitMethod(MultipleDeficitMethod.QUADRATIC);
		g.setNearWakeLengthModel(NearWakeLengthModel.VERMEULEN);
		g.setIncomingWind(IncomingWind.INCOMING);
		g.setSpeedIncrement(0.5);
		g.setUseYawMisalignment(true);
		g.setInterpolateYawMisalignment(true);
		g.setYawIncrement(2.5);
		g.setWakeFlowModel(WakeFlowModel.BASTANKHAH);
		g.setAngleChange(2.5);
		g.setMaxLaps(40);

		WindTurbineType type = F.createWindTurbineType();
		type.setName("V90");
		type.setAirfoilDatabaseFilename(file(dir, "foils.dat"));
		type.setOuterRadius(45);
		type.setNumberOfBlades(3);
		type.getBladeElements().add(blade("FFA1", 20, 3.5, 12));
		type.getBladeElements().add(blade("FFA2", 25, 2.0, 2));
		type.setCutInWindSpeed(4);
		type.setCutOutWindSpeed(25);
		// Each relation holds one yaw angle, here 0 and then 10 degrees, with rows of wind speed,
		// rotor speed, blade pitch, power and thrust.
		type.getYawPerformanceRelations().add(relation(0, item(8, 12, 0, 1500, 300), item(12, 16, 5, 0, 0)));
		type.getYawPerformanceRelations().add(relation(10, item(8, 11.5, 0, 1400, 280), item(12, 15.5, 5, 2900, 400)));
		g.getWindTurbineTypes().add(type);

		// T1 sits at the origin with shaft angle 270 and is not a target; both turbines get hub
		// height 80 from turbine().
		g.getWindParkLayout().add(turbine("T1", type, 0, 270, ShaftDirection.POSI));
		WindParkTurbine target = turbine("T2", type, 500, 5, ShaftDirection.YAW);
		target.setTarget(true);
		g.getWindParkLayout().add(target);
		// The motion refers to the target turbine object itself; in hub.asc, time is read from
		// column 1 and shaft direction from column 4.
		WindTurbineMotion motion = F.createWindTurbineMotion();
		motion.setTurbine(target);
		motion.setFile(file(dir, "hub.asc"));
		motion.setMotionType(MotionType.DYND);
		motion.setTimeColumn(1);
		motion.setShaftDirectionColumn(4);
		g.getWindTurbineMotions().add(motion);

		g.setWindVelocity(10);
		g.setWindDirection(30);
		g.setTurbulenceIntencity(0.12);
		g.setStabilityClass(StabilityClass.NEUTRAL);
		scale(g.getMeanderingScaling(), ScalingOption.STANDARD, 1.1, 0.9, 0.6);
		scale(g.getAddedWakeScaling(), ScalingOption.GRID_POINT_SCALING, 1.0, 0.8, 0.5);
		scale(g.getAmbientScaling(), ScalingOption.NONE, 1.0, 0.8, 0.5);
		// Each mesh is referenced by its _u.txt file; mann also creates the _u, _v and _w .bin
		// files beside it under mann/.
		g.setCoarseMeshFilename(mann(dir, "coarse"));
		g.setFineMeshFilename(mann(dir, "fine"));
		g.setAmbientWindFieldFilename(mann(dir, "ambient"));
		g.setIncludePowerResult(true);
		g.setPowerResultFormat(FileFormat.ASCII);
		g.setIncludeVisualization(true);
		g.setAnimationTime(30);
		g.setOutputPrefix("park_target");
		return g;
	}

	/**
	 * Parent folders are created so names with a subfolder, such as mann/coarse_u.bin, work;
	 * Files.writeString truncates any existing file to empty.
	 */
	private static SFile file(File dir, String name) throws IOException {
		File file = new File(dir, name);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), "");
		return new SFile(file);
	}

	private static SFile mann(File dir, String base) throws IOException {
		// The three component binaries are created for each base name; only the text file's SFile
		// is returned.
		for (String postfix : new String[] { "_u.bin", "_v.bin", "_w.bin" }) {
			file(dir, "mann/" + base + postfix);
		}
		return file(dir, "mann/" + base + "_u.txt");
	}

	private static BladeElement blade(String name, double length, double chord, double twist) {
		BladeElement element = F.createBladeElement();
		element.setName(name);
		element.setElementLength(length);
		element.setChordLength(chord);
		element.setTwist(twist);
		return element;
	}

	private static YawPerformanceRelation relation(double yaw, PerformanceRelationItem... items) {
		YawPerformanceRelation relation = F.createYawPerformanceRelation();
		relation.setYawAngle(yaw);
		// List.of throws NullPointerException for a null item, so every item passed must be
		// non-null.
		relation.getItems().addAll(java.util.List.of(items));
		return relation;
	}

	private static PerformanceRelationItem item(double wind, double rotor, double pitch, double power, double thrust) {
		PerformanceRelationItem item = F.createPerformanceRelationItem();
		item.setWindSpeed(wind);
		item.setRotorSpeed(rotor);
		item.setBladePitch(pitch);
		item.setPower(power);
		item.setThrust(thrust);
		return item;
	}

	private static WindParkTurbine turbine(String name, WindTurbineType type, double x, double shaft, ShaftDirection dir) {
		WindParkTurbine turbine = F.createWindParkTurbine();
		turbine.setName(name);
		turbine.setType(type);
		turbine.setX(x);
		// Every turbine gets the same height, 80, while only x and the shaft settings vary.
		turbine.setZ(80);
		turbine.setShaftAngle(shaft);
		turbine.setShaftDirection(dir);
		return turbine;
	}

	/**
	 * The u, v and w arguments set the wind-direction, transverse and vertical scaling factors, in
	 * that order.
	 */
	private static void scale(TurbulenceBoxScaling scaling, ScalingOption option, double u, double v, double w) {
		scaling.setScalingOption(option);
		scaling.setWindDirectionScalingFactor(u);
		scaling.setTransverseDirectionScalingFactor(v);
		scaling.setVerticalDirectionScalingFactor(w);
	}
}
