/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/condition/r20): the model interface SelectionCondition.
 */
package no.marintek.sima.condition;

import no.marintek.sima.Condition;

/**
 * A condition that runs the condition selectable it selects.
 *
 * @model
 * @generated
 */
public interface SelectionCondition extends Condition {
} // SelectionCondition
