/*
 * Builds the generator's incoming-wind form as nested conditional blocks, each driven by a
 * FormSelector that watches one field's value. The incoming-wind field is always shown and reveals
 * a speed increment only when it is INCOMING. The yaw-misalignment flag reveals an interpolation
 * flag, whose true and false branches differ only by a yaw increment field, so the wake flow model
 * appears under either setting.
 */
package no.dranorix.ocean.sima.windpark.ui.internal.editors;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.FormContent;
import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.dranorix.ocean.sima.windpark.IncomingWind;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.core.databinding.observable.value.IObservableValue;

/**
 * Editor UI for the incoming wind properties of the generator.
 */
public class IncomingWindContent implements FormContent {

	private final WindparkPackage pkg = WindparkPackage.eINSTANCE;

	@Override
	public void accept(IFormCreator creator) {
		// The binding returned for the incoming-wind field is reused as the selector source, so
		// the speed increment is added or removed as the user changes that value.
		IValueBinding incoming = creator.addField(pkg.getGenerator_IncomingWind());

		FormSelector incomingSelector = creator.selectBasedOn(incoming);
		incomingSelector.createIfValue(IncomingWind.INCOMING,
				form -> form.addField(pkg.getGenerator_SpeedIncrement()));

		creator.addField(pkg.getGenerator_UseYawMisalignment());
		// The field is added before its observable is watched, so the checkbox sits above the
		// options it reveals.
		IObservableValue<Boolean> useYawMisalignmentOv = creator
				.getObservableValue(pkg.getGenerator_UseYawMisalignment());
		FormSelector useYawMisalignmentOvSelector = creator.selectBasedOn(useYawMisalignmentOv);
		useYawMisalignmentOvSelector.createIfValue(true, form -> createYawMisalignemntOptionsContent(form));
	}

	/**
	 * Runs inside the form built for the true value of UseYawMisalignment, so everything added
	 * here goes away when that flag is cleared.
	 */
	private void createYawMisalignemntOptionsContent(IFormCreator creator) {
		creator.addField(pkg.getGenerator_InterpolateYawMisalignment());

		IObservableValue<Boolean> interpolateYawMisalignmentOv = creator
				.getObservableValue(pkg.getGenerator_InterpolateYawMisalignment());
		FormSelector interpolateYawMisalignmentOvSelector = creator.selectBasedOn(interpolateYawMisalignmentOv);
		interpolateYawMisalignmentOvSelector.createIfValue(true,
				form -> createInterpolateYawMisalignemntOptionsContent(form));
		interpolateYawMisalignmentOvSelector.createIfValue(false,
				form -> createNotInterpolateYawMisalignemntOptionsContent(form));
	}

	private void createInterpolateYawMisalignemntOptionsContent(IFormCreator creator) {
		creator.addField(pkg.getGenerator_YawIncrement());
		creator.addField(pkg.getGenerator_WakeFlowModel());
	}

	private void createNotInterpolateYawMisalignemntOptionsContent(IFormCreator creator) {
		creator.addField(pkg.getGenerator_WakeFlowModel());
	}
}
