/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/condition/r20): the factory.
 */
package no.marintek.sima.condition;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 *
 * @generated
 */
public interface ConditionFactory extends EFactory {
	ConditionFactory eINSTANCE = no.marintek.sima.condition.impl.ConditionFactoryImpl.init();

	ConditionResultEntryContainer createConditionResultEntryContainer();

	SelectionCondition createSelectionCondition();

	ConditionPackage getConditionPackage();

} // ConditionFactory
