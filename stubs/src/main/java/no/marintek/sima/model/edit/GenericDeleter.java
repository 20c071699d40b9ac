/*
 * Stand-in for the host platform's model deleter (no.marintek.sima.model.edit.GenericDeleter); the host's
 * code is not here. Deletes objects through the editing domain, with the references to them. An object held
 * in a containment feature annotated "deletable" goes along with an object it refers to (through the
 * reference the annotation's "feature" names, or any).
 */
package no.marintek.sima.model.edit;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import no.marintek.sima.model.utility.ContainmentUsageCrossReferencer;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.DeleteCommand;

public class GenericDeleter {

	private static final String DELETABLE = "http://marintek.no/schemas/sima/deletable";

	public enum DeleteOption {
		/** Delete even when other objects refer to them. */
		FORCE
	}

	public void delete(Collection<?> objects, DeleteOption option) {
		if (!objects.isEmpty()) {
			Set<Object> all = new LinkedHashSet<>(objects);
			new ContainmentUsageCrossReferencer().visitReferencesTo(
					objects.stream().filter(EObject.class::isInstance).map(EObject.class::cast).collect(Collectors.toList()),
					(user, reference, target) -> {
						EReference containment = user.eContainmentFeature();
						EAnnotation deletable = containment == null ? null : containment.getEAnnotation(DELETABLE);
						if (deletable != null && deletable.getDetails().map().getOrDefault("feature", reference.getName()).equals(reference.getName())) {
							all.add(user);
						}
					});
			SimaEditingDomain.execute(DeleteCommand.create(SimaEditingDomain.getEditingDomain(), all));
		}
	}
}
