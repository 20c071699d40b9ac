/*
 * Lets the user retarget references that could not be resolved in a git task folder. resolve hands
 * the work to the UI thread, where Chooser builds a ModelReferenceContainer with one
 * ModelReference per missing reference, locating each source object among the folder's tasks. The
 * dialog's table shows source, relation and old target name read-only and lets the user pick a new
 * target. Only when the dialog closes with OK does finish write each chosen target into the source
 * object's feature.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import com.rcpcompany.uibindings.IManager;
import com.rcpcompany.uibindings.UIBindingsUtils;
import com.rcpcompany.uibindings.utils.FormUtil;
import com.rcpcompany.uibindings.utils.IFormCreator;

import java.util.List;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.MOAO;
import no.marintek.sima.Task;
import no.marintek.sima.model.ui.editors.ObservableListViewer;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.ThreadUtil;
import no.marintek.sima.resource.io.Reference;
import no.marintek.sima.ui.ModelReference;
import no.marintek.sima.ui.ModelReferenceContainer;
import no.marintek.sima.ui.UIFactory;
import no.marintek.sima.ui.UIPackage;
import no.dranorix.ocean.sima.versioning.ReferenceResolver;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * User Interface implementation for {@link ReferenceResolver}.
 */
public class UIReferenceResolver implements ReferenceResolver {
    /**
     * Resolve the given References. This implementation pops up an user
     * interface.
     */
    public void resolve(GitTaskFolder gitFolder, List<Reference> references) {
        // SWT widgets must be created on the UI thread, so the dialog work is dispatched through
        // ThreadUtil.runSync.
        ThreadUtil.runSync(() -> resolveReferences(gitFolder, references));
    }

    private void resolveReferences(GitTaskFolder gitFolder, List<Reference> references) {
        // The dialog is parented on the active workbench window's shell.
        final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        new Chooser(shell, gitFolder, references).resolve();
    }

    /**
     * Dialog for resolving missing references.
     * 
     */
    private final class Chooser extends TitleAreaDialog {
        /**
         * Model behind the dialog's table: filled in the constructor, edited through the bindings
         * and read back in finish.
         */
        private final ModelReferenceContainer container = UIFactory.eINSTANCE.createModelReferenceContainer();

        /**
         * Constructor.
         * 
         * @param parentShell
         *            parent shell
         * @param gitFolder
         *            folder whose tasks hold the references
         * @param references
         *            list of missing references to choose between
         */
        public Chooser(Shell parentShell, GitTaskFolder gitFolder, List<Reference> references) {
            super(parentShell);

            // All Task objects inside the folder, searched to find the source of each reference.
            final List<Task> fromTasks = MOAOUtil.findMOAOsOfClass(gitFolder, Task.class);

            // One ModelReference per input Reference, in the same order.
            container.getReferences().addAll(ListUtils.map(references,
                            reference -> createReference(reference, fromTasks)));
            System.out.println(container);
        }

        private ModelReference createReference(Reference reference, final List<Task> fromTasks) {
            final ModelReference modelReference = UIFactory.eINSTANCE.createModelReference();
            // finish skips entries whose source is null.
            final MOAO from = reference.getFrom(fromTasks);
            modelReference.setFrom(from);
            // The relation is a feature name string; finish looks it up by name on the source's
            // class.
            modelReference.setRelation(reference.getReference());
            modelReference.setOldReferenceName(reference.getToName());
            return modelReference;
        }

        public void resolve() {
            // Dialog.open blocks until the dialog closes; only OK applies changes, so cancelling
            // or closing leaves the model untouched.
            final int ret = open();

            switch (ret) {
            case OK:
                finish();
                break;
            default:
                break;
            }
        }

        private void finish() {
            // For each row, the relation name is resolved against the source's class, and only an
            // EReference feature is set, to the row's new target whether or not the user chose
            // one.
            for (final ModelReference reference : container.getReferences()) {
                final MOAO from = reference.getFrom();
                final String relation = reference.getRelation();
                if (from != null) {
                    final EStructuralFeature feature = from.eClass().getEStructuralFeature(relation);
                    if (feature instanceof EReference) {
                        final MOAO to = reference.getNewReference();
                        from.eSet(feature, to);
                    }
                }
            }
        }

        /**
         * Set title and message for this dialog.
         */
        @Override
        public void create() {
            // super.create must come first, since the title area exists only after it.
            super.create();
            setTitle("There are missing references. Do you want to replace these?");
            setMessage("Replace missing references", IMessageProvider.INFORMATION);
        }

        /**
         * Provide user interface. Create a viewer for {@link ModelReferenceContainer} with
         * {@link ModelReference}s listed with source {@link MOAO}, relation and old reference
         * name, followed by the new target {@link MOAO} that the user should select.
         */
        @Override
        protected Control createDialogArea(Composite parent) {
            final Composite area = (Composite) super.createDialogArea(parent);

            final Composite top = new Composite(area, SWT.NONE);
            top.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
            top.setLayout(new FillLayout());

            // Wraps the container so the form can bind to it; the value is disposed together with
            // its composite.
            final IObservableValue<ModelReferenceContainer> value = //
                            new WritableValue<ModelReferenceContainer>(container,
                                            container.eClass());
            top.addDisposeListener(event -> value.dispose());

            final IFormCreator form =
                            FormUtil.create(null, value, IManager.Factory.getManager()
                                            .getFormToolkit(), top);
            // Gives the bindings an editing domain in which to carry out edits.
            form.getContext().setEditingDomain(UIBindingsUtils.createEditingDomain());

            final ObservableListViewer viewer =
                            new ObservableListViewer(form, UIPackage.eINSTANCE
                                            .getModelReferenceContainer_References());

            // Source, relation and old name columns are read-only, so the new-reference column is
            // the only one the user can edit.
            viewer.createColumn(UIPackage.eINSTANCE.getModelReference_From()) //
                            .width(25) //
                            .type("moaoBD") //
                            .arg("task", Boolean.TRUE) //
                            .readonly();
            viewer.createColumn(UIPackage.eINSTANCE.getModelReference_Relation()).readonly();

            viewer.createColumn(UIPackage.eINSTANCE.getModelReference_OldReferenceName()) //
                            .width(25) //
                            .readonly();

            viewer.createColumn(UIPackage.eINSTANCE.getModelReference_NewReference());

            form.finish();
            return area;
        }

        @Override
        protected boolean isResizable() {
            // Resizable, so the reference table can be enlarged.
            return true;
        }
    }
}
