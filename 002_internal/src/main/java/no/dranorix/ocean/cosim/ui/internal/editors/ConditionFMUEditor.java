package no.dranorix.ocean.cosim.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import java.util.function.Predicate;

import no.marintek.sima.Condition;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.Task;
import no.marintek.sima.Variable;
import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.marintek.sima.model.ui.editors.ObservableListViewer;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.ConditionFMU;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUNodeConverter;
import no.dranorix.ocean.cosim.SimNode;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Editor for {@link ConditionFMU} elements
 */
public class ConditionFMUEditor extends MOAOBaseEditor {

    @Override
    protected void createEditor(final IFormCreator form) {

        // Both fields use the same predicate, which only accepts conditions that adapt to a sim
        // node.
        final Predicate<Condition> filter = this::include;
        form.addField(CoSimPackage.eINSTANCE.getConditionFMU_Condition()) //
                .arg("filter", filter);
        form.addField(CoSimPackage.eINSTANCE.getConditionFMU_StepSize()) //
                .arg("filter", filter);

        form.addAction("Load FMU", this::loadFMU);

        new ConditionFMUVariableContent() //
                .create(form);

    }

    /**
     * Content for overriding variables
     */
    private class ConditionFMUVariableContent extends VariableContent {

        /**
         *
         * @see {@link VariableContent#create(IFormCreator)}
         */
        @Override
        public void create(IFormCreator form) {
            form.addLabel("Condition variables to override:");
            final ObservableListViewer lv = new ObservableListViewer(form,
                    CoSimPackage.eINSTANCE.getConditionFMU_VariableItems());
            lv.createRowNumberColumn();

            // Evaluated per variable against the condition currently set, so changing the
            // condition changes which variables can be chosen.
            final Predicate<Variable> include = var -> isContainedIn(var);
            lv.createColumn(CoSimPackage.eINSTANCE.getConditionVariableItem_Variable()) //
                    .filter(include) //
                    .arg("task", false);
            lv.createColumn(CoSimPackage.eINSTANCE.getConditionVariableItem_Variation()) //
                    .type("variableValue") //
                    .label("Value");
            lv.addButtonBar();
            super.create(form);
        }

        /**
         * Filter method to select variables belonging to the task of the selected condition.
         *
         * @param var variable
         * @return true if contained in the task of the selected condition
         */
        private boolean isContainedIn(Variable var) {

            final ConditionFMU fmu = (ConditionFMU) getEditorInput();

            final Condition condition = fmu.getCondition();
            // With no condition selected, no variable passes the filter.
            if (condition != null) {
                final Task task = MOAOUtil.findTaskOfObject(condition);
                return MOAOUtil.isContainedIn(task, var);
            }
            return false;
        }
    }

    /**
     * Filter method to include {@link Condition} elements adaptable to {@link SimNode}
     *
     * @param c condition to test
     * @return true on success
     */
    private boolean include(Condition c) {
        if (MOAOUtil.adaptTo(c, SimNode.class) != null) {
            return true;
        }
        return false;
    }

    /**
     * Action for Load FMU button.
     * <p>
     * Performs the conversion in a temporary folder as a background job
     */
    private void loadFMU() {
        // The editor input is read on the UI thread before the job starts; the job only uses this
        // captured element.
        final ConditionFMU fmu = (ConditionFMU) getEditorInput();

        final Job job = new Job("Load FMU") {

            @Override
            protected IStatus run(IProgressMonitor monitor) {
                return new ConditionFMULoader().loadFMU(fmu, monitor);
            }
        };

        // A user job, so the platform shows its progress to the user while the conversion runs in
        // the background.
        job.setUser(true);
        job.schedule();

    }

    /**
     * Loader utility that loads FMU from temporary directory.
     */
    private class ConditionFMULoader {

        /**
         * Perform FMU load operation
         *
         * @param fmu FMU to load
         * @param monitor progress
         * @return status of the operation
         */
        public IStatus loadFMU(final ConditionFMU fmu, IProgressMonitor monitor) {
            monitor.beginTask("Load FMU", 100);

            final FMUNodeConverter converter = (FMUNodeConverter) MOAOUtil.adaptTo(fmu,
                    FMUNodeConverter.class);
            if (converter != null) {

                // The conversion writes into a temporary folder of the workspace. A null result is
                // treated as a failed conversion.
                final FMUNode node = (FMUNode) MOAOUtil.withTemporaryFolder(SIMAFactory.eINSTANCE.getWorkspace(),
                        dir -> converter.convert(fmu, dir, monitor));

                if (node != null) {
                    return Status.OK_STATUS;
                } else {
                    // A failed conversion both shows an error dialog and returns an error status.
                    // A missing converter only returns the status.
                    SIMAStatusUtils.showError("Unable to load", "Unable to convert to FMU");
                    return SIMAStatus.error("Unable to load", "Unable to convert to FMU");
                }

            } else {
                return SIMAStatus.error("Unable to load", "Unable to load specific fmu");
            }
        }
    }

}
