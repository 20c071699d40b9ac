/*
 * Command handler that writes the first selected CoSimConfiguration to an OSP system structure XML
 * file chosen in a save dialog, then shows a success message.
 */
package no.dranorix.ocean.cosim.ui.internal;

import java.io.File;

import no.marintek.sima.model.ui.FileDialogProperties;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.osp.OSPSystemStructureExporter;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;

public class CoSimConfigExportHandler extends AbstractHandler implements IHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The configuration is read once here and captured by the save callback below.
		CoSimConfiguration config = SelectionUtil.getFirst(event, CoSimConfiguration.class);

		FileDialogProperties dialog = new FileDialogProperties("Export OSP System Structure", new String[] { "*.xml" });
		dialog.setDefaultFileName("OspSystemStructure.xml");

		// The export runs inside the callback that saveFile is given, which receives the chosen
		// File; execute itself returns null either way.
		MOAOUIUtil.saveFile(dialog, file -> save(config, file));
		return null;
	}

	private void save(CoSimConfiguration config, File file) {
		OSPSystemStructureExporter exporter = new OSPSystemStructureExporter();
		exporter.export(config, file, true);
		// Reached only when export returns without throwing, so the message follows a completed
		// write.
		SIMAStatusUtils.showInfo("Succesfully exported to " + file);
	}
}
