/*
 * Builds the wind specification form from four parts: ambient wind values, stability class, three
 * identical rows of scaling settings, and, when the meandering option is COMP, a turbulent box
 * section. Each scaling row binds a horizontal viewer to a child TurbulenceBoxScaling object
 * (meandering, added wake, ambient), so its columns edit that object's attributes rather than the
 * generator's. The turbulent box section is split again by a selector on the box option. That
 * selector swaps between Mann and TurbSim file fields, which write the same three filename
 * attributes with different labels, tooltips and extensions.
 */
package no.dranorix.ocean.sima.windpark.ui.internal.editors;

import com.rcpcompany.uibindings.UIBindingsEMFObservables;
import com.rcpcompany.uibindings.utils.FormContent;
import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.editors.IObservableValueViewer;
import no.marintek.sima.model.ui.editors.ObservableValueHorizontalViewer;
import no.dranorix.ocean.sima.windpark.Generator;
import no.dranorix.ocean.sima.windpark.MeanderingAnalysisOption;
import no.dranorix.ocean.sima.windpark.TurbulenceBoxOption;
import no.dranorix.ocean.sima.windpark.TurbulenceBoxScaling;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.ecore.EAttribute;

public class WindSpecificationContent implements FormContent {

	private final WindparkPackage pkg = WindparkPackage.eINSTANCE;

	@Override
	public void accept(IFormCreator creator) {
		IFormCreator section = creator.addSection("Ambient wind specification");
		// Velocity, direction and turbulence intensity share one row inside the section.
		IObservableValueViewer windViewer = new ObservableValueHorizontalViewer(section);
		windViewer.createColumn(pkg.getGenerator_WindVelocity());
		windViewer.createColumn(pkg.getGenerator_WindDirection());
		windViewer.createColumn(pkg.getGenerator_TurbulenceIntencity());
		// Added to the outer creator rather than to the section, unlike the wind values above it.
		creator.addField(pkg.getGenerator_StabilityClass());

		// Defines the scaling parameters
		IFormCreator scaleSection = creator.addSection("Scaling options for wind boxes");

		// This observable holds the meandering TurbulenceBoxScaling object; passing it to the
		// viewer makes the columns below read and write that object.
		IObservableValue<TurbulenceBoxScaling> meanScaleOptOV = creator
				.getObservableValue(pkg.getGenerator_MeanderingScaling());
		scaleSection.addLabel("Meandering turbulence box:");
		ObservableValueHorizontalViewer meanderingViewer = new ObservableValueHorizontalViewer(scaleSection,
				meanScaleOptOV);
		meanderingViewer.createColumn(pkg.getTurbulenceBoxScaling_ScalingOption());
		meanderingViewer.createColumn(pkg.getTurbulenceBoxScaling_WindDirectionScalingFactor())
				.label("Wind Direction Scaling Factor (\u03c3x)");
		meanderingViewer.createColumn(pkg.getTurbulenceBoxScaling_TransverseDirectionScalingFactor())
				.label("Transverse Direction Scaling Factor (\u03c3y)");
		meanderingViewer.createColumn(pkg.getTurbulenceBoxScaling_VerticalDirectionScalingFactor())
				.label("Vertical Direction Scaling Factor (\u03c3z)");

		scaleSection.addLabel("");
		scaleSection.addLabel("Added wake turbulence box:");

		// Same four columns as the meandering row, bound to the added-wake scaling object; the
		// ambient row below repeats the pattern, so a column change must be made in all three
		// rows.
		IObservableValue<TurbulenceBoxScaling> addedWakeScaleOptOV = creator
				.getObservableValue(pkg.getGenerator_AddedWakeScaling());
		ObservableValueHorizontalViewer addedWakeViewer = new ObservableValueHorizontalViewer(scaleSection,
				addedWakeScaleOptOV);
		addedWakeViewer.createColumn(pkg.getTurbulenceBoxScaling_ScalingOption());
		addedWakeViewer.createColumn(pkg.getTurbulenceBoxScaling_WindDirectionScalingFactor())
				.label("Wind Direction Scaling Factor (\u03c3x)");
		addedWakeViewer.createColumn(pkg.getTurbulenceBoxScaling_TransverseDirectionScalingFactor())
				.label("Transverse Direction Scaling Factor (\u03c3y)");
		addedWakeViewer.createColumn(pkg.getTurbulenceBoxScaling_VerticalDirectionScalingFactor())
				.label("Vertical Direction Scaling Factor (\u03c3z)");

		scaleSection.addLabel("");
		scaleSection.addLabel("Ambient turbulence box:");

		IObservableValue<TurbulenceBoxScaling> ambientScaleOptOV = creator
				.getObservableValue(pkg.getGenerator_AmbientScaling());
		ObservableValueHorizontalViewer ambientViewer = new ObservableValueHorizontalViewer(scaleSection,
				ambientScaleOptOV);
		ambientViewer.createColumn(pkg.getTurbulenceBoxScaling_ScalingOption());
		ambientViewer.createColumn(pkg.getTurbulenceBoxScaling_WindDirectionScalingFactor())
				.label("Wind Direction Scaling Factor (\u03c3x)");
		ambientViewer.createColumn(pkg.getTurbulenceBoxScaling_TransverseDirectionScalingFactor())
				.label("Transverse Direction Scaling Factor (\u03c3y)");
		ambientViewer.createColumn(pkg.getTurbulenceBoxScaling_VerticalDirectionScalingFactor())
				.label("Vertical Direction Scaling Factor (\u03c3z)");

		// Any meandering option other than COMP leaves out the turbulent box section and its file
		// fields.
		IObservableValue<MeanderingAnalysisOption> meanderingOV = creator
				.getObservableValue(pkg.getGenerator_MeanderingOption());
		FormSelector selector = creator.selectBasedOn(meanderingOV);
		// getObservableValue() without a feature yields the observable for the form's own object,
		// which the helper needs in order to track the box option.
		selector.createIfValue(MeanderingAnalysisOption.COMP,
				form -> createTurbulentWindDataEditor(form, creator.getObservableValue()));
	}

