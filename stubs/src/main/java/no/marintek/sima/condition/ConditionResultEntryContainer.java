/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/condition/r20): the ConditionResultEntryContainer model object.
 */
package no.marintek.sima.condition;

import no.marintek.sima.ConditionResultContainer;
import no.marintek.sima.Result;
import no.marintek.sima.ResultEntry;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ConditionResultEntryContainer</b></em>'.
 *
 * @model
 * @generated
 */
public interface ConditionResultEntryContainer extends ConditionResultContainer {
	EList<Result> getResults();

	EList<ResultEntry> getEntries();
} // ConditionResultEntryContainer
