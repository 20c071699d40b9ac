/*
 * Job provider for the wind field run. initializeConfiguration stores the ParaView path and the
 * DIWA executable path as configuration variables. getConditionRunner hands that configuration to
 * a DiwaRunner, which reads the DIWA path back. Results are built by WindParkResultHandler, and
 * both run type and title are the type string given at construction.
 */
package no.dranorix.ocean.sima.windpark.core.run.internal;

import java.io.File;

import no.marintek.sima.ResultContainer;
import no.marintek.sima.condition.run.AbstractConditionJobProvider;
import no.marintek.sima.condition.run.ConditionRunConfiguration;
import no.marintek.sima.condition.run.result.ConditionResultHandler;
import no.marintek.sima.model.utility.SIMAStatusException;
import no.marintek.sima.run.ProcessCommunicator;
import no.marintek.sima.run.SIMARunner;
import no.marintek.sima.utils.BundleFileLocator;
import no.marintek.sima.utils.OperatingSystem;
import no.dranorix.ocean.sima.windpark.core.WindParkPreferenceConstants;

import org.eclipse.core.runtime.Platform;


public class  WindParkCalculationJobProvider extends AbstractConditionJobProvider {
	private String type;
	private String diwaBinariesPluginId;
	private String diwaExeFile;
	
	public WindParkCalculationJobProvider(String type) {
		this.type = type;
		// Base name of the bundled executable; the Windows branch below appends .exe to this
		// field.
		this.diwaExeFile = "DIWA_Park_program";
	}

	@Override
	public String getRunType() {
		return type;
	}


	@Override
	public ConditionResultHandler getResultHandler() {
		return new WindParkResultHandler();
	}

	@Override
	public String getRunTitle() {
		return type;
	}
	
	@Override
	public void initializeConfiguration(final ConditionRunConfiguration configuration) {
		setParaViewEnvironment(configuration);
		setDiwaEnvironment(configuration);
	}

	@Override
	protected SIMARunner getConditionRunner(ConditionRunConfiguration configuration, ResultContainer rc, ProcessCommunicator communicator) {
		return new DiwaRunner(configuration, communicator);
	}

	private void setDiwaEnvironment(ConditionRunConfiguration configuration) {
		// An empty preference means not configured, and the code falls back to the executable
		// shipped in a platform bundle.
		String dir = Platform.getPreferencesService().getString(WindParkPreferenceConstants.PLUGIN_ID, WindParkPreferenceConstants.DIWA_EXE, "", null);
		if (dir.isEmpty()) {
			dir = findBundledDiwaExecutable();
		}
		// Reached when neither the preference nor the bundle lookup yields a path.
		if (dir.isEmpty())
			throw new SIMAStatusException("Executable directory not set for DIWA. Please specify this in the SIMA Preferences.");
		configuration.putVar(WindParkPreferenceConstants.DIWA_EXE, dir);
	}

	private String findBundledDiwaExecutable() {
		final OperatingSystem os = OperatingSystem.detect();
		if (os == OperatingSystem.WINDOWS) {
			this.diwaBinariesPluginId = "no.dranorix.ocean.diwa.bin.win32.x86_64";
			diwaExeFile = diwaExeFile + ".exe";
		}
		else if (os == OperatingSystem.LINUX) {
			this.diwaBinariesPluginId = "no.dranorix.ocean.diwa.bin.linux.x86_64";
		}
		
		// For example, on Linux this looks up diwa/bin/DIWA_Park_program in the linux bundle; a
		// missing resource becomes an empty string.
		final File f = BundleFileLocator.getBundleResource(this.diwaBinariesPluginId, "diwa/bin/" + this.diwaExeFile);
		return f == null ? "" : f.getAbsolutePath();
	}

	private void setParaViewEnvironment(ConditionRunConfiguration configuration) {
		final String dir = Platform.getPreferencesService().getString(WindParkPreferenceConstants.PLUGIN_ID, WindParkPreferenceConstants.PARAVIEW_EXE, "", null);
		/* The ParaView path is passed on without validation */
		configuration.putVar(WindParkPreferenceConstants.PARAVIEW_EXE, dir);
	}
}
