/*
 * Builds the editor form for an FMU node's variables, with a top tab folder holding definitions,
 * input slots and output slots. Definitions nest one tab per value kind (real, integer, string,
 * boolean), and each of those nests parameter, input and output tabs built by one shared builder.
 * Every leaf tab is a two-column layout: a list filtered by causality on the left, and a detail
 * viewer bound to that list's selection on the right. The per-kind methods only choose the list
 * reference, the value attribute and the extra read-only detail columns. When the edited object is
 * an FMUNode, an action re-reads its variables from an FMU file inside an editing-domain change
 * command.
 */
package no.dranorix.ocean.cosim.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import java.io.File;
import java.util.function.Consumer;
import java.util.function.Predicate;

import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.FileDialogProperties;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.editors.IObservableValueViewer;
import no.marintek.sima.model.ui.editors.ObservableListViewer;
import no.marintek.sima.model.ui.editors.ObservableValueHorizontalViewer;
import no.marintek.sima.model.ui.editors.TabFolderBinding;
import no.dranorix.ocean.cosim.Causality;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.fmi.FMUReader;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;

/**
 * Editor content for variables
 */
public class VariableContent {
	/**
	 * The form's observable value is the object being edited, and every nested viewer binds to it.
	 * The three tabs are added in the order Definitions, Input, Output.
	 */
	public void create(final IFormCreator form) {
		final TabFolderBinding tabs = new TabFolderBinding(form);
		createVariables(tabs.addTab("Definitions"));
		createInput(tabs.addTab("Input"));
		createOutput(tabs.addTab("Output"));
	}

	private void createInput(final IFormCreator form) {
		final CoSimPackage pkg = CoSimPackage.eINSTANCE;
		final ObservableListViewer viewer = new ObservableListViewer(form, pkg.getBasicFMUNode_VariableInputSlots());
		viewer.createRowNumberColumn();
		// Wraps the isInput method so the slot editor offers only variables whose causality is
		// INPUT.
		final Predicate<FMUVariable> isInput = var -> isInput(var);
		viewer.createColumn(pkg.getFMUVariableItem_Variable()).width(60).filter(isInput);
		viewer.addButtonBar();

	}

	private void createOutput(final IFormCreator form) {
		final CoSimPackage pkg = CoSimPackage.eINSTANCE;
		final ObservableListViewer viewer = new ObservableListViewer(form, pkg.getBasicFMUNode_VariableOutputSlots());
		viewer.createRowNumberColumn();
		// The same test as isOutput, written inline, so output slots can only pick variables with
		// OUTPUT causality.
		final Predicate<FMUVariable> isOutput = var -> var.getCausality() == Causality.OUTPUT;
		viewer.createColumn(pkg.getFMUVariableItem_Variable()).width(60).filter(isOutput);
		// Only output slots get a name column; input slots show just the row number and the
		// variable.
		viewer.createColumn(SIMAPackage.eINSTANCE.getNamed_Name());
		viewer.addButtonBar();
	}

	private void createVariables(final IFormCreator form) {
		// The check runs once, when the form is built. If the value later stops or starts being an
		// FMUNode, the action is not added or removed.
		if (isFMUNode(form.getObservableValue())) {
			// The observable is read again at click time, so the action loads into whatever node
			// the form holds then.
			form.addAction("Load FMU variables", () -> loadVariables(form.getObservableValue()));
		}
		
		final TabFolderBinding tabs = new TabFolderBinding(form);
		
		// These tabs receive a builder callback rather than a ready form; each callback gets the
		// sub-form to fill.
		tabs.addTab("Real variables", this::createRealVariables);
		tabs.addTab("Integer variables", this::createIntegerVariables);
		tabs.addTab("String variables", this::createStringVariables);
		tabs.addTab("Boolean variables", this::createBooleanVariables);
	}

	private boolean isFMUNode(IObservableValue<Object> ov) {
		return ov.getValue() instanceof FMUNode;
	}

