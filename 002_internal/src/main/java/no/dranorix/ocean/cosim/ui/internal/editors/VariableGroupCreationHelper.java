/*
 * Serves as a Navigatable rooted at an FMU node, supplying the "new" menu entries for variable
 * groups. For an FMUNode it offers one action per type known to VariableGroupDefinitions. For an
 * FMUVariableGroup it offers the types that the definitions return for that group's own type. Any
 * other object gets an empty list. Each action creates a group, names it after the type, and adds
 * it through the editing domain under the node or the parent group.
 */
package no.dranorix.ocean.cosim.ui.internal.editors;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.Navigatable;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.osp.VariableGroupDefinitions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.services.IServiceLocator;

class VariableGroupCreationHelper implements Navigatable {
	private final FMUNode root;

	public VariableGroupCreationHelper(final FMUNode root) {
		this.root = root;
	}

	@Override
	public MOAO getRoot() {
		return root;
	}

	@Override
	public boolean disableOpenEditors() {
		return true;
	}

	@Override
	public boolean delegateCreation() {
		return true;
	}

	@Override
	public List<IContributionItem> getNewContributions(final IServiceLocator locator, final MOAO moao) {
		
		// A fresh definitions object is built on every call, so the offered types come from it
		// each time the menu is requested.
		final VariableGroupDefinitions defs = new VariableGroupDefinitions();
		
		if (moao instanceof FMUNode) {
			final Collection<VariableGroupDefinitions.VariableGroupType> types = defs.getTypes();
			// One menu item per type. The action captures the type's name, which is not looked up
			// again when the action runs.
			return ListUtils.map(types, type -> createType(moao, type.getName()));
		}
		
		if (moao instanceof FMUVariableGroup) {
			final FMUVariableGroup variableGroup = (FMUVariableGroup) moao;
			// A group's choices depend on its own type string, so nested groups are limited to the
			// types the definitions allow under it.
			final Collection<VariableGroupDefinitions.VariableGroupType> types = defs.getTypes(variableGroup.getType(), true);
			return ListUtils.map(types, type -> createType(moao, type.getName()));
		}
		
		return Collections.emptyList();
	}

	private ActionContributionItem createType(final MOAO moao, final String type) {
		return new ActionContributionItem(new Action(type) {
			@Override
			public void run() {
				final FMUVariableGroup grp = CoSimFactory.eINSTANCE.createFMUVariableGroup();
				// The name is the type with its first letter lowercased, for example type "Force"
				// gives name "force". The type itself is stored unchanged.
				grp.setName(StringUtil.firstToLower(type));
				grp.setType(type);
				
				// createType is called only from the FMUNode and FMUVariableGroup branches, so the
				// else branch always receives a group and adds the new group as a nested child.
				if (moao instanceof FMUNode) {
					SimaEditingDomain.add(moao, CoSimPackage.eINSTANCE.getFMUNode_VariableGroups(), grp);
				}
				else{
					SimaEditingDomain.add(moao, CoSimPackage.eINSTANCE.getFMUVariableGroup_Groups(), grp);					
				}
			}
		});
	}

}
