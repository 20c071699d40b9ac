/*
 * Prints the product version string to standard out as one "version=..." line and returns OK. It
 * takes no parameters, and its label reuses the help text.
 */
package no.dranorix.ocean.sima.command.util.internal;

import java.util.Collections;
import java.util.Map;

import no.marintek.sima.utils.ProductInformation;
import no.dranorix.ocean.sima.command.util.CommandHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Handler that prints the version id to standard out.
 */
public class VersionCommand implements CommandHandler {

  @Override
  public String getLabel() {
    // Label and help text are the same string, so editing the help text also changes the label.
    return getHelpText();
  }

  @Override
  public String getHelpText() {
    return "Print current SIMA version to standard out";
  }

  @Override
  public Map<String, String> getParameterHelpText() {
    return Collections.emptyMap();
  }

  @Override
  public IStatus run(Map<String, String> parameters, IProgressMonitor monitor) {
    System.out.println("version=" + ProductInformation.getProductVersionString());
    return Status.OK_STATUS;
  }
}
