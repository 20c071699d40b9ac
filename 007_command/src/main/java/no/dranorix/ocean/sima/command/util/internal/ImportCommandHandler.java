/*
 * Imports the single file named by the command into the workspace through FileImportUtil and
 * returns that utility's status unchanged. The command's file is turned into a java.io.File using
 * the workspace before the import, and the parameters and monitor are not used.
 */
package no.dranorix.ocean.sima.command.util.internal;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.resource.io.FileImportUtil;
import no.dranorix.ocean.sima.command.CommandFactory;
import no.dranorix.ocean.sima.command.ImportCommand;
import no.dranorix.ocean.sima.command.util.ModelCommandHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class ImportCommandHandler extends ModelCommandHandler<ImportCommand> {
	

	public ImportCommandHandler() {
		super(CommandFactory.eINSTANCE.createImportCommand());
	}
	
	@Override
	protected IStatus run(ImportCommand command, Map<String, String> parameters, IProgressMonitor monitor) {
		File file = command.getFile().toFile(SIMAFactory.eINSTANCE.getWorkspace());
		SIMAWorkspace workspace = SIMAFactory.eINSTANCE.getWorkspace();
		return FileImportUtil.importFiles(workspace, Arrays.asList(file));
	}
	
}
