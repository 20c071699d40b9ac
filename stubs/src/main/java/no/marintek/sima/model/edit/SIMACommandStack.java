/*
 * Stand-in for the host platform's command stack (no.marintek.sima.model.edit.SIMACommandStack); the
 * host's code is not here. EMF's basic command stack, with its save point.
 */
package no.marintek.sima.model.edit;

import org.eclipse.emf.common.command.BasicCommandStack;

public class SIMACommandStack extends BasicCommandStack {
}
