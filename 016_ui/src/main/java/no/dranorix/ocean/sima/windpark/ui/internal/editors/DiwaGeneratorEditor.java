/*
 * Editor for a DIWA generator. The top area has two columns: analysis option fields on the left,
 * and air density and kinematic viscosity on the right. Time window start and duration appear only
 * while the time-window flag is true. Below, a tab folder binds seven content classes to the same
 * editor input, each building one tab.
 */
package no.dranorix.ocean.sima.windpark.ui.internal.editors;

import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.editors.IObservableValueViewer;
import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.marintek.sima.model.ui.editors.ObservableValueHorizontalViewer;
import no.marintek.sima.model.ui.editors.TabFolderBinding;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.core.databinding.observable.value.IObservableValue;

/**
 * The editor for DIWA wind park generators
 */
public class DiwaGeneratorEditor extends MOAOBaseEditor {

	/**
	 * Package singleton that supplies the feature descriptors for every field bound here.
	 */
	private final WindparkPackage pkg = WindparkPackage.eINSTANCE;

	@Override
	protected void createEditor(IFormCreator creator) {

		// Two columns: analysis options on the left and environment values on the right.
		IFormCreator[] columns = creator.addColumns(true, true);

		IFormCreator analysisSection = columns[0].addSection("Analysis options");
		analysisSection.addField(pkg.getGenerator_MeanderingOption());
		analysisSection.addField(pkg.getGenerator_PowerOption());
		analysisSection.addField(pkg.getGenerator_FocusOption());
		analysisSection.addField(pkg.getGenerator_DeficitOption());
		analysisSection.addField(pkg.getGenerator_UseTimeWindow());

		// The observable is taken from the same section as the checkbox, so the selector follows
		// that field. Only TRUE is registered, so false shows no time-window fields.
		IObservableValue<Boolean> useTimeWindowOv = analysisSection.getObservableValue(pkg.getGenerator_UseTimeWindow());
		FormSelector useTimeWindowOvSelector = analysisSection.selectBasedOn(useTimeWindowOv);
		useTimeWindowOvSelector.createIfValue(Boolean.TRUE, form -> createTimeWindowOptionsContent(form));

		IFormCreator envSection = columns[1].addSection("Environment");
		// Air density and kinematic viscosity share one horizontal row.
		IObservableValueViewer viewer = new ObservableValueHorizontalViewer(envSection);
		viewer.createColumn(pkg.getGenerator_AirDensity());
		viewer.createColumn(pkg.getGenerator_KinematicViscosity());

		// The tab folder is created on the top-level creator, so it sits below both columns.
		TabFolderBinding tabFolder = new TabFolderBinding(creator);
		// Every tab gets getObservableInput(), so all tabs edit the same generator; tabs appear in
		// the order they are added.
		tabFolder.addTab("Deficit calculation", getObservableInput(), new DeficitCalculationContent());
		tabFolder.addTab("Incoming wind/deflection", getObservableInput(), new IncomingWindContent());
		tabFolder.addTab("Meandering calculation", getObservableInput(), new MeanderingCalculationContent());
		tabFolder.addTab("Wind Turbine Type", getObservableInput(), new WindTurbineTypeContent());
		tabFolder.addTab("Wind Park Layout", getObservableInput(), new WindParkLayoutContent());
		tabFolder.addTab("Wind Specification", getObservableInput(), new WindSpecificationContent());
		tabFolder.addTab("Storage", getObservableInput(), new StorageContent());
	}

	/**
	 * Shows the time-window start and duration side by side in one row.
	 */
	private void createTimeWindowOptionsContent(IFormCreator creator) {

		ObservableValueHorizontalViewer timeWindowOptionsViewer = new ObservableValueHorizontalViewer(creator);
		timeWindowOptionsViewer.createColumn(pkg.getGenerator_TimeWindowStart());
		timeWindowOptionsViewer.createColumn(pkg.getGenerator_TimeWindowDuration());

	}
}