	private void createRealVariables(final IFormCreator form) {
		final CoSimPackage pkg = CoSimPackage.eINSTANCE;
		final EReference variableRef = pkg.getFMU_RealVariables();
		final EAttribute valueAttribute = pkg.getRealScalarVariable_Value(); 
		final Consumer<IObservableValueViewer> viewerSetup = valueViewer -> {
			valueViewer.createColumn(pkg.getFMUVariable_Causality()).readonly();
			valueViewer.createColumn(pkg.getFMUVariable_Variability()).readonly();
			// Unit is a detail column only for real variables; the other three kinds show
			// causality and variability alone.
			valueViewer.createColumn(pkg.getRealScalarVariable_Unit()).readonly();
		};

		createVariables(form, variableRef, valueAttribute, viewerSetup);
	}

	private void createIntegerVariables(final IFormCreator form) {
		final CoSimPackage pkg = CoSimPackage.eINSTANCE;
		final EReference variableRef = pkg.getFMU_IntegerVariables();
		final EAttribute valueAttribute = pkg.getIntegerScalarVariable_Value(); 
		final Consumer<IObservableValueViewer> viewerSetup = valueViewer -> {
			valueViewer.createColumn(pkg.getFMUVariable_Causality()).readonly();
			valueViewer.createColumn(pkg.getFMUVariable_Variability()).readonly();
		};

		createVariables(form, variableRef, valueAttribute, viewerSetup);
	}
	
	private void createStringVariables(final IFormCreator form) {
		final CoSimPackage pkg = CoSimPackage.eINSTANCE;
		final EReference variableRef = pkg.getFMU_StringVariables();
		final EAttribute valueAttribute = pkg.getStringScalarVariable_Value(); 
		final Consumer<IObservableValueViewer> viewerSetup = valueViewer -> {
			valueViewer.createColumn(pkg.getFMUVariable_Causality()).readonly();
			valueViewer.createColumn(pkg.getFMUVariable_Variability()).readonly();
		};

		createVariables(form, variableRef, valueAttribute, viewerSetup);
	}

	private void createBooleanVariables(final IFormCreator form) {
		final CoSimPackage pkg = CoSimPackage.eINSTANCE;
		final EReference variableRef = pkg.getFMU_BooleanVariables();
		final EAttribute valueAttribute = pkg.getBooleanScalarVariable_Value(); 
		final Consumer<IObservableValueViewer> viewerSetup = valueViewer -> {
			valueViewer.createColumn(pkg.getFMUVariable_Causality()).readonly();
			valueViewer.createColumn(pkg.getFMUVariable_Variability()).readonly();
		};

		createVariables(form, variableRef, valueAttribute, viewerSetup);
	}
	

	/**
	 * All three causality tabs share the same reference, value attribute and detail setup, so a
	 * kind's tab shows one list of variables split three ways by filter.
	 */
	private void createVariables(final IFormCreator form, final EReference variableRef, final EAttribute valueAttribute, Consumer<IObservableValueViewer> viewerSetup) {
		form.addLabel("Variables by causality:");
		
		final TabFolderBinding tabs = new TabFolderBinding(form);
		// The Parameters tab is filled straight away from the form that addTab returns. Input and
		// Output pass callbacks instead.
		createParameters(tabs.addTab("Parameters:"), variableRef, valueAttribute, viewerSetup);
		tabs.addTab("Input", subForm -> createInputVariables(subForm, variableRef, valueAttribute, viewerSetup));
		tabs.addTab("Output", subForm -> createOutputVariables(subForm, variableRef, valueAttribute, viewerSetup));
	}

	private void createInputVariables(IFormCreator form, EReference variableRef, EAttribute valueAttribute, Consumer<IObservableValueViewer> viewerSetup) {
		// Input variables get the editable value column (true), as parameters do.
		createVariableContent(form, true, this::isInput, variableRef, valueAttribute, viewerSetup);
	}

	private void createOutputVariables(IFormCreator form, EReference variableRef, EAttribute valueAttribute, Consumer<IObservableValueViewer> viewerSetup) {
		// Output variables are listed without the value column (false), because their value is
		// produced rather than set here.
		createVariableContent(form, false, this::isOutput, variableRef, valueAttribute, viewerSetup);
	}

