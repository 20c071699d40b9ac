/*
 * Builds the turbine-layout section, where the table shown depends on two generator values: the
 * yaw-misalignment flag decides which columns appear, and the focus option picks between a park
 * table and a target table. Both tables edit the same WindParkLayout list, and the target table
 * adds one Target column. With yaw misalignment on, a second table of per-turbine motions follows.
 */
package no.dranorix.ocean.sima.windpark.ui.internal.editors;

import com.rcpcompany.uibindings.utils.FormContent;
import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.ui.editors.ObservableListViewer;
import no.dranorix.ocean.sima.windpark.Focus;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.core.databinding.observable.value.IObservableValue;

public class WindParkLayoutContent implements FormContent {

	private final WindparkPackage pkg = WindparkPackage.eINSTANCE;

	@Override
	public void accept(IFormCreator creator) {
		IFormCreator section = creator.addSection("Wind Park Turbine Layout");
		/*
		 * The layout viewers depend on whether yaw misalignment is used
		 */
		IObservableValue<Boolean> yawOV = creator.getObservableValue(pkg.getGenerator_UseYawMisalignment());
		// The observable comes from the outer creator but the selector is attached to the section,
		// so the rebuilt content stays inside the section.
		FormSelector yawSelector = section.selectBasedOn(yawOV);
		// Both values call the same builder with the flag, so switching yaw misalignment rebuilds
		// the whole layout with or without the shaft columns.
		yawSelector.createIfValue(true, form -> createWindTurbineMotionsViewer(form, true));
		yawSelector.createIfValue(false, form -> createWindTurbineMotionsViewer(form, false));
	}

	/**
	 * Creates a viewer for wind park turbine motions
	 */
	private void createWindTurbineMotionsViewer(IFormCreator form, boolean useYawMisalignment) {
		// Nested one level inside the yaw selector, so a change to either value rebuilds the
		// table; a focus other than TARGET or PARK shows no layout table.
		IObservableValue<Focus> focusOV = form.getObservableValue(pkg.getGenerator_FocusOption());
		FormSelector selector = form.selectBasedOn(focusOV);
		selector.createIfValue(Focus.TARGET, iform -> createTurbineTargetViewer(iform, useYawMisalignment));
		selector.createIfValue(Focus.PARK, iform -> createTurbineParkViewer(iform, useYawMisalignment));

		// The motions table uses the flag captured by the lambda, not a fresh read of the
		// observable.
		if (useYawMisalignment) {
			// Table viewer for wind turbine motions
			IFormCreator wtMotionSection = form.addSection("Wind turbine motions");
			ObservableListViewer motionViewer = new ObservableListViewer(wtMotionSection,
					pkg.getGenerator_WindTurbineMotions());
			motionViewer.createColumn(pkg.getWindTurbineMotion_Turbine()).width(20);
			motionViewer.createColumn(pkg.getWindTurbineMotion_TimeColumn());
			motionViewer.createColumn(pkg.getWindTurbineMotion_ShaftDirectionColumn());
			motionViewer.createColumn(pkg.getWindTurbineMotion_MotionType());
			motionViewer.createColumn(pkg.getWindTurbineMotion_File()).width(30);

			motionViewer.addButtonBar();
		}
	}

	/**
	 * Columns run name, type, X, Y, Z, then shaft angle and direction only when yaw misalignment
	 * is on; the button bar is added last, after all columns.
	 */
	private void createTurbineParkViewer(IFormCreator form, boolean useYawMisalignment) {
		ObservableListViewer parkViewer = new ObservableListViewer(form, pkg.getGenerator_WindParkLayout());
		parkViewer.createColumn(SIMAPackage.eINSTANCE.getNamed_Name()).width(20);
		parkViewer.createColumn(pkg.getWindParkTurbine_Type()).width(40);
		parkViewer.createColumn(pkg.getWindParkTurbine_X());
		parkViewer.createColumn(pkg.getWindParkTurbine_Y());
		parkViewer.createColumn(pkg.getWindParkTurbine_Z());

		if (useYawMisalignment) {
			parkViewer.createColumn(pkg.getWindParkTurbine_ShaftAngle());
			parkViewer.createColumn(pkg.getWindParkTurbine_ShaftDirection());
		}

		parkViewer.addButtonBar();
	}

	private void createTurbineTargetViewer(IFormCreator form, boolean useYawMisalignment) {
		ObservableListViewer parkViewer = new ObservableListViewer(form, pkg.getGenerator_WindParkLayout());
		parkViewer.createColumn(SIMAPackage.eINSTANCE.getNamed_Name()).width(20);
		parkViewer.createColumn(pkg.getWindParkTurbine_Type()).width(40);
		parkViewer.createColumn(pkg.getWindParkTurbine_X());
		parkViewer.createColumn(pkg.getWindParkTurbine_Y());
		parkViewer.createColumn(pkg.getWindParkTurbine_Z());

		if (useYawMisalignment) {
			parkViewer.createColumn(pkg.getWindParkTurbine_ShaftAngle());
			parkViewer.createColumn(pkg.getWindParkTurbine_ShaftDirection());
		}

		// The Target column is the only difference from createTurbineParkViewer and comes after
		// the optional shaft columns.
		parkViewer.createColumn(pkg.getWindParkTurbine_Target());
		parkViewer.addButtonBar();
	}
}
