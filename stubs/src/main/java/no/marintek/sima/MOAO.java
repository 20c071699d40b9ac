/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the MOAO model object.
 */
package no.marintek.sima;

import java.util.Map;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>MOAO</b></em>'.
 *
 * @model abstract="true"
 * @generated
 */
public interface MOAO extends EObject {
	String getDescription();

	void setDescription(String value);

	EList<ScriptableValue> getScriptableValues();

	/** Checks this object's own constraints, adding what fails to the diagnostics. */
	boolean isValid(DiagnosticChain diagnostics, Map<Object, Object> context);

	/** Adds a listener that is told of changes to this object. */
	void addListener(Adapter listener);

	void removeListener(Adapter listener);

	/** The nearest container (not this object) that is an instance of the class, or null. */
	MOAO findParentOfClass(Class<?> clazz);
} // MOAO
