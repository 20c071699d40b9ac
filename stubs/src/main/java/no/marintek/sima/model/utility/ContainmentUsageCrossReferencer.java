/*
 * Stand-in for the host platform's cross referencer (no.marintek.sima.model.utility.ContainmentUsageCrossReferencer);
 * the host's code is not here. Finds the references into objects and everything they contain, searched
 * in the whole model tree the objects belong to.
 */
package no.marintek.sima.model.utility;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EContentsEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ContainmentUsageCrossReferencer {

	public interface ReferenceVisitor {
		void visit(EObject object, EStructuralFeature feature, EObject target);
	}

	/**
	 * Visits each changeable, non-derived cross reference from an object outside the given objects to
	 * one of them or to an object they contain.
	 */
	public void visitReferencesTo(Collection<? extends EObject> objects, ReferenceVisitor visitor) {
		Set<EObject> roots = new LinkedHashSet<>(ListUtils.map(objects, EcoreUtil::getRootContainer));
		for (EObject root : roots) {
			visit(root, objects, visitor);
			for (Iterator<EObject> it = root.eAllContents(); it.hasNext();) {
				visit(it.next(), objects, visitor);
			}
		}
	}

	private void visit(EObject object, Collection<? extends EObject> objects, ReferenceVisitor visitor) {
		if (EcoreUtil.isAncestor(objects, object)) {
			return;
		}
		for (EContentsEList.FeatureIterator<EObject> it = (EContentsEList.FeatureIterator<EObject>) object.eCrossReferences().iterator(); it.hasNext();) {
			EObject target = it.next();
			EReference reference = (EReference) it.feature();
			if (reference.isChangeable() && !reference.isDerived() && EcoreUtil.isAncestor(objects, target)) {
				visitor.visit(object, reference, target);
			}
		}
	}
}
