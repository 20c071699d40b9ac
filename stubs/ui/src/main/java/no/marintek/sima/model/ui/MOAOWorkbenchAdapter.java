/*
 * Stand-in for the host platform's workbench adapter of model objects
 * (no.marintek.sima.model.ui.MOAOWorkbenchAdapter); the host's code is not here.
 */
package no.marintek.sima.model.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.Named;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

/** A model object in a tree: its contents are its children. */
public class MOAOWorkbenchAdapter implements IWorkbenchAdapter {

	@Override
	public Object[] getChildren(Object o) {
		final List<Object> children = new ArrayList<>();
		fill((MOAO) o, children);
		return children.toArray();
	}

	/** Adds the children of the object. */
	protected void fill(MOAO moao, List<Object> children) {
		children.addAll(moao.eContents());
	}

	/** Adds the values of the object's reference as children of their own (no folder node groups them), if any. */
	protected void addIfAnyWithoutFolder(List<Object> children, MOAO moao, EReference reference) {
		final Object value = moao.eGet(reference);
		if (value instanceof Collection) {
			children.addAll((Collection<?>) value);
		} else if (value != null) {
			children.add(value);
		}
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return MOAOImageUtil.findImageDescriptor(object);
	}

	@Override
	public String getLabel(Object o) {
		return o instanceof Named ? ((Named) o).getName() : ((EObject) o).eClass().getName();
	}

	@Override
	public Object getParent(Object o) {
		return ((EObject) o).eContainer();
	}
}
