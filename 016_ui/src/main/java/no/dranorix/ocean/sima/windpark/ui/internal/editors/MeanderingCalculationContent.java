/*
 * Lays out the meandering-calculation form: two deficit factors side by side, then two filter
 * checkboxes, each revealing its own option block through a FormSelector. The low-pass block nests
 * one more level and shows the cutoff frequency only when the frequency option is SPEC. The
 * area-averaging block groups its parameters into three horizontal viewers under captions.
 */
package no.dranorix.ocean.sima.windpark.ui.internal.editors;

import com.rcpcompany.uibindings.utils.FormContent;
import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.editors.ObservableValueHorizontalViewer;
import no.dranorix.ocean.sima.windpark.LowPassFrequencyOption;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.core.databinding.observable.value.IObservableValue;

public class MeanderingCalculationContent implements FormContent {
	private WindparkPackage pkg = WindparkPackage.eINSTANCE;

	@Override
	public void accept(IFormCreator creator) {
		// This local shadows the field of the same name; both hold WindparkPackage.eINSTANCE, so
		// the helper methods use the same feature accessors.
		WindparkPackage pkg = WindparkPackage.eINSTANCE;

		creator.addLabel("Parameters for calculating the added wake turbulence:");
		// Puts both factors as columns on one row; 17 and 18 are the column widths passed to the
		// viewer.
		ObservableValueHorizontalViewer viewer = new ObservableValueHorizontalViewer(creator);
		viewer.createColumn(pkg.getGenerator_DeficitDepthFactor()).width(17).label("Deficit Depth Factor (k\u2098\u2081)"); //$NON-NLS-1$
		viewer.createColumn(pkg.getGenerator_DeficitGradientFactor()).width(18).label("Deficit Gradient Factor (k\u2098\u2082)"); //$NON-NLS-1$

		// An empty label acts as a vertical spacer between groups, as it also does in
		// createAreaAveragingOptionsContent.
		creator.addLabel("");
		creator.addLabel("Filtering options:");
		creator.addField(pkg.getGenerator_ApplyLowPassFilter());
		creator.addField(pkg.getGenerator_ApplyAreaAveraging());

		// Both checkboxes are added before either selector, so they stay next to each other and
		// the revealed blocks follow below them in order: low-pass first, then area averaging.
		IObservableValue<Boolean> applyFilteringOv = creator.getObservableValue(pkg.getGenerator_ApplyLowPassFilter());
		FormSelector filteringSelector = creator.selectBasedOn(applyFilteringOv);
		filteringSelector.createIfValue(true, form -> createFilteringOptionsContent(form));

		IObservableValue<Boolean> applyAaOv = creator.getObservableValue(pkg.getGenerator_ApplyAreaAveraging());
		FormSelector areaAveragingSelector = creator.selectBasedOn(applyAaOv);
		areaAveragingSelector.createIfValue(true, form -> createAreaAveragingOptionsContent(form));
	}

	private void createFilteringOptionsContent(IFormCreator creator) {
		creator.addField(pkg.getGenerator_LowPassFrequencyOption());

		IObservableValue<Boolean> cutOffOv = creator.getObservableValue(pkg.getGenerator_LowPassFrequencyOption());
		FormSelector cutOffSelector = creator.selectBasedOn(cutOffOv);
		// Any option value other than SPEC leaves this spot empty, so the frequency field is
		// editable only when the user chooses to specify it.
		cutOffSelector.createIfValue(LowPassFrequencyOption.SPEC, form -> createCutoffFrequencyContent(form));
	}

	private void createCutoffFrequencyContent(IFormCreator creator) {
		creator.addField(pkg.getGenerator_LowPassFrequency());
	}

	/**
	 * Built only while ApplyAreaAveraging is true. Filter length and factor share one row, the
	 * averaging option sits alone, and the weighting option and its constant share a third row.
	 */
	private void createAreaAveragingOptionsContent(IFormCreator creator) {
		creator.addLabel("");
		creator.addLabel("Area averaging filter definition parameters:");
		ObservableValueHorizontalViewer defViewer = new ObservableValueHorizontalViewer(creator);
		defViewer.createColumn(pkg.getGenerator_FilterLengthOption()).width(20).label("Filter Length");
		defViewer.createColumn(pkg.getGenerator_CutOffFilterLengthFactor()).width(17)
				.label("Filter Factor");

		creator.addLabel("Area averaging filter options:");
		ObservableValueHorizontalViewer filterViewer = new ObservableValueHorizontalViewer(creator);
		filterViewer.createColumn(pkg.getGenerator_AreaAveragingOption()).width(20)
				.label("Area Averaging");

		creator.addLabel("");
		creator.addLabel("Area averaging weighting function options:");
		ObservableValueHorizontalViewer weighViewer = new ObservableValueHorizontalViewer(creator);
		weighViewer.createColumn(pkg.getGenerator_WeightOption()).width(20)
				.label("Weighting Option");
		weighViewer.createColumn(pkg.getGenerator_WeightConst()).width(17)
				.label("Cmeand");
	}
}
