/*
 * Contract for reporting simulation progress from a given state.
 */
package no.dranorix.ocean.maritim.libgymir.progressupervision;

import no.dranorix.ocean.maritim.libgymir.GymirState;

public interface Progressupervisor {

  public void updateProgress(GymirState currentGymirState);

}
