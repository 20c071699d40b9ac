/*
 * Stand-in for the host platform's viewer of array values (no.marintek.sima.model.ui.binding.
 * VerticalAttributeViewer); the host's code is not here.
 */
package no.marintek.sima.model.ui.binding;

import com.rcpcompany.uibindings.utils.IFormCreator;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.ecore.EAttribute;

/** The values of a many-valued attribute of the object held by a value, one per row, edited in place. */
public class VerticalAttributeViewer {

	/**
	 * @param factor the factor numbers are shown with; the stand-in has one unit system, so they are
	 *        shown as stored
	 */
	public VerticalAttributeViewer(IFormCreator form, IObservableValue<?> value, EAttribute attribute, double factor, String label) {
		form.addField(value, attribute).label(label);
	}
}
