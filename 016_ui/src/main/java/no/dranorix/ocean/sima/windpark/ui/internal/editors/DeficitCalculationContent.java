/*
 * Builds the "Deficit calculation" tab of the generator editor. A selector on the deficit option
 * shows induction-profile fields for COMP or file fields for READ. Below it, a fixed section holds
 * the viscosity filter with guidance text, the eddy viscosity parameters for the four listed
 * filters, the multiple deficit method with guidance, and the near-wake length model. The "Set
 * recommended values" action resets the eddy parameters on the generator inside a change command
 * on the owning WindParkTask.
 */
package no.dranorix.ocean.sima.windpark.ui.internal.editors;

import com.rcpcompany.uibindings.utils.FormContent;
import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.editors.ObservableValueHorizontalViewer;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.windpark.DeficitAnalysisOption;
import no.dranorix.ocean.sima.windpark.Generator;
import no.dranorix.ocean.sima.windpark.ViscosityFilter;
import no.dranorix.ocean.sima.windpark.WindParkTask;
import no.dranorix.ocean.sima.windpark.WindparkPackage;

import org.eclipse.core.databinding.observable.value.IObservableValue;

public class DeficitCalculationContent implements FormContent {

    private final WindparkPackage pkg = WindparkPackage.eINSTANCE;

    @Override
    public void accept(IFormCreator creator) {

        IObservableValue<DeficitAnalysisOption> deficitOV = creator
                .getObservableValue(pkg.getGenerator_DeficitOption());
        // Each createIfValue registers a subform for one deficit value. Only COMP and READ are
        // registered, so any other value shows neither subform.
        FormSelector deficitSelector = creator.selectBasedOn(deficitOV);
        deficitSelector.createIfValue(DeficitAnalysisOption.COMP, form -> createComputationContent(form));
        deficitSelector.createIfValue(DeficitAnalysisOption.READ, form -> createReadContent(form));

        IFormCreator cSection = creator.addSection("Deficit calculation parameters");
        // Two columns: the field on the left and the guidance text on the right.
        IFormCreator[] colVisc = cSection.addColumns(false, true);
        colVisc[0].addField(pkg.getGenerator_ViscosityFilter()).label("Viscosity Filter (F\u2081, F\u2082)");
        // StringUtil.writeString collects what the PrintWriter writes into one string, and the
        // "<li>" lines become list items in the form text.
        colVisc[1].addFormText(StringUtil.writeString(pw -> {
            pw.println("Recommendations for viscosity filter:");
            pw.println("<li>Larsen is a modified version of the Madsen model.</li>");
            pw.println("<li>Keck model is suitable for very unstable and very stable atmospheric condition.</li>");
        }));

        IObservableValue<ViscosityFilter> viscOV = creator.getObservableValue(pkg.getGenerator_ViscosityFilter());
        FormSelector viscFilterSelector = cSection.selectBasedOn(viscOV);
        // All four filters get the same content. A filter value not listed here shows no eddy
        // viscosity parameters and no reset action.
        viscFilterSelector.createIfValue(ViscosityFilter.MADSEN, form -> createViscosityParamsWithDefaults(form));
        viscFilterSelector.createIfValue(ViscosityFilter.LARSEN, form -> createViscosityParamsWithDefaults(form));
        viscFilterSelector.createIfValue(ViscosityFilter.KECK, form -> createViscosityParamsWithDefaults(form));
        viscFilterSelector.createIfValue(ViscosityFilter.IEC19, form -> createViscosityParamsWithDefaults(form));

        // The same two-column pattern as the viscosity row, pairing the method field with its
        // guidance text.
        IFormCreator[] columns = cSection.addColumns(false, true);
        columns[0].addField(pkg.getGenerator_MultipleDeficitMethod());
        columns[1].addFormText(StringUtil.writeString(pw -> {
            pw.println("Recommendations for multiple deficit method are:");
            pw.println("<li>Use the MAX operator for ambient free wind speed below rated wind speed. </li>");
            pw.println(
                    "<li>Use the direct summation approach for ambient free wind speed above rated wind speed.</li>");
            pw.println(
                    "<li>Use the quadratic square summation for ambient free wind speed above rated wind speed.</li>");
        }));
        cSection.addField(pkg.getGenerator_NearWakeLengthModel());

    }

    /**
     * Shows k1 and k2 side by side, with fixed column widths (20 and 14) sized to fit their longer
     * labels.
     */
    private void createViscosityParamsWithDefaults(IFormCreator form) {
        form.addLabel("Eddy viscosity parameters:");
        ObservableValueHorizontalViewer eddyViewer = new ObservableValueHorizontalViewer(form);
        eddyViewer.createColumn(pkg.getGenerator_AmbientMixingParameter()).width(20)
                .label("Ambient Mixing Parameter (k\u2081)");
        eddyViewer.createColumn(pkg.getGenerator_DeficitParameter()).width(14).label("Deficit Parameter (k\u2082)");
        // The observable is captured once, and the action reads its value when clicked, so it acts
        // on the generator bound at that moment rather than at build time.
        final IObservableValue<Generator> observableValue = form.getObservableValue();
        form.addAction("Set recommended values", "Set viscosity parameters to recommended values",
                () -> setViscosityParamsToDefault((Generator) observableValue.getValue()));

    }

    private void setViscosityParamsToDefault(Generator gen) {
        // The owning task is looked up from the generator's parents, because the change command is
        // run against that task.
        WindParkTask task = MOAOUtil.findParentOfClass(gen, WindParkTask.class);

        final String label = "SET Eddie parameters to recommended values";
        // The reset runs inside one labelled change command on the task, so both parameters change
        // in a single step.
        SimaEditingDomain.executeChangeCommand(task, label, () -> {
            gen.setEddieParameterDefaults();
        });
    }

    /**
     * READ mode shows the deficit file contents and the file name.
     */
    private void createReadContent(IFormCreator creator) {
        IFormCreator readSection = creator.addSection("Read from file");
        readSection.addField(pkg.getGenerator_DeficitFileContents());
        readSection.addField(pkg.getGenerator_DeficitFileName());
    }

    /**
     * COMP mode shows the angle change and the maximum number of laps in one row.
     */
    private void createComputationContent(IFormCreator creator) {
        IFormCreator indSection = creator.addSection("Induction profile calculation parameters");
        ObservableValueHorizontalViewer indViewer = new ObservableValueHorizontalViewer(indSection);
        indViewer.createColumn(pkg.getGenerator_AngleChange());
        indViewer.createColumn(pkg.getGenerator_MaxLaps()).width(18).label("Maximum number of laps");
    }

}
