/*
 * Preference page with three optional settings: the co-simulation CLI executable path, a schema
 * file path and extra command-line arguments. Each field editor loads and saves its key in the
 * scoped store assigned in the constructor, and every field accepts an empty value.
 */
package no.dranorix.ocean.cosim.ui.internal;

import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * Values are stored in configuration scope under the "no.dranorix.ocean.cosim.ui" node, so they
 * apply to the whole installation rather than one workspace.
 */
public class CoSimPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage, IPropertyChangeListener {

	public CoSimPreferencePage() {
		// GRID lays out each field editor as a row of label and controls.
		super(GRID);
		IPreferenceStore preferenceStore = new ScopedPreferenceStore(ConfigurationScope.INSTANCE, "no.dranorix.ocean.cosim.ui");
		setPreferenceStore(preferenceStore);
		setDescription("CoSim preferences:");
	}

	@Override
	public void init(IWorkbench workbench) {
	}

	@Override
	public void createFieldEditors() {
		addExecutable();
		addSchemaFolder();
		addCLIOptions();
	}

	private void addExecutable() {
		// Values are stored under the key "cse_server_home", so renaming the key leaves earlier
		// stored values unread.
		FileFieldEditor field = new FileFieldEditor("cse_server_home", "CoSim CLI executable path (Optional)",
				getFieldEditorParent());
		field.setEmptyStringAllowed(true);
		// The path is checked on every keystroke, so an invalid path is flagged while typing; an
		// empty field still passes.
		field.setValidateStrategy(FileFieldEditor.VALIDATE_ON_KEY_STROKE);
		addField(field);
	}

	private void addSchemaFolder() {
		FileFieldEditor field = new FileFieldEditor("msmsi.schema.dir", "MSMI schema path (Optional)", getFieldEditorParent());
		// The filter is an exact file name, so the browse dialog lists only files named
		// OspModelDescription.xsd.
		field.setFileExtensions(new String[] { "OspModelDescription.xsd" });
		field.setEmptyStringAllowed(true);
		field.setValidateStrategy(FileFieldEditor.VALIDATE_ON_KEY_STROKE);
		addField(field);
	}

	private void addCLIOptions() {
		// Free text stored under "cli_arguments" with no check on its content.
		StringFieldEditor editor = new StringFieldEditor("cli_arguments", "Additional CSI arguments (Optional)",
				 getFieldEditorParent());
		editor.setEmptyStringAllowed(true);
		addField(editor);
	}
}
