/*
 * Stand-in for the host platform's settings of a file dialog (no.marintek.sima.model.ui.
 * FileDialogProperties); the host's code is not here. The dialog's title and the file patterns it offers.
 */
package no.marintek.sima.model.ui;

public class FileDialogProperties {

	private final String title;
	private final String[] extensions;

	/** @param extensions file patterns such as "*.inp" */
	public FileDialogProperties(String title, String... extensions) {
		this.title = title;
		this.extensions = extensions;
	}

	public String getTitle() {
		return title;
	}

	public String[] getExtensions() {
		return extensions;
	}
}