	/**
	 * Creates the editors for the turbulent wind data
	 */
	private void createTurbulentWindDataEditor(IFormCreator creator, IObservableValue<Generator> generatorOV) {
		IFormCreator section = creator.addSection("Turbulent wind box data");
		section.addField(pkg.getGenerator_TurbulenceBoxOption());

		// Defines the type of box input editor to display.
		EAttribute attribute = pkg.getGenerator_TurbulenceBoxOption();
		// observeDetailValue follows the box option of whichever generator generatorOV holds, so
		// the selector below still reacts if that object changes.
		IObservableValue<TurbulenceBoxOption> inputTypeValue = UIBindingsEMFObservables.observeDetailValue(generatorOV,
				attribute);

		// The selector is attached to the section, so the file fields appear inside it below the
		// option field; option values other than DTUMANN and TURBSIM show no file fields.
		FormSelector selector = section.selectBasedOn(inputTypeValue);
		selector.createIfValue(TurbulenceBoxOption.DTUMANN, form -> createTurbulenceBoxMannEditor(form));
		selector.createIfValue(TurbulenceBoxOption.TURBSIM, form -> createTurbulenceBoxTurbSimEditor(form));
	}

	/**
	 * Creates the editor for the Mann turbulence box
	 */
	private void createTurbulenceBoxMannEditor(IFormCreator creator) {
		// Each file field passes an extensions argument of *.txt, matching the file type named in
		// its tooltip.
		creator.addField(pkg.getGenerator_CoarseMeshFilename()).label("Mann turbulence box (Coarse Mesh)")
				.tooltip("Basis for the meandering frequency computation (name of the <->_u.txt file)")
				.arg("extensions", "*.txt");
		creator.addField(pkg.getGenerator_FineMeshFilename()).label("Mann turbulence box (Fine Mesh)")
				.tooltip("'Basis for the wake added turbulence computation (name of the <->_u.txt file)")
				.arg("extensions", "*.txt");
		creator.addField(pkg.getGenerator_AmbientWindFieldFilename())
				.label("Mann turbulence box (Ambient Wind Field)")
				.tooltip("Ambient turbulence field (name of the <->_u.txt file)").arg("extensions", "*.txt");
	}

	/**
	 * Creates the editor for the TurbSim turbulence box
	 */
	private void createTurbulenceBoxTurbSimEditor(IFormCreator creator) {
		// The TurbSim variant binds the same three filename attributes as the Mann editor, so
		// switching the box option rebinds the same stored names and changes only the labels,
		// tooltips and the *.sum extension.
		creator.addField(pkg.getGenerator_CoarseMeshFilename()).label("TurbSim turbulence box (Coarse Mesh)")
				.tooltip("Basis for the meandering frequency computation (name of the <->.sum file)")
				.arg("extensions", "*.sum");
		creator.addField(pkg.getGenerator_FineMeshFilename()).label("TurbSim turbulence box (Fine Mesh)")
				.tooltip("Basis for the wake added turbulence computation (name of the <->.sum file)")
				.arg("extensions", "*.sum");
		creator.addField(pkg.getGenerator_AmbientWindFieldFilename())
				.label("TurbSim turbulence box (Ambient Wind Field)")
				.tooltip("Ambient turbulence field (name of the <->.sum file)").arg("extensions", "*.sum");
	}
}
