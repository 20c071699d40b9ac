/*
 * Builds the editor form for a generator's wind turbine types, laying it out according to the
 * generator's deficit option and, inside that, a combined deficit/power option. accept adds one
 * section and picks between two master/detail viewers, each listing turbine types as master and
 * building a detail area for the selected type. Both detail areas derive a ComputeOptions
 * observable from the generator's deficit and power options through createOptionsObservable and
 * keep it current with updateOptionsObservable from value-change listeners. A FormSelector on that
 * observable then chooses which performance content to show, and the power choice decides whether
 * power columns appear.
 */
package no.dranorix.ocean.sima.windpark.ui.internal.editors;

import com.rcpcompany.uibindings.UIBindingsEMFObservables;
import com.rcpcompany.uibindings.utils.FormContent;
import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.ui.editors.MasterDetailViewer;
import no.marintek.sima.model.ui.editors.ObservableListViewer;
import no.marintek.sima.model.ui.editors.ObservableValueHorizontalViewer;
import no.marintek.sima.model.ui.observables.StringDetail;
import no.dranorix.ocean.sima.windpark.DeficitAnalysisOption;
import no.dranorix.ocean.sima.windpark.Generator;
import no.dranorix.ocean.sima.windpark.PowerOption;
import no.dranorix.ocean.sima.windpark.WindTurbineType;
import no.dranorix.ocean.sima.windpark.WindparkPackage;
import no.dranorix.ocean.sima.windpark.YawPerformanceRelation;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.emf.ecore.EReference;

/**
 * {@link FormContent} for editing {@link WindTurbineType}s.
 * <p>
 * The type depends on the options/properties of the parent {@link Generator}
 */
public class WindTurbineTypeContent implements FormContent {
	/** The windpark package */
	private final WindparkPackage pkg = WindparkPackage.eINSTANCE;

	/**
	 * Called with the creator whose observable value holds the edited Generator; everything below
	 * reads the generator through detail observables, so the form follows whatever generator the
	 * creator is bound to.
	 */
	@Override
	public void accept(IFormCreator creator) {
		IFormCreator section = creator.addSection("Wind Turbine Type Specification");
		// The generator observable is handed unchanged to both master/detail viewers, which
		// observe its options again for their own selectors.
		final IObservableValue<Generator> generatorOV = creator.getObservableValue();

		// Content is selected based on the generator's deficit option
		final IObservableValue<DeficitAnalysisOption> deficitOptionOV = UIBindingsEMFObservables
				.observeDetailValue(generatorOV, pkg.getGenerator_DeficitOption());
		// Only COMP and READ get content; for any other deficit value no branch is registered.
		final FormSelector deficitSelector = section.selectBasedOn(deficitOptionOV);
		deficitSelector.createIfValue(DeficitAnalysisOption.COMP,
				form -> new WindTurbineTypeDeficitComputeContent().create(generatorOV, form));
		deficitSelector.createIfValue(DeficitAnalysisOption.READ,
				form -> new WindTurbineTypeDeficitReadContent().create(generatorOV, form));
	}

	/**
	 * Used when the deficit option is COMP: the master table shows the generator's turbine types
	 * with name, airfoil file, outer radius and blade count, and the detail shows blade elements
	 * plus a performance section.
	 */
	private class WindTurbineTypeDeficitComputeContent extends MasterDetailViewer<Generator, WindTurbineType> {
		@Override
		protected IObservableValue<WindTurbineType> createMasterViewer(IObservableValue<Generator> ov, IFormCreator creator) {
			final ObservableListViewer turbinesViewer = new ObservableListViewer(creator, pkg.getGenerator_WindTurbineTypes());
			turbinesViewer.createRowNumberColumn();
			turbinesViewer.createColumn(SIMAPackage.eINSTANCE.getNamed_Name()).width(20);
			turbinesViewer.createColumn(pkg.getWindTurbineType_AirfoilDatabaseFilename()).width(50);
			turbinesViewer.createColumn(pkg.getWindTurbineType_OuterRadius());
			turbinesViewer.createColumn(pkg.getWindTurbineType_NumberOfBlades());
			turbinesViewer.addButtonBar();
			// The base class passes this selection to createDetailViewer and getSelectionText as
			// the selected type.
			return turbinesViewer.getObservableSelection();
		}

