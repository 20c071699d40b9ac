/*
 * Defines the base command type and turns a command's model values into a single CommandArgument.
 * getCommandFeatures picks the EClass attributes plus the references whose type is a Property
 * subtype. createCommands reads each of those that is set, converts it to a string through its
 * data type's factory, adds the free-form parameters last, and wraps the result under getId().
 */
package no.dranorix.ocean.sima.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import no.marintek.sima.Named;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.utility.ListUtils;
import no.dranorix.ocean.sima.command.util.CommandArgument;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface Command extends Named {

	EMap<String, String> getParameters();

	String getId();

	/**
	 * Attributes come first, then qualifying references; both lists come from the EClass, so
	 * features of subclasses are picked up without overriding this method.
	 */
	default List<EStructuralFeature> getCommandFeatures() {
		List<EStructuralFeature> features = new ArrayList<>(eClass().getEAttributes());
		EList<EReference> references = eClass().getEReferences();
		for (EReference reference : references) {
			// The generic parameters map is skipped here; createCommands adds each of its entries
			// as an argument of its own.
			if (reference == CommandPackage.eINSTANCE.getCommand_Parameters()) {
				continue;
			}
			EClass type = reference.getEReferenceType();
			if (SIMAPackage.eINSTANCE.getProperty().isSuperTypeOf(type)) {
				features.add(reference);
			}
		}
		return features;
	}

	/**
	 * Features that eIsSet reports as unset add no key; the keys are feature names, and a HashMap
	 * keeps no order.
	 */
	default List<CommandArgument> createCommands() {
		Map<String, String> arguments = new HashMap<>();

		for (EStructuralFeature feature : getCommandFeatures()) {
			if (eIsSet(feature)) {
				if (feature instanceof EAttribute) {
					EAttribute attribute = (EAttribute) feature;

					EDataType dt = attribute.getEAttributeType();
					EFactory factory = dt.getEPackage().getEFactoryInstance();

					// Many-valued attributes become one string: each item is converted, then
					// passed to ListUtils.toString with ';' as separator, so a task list a, b
					// gives a;b.
					if (attribute.isMany()) {
						@SuppressWarnings("unchecked")
						final List<Object> values = (List<Object>) eGet(attribute);
						String sValue = ListUtils.toString(values, item -> {
							return factory.convertToString(dt, item);
						}, ";");
						arguments.put(attribute.getName(), sValue);
					} else {
						Object value = eGet(attribute);
						String sValue = factory.convertToString(dt, value);
						arguments.put(attribute.getName(), sValue);
					}
				} else {
					// Any non-attribute reaching this point is a Property-typed reference, read as
					// a string map and written as key=value pairs, e.g. x→1, y→2 gives x=1;y=2.
					@SuppressWarnings("unchecked")
					EMap<String, String> properties = (EMap<String, String>) eGet(feature);

					String sValue = ListUtils.toString(properties, entry -> {
						return entry.getKey() + "=" + entry.getValue();
					}, ";");
					arguments.put(feature.getName(), sValue);
				}
			}
		}

		// Parameters are put after the features, so a parameter with a feature's name replaces
		// that feature's value.
		getParameters().forEach(entry -> arguments.put(entry.getKey(), entry.getValue()));
		CommandArgument command = new CommandArgument(getId(), arguments);
		// Arrays.asList returns a fixed-size list, so callers cannot add to it.
		return Arrays.asList(command);
	}
}
