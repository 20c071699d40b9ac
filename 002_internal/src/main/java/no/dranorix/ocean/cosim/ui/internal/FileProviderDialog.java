package no.dranorix.ocean.cosim.ui.internal;

import java.io.File;
import java.util.Optional;

import no.marintek.sima.model.ui.UIRealm;
import no.dranorix.ocean.cosim.FileProvider;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;

/**
 * Asks the user, in a file dialog, for a file that an imported model names but that was not found.
 */
public class FileProviderDialog implements FileProvider {

	/**
	 * @param outerModel the imported file or its folder, where the dialog starts
	 * @param message what is asked for, the dialog's title
	 * @param name the file pattern offered, such as "*.fmu"
	 */
	@Override
	public Optional<File> findFile(File outerModel, String message, String name) {
		Display display = UIRealm.getDisplay();
		String[] path = new String[1];
		display.syncExec(() -> {
			FileDialog dialog = new FileDialog(display.getActiveShell(), SWT.OPEN);
			dialog.setText(message);
			dialog.setFilterPath((outerModel.isDirectory() ? outerModel : outerModel.getAbsoluteFile().getParentFile()).getPath());
			dialog.setFilterExtensions(new String[] { name });
			path[0] = dialog.open();
		});
		return Optional.ofNullable(path[0]).map(File::new);
	}
}
