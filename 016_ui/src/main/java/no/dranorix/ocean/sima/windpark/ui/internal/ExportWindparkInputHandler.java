/*
 * Command handler that writes the first selected Generator to a DIWA input file. It validates the
 * generator, and only a valid one leads to a save dialog for *.inp. The chosen file is then passed
 * to DiwaInputExporter together with a new IDMapper.
 */
package no.dranorix.ocean.sima.windpark.ui.internal;

import java.io.File;

import no.marintek.sima.model.ui.FileDialogProperties;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.utility.IDMapper;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.marintek.sima.util.ValidationUtil;
import no.dranorix.ocean.sima.windpark.Generator;
import no.dranorix.ocean.sima.windpark.core.run.internal.DiwaInputExporter;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class ExportWindparkInputHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		Generator gen = SelectionUtil.getFirst(event, Generator.class);

		// Validation gates the export: when errors are found, the user gets an error status and no
		// save dialog opens.
		if (!ValidationUtil.isValid(gen)) {
			SIMAStatusUtils.showStatus(SIMAStatus.error("Model contains validation errors"));
			return null;
		}
		FileDialogProperties properties = new FileDialogProperties("Export as wind park input file", "*.inp");
		MOAOUIUtil.saveFile(properties, f -> {
		    exportGeneratorToFile(gen, f);
		});

		// execute returns null on every path; the handler reports its outcome through dialogs, not
		// through a return value.
		return null;
	}

	private void exportGeneratorToFile(Generator gen, File file) {
		DiwaInputExporter exporter = new DiwaInputExporter();

		// A new IDMapper is used for each export, so no mapping state is shared between exports.
		exporter.export(gen, new IDMapper(), file);
	}

}