		@Override
		protected void createDetailViewer(IObservableValue<Generator> generatorOV, IObservableValue<WindTurbineType> selection,
				IFormCreator creator) {
			// Blade elements are read from the selected type, so this table follows the master
			// selection.
			final ObservableListViewer bladeElementsViewer = new ObservableListViewer(creator, selection,
					pkg.getWindTurbineType_BladeElements());
			bladeElementsViewer.createColumn(SIMAPackage.eINSTANCE.getNamed_Name()).width(20).label("Foil ID");
			bladeElementsViewer.createColumn(pkg.getBladeElement_ElementLength());
			bladeElementsViewer.createColumn(pkg.getBladeElement_ChordLength());
			bladeElementsViewer.createColumn(pkg.getBladeElement_Twist());
			bladeElementsViewer.addButtonBar();

			final IObservableValue<DeficitAnalysisOption> deficitOptionOV = UIBindingsEMFObservables
					.observeDetailValue(generatorOV, pkg.getGenerator_DeficitOption());

			final IObservableValue<PowerOption> powerOptionOV = UIBindingsEMFObservables
					.observeDetailValue(generatorOV, pkg.getGenerator_PowerOption());

			// Starts from the current deficit and power values and is disposed together with the
			// generator observable.
			final IObservableValue<ComputeOptions> options = createOptionsObservable(deficitOptionOV, powerOptionOV, generatorOV);

			// Only the two DEFICIT_COMPUTE values have branches, since this viewer only appears
			// for COMP. Example: with a compute deficit and a power option for which
			// isDeficitComputePowerSkip holds, options becomes DEFICIT_COMPUTE_POWER_SKIP and
			// createPerformanceSection runs with skipPower true, so the power columns are left
			// out.
			final FormSelector powerSelector = creator.selectBasedOn(options);
			powerSelector.createIfValue(ComputeOptions.DEFICIT_COMPUTE_POWER_COMPUTE,
					form -> createPerformanceSection(form, selection, generatorOV, false));
			powerSelector.createIfValue(ComputeOptions.DEFICIT_COMPUTE_POWER_SKIP,
					form -> createPerformanceSection(form, selection, generatorOV, true));

			// Updating options observable when one of the "master" observables changes.
			deficitOptionOV.addValueChangeListener(event -> updateOptionsObservable(event.getObservableValue(), powerOptionOV, options));
			powerOptionOV.addValueChangeListener(event -> updateOptionsObservable(deficitOptionOV, event.getObservableValue(), options));
		}

		@Override
		protected String getEmptyLabel() {
			return "Select items to display properties";
		}

		@Override
		protected IObservableValue<String> getSelectionText(IObservableValue<Generator> master, IObservableValue<WindTurbineType> type) {
			final IObservableValue<String> typeName = UIBindingsEMFObservables.observeDetailValue(type,
					SIMAPackage.eINSTANCE.getNamed_Name());
			// StringDetail maps the observed name into the header text, so a type named T1 gives
			// "Properties for T1".
			return (IObservableValue) new StringDetail(typeName, name -> "Properties for " + name);
		}

		/**
		 * Shows cut-in and cut-out speeds for the selected type, then a nested selector on the
		 * generator's yaw-misalignment flag picks per-yaw-angle relations (true) or one flat
		 * relation table (false); skipPower is passed to both.
		 */
		private void createPerformanceSection(IFormCreator form, IObservableValue<WindTurbineType> selection,
				IObservableValue<Generator> generatorOV, boolean skipPower) {
			final IFormCreator perfSection = form.addSection("Performance", selection);
			final ObservableValueHorizontalViewer viewer = new ObservableValueHorizontalViewer(perfSection, selection);
			viewer.createColumn(pkg.getWindTurbineType_CutInWindSpeed());
			viewer.createColumn(pkg.getWindTurbineType_CutOutWindSpeed());

			final FormSelector yawMisalignmentSelector = perfSection.selectBasedOn(generatorOV, pkg.getGenerator_UseYawMisalignment());
			yawMisalignmentSelector.createIfValue(true, iform -> createYawPerformanceRelations(iform, skipPower));
			yawMisalignmentSelector.createIfValue(false, iform -> createPerformanceRelations(iform, skipPower));
		}

