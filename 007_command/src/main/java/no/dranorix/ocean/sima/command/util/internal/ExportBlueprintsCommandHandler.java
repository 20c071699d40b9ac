/*
 * Builds a combined blueprint package from the SIMA blueprints plus a copy of the signals root
 * package. It then either writes that package to the output folder or, when no output is given,
 * adds it to the workspace inside a new data modeling task named from "sima". Both paths build the
 * combined package afresh through createCombinedSIMARootpackage, so nothing is kept between runs.
 */
package no.dranorix.ocean.sima.command.util.internal;

import java.io.File;
import java.util.Map;
import java.util.Optional;

import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.NamedObjectUtil;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.DataModelingTask;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.DMTExporter;
import no.dranorix.ocean.sima.command.CommandFactory;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.ExportBlueprintCommand;
import no.dranorix.ocean.sima.command.util.ModelCommandHandler;
import no.dranorix.ocean.sima.json.io.dm.sima.SIMA;
import no.dranorix.ocean.sima.json.io.dm.sima.SIMABlueprintsFactory;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ExportBlueprintsCommandHandler extends ModelCommandHandler<ExportBlueprintCommand> {

	
	public ExportBlueprintsCommandHandler() {
		super(CommandFactory.eINSTANCE.createExportBlueprintCommand());
	}
	
	@Override
	protected IStatus run(ExportBlueprintCommand command, Map<String, String> parameters, IProgressMonitor monitor) {
		Optional<File> dir = getFile(command, CommandPackage.eINSTANCE.getExportBlueprintCommand_Output());
		// An absent output folder sends the package into the workspace instead of to disk, and the
		// delete flag is read only on the export path. OK is returned whichever path runs.
		dir.ifPresentOrElse(folder -> export(folder,command.isDelete()), () -> importIntoWorkspace());
		return Status.OK_STATUS;
	}

	private void importIntoWorkspace() {
		SIMAWorkspace ws = SIMAFactory.eINSTANCE.getWorkspace();

		RootPackage sima = createCombinedSIMARootpackage();
		DataModelingTask task = DmtFactory.eINSTANCE.createDataModelingTask();
		task.setName(NamedObjectUtil.createValidTaskName(ws,"sima"));
		task.getPackages().add(sima);
		SimaEditingDomain.add(ws, SIMAPackage.eINSTANCE.getSIMAWorkspace_Tasks(), task);
	}

	private RootPackage createCombinedSIMARootpackage() {
		RootPackage sima = new SIMABlueprintsFactory().createSimaPackage();
		// Working on a copy keeps the retyping and package moves in connectPackages away from the
		// root package held by SIMA.INSTANCE.
		RootPackage sima_signals = (RootPackage) MOAOUtil.copy(SIMA.INSTANCE.getRootPackage(),false);
		// Connect MOAO to the signals
		connectPackages(sima, sima_signals);
		return sima;
	}

	private void connectPackages(RootPackage sima, RootPackage sima_signals) {
		// The MOAO blueprint is found by the EClass name of MOAO in the "sima" sub-package, and
		// the Assert stops here if it is absent.
		SubPackage sima_ecore = sima.getPackage("sima");
		Blueprint moao = sima_ecore.getBlueprint(SIMAPackage.eINSTANCE.getMOAO().getName());
		Assert.isNotNull(moao);
		SubPackage signalsPackage = sima_signals.getPackage("signals");
		Blueprint modelSignal = signalsPackage.getBlueprint("ModelSignal");
		BlueprintAttribute value = (BlueprintAttribute)modelSignal.getAttribute("value");
		// The ModelSignal value attribute is made internal and typed by the MOAO blueprint, so
		// signal values point at SIMA objects inside the same combined package.
		value.setExternal(false);
		value.setType(moao);
		// Appends every signals sub-package to sima, so one root package carries both model sets.
		sima.getPackages().addAll(sima_signals.getPackages());
	}

	private void export(File folder,boolean delete) {
		RootPackage sima = createCombinedSIMARootpackage();
		new DMTExporter().exportPackage(sima, folder, delete);
	}

	
}
