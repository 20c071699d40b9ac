package no.dranorix.ocean.maritim.libgymir.solvers;

import java.time.Instant;

import no.dranorix.ocean.maritim.libgymir.GymirState;

/**
 * Takes exactly one step per call to the requested instant at the current speed, with no
 * subdivision and one commit.
 */
public class MaxStepGymirSolver extends GymirSolver {
  @Override
  public GymirState solve(GymirState currentGymirState, Instant nextInstant) {
    // Solve using current speed
    GymirState nextGymirState = currentGymirState.deadReckonNewGymirState(nextInstant, currentGymirState.getSpeed_ms(), endInstant);

    //Evaluate weather and performance for next state and add to it
    nextGymirState = evaluateGymirState(nextGymirState);

    // Commit the next to gymir objects and log
    commitGymirState(currentGymirState, nextGymirState);

    // Return next
    return nextGymirState;
  }
}
