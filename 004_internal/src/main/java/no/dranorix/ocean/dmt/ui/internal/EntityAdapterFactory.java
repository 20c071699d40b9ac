/*
 * Gives Entity objects three roles in the workbench. It supplies a workbench adapter whose
 * children are the entity's attribute instances, and an EntityNavigatable rooted at the adapted
 * object. It also supplies a navigator editor that builds an EntityEditor form. Other adapter
 * types get null.
 */
package no.dranorix.ocean.dmt.ui.internal;

import com.rcpcompany.uibindings.utils.IFormCreator;

import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.ui.MOAOWorkbenchAdapter;
import no.marintek.sima.model.ui.Navigatable;
import no.marintek.sima.model.ui.editors.NavigatorEditor;
import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.ui.internal.editors.EntityEditor;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Factory creating adapters for the Entity class.
 */
public class EntityAdapterFactory implements IAdapterFactory {

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if (adapterType == IWorkbenchAdapter.class) {
			return (T) new EntityWorkbenchAdapter();
		}

		if (adapterType == Navigatable.class) {
			// The cast assumes the factory is only asked about model objects.
			return (T) new EntityNavigatable((MOAO) adaptableObject);
		}

		if (adapterType == NavigatorEditor.class) {
			return (T) new NavigatorEditor() {
				@Override
				public void create(IFormCreator form) {
					// A new EntityEditor is made on each create call, and the adapted entity is
					// not passed to it here.
					new EntityEditor().create(form);
				}
			};
		}

		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[]{ };
	}

	private final class EntityWorkbenchAdapter extends MOAOWorkbenchAdapter {

		@Override
		protected void fill(MOAO moao, List<Object> children) {
			// The cast relies on this adapter being asked only for Entity objects. Children are
			// listed in the entity's own attribute order.
			Entity entity = (Entity) moao;
			for (AttributeInstance attribute : entity.getAttributes()) {
				children.add(attribute);
			}
		}
	}
}
