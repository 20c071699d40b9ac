package no.dranorix.ocean.cosim.fmi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.cosim.BooleanScalarVariable;
import no.dranorix.ocean.cosim.Causality;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.IntegerScalarVariable;
import no.dranorix.ocean.cosim.RealScalarVariable;
import no.dranorix.ocean.cosim.StringScalarVariable;
import no.dranorix.ocean.cosim.VariableInputSlot;
import no.dranorix.ocean.cosim.VariableOutputSlot;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

/**
 * Fills an FMU node with the variables of an .fmu file's model description.
 */
public class FMUReader {

	/**
	 * Variables are matched by name: a variable the node already has keeps its identity (slots and
	 * groups that refer to it stay valid) and gets the description's causality, variability,
	 * range, unit and start value; variables the description lacks are removed. A node without a
	 * name is named after the model.
	 *
	 * @param createSlots also give the node an input slot for each input variable and an output
	 *                    slot for each output variable that has none yet
	 */
	public void read(FMUNode node, File fmu, boolean createSlots) {
		ModelDescription desc = new ModelDescriptionReader().readModelDescription(fmu);
		if (StringUtil.isEmpty(node.getName())) {
			node.setName(desc.getModelName());
		}
		update(node.getRealVariables(), desc.getRealVariables(), CoSimFactory.eINSTANCE::createRealScalarVariable,
				(var, sv) -> {
					var.setValue(sv.getStart());
					var.setUnit(sv.getUnit());
					if (sv.getMin() != null) var.setMin(sv.getMin()); else var.unsetMin();
					if (sv.getMax() != null) var.setMax(sv.getMax()); else var.unsetMax();
				});
		update(node.getIntegerVariables(), desc.getIntegerVariables(), CoSimFactory.eINSTANCE::createIntegerScalarVariable,
				(var, sv) -> {
					var.setValue(sv.getStart());
					if (sv.getMin() != null) var.setMin(sv.getMin()); else var.unsetMin();
					if (sv.getMax() != null) var.setMax(sv.getMax()); else var.unsetMax();
				});
		update(node.getBooleanVariables(), desc.getBooleanVariables(), CoSimFactory.eINSTANCE::createBooleanScalarVariable,
				(var, sv) -> var.setValue(sv.getStart()));
		update(node.getStringVariables(), desc.getStringVariables(), CoSimFactory.eINSTANCE::createStringScalarVariable,
				(var, sv) -> var.setValue(sv.getStart()));
		if (createSlots) {
			createSlots(node);
		}
	}

	private <V extends FMUVariable, T> void update(EList<V> variables, List<ScalarVariable<T>> scalars, Supplier<V> factory,
			BiConsumer<V, ScalarVariable<T>> setValues) {
		List<V> updated = new ArrayList<>();
		for (ScalarVariable<T> sv : scalars) {
			V var = variables.stream().filter(v -> sv.getName().equals(v.getName())).findFirst().orElseGet(factory);
			var.setName(sv.getName());
			var.setCausality(sv.getCausality());
			var.setVariability(sv.getVariability());
			setValues.accept(var, sv);
			updated.add(var);
		}
		ECollections.setEList(variables, updated);
	}

	private void createSlots(FMUNode node) {
		List<FMUVariable> variables = new ArrayList<>();
		variables.addAll(node.getRealVariables());
		variables.addAll(node.getIntegerVariables());
		variables.addAll(node.getBooleanVariables());
		variables.addAll(node.getStringVariables());
		for (FMUVariable var : variables) {
			if (var.getCausality() == Causality.INPUT
					&& node.getVariableInputSlots().stream().noneMatch(slot -> slot.getVariable() == var)) {
				VariableInputSlot slot = CoSimFactory.eINSTANCE.createVariableInputSlot();
				slot.setVariable(var);
				node.getVariableInputSlots().add(slot);
			} else if (var.getCausality() == Causality.OUTPUT
					&& node.getVariableOutputSlots().stream().noneMatch(slot -> slot.getVariable() == var)) {
				VariableOutputSlot slot = CoSimFactory.eINSTANCE.createVariableOutputSlot();
				slot.setVariable(var);
				node.getVariableOutputSlots().add(slot);
			}
		}
	}

}
