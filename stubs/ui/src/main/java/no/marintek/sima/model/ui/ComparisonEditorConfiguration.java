/*
 * Stand-in for the host platform's comparison editor setting (no.marintek.sima.model.ui
 * .ComparisonEditorConfiguration); the host's code is not here.
 */
package no.marintek.sima.model.ui;

/** The title of a comparison and the names of its two sides. */
public class ComparisonEditorConfiguration {

	private final String title;
	private final String left;
	private final String right;

	public ComparisonEditorConfiguration(String title, String left, String right) {
		this.title = title;
		this.left = left;
		this.right = right;
	}

	public String getTitle() {
		return title;
	}

	public String getLeft() {
		return left;
	}

	public String getRight() {
		return right;
	}
}
