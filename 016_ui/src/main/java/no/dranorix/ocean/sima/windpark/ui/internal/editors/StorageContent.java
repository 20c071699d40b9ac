/*
 * Builds the generator's storage form from three conditional blocks, each hung on a FormSelector:
 * a power-result block when the power option is COMP, a visualization block when its checkbox is
 * set, and a target turbulence-box section when the focus option is TARGET. One focus observable
 * is fetched up front and shared by the visualization block and the target selector.
 */
package no.dranorix.ocean.sima.windpark.ui.internal.editors;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.FormContent;
import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.dranorix.ocean.sima.windpark.Focus;
import no.dranorix.ocean.sima.windpark.PowerOption;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.core.databinding.observable.value.IObservableValue;

/**
 * Editor UI for the storage and visualization properties of the generator.
 */
public class StorageContent implements FormContent {

	private final WindparkPackage pkg = WindparkPackage.eINSTANCE;

	@Override
	public void accept(IFormCreator creator) {
		// Fetched before any selector so the same observable can be passed into
		// createVisualizationContent; no focus field is added in this form, only its value is
		// read.
		IObservableValue<Focus> focusOV = creator.getObservableValue(pkg.getGenerator_FocusOption());

		IObservableValue<PowerOption> powerOV = creator.getObservableValue(pkg.getGenerator_PowerOption());
		FormSelector powerOptionSelector = creator.selectBasedOn(powerOV);
		// No power option field is added here; this block appears only while its value is COMP.
		powerOptionSelector.createIfValue(PowerOption.COMP, form -> createPowerOptionContent(form));

		IValueBinding visualization = creator.addField(pkg.getGenerator_IncludeVisualization())
				.label("Storage of wind field for visualization");
		FormSelector visSelector = creator.selectBasedOn(visualization);
		// Passing focusOV lets the nested form select on focus without fetching the observable
		// again.
		visSelector.createIfValue(true, form -> createVisualizationContent(form, focusOV));

		FormSelector selector = creator.selectBasedOn(focusOV);

		/* Include storage of target turbulence boxes */
		selector.createIfValue(Focus.TARGET, form -> createTurbulenceBoxeStorageEditor(form));
	}

	private void createVisualizationContent(IFormCreator creator, IObservableValue<Focus> focusOV) {
		creator.addField(pkg.getGenerator_VisualizationFormat());
		FormSelector selector = creator.selectBasedOn(focusOV);
		// Animation time therefore shows only when visualization is on and the focus is PARK.
		selector.createIfValue(Focus.PARK, form -> form.addField(pkg.getGenerator_AnimationTime()));
	}

	private void createPowerOptionContent(IFormCreator creator) {
		IValueBinding powerResult = creator.addField(pkg.getGenerator_IncludePowerResult())
				.label("Additional power result file");
		FormSelector powerSelector = creator.selectBasedOn(powerResult);
		powerSelector.createIfValue(true, form -> form.addField(pkg.getGenerator_PowerResultFormat()));
	}

	/**
	 * Creates a content editor for the storage of the target turbulence boxe inputs
	 */
	private void createTurbulenceBoxeStorageEditor(IFormCreator creator) {
		IFormCreator section = creator.addSection("Storage of target turbulence boxes");
		section.addField(pkg.getGenerator_OutputPrefix()).width(52);
	}
}
