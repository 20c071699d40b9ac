/*
 * Stand-in for the host platform's signal model (no.marintek.sima.post): the SignalGeneratorContainer
 * model object.
 */
package no.marintek.sima.post;

import no.marintek.sima.MOAO;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>SignalGeneratorContainer</b></em>'.
 *
 * @model
 * @generated
 */
public interface SignalGeneratorContainer extends MOAO {
	EList<Signal> getSignals();
} // SignalGeneratorContainer
