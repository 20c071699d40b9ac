/*
 * Stand-in for the host platform's binding decorator of model references (binding type "moaoBD"); the
 * host's code is not here. Registered in stubs/ui/plugin.xml.
 */
package no.marintek.sima.model.ui.binding.decorators;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.decorators.SimpleUIBindingDecorator;

import no.marintek.sima.SIMAFactory;

import org.eclipse.core.databinding.observable.list.AbstractObservableList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * A reference field offering the objects of the reference's type in every task of the workspace that pass
 * the binding's "filter" argument (a Predicate), read each time the choice is shown.
 */
public class MOAOBindingDecorator extends SimpleUIBindingDecorator {

	@Override
	public void init(IValueBinding binding) {
		binding.validValues(new AbstractObservableList<Object>() {
			@Override
			protected int doGetSize() {
				return candidates(binding).size();
			}

			@Override
			public Object get(int index) {
				return candidates(binding).get(index);
			}

			@Override
			public Object getElementType() {
				return binding.getModelFeature().getEType();
			}
		});
	}

	@SuppressWarnings("unchecked")
	private static List<Object> candidates(IValueBinding binding) {
		final EReference reference = (EReference) binding.getModelFeature();
		final Object filter = binding.getArgument("filter");
		final Predicate<Object> test = filter instanceof Predicate ? (Predicate<Object>) filter : object -> true;
		final List<Object> found = new ArrayList<>();
		for (final Iterator<EObject> it = SIMAFactory.eINSTANCE.getWorkspace().eAllContents(); it.hasNext();) {
			final EObject next = it.next();
			if (reference.getEReferenceType().isInstance(next) && test.test(next)) {
				found.add(next);
			}
		}
		return found;
	}
}
