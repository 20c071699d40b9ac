/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/condition/r20): implementation of SelectionCondition.
 */
package no.marintek.sima.condition.impl;

import no.marintek.sima.condition.ConditionPackage;
import no.marintek.sima.condition.SelectionCondition;
import no.marintek.sima.impl.ConditionImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SelectionCondition</b></em>'.
 *
 * @generated
 */
public class SelectionConditionImpl extends ConditionImpl implements SelectionCondition {
	protected SelectionConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConditionPackage.Literals.SELECTION_CONDITION;
	}
} // SelectionConditionImpl