		// Create master/detail viewer for Yaw-performance relations and the items they contain.
		private void createYawPerformanceRelations(IFormCreator form, boolean skipPower) {
			// Anonymous master/detail viewer: the master lists the yaw-performance relations of
			// the turbine type given by create, by yaw angle, and the detail lists the items of
			// the selected relation.
			new MasterDetailViewer<WindTurbineType, YawPerformanceRelation>() {
				@Override
				protected IObservableValue<YawPerformanceRelation> createMasterViewer(IObservableValue<WindTurbineType> turbineType, IFormCreator form) {
					final ObservableListViewer viewer = new ObservableListViewer(form, turbineType,
							pkg.getWindTurbineType_YawPerformanceRelations());
					viewer.createRowNumberColumn();
					viewer.createColumn(pkg.getYawPerformanceRelation_YawAngle());
					viewer.addButtonBar();
					return viewer.getObservableSelection();
				}

				@Override
				protected void createDetailViewer(IObservableValue<WindTurbineType> turbineType, IObservableValue<YawPerformanceRelation> relationOv,
						IFormCreator form) {
					final EReference performanceRelationItems = pkg.getYawPerformanceRelation_Items();
					final ObservableListViewer performanceDetailViewer = new ObservableListViewer(form, relationOv, performanceRelationItems);
					performanceDetailViewer.createColumn(pkg.getPerformanceRelationItem_WindSpeed());
					performanceDetailViewer.createColumn(pkg.getPerformanceRelationItem_RotorSpeed());
					performanceDetailViewer.createColumn(pkg.getPerformanceRelationItem_BladePitch());
					// The power column is dropped when power is skipped; wind speed, rotor speed,
					// blade pitch and thrust are always shown.
					if (!skipPower) {
						performanceDetailViewer.createColumn(pkg.getPerformanceRelationItem_Power());
					}
					performanceDetailViewer.createColumn(pkg.getPerformanceRelationItem_Thrust());
					performanceDetailViewer.addButtonBar();
				}
			}.create(form);
		}

		// Create viewer for simple (non yaw dependent) performance relations.
		private void createPerformanceRelations(IFormCreator form, boolean skipPower) {
			// Same columns and power rule as the yaw detail table, on the type's performance
			// relations list.
			final EReference performanceRelationItems = pkg.getWindTurbineType_PerformanceRelations();
			final ObservableListViewer performanceDetailViewer = new ObservableListViewer(form, performanceRelationItems);
			performanceDetailViewer.createColumn(pkg.getPerformanceRelationItem_WindSpeed());
			performanceDetailViewer.createColumn(pkg.getPerformanceRelationItem_RotorSpeed());
			performanceDetailViewer.createColumn(pkg.getPerformanceRelationItem_BladePitch());
			if (!skipPower) {
				performanceDetailViewer.createColumn(pkg.getPerformanceRelationItem_Power());
			}
			performanceDetailViewer.createColumn(pkg.getPerformanceRelationItem_Thrust());
			performanceDetailViewer.addButtonBar();
		}

	}

	// Creates an observable holding the combined deficit/power option, disposed together with the generator observable.
	private IObservableValue<ComputeOptions> createOptionsObservable(IObservableValue<? extends DeficitAnalysisOption> defOV,
			IObservableValue<? extends PowerOption> powOV, IObservableValue<Generator> generatorOV) {

		// Starts as null; if none of the four predicates holds it stays null and no selector
		// branch matches.
		final IObservableValue<ComputeOptions> options = new WritableValue(null, ComputeOptions.class);

		// The predicates are checked in a fixed order and only the first that holds sets the
		// value.
		final ComputeOptionSetter computeOption = new ComputeOptionSetter(defOV, powOV);
		if (computeOption.isDeficitComputePowerCompute()) {
			options.setValue(ComputeOptions.DEFICIT_COMPUTE_POWER_COMPUTE);
		} else if (computeOption.isDeficitReadPowerCompute()) {
			options.setValue(ComputeOptions.DEFICIT_READ_POWER_COMPUTE);
		} else if (computeOption.isDeficitComputePowerSkip()) {
			options.setValue(ComputeOptions.DEFICIT_COMPUTE_POWER_SKIP);
		} else if (computeOption.isDeficitReadPowerSkip()) {
			options.setValue(ComputeOptions.DEFICIT_READ_POWER_SKIP);
		}

		// Make sure the options observable is disposed when generator observable is disposed
		generatorOV.addDisposeListener(event -> options.dispose());

		return options;
	}

	/**
	 * Recomputes the combined option from the two current values in the same order as
	 * createOptionsObservable; if no predicate holds, options keeps its previous value instead of
	 * being reset to null.
	 */
	private void updateOptionsObservable(IObservableValue<? extends DeficitAnalysisOption> deficitOptionOV, //
			IObservableValue<? extends PowerOption> powerOptionOV, //
			IObservableValue<ComputeOptions> options) {

		final ComputeOptionSetter computeOption = new ComputeOptionSetter(deficitOptionOV, powerOptionOV);
		if (computeOption.isDeficitComputePowerCompute()) {
			options.setValue(ComputeOptions.DEFICIT_COMPUTE_POWER_COMPUTE);
		} else if (computeOption.isDeficitReadPowerCompute()) {
			options.setValue(ComputeOptions.DEFICIT_READ_POWER_COMPUTE);
		} else if (computeOption.isDeficitComputePowerSkip()) {
			options.setValue(ComputeOptions.DEFICIT_COMPUTE_POWER_SKIP);
		} else if (computeOption.isDeficitReadPowerSkip()) {
			options.setValue(ComputeOptions.DEFICIT_READ_POWER_SKIP);
		}
	}


