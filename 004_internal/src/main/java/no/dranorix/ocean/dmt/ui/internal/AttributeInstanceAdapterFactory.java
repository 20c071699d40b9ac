/*
 * Adapts attribute instances to navigator roles. A NavigatorEditor request yields an editor whose
 * form is built by EntityEditor.createAttributeEditor for that AttributeInstance. A Navigatable
 * request finds the nearest EntitySignal at or above the object and wraps it in an
 * EntityNavigatable. Any other adapter type gets null, and so does an object that fits neither
 * case.
 */
package no.dranorix.ocean.dmt.ui.internal;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.ui.Navigatable;
import no.marintek.sima.model.ui.editors.NavigatorEditor;
import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.ui.internal.editors.EntityEditor;
import no.dranorix.ocean.dmtwf.EntitySignal;

import org.eclipse.core.runtime.IAdapterFactory;

public class AttributeInstanceAdapterFactory implements IAdapterFactory {
	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if (adapterType == NavigatorEditor.class) {
			return (T) createEditor(adaptableObject);
		}

		if (adapterType == Navigatable.class) {
			// The cast assumes the adaptable object is a model object; if no EntitySignal is
			// found, control falls through and the method returns null.
			final EntitySignal signal = MOAOUtil.findMOAOorParentOfClass((MOAO) adaptableObject, EntitySignal.class);
			if (signal != null) {
				return (T) new EntityNavigatable(signal);
			}
		}
		return null;
	}

	private NavigatorEditor createEditor(Object adaptableObject) {
		if (adaptableObject instanceof AttributeInstance) {
			return new NavigatorEditor() {
				@Override
				public void create(IFormCreator form) {
					EntityEditor.createAttributeEditor(form, (AttributeInstance) adaptableObject);
				}
			};
		}
		return null;
	}


	@Override
	public Class<?>[] getAdapterList() {
		return null;
	}



}
