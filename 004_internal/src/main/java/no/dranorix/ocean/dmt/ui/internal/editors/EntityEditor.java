/*
 * Builds the editor for an entity instance. It shows the entity's type and then one editor for
 * each attribute instance, in list order. createAttributeEditor picks the widget by the
 * attribute's runtime class. Scalars get a single field and enums get a drop-down. Number arrays
 * with two dimensions switch between a dimension-initialising action and a grid, driven by a
 * ShowMatrix flag. Other arrays get a vertical attribute viewer.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.grid.IGridBinding;
import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import java.util.function.Consumer;

import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.binding.VerticalAttributeViewer;
import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.marintek.sima.model.ui.editors.ObservableListViewer;
import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.BooleanArrayAttributeInstance;
import no.dranorix.ocean.dmt.BooleanAttributeInstance;
import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.EnumAttributeInstance;
import no.dranorix.ocean.dmt.IntegerArrayAttributeInstance;
import no.dranorix.ocean.dmt.IntegerAttributeInstance;
import no.dranorix.ocean.dmt.NumberArrayAttributeInstance;
import no.dranorix.ocean.dmt.NumberAttributeInstance;
import no.dranorix.ocean.dmt.PrimitiveArrayAttributeInstance;
import no.dranorix.ocean.dmt.StringArrayAttributeInstance;
import no.dranorix.ocean.dmt.StringAttributeInstance;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.SWT;

/**
 * Entity instance editor
 */
public class EntityEditor extends MOAOBaseEditor {

    /**
     * Create the editor
     */
    @Override
    protected void createEditor(final IFormCreator form) {
        form.addField(DmtPackage.eINSTANCE.getEntity_Type());

        final Entity instance = (Entity) getEditorInput();
        final EList<AttributeInstance> attributes = instance.getAttributes();
        // Attributes whose class matches none of the branches in createAttributeEditor get no
        // widget.
        for (final AttributeInstance attribute : attributes) {
            createAttributeEditor(form, attribute);
        }
    }

    /**
     * Create attribute editor
     *
     * @param form the parent composite
     * @param attribute the attribute instance to show
     */
    public static void createAttributeEditor(final IFormCreator form, final AttributeInstance attribute) {
        // Wraps the instance in a writable value typed by its EClass, so the field bindings below
        // can observe it. The value is disposed together with the form's top control.
        final IObservableValue<? extends AttributeInstance> pOV = new WritableValue<>(attribute, attribute.eClass());
        form.getTop().addDisposeListener(event -> pOV.dispose());

        final DmtPackage pkg = DmtPackage.eINSTANCE;

        // The instanceof chain is checked in this order and the first match wins. A class that
        // matches none of the branches adds nothing to the form.
        if (attribute instanceof NumberAttributeInstance) {
            form.addField(pOV, pkg.getNumberAttributeInstance_Value())
                    .label(attribute.getName());
        } else if (attribute instanceof StringAttributeInstance) {
            form.addField(pOV, pkg.getStringAttributeInstance_Value())
                    .label(attribute.getName());
        } else if (attribute instanceof IntegerAttributeInstance) {
            form.addField(pOV, pkg.getIntegerAttributeInstance_Value())
                    .label(attribute.getName());
        } else if (attribute instanceof BooleanAttributeInstance) {
            form.addField(pOV, pkg.getBooleanAttributeInstance_Value())
                    .label(attribute.getName());
        } else if (attribute instanceof NumberArrayAttributeInstance) {
            createNumberArrayAttributeInstance(form, pOV, pkg);
        } else if (attribute instanceof IntegerArrayAttributeInstance) {
            createAttributeViewer(form, pOV, pkg.getIntegerArrayAttributeInstance_Values());
        } else if (attribute instanceof StringArrayAttributeInstance) {
            createAttributeViewer(form, pOV, pkg.getStringArrayAttributeInstance_Values());
        } else if (attribute instanceof BooleanArrayAttributeInstance) {
            createAttributeViewer(form, pOV, pkg.getBooleanArrayAttributeInstance_Values());
        } else if (attribute instanceof EnumAttributeInstance) {
            // Enum values use the "dmt.enum" binding type and are edited through a drop-down list.
            form.addField(pOV, pkg.getEnumAttributeInstance_Value())
                    .label(attribute.getName())
                    .type("dmt.enum").useDropDown();
        }

    }

