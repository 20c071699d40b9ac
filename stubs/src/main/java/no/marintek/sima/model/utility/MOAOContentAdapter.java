/*
 * Stand-in for the host platform's content adapter (no.marintek.sima.model.utility.MOAOContentAdapter);
 * the host's code is not here. Follows an object and everything it contains, and tells a subclass of
 * each attribute change, each object added to or removed from a containment, and each other reference
 * change.
 */
package no.marintek.sima.model.utility;

import java.util.Collection;
import java.util.function.Consumer;

import no.marintek.sima.MOAO;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EContentAdapter;

public abstract class MOAOContentAdapter extends EContentAdapter {

	@Override
	public void notifyChanged(Notification notification) {
		super.notifyChanged(notification);
		if (notification.isTouch() || !(notification.getNotifier() instanceof MOAO)) {
			return;
		}
		MOAO notifier = (MOAO) notification.getNotifier();
		Object feature = notification.getFeature();
		if (feature instanceof EAttribute) {
			attributeChanged(notifier, (EAttribute) feature, notification);
		} else if (feature instanceof EReference && ((EReference) feature).isContainment()) {
			EReference reference = (EReference) feature;
			switch (notification.getEventType()) {
			case Notification.SET:
			case Notification.UNSET:
				each(notification.getOldValue(), child -> removed(notifier, reference, child));
				each(notification.getNewValue(), child -> added(notifier, reference, child));
				break;
			case Notification.ADD:
			case Notification.ADD_MANY:
				each(notification.getNewValue(), child -> added(notifier, reference, child));
				break;
			case Notification.REMOVE:
			case Notification.REMOVE_MANY:
				each(notification.getOldValue(), child -> removed(notifier, reference, child));
				break;
			default:
				break;
			}
		} else if (feature instanceof EReference) {
			crossReferenceChanged(notifier, (EReference) feature, notification);
		}
	}

	private static void each(Object value, Consumer<MOAO> action) {
		if (value instanceof MOAO) {
			action.accept((MOAO) value);
		} else if (value instanceof Collection) {
			for (Object o : (Collection<?>) value) {
				each(o, action);
			}
		}
	}

	/** The child was added to the parent's containment reference. */
	public void added(MOAO parent, EReference reference, MOAO child) {
	}

	/** The child was removed from the parent's containment reference. */
	public void removed(MOAO parent, EReference reference, MOAO child) {
	}

	public void attributeChanged(MOAO moao, EAttribute attribute, Notification notification) {
	}

	/** A reference that is not a containment changed. */
	public void crossReferenceChanged(MOAO parent, EReference reference, Notification notification) {
	}
}
