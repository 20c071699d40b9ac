/*
 * Stand-in for the host platform's replace command (no.marintek.sima.model.edit.MOAOReplaceCommand); the
 * host's code is not here. The new object takes the old one's place in its container.
 */
package no.marintek.sima.model.edit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class MOAOReplaceCommand {

	public static void replace(EObject oldObject, EObject newObject) {
		EcoreUtil.replace(oldObject, newObject);
	}
}
