/*
 * Stand-in for the host platform's signal model (no.marintek.sima.post): the Signal model object, base of
 * the signals that generators hold.
 */
package no.marintek.sima.post;

import no.marintek.sima.Named;

/**
 * A representation of the model object '<em><b>Signal</b></em>'.
 *
 * @model abstract="true"
 * @generated
 */
public interface Signal extends Named {
} // Signal
