/*
 * Converts an enum attribute instance's stored literal value to a display label and back, and
 * limits the bound control to the labels of the enum's literals. At init the enum type is found by
 * walking up to the owning Entity, finding its blueprint in the workspace package registry and
 * taking the attribute with the instance's name. Literals with an empty value or label are
 * dropped. The two maps filled at init serve both conversion methods, so conversions only know the
 * literals seen there.
 */
package no.dranorix.ocean.dmt.ui.internal;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.decorators.SimpleUIBindingDecorator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import no.marintek.sima.SIMAFactory;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.EnumAttribute;
import no.dranorix.ocean.dmt.EnumAttributeInstance;
import no.dranorix.ocean.dmt.io.PackageRegistry;

import org.eclipse.core.databinding.observable.Observables;
import org.eclipse.core.databinding.observable.list.IObservableList;

/** A UI binding decorator shared by all UIBinding(s) of EnumInstance */
public	class 	DmtEnumBindingDecorator extends SimpleUIBindingDecorator {
	public static final String TYPE = "dmt.enum";

	/** Map from literal label to literal value */
	private Map<String, String> labelToValue = new HashMap<>();
	/**
	 * Reverse of labelToValue. If two literals share a value, or share a label, the later one in
	 * literal order wins in the matching map.
	 */
	private Map<String, String> valueToLabel = new HashMap<>();


	@Override
	public void init(IValueBinding binding) {
		final EnumAttributeInstance aInstance = (EnumAttributeInstance)binding.getModelObject();
		final List<DmtEnumLiteral> literals = findLiterals(aInstance);
		final int nLiterals = literals.size();
		final List<String> labels = new ArrayList<String>(nLiterals);
		for (final DmtEnumLiteral dLiteral : literals) {
			final String value = dLiteral.getValue();
			final String label = dLiteral.getLabel();
			labels.add(label);
			labelToValue.put(label, value);
			valueToLabel.put(value, label);
		}
		// The valid values are labels rather than stored values because the UI side works in
		// labels. The list is static, so literals added after init are not offered.
		final IObservableList<?> validValues = Observables.staticObservableList(labels, String.class);
		binding.validValues(validValues);
		// The maps and valid values are set first, so they are in place when the superclass
		// initialisation runs.
		super.init(binding);
	}

	private List<DmtEnumLiteral> findLiterals(final EnumAttributeInstance aInstance) {
		final DmtEnum type = getType(aInstance);
		if (type != null) {
			return ListUtils.filter(type.getLiterals(), this::isValidLiteral);
		}
		return Collections.emptyList();
	}

	private DmtEnum getType(final EnumAttributeInstance aInstance) {
		final Entity entity = MOAOUtil.findParentOfClass(aInstance, Entity.class);
		if (entity != null) {
			// A fresh registry is built on each lookup from the current workspace.
			final PackageRegistry preg = new PackageRegistry(SIMAFactory.eINSTANCE.getWorkspace());
			Optional<Blueprint> blueprint = preg.findBlueprint(entity.getType());
			// If no blueprint is found, or it has no attribute with the instance's name, the
			// result is null. findLiterals then returns an empty list, and the control offers no
			// values.
			final Attribute atr = blueprint.<Attribute>map(bp -> bp.getAttribute(aInstance.getName())).orElse(null);
			if (atr instanceof EnumAttribute) {
				return ((EnumAttribute) atr).getType();
			}
		}
		return null;
	}

	@Override
	public Object convertModelToUI(Object fromObject) {
		// A stored value with no matching literal, including null, maps to null; convertUIToModel
		// does the same for unknown labels.
		return valueToLabel.get(fromObject);
	}

	@Override
	public Object convertUIToModel(Object fromObject) {
		return labelToValue.get(fromObject);
	}

	private boolean isValidLiteral(DmtEnumLiteral literal) {
		// A literal is rejected if either its value or its label is empty, so every entry in the
		// maps has both.
		if (StringUtil.isEmpty(literal.getValue()) || StringUtil.isEmpty(literal.getLabel())) {
			return false;
		}
		return true;
	}

}