    /**
     * Create editor for number array attribute
     *
     * @param form the current form
     * @param pOV the observable value for the attribute
     * @param pkg the DMT package
     */
    private static void createNumberArrayAttributeInstance(final IFormCreator form, final IObservableValue<? extends AttributeInstance> pOV,
            final DmtPackage pkg) {
        final EAttribute attribute = pkg.getNumberArrayAttributeInstance_Values();
        // Observes the instance's dimensions list through the form, so ShowMatrix below can react
        // to changes in that list.
        final IObservableList<Dimension> dims = form.observeList(pOV,
                DmtPackage.eINSTANCE.getPrimitiveArrayAttributeInstance_Dimensions());

        // This branch is chosen once, when the editor is built. With exactly two dimensions, the
        // selector flips between the dimension action and the grid. Any other count uses a plain
        // vertical viewer.
        if (dims.size() == 2) {
            final IObservableValue<Boolean> showMatrix = new ShowMatrix(dims);
            final FormSelector selector = form.selectBasedOn(showMatrix);
            // False shows the "Initialize matrix" action, and true shows the grid. For example,
            // dimensions 3 and 4 that are both set start on the grid, while an unset dimension
            // starts on the action.
            selector.createIfValue(false, frm -> createDimensions(frm, pOV, showMatrix));
            selector.createIfValue(true, frm -> createMatrix(frm, pOV, attribute));
        } else {
            createAttributeMatrixViewer(form, (IObservableValue<PrimitiveArrayAttributeInstance>) (IObservableValue) pOV, attribute);
        }
    }

    /**
     * Observable value that tells whether grid can be shown or not
     */
    private static class ShowMatrix extends WritableValue<Boolean> {
        /**
         * Flag that is true only when there are exactly two dimensions and both have a set value.
         * It is recomputed on every list change and disposes itself with the list.
         */
        public ShowMatrix(final IObservableList<Dimension> dims) {
            super(hasFixedTwoDimensons(dims), Boolean.class);
            // Only list changes trigger a recompute here. A dimension whose value changes without
            // changing the list is not seen, which is why createDimensions sets the flag to true
            // itself.
            dims.addListChangeListener(event -> setValue(hasFixedTwoDimensons(dims)));
            dims.addDisposeListener(event -> dispose());
        }

        private static Boolean hasFixedTwoDimensons(final IObservableList<Dimension> dims) {
            if (dims.size() == 2) {
                for (final Dimension dimension : dims) {
                    // A single unset dimension is enough to keep the grid hidden.
                    if (!dimension.isSetValue()) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Create the matrix viewer for a 2D matrix
     *
     * @param form the parent composite
     * @param pOV the attribute value
     * @param attribute the attribute to view
     */
    private static void createMatrix(final IFormCreator form, final IObservableValue<? extends AttributeInstance> pOV, final EAttribute attribute) {
        // The grid model reads and writes the chosen attribute of the observed array instance. The
        // grid is bound within the form's context.
        final PrimitiveArrayMatrixGridModel model = new PrimitiveArrayMatrixGridModel((IObservableValue) pOV, attribute);
        final Grid g = new Grid(form.addComposite(true, true), SWT.BORDER);
        IGridBinding.Factory.createGrid(form.getContext(), g, model);
    }

    /**
     * Create dimension editor
     *
     * @param form the parent composite
     * @param pOV the instance to edit
     * @param showMatrix tick it to show matrix
     */
    private static void createDimensions(final IFormCreator form,
            final IObservableValue<? extends AttributeInstance> pOV,
            final IObservableValue<Boolean> showMatrix) {
        // The action opens a one-page wizard that lists the dimensions with an editable value
        // column. Finishing the wizard initialises the array.
        form.addAction("Initialize matrix", () -> {

            final Consumer<IFormCreator> pageContent = frm -> {
                final ObservableListViewer lv = new ObservableListViewer(frm, (IObservableValue) pOV,
                        DmtPackage.eINSTANCE.getPrimitiveArrayAttributeInstance_Dimensions());
                lv.createColumn(DmtPackage.eINSTANCE.getDimension_Value());
            };

            MOAOUIUtil.openSinglePageWizard("Initialize matrix", pageContent, () -> {
                final PrimitiveArrayAttributeInstance attr = (PrimitiveArrayAttributeInstance) pOV.getValue();
                // initialize runs as a change command labelled "Initialize" on the instance. The
                // flag is set afterwards, so the grid is built only once the data has been
                // initialised.
                SimaEditingDomain.executeChangeCommand(attr, "Initialize", attr::initialize);
                showMatrix.setValue(true);
            });
        });
    }

    /**
     * Create attribute viewer
     *
     * @param creator the parent creator
     * @param pOV the instance to edit
     * @param attribute the attribute to view
     */
    private static void createAttributeMatrixViewer(final IFormCreator creator, final IObservableValue<PrimitiveArrayAttributeInstance> pOV,
            final EAttribute attribute) {
        final AttributeInstance prop = (AttributeInstance) pOV.getValue();
        // Labels the vertical viewer with the attribute instance's name.
        new VerticalAttributeViewer(creator, pOV, attribute, 1.0, prop.getName());
    }

    /**
     * Create attribute viewer
     *
     * @param creator the parent creator
     * @param pOV the instance to edit
     * @param attribute the attribute to view
     */
    private static void createAttributeViewer(final IFormCreator creator, final IObservableValue<? extends AttributeInstance> pOV,
            final EAttribute attribute) {
        final AttributeInstance prop = (AttributeInstance) pOV.getValue();
        // The raw cast lets a wildcard-typed value be passed where the viewer expects a concrete
        // type. The viewer is built as in createAttributeMatrixViewer.
        new VerticalAttributeViewer(creator, (IObservableValue) pOV, attribute, 1.0, prop.getName());
    }
}