	private void createParameters(final IFormCreator form, final EReference variableRef, final EAttribute valueAttribute, Consumer<IObservableValueViewer> viewerSetup) {
		final boolean value = true;
		createVariableContent(form, value, this::isParameter, variableRef, valueAttribute, viewerSetup);
	}

	/**
	 * Leaf builder. The value flag decides whether the editable value attribute appears as a
	 * column, and the filter hides rows whose causality does not match.
	 */
	private void createVariableContent(final IFormCreator form, final boolean value, final Predicate<FMUVariable> filter, final EReference variableRef, final EAttribute valueAttribute, Consumer<IObservableValueViewer> viewerSetup) {
		// Splits the tab into two side-by-side forms: index 0 holds the list and index 1 holds the
		// details.
		final IFormCreator[] columns = form.addColumns(false, false);

		
		// The list shows the given reference of the form's edited object, for example its real
		// variables.
		final ObservableListViewer viewer = new ObservableListViewer(columns[0], variableRef);
		
		viewer.createRowNumberColumn();
		viewer.createColumn(SIMAPackage.eINSTANCE.getNamed_Name()).width(60).readonly();

		if (value) {
			viewer.createColumn(valueAttribute);
		}
		viewer.addFilter(filter);
		
		// The detail viewer follows this selection, so picking a row in the left list drives the
		// right-hand fields.
		final IObservableValue<FMUVariable> selectedVariable = viewer.getObservableSelection();
		final IFormCreator selectedForm = columns[1];
		selectedForm.addLabel("Details of selected variable:");
		final ObservableValueHorizontalViewer valueViewer = new ObservableValueHorizontalViewer(selectedForm, selectedVariable);
		// Adds the kind-specific read-only columns (causality, variability and, for real
		// variables, unit) to the detail viewer.
		viewerSetup.accept(valueViewer);
	}
	/**
	 * Enum identity test. A variable whose causality is none of PARAMETER, INPUT or OUTPUT appears
	 * in none of the three causality tabs.
	 */
	private boolean isParameter(FMUVariable var) {
		if (var.getCausality() == Causality.PARAMETER) {
			return true;
		}
		return false;
	}

	private boolean isInput(FMUVariable var) {
		if (var.getCausality() == Causality.INPUT) {
			return true;
		}
		return false;
	}

	private boolean isOutput(FMUVariable var) {
		if (var.getCausality() == Causality.OUTPUT) {
			return true;
		}
		return false;
	}

	/**
	 * Picks the FMU file. A stored path is resolved against the node and loaded only if the file
	 * exists; a missing file does nothing and does not fall back to the dialog. With no path and
	 * the proxy flag set, the user picks a *.fmu file. With neither, the method does nothing.
	 */
	private void loadVariables(final IObservableValue<FMUNode> fmuOV) {
		final FMUNode fmu = fmuOV.getValue();
		final SFile fmuPath = fmu.getFmuPath();
		
		if (fmuPath != null) {
			final File file = fmuPath.toFile(fmu);
			if (file.exists()) {
				loadVariables(fmu, file);
			}			
		}
		else if (fmu.isUseProxy()) {
			final FileDialogProperties properties = new FileDialogProperties("Load based on FMU", "*.fmu");
			MOAOUIUtil.openFile(properties, selectedFile -> loadVariables(fmu, selectedFile));
		}
	}

	/**
	 * Checks existence again because the dialog path arrives here unchecked. It then runs the
	 * reader inside a change command on the node, so the variables the reader populates are
	 * applied through the editing domain as a single labelled change.
	 */
	private void loadVariables(final FMUNode fmu, final File file) {
		if (file.exists()) {
			SimaEditingDomain.executeChangeCommand(fmu, "Read fmu and populate variables", () -> {
				final FMUReader reader = new FMUReader();
				reader.read(fmu, file, false);
			});
		}
		
	}
}
