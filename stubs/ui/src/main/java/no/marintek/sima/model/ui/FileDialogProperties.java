/*
 * Stand-in for the host platform's settings of a file dialog (no.marintek.sima.model.ui.
 * FileDialogProperties); the host's code is not here. The dialog's title and the file patterns it offers.
 */
package no.marintek.sima.model.ui;

public class FileDialogProperties {

	private final String title;
	private final String[] extensions;
	private String defaultFileName = "";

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

	/** The file name the dialog proposes. */
	public void setDefaultFileName(String defaultFileName) {
		this.defaultFileName = defaultFileName;
	}

	public String getDefaultFileName() {
		return defaultFileName;
	}
}
