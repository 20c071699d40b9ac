/*
 * Runs a preference command that either writes the application's preferences to a file or reads
 * them from one, depending on the command's export flag. The file comes from the command's file
 * feature through the inherited getFile helper. The result is a status whose message names that
 * file.
 */
package no.dranorix.ocean.sima.command.util.internal;

import java.io.File;
import java.util.Map;

import no.marintek.sima.model.utility.SIMAStatus;
import no.dranorix.ocean.sima.command.CommandFactory;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.PreferenceCommand;
import no.dranorix.ocean.sima.command.util.ModelCommandHandler;
import no.dranorix.ocean.sima.json.io.preferences.SIMAPreferenceExporter;
import no.dranorix.ocean.sima.json.io.preferences.SIMAPreferenceImporter;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Handler for a {@link PreferenceCommand}.
 */
public class PreferenceCommandHandler extends ModelCommandHandler<PreferenceCommand> {

  /**
   * Constructor for this object.
   */
  public PreferenceCommandHandler() {
    super(CommandFactory.eINSTANCE.createPreferenceCommand());
  }

  @Override
  protected IStatus run(PreferenceCommand command, Map<String, String> parameters, IProgressMonitor monitor) {
    File preferencePath = getFile(command, CommandPackage.eINSTANCE.getPreferenceCommand_File()).get();
    // When the export flag is set, only the exporter runs and the method returns OK straight after
    // it. Otherwise control falls through to the import path.
    if (command.isExport()) {
      new SIMAPreferenceExporter().exportPreferences(preferencePath);
      return SIMAStatus.ok("Preferences", "Preferences exported to " + preferencePath);
    }
    IStatus status = new SIMAPreferenceImporter().importPreferences(preferencePath);
    // A failed import status is passed back unchanged, so the caller sees the importer's own
    // message instead of the success text.
    if (!status.isOK()) {
      return status;
    }
    return SIMAStatus.ok("Preferences", "Preferences imported from " + preferencePath);
  }

}
