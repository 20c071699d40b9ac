/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the ResultEntry model object.
 */
package no.marintek.sima;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ResultEntry</b></em>'.
 *
 * @model
 * @generated
 */
public interface ResultEntry extends Named, ResultContainer {
	EList<Result> getResults();

	EList<ResultEntry> getEntries();
} // ResultEntry
