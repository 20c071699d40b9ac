/*
 * Command handler that writes the first selected CoSimConfiguration to a System Structure
 * Definition (.ssd) file chosen in a save dialog, then reports success.
 */
package no.dranorix.ocean.cosim.ui.internal;

import java.io.File;

import no.marintek.sima.model.ui.FileDialogProperties;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.ssp.SSDExporter;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;

public class SSDExportHandler extends AbstractHandler implements IHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The configuration is read once here and captured by the save callback.
		CoSimConfiguration config = SelectionUtil.getFirst(event, CoSimConfiguration.class);

		FileDialogProperties dialog = new FileDialogProperties("Export System Structure Definition file",
				new String[] { "*.ssd" });
		dialog.setDefaultFileName("SystemStructure.ssd");

		// The export runs inside the callback that receives the chosen File; execute returns null
		// either way.
		MOAOUIUtil.saveFile(dialog, file -> save(config, file));
		return null;
	}

	private void save(CoSimConfiguration config, File file) {
		SSDExporter exporter = new SSDExporter();
		exporter.export(config, file, true);
		// Shown only after export returns without an exception.
		SIMAStatusUtils.showInfo("Succesfully exported to " + file);
	}
}