	/**
	 * Used when the deficit option is READ: the master shows only name and outer radius, and the
	 * detail has no blade element table.
	 */
	private class WindTurbineTypeDeficitReadContent extends MasterDetailViewer<Generator, WindTurbineType> {
		@Override
		protected IObservableValue<WindTurbineType> createMasterViewer(IObservableValue<Generator> ov, IFormCreator creator) {
			final ObservableListViewer turbinesViewer = new ObservableListViewer(creator, pkg.getGenerator_WindTurbineTypes());
			turbinesViewer.createRowNumberColumn();
			turbinesViewer.createColumn(SIMAPackage.eINSTANCE.getNamed_Name()).width(20);
			turbinesViewer.createColumn(pkg.getWindTurbineType_OuterRadius());
			turbinesViewer.addButtonBar();
			return turbinesViewer.getObservableSelection();
		}

		@Override
		protected void createDetailViewer(IObservableValue<Generator> generatorOV, IObservableValue<WindTurbineType> selection,
				IFormCreator creator) {

			final IObservableValue<DeficitAnalysisOption> deficitOptionOV = UIBindingsEMFObservables
					.observeDetailValue(generatorOV, pkg.getGenerator_DeficitOption());

			final IObservableValue<PowerOption> powerOptionOV = UIBindingsEMFObservables
					.observeDetailValue(generatorOV, pkg.getGenerator_PowerOption());

			final IObservableValue<ComputeOptions> options = createOptionsObservable(deficitOptionOV, powerOptionOV, generatorOV);

			// Cut-in and cut-out speeds are shown for both READ power choices, above the selector.
			final IFormCreator perfSection = creator.addSection("Performance", selection);
			final ObservableValueHorizontalViewer viewer = new ObservableValueHorizontalViewer(perfSection, selection);
			viewer.createColumn(pkg.getWindTurbineType_CutInWindSpeed());
			viewer.createColumn(pkg.getWindTurbineType_CutOutWindSpeed());

			// Only the two DEFICIT_READ values have branches; the power choice picks a reduced
			// relation table or an explanatory label.
			final FormSelector powerSelector = creator.selectBasedOn(options);
			powerSelector.createIfValue(ComputeOptions.DEFICIT_READ_POWER_COMPUTE, form -> createSkipSpeedAndPitchContent(form, selection));
			powerSelector.createIfValue(ComputeOptions.DEFICIT_READ_POWER_SKIP, form -> createEmptyContent(form));

			// Updating options observable when one of the "master" observables changes.
			deficitOptionOV.addValueChangeListener(event -> updateOptionsObservable(event.getObservableValue(), powerOptionOV, options));
			// Same listener pairing as in the compute viewer, keeping this viewer's own options
			// observable in step with both generator options.
			powerOptionOV.addValueChangeListener(event -> updateOptionsObservable(deficitOptionOV, event.getObservableValue(), options));
		}

		private void createEmptyContent(IFormCreator form) {
			form.addLabel("No properties to show when deficit option is read and power option is skip.");
		}

		@Override
		protected String getEmptyLabel() {
			return "Select items to display properties";
		}

		@Override
		protected IObservableValue<String> getSelectionText(IObservableValue<Generator> master, IObservableValue<WindTurbineType> type) {
			final IObservableValue<String> typeName = UIBindingsEMFObservables.observeDetailValue(type,
					SIMAPackage.eINSTANCE.getNamed_Name());
			return (IObservableValue) new StringDetail(typeName, name -> "Properties for " + name);
		}

		/**
		 * Relation table for the selected type with only wind speed, power and thrust, without
		 * rotor speed or blade pitch columns.
		 */
		private void createSkipSpeedAndPitchContent(IFormCreator form, IObservableValue<WindTurbineType> selection) {
			form.addLabel("Performance relations:");
			final ObservableListViewer listViewer = new ObservableListViewer(form, selection,
					pkg.getWindTurbineType_PerformanceRelations());
			listViewer.createColumn(pkg.getPerformanceRelationItem_WindSpeed());
			listViewer.createColumn(pkg.getPerformanceRelationItem_Power());
			listViewer.createColumn(pkg.getPerformanceRelationItem_Thrust());
			listViewer.addButtonBar();
		}
	}

}
