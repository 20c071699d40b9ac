/*
 * Builds the variable-group editor for an FMU node, with tabs for group definitions, units, input
 * group slots and output group slots. Definitions use a master-detail viewer. The master is a
 * navigator tree of the node's groups and nested groups, and its selection feeds a writable value.
 * The detail side binds the selected group's name, its type (restricted to known group types) and
 * its variable items, which are limited to input or output causality. "Add several" opens a
 * multi-select wizard over the node's variables and appends items for the new picks in one change
 * command.
 */
package no.dranorix.ocean.cosim.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.MOAOWorkbenchAdapter;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.ui.editors.MasterDetailViewer;
import no.marintek.sima.model.ui.editors.ObservableListViewer;
import no.marintek.sima.model.ui.editors.TabFolderBinding;
import no.marintek.sima.model.ui.editors.ToolbarFactory;
import no.marintek.sima.model.ui.wizards.ModelSelectionWizard;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.Response;
import no.dranorix.ocean.cosim.Causality;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.FMUVariableItem;
import no.dranorix.ocean.cosim.osp.VariableGroupDefinitions;
import no.dranorix.ocean.sima.navigator.NavigatorViewer;

import org.eclipse.core.databinding.observable.Observables;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class VariableGroupEditorContent {
	/**
	 * Keeps the workbench site so the navigator can be created on it and can publish its selection
	 * through it.
	 */
	private class FMUVariableGroupViewer extends MasterDetailViewer<FMUNode, FMUVariableGroup> {
		private final IWorkbenchPartSite site;

		public FMUVariableGroupViewer(final IWorkbenchPartSite site) {
			this.site = site;
		}

		@Override
		protected IObservableValue<FMUVariableGroup> createMasterViewer(IObservableValue<FMUNode> master, IFormCreator form) {
			form.addLabel("Create new variable groups here");
			final EReference variableGroups = CoSimPackage.eINSTANCE.getFMUNode_VariableGroups();
			// Supplies tree children: an FMUNode shows its variable groups and a group shows its
			// nested groups. Any other element gets null.
			final NavigatorViewer.IWorkbenchAdapterProvider provider = new NavigatorViewer.IWorkbenchAdapterProvider() {
				
				@Override
				public IWorkbenchAdapter getAdapter(Object element) {
					if (element instanceof FMUNode) {
						return new MOAOWorkbenchAdapter() {
							@Override
							protected void fill(MOAO moao, List<Object> children) {
								addIfAnyWithoutFolder(children, moao, variableGroups);
							}
						};
					}
					
					if (element instanceof FMUVariableGroup) {
						return new MOAOWorkbenchAdapter() {
							@Override
							protected void fill(MOAO moao, List<Object> children) {
								addIfAnyWithoutFolder(children, moao, CoSimPackage.eINSTANCE.getFMUVariableGroup_Groups());
							}
						};
					}

					return null;
				}
			};
			final NavigatorViewer viewer = new NavigatorViewer(form.getTop(), site, provider);
			viewer.delegateSelection(site);
			final IObservableValue<FMUNode> ov = form.getObservableValue();
			viewer.setInput((MOAO) ov.getValue());
			
			// Starts empty, so the detail side shows the empty label until a group is picked.
			final IObservableValue<FMUVariableGroup> selectedGroup = new WritableValue<>(null, CoSimPackage.eINSTANCE.getFMUVariableGroup()); 
			viewer.addSelectionChangedListener(event -> {
				final FMUVariableGroup grp = SelectionUtil.getFirst(event.getSelection(), FMUVariableGroup.class);
				// Selecting something that is not a group, such as the node itself, keeps the
				// previously selected group rather than clearing it.
				if (grp != null) {
					selectedGroup.setValue(grp);
				}
			});

			final ToolbarFactory toolbar = new ToolbarFactory(form);
			toolbar.createAction(new ToolbarFactory.ToolBarAction() {
				
				@Override
				public String getTooltip() {
					return "Add new group";
				}
				
				@Override
				public String getImageId() {
					return "sima.button.add";
				}
				
				@Override
				public void execute() {
					// Groups created here are always named "group", have no type set, and go at
					// the top level of the node.
					final FMUVariableGroup newGroup = CoSimFactory.eINSTANCE.createFMUVariableGroup();
					newGroup.setName("group");
					final FMUNode node = (FMUNode) ov.getValue();
					SimaEditingDomain.add(node, CoSimPackage.eINSTANCE.getFMUNode_VariableGroups(), newGroup);
				}
			});
			
			return selectedGroup;
		}

		@Override
		protected String getEmptyLabel() {
			return "Select a variable group to setup variables";
		}
		
		@Override
		protected String getText(FMUNode master, FMUVariableGroup container) {
			// With no group selected, this falls back to the base class text.
			if (container != null) {
				return new StringBuilder("Defined variables for ").append(container.getName()).toString();
			}
			
			return super.getText(master, container);
		}

		@Override
		protected void createDetailViewer(IObservableValue<FMUNode> master, IObservableValue<FMUVariableGroup> container, IFormCreator form) {
			final CoSimPackage pkg = CoSimPackage.eINSTANCE;
			
			form.addField(container, SIMAPackage.eINSTANCE.getNamed_Name()).width(20);

			// The allowed types are computed once, when the detail viewer is built.
			form.addField(container, CoSimPackage.eINSTANCE.getFMUVariableGroup_Type()).validValues(getValidTypes());
			
			final ObservableListViewer varViewer = new ObservableListViewer(form, container, pkg.getFMUVariableGroup_Variables());
			varViewer.createRowNumberColumn();
			
			// The same predicate filters the variable column and the wizard, so both accept only
			// INPUT or OUTPUT variables.
			final Predicate<FMUVariable> include = var -> var.getCausality() == Causality.INPUT || var.getCausality() == Causality.OUTPUT;
			
			varViewer.createColumn(pkg.getFMUVariableItem_Variable()).filter(include);
			varViewer.createColumn(pkg.getFMUVariableItem_Unit());
			varViewer.addButtonBar();
			
			// The container is read at click time, so the action works on whichever group is
			// selected then.
			form.addAction("Add several", () -> selectSeveral((FMUVariableGroup)container.getValue(), include));
		}

		private IObservableList<String> getValidTypes() {
			final VariableGroupDefinitions defs = new VariableGroupDefinitions();
			final Collection<VariableGroupDefinitions.VariableGroupType> types = defs.getTypes();
			final List<String> typeNames = ListUtils.map(types, VariableGroupDefinitions.VariableGroupType::getName);
			final IObservableList<String> validTypes = Observables.staticObservableList(typeNames, String.class);
			return validTypes;
		}
		
		private void selectSeveral(final FMUVariableGroup container, final Predicate<FMUVariable> include) {
			// Walks up the parents, so a nested group draws its choices from the variables of its
			// owning node.
			final FMUNode node = MOAOUtil.findParentOfClass(container, FMUNode.class);
			final ModelSelectionWizard wizard = new ModelSelectionWizard(node, CoSimPackage.eINSTANCE.getFMUVariable());
			// Collects the variables already referenced by the group's items and skips items whose
			// variable is unset.
			final List<FMUVariable> vars = ListUtils.filteredMap(container.getVariables(), v -> v.getVariable() != null, FMUVariableItem::getVariable);
			
			wizard.setInitialSelection(new StructuredSelection(vars));
			// The wizard lists only variables not already in the group that also pass the
			// causality predicate.
			wizard.setIncludeFilter(moao -> !vars.contains(moao) && include.test((FMUVariable)moao));
			wizard.setMultipleSelection(true);
			
			if (MOAOUIUtil.open(wizard) == Response.OK) {
				final List<FMUVariable> newVariables = SelectionUtil.computeSelection(wizard.getSelection(), FMUVariable.class);
				
				// A cancelled wizard or an empty selection adds nothing and runs no command.
				if (!newVariables.isEmpty()) {
					// Every new item is created and appended inside one change command on the
					// group.
					SimaEditingDomain.executeChangeCommand(container, "Add", () -> {
					for (final FMUVariable fmuVariable : newVariables) {
						final FMUVariableItem item = CoSimFactory.eINSTANCE.createFMUVariableItem();
						item.setVariable(fmuVariable);
						container.getVariables().add(item);
					}});
				}
			}
			
			
		}
		
	}

	/**
	 * Tabs are added in the order Definitions, Units, Inputs, Outputs. Units is delegated to
	 * UnitDefinitionContent.
	 */
	public void create(final IFormCreator form, final IWorkbenchPartSite site) {
		final TabFolderBinding tabs = new TabFolderBinding(form);
	
		createDefinitions(tabs.addTab("Definitions"), site);
		
		new UnitDefinitionContent().create(tabs.addTab("Units"));
		
		createInputs(tabs.addTab("Inputs"));
		createOutputs(tabs.addTab("Outputs"));
	}

	private void createDefinitions(final IFormCreator form, final IWorkbenchPartSite site) {
		new FMUVariableGroupViewer(site).createHorisontal(form.getObservableValue(), form, true);
	}

	private void createInputs(final IFormCreator form) {
		createSlot(form, CoSimPackage.eINSTANCE.getFMUNode_VariableGroupInputSlots());
	}

	private void createOutputs(final IFormCreator form) {
		createSlot(form, CoSimPackage.eINSTANCE.getFMUNode_VariableGroupOutputSlots());
	}

	/**
	 * Input and output slots share this layout: a row number column, a variable-group column of
	 * width 30, and a button bar, bound to the given reference of the edited node.
	 */
	private void createSlot(final IFormCreator form, final EReference reference) {
		final ObservableListViewer slots = new ObservableListViewer(form, reference);
		slots.createRowNumberColumn();
		slots.createColumn(CoSimPackage.eINSTANCE.getFMUVariableGroupItem_VariableGroup()).width(30);
		slots.addButtonBar();
	}
}
