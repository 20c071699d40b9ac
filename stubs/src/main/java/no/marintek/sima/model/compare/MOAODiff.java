/*
 * Stand-in for the host platform's model comparison (no.marintek.sima.model.compare.MOAODiff); the host's
 * code is not here. Compares two model trees feature by feature: attribute values, contained objects in
 * order, and cross references by the path of their target inside its own tree. Derived and transient
 * features are left out.
 */
package no.marintek.sima.model.compare;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class MOAODiff {

	private final EObject first;
	private final EObject second;
	private final List<String> differences = new ArrayList<>();
	private final List<MOAODiff> diffs = new ArrayList<>();

	private MOAODiff(EObject first, EObject second) {
		this.first = first;
		this.second = second;
	}

	public static MOAODiff compare(EObject first, EObject second) {
		MOAODiff diff = new MOAODiff(first, second);
		diff.compare();
		return diff;
	}

	/** True when neither the objects nor anything they contain differ. */
	public boolean isEqual() {
		return differences.isEmpty() && diffs.stream().allMatch(MOAODiff::isEqual);
	}

	public EObject getFirst() {
		return first;
	}

	public EObject getSecond() {
		return second;
	}

	/** The comparisons of the contained objects, in order. */
	public List<MOAODiff> getDiffs() {
		return diffs;
	}

	private void compare() {
		if (first.eClass() != second.eClass()) {
			differences.add("class " + first.eClass().getName() + " vs. " + second.eClass().getName());
			return;
		}
		for (EStructuralFeature feature : first.eClass().getEAllStructuralFeatures()) {
			if (feature.isDerived() || feature.isTransient()) {
				continue;
			}
			List<?> values1 = values(first, feature);
			List<?> values2 = values(second, feature);
			if (values1.size() != values2.size()) {
				differences.add(feature.getName() + ": " + values1.size() + " vs. " + values2.size() + " values");
				continue;
			}
			for (int i = 0; i < values1.size(); i++) {
				compare(feature, values1.get(i), values2.get(i));
			}
		}
	}

	private void compare(EStructuralFeature feature, Object v1, Object v2) {
		if (feature instanceof EReference ref && ref.isContainment()) {
			diffs.add(compare((EObject) v1, (EObject) v2));
			return;
		}
		if (feature instanceof EReference) {
			v1 = path((EObject) v1);
			v2 = path((EObject) v2);
		}
		if (!Objects.equals(v1, v2)) {
			differences.add(feature.getName() + ": " + v1 + " vs. " + v2);
		}
	}

	private static String path(EObject target) {
		EObject root = EcoreUtil.getRootContainer(target);
		return root == target ? "/" : EcoreUtil.getRelativeURIFragmentPath(root, target);
	}

	private static List<?> values(EObject object, EStructuralFeature feature) {
		Object value = object.eGet(feature);
		if (feature.isMany()) {
			return (List<?>) value;
		}
		List<Object> values = new ArrayList<>(1);
		if (value != null) {
			values.add(value);
		}
		return values;
	}

	@Override
	public String toString() {
		List<String> lines = new ArrayList<>();
		collect(lines);
		return String.join(System.lineSeparator(), lines);
	}

	private void collect(List<String> lines) {
		for (String difference : differences) {
			lines.add(first.eClass().getName() + " " + difference);
		}
		diffs.forEach(d -> d.collect(lines));
	}
}
