package no.dranorix.ocean.maritim.libgymir.solvers;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import no.dranorix.ocean.maritim.libgymir.GymirState;

/**
 * Gymir solver with variable step size. Step size control is based on the
 * stepLengthControllingLogVariable: the step is halved as long as the value at the half step
 * deviates too much from the linear interpolation between the current and the next state, and the
 * half step is still longer than the minimum step.
 */
public class VariableSpeedVariableStepGymirSolver extends VariableStepGymirSolver {

  public VariableSpeedVariableStepGymirSolver(double delta, long minStep,
      String stepLengthControllingLogVariable) {
    super(delta, minStep, stepLengthControllingLogVariable);
  }

  @Override
  public GymirState solve(GymirState currentGymirState, Instant nextInstant) {
    // Solve using current speed
    GymirState nextGymirState = currentGymirState.deadReckonNewGymirState(nextInstant, currentGymirState.getSpeed_ms(), endInstant);

    //Evaluate weather and performance for next state and add to it
    nextGymirState = evaluateGymirState(nextGymirState);

    // The half step always starts from the current state, so each loop pass shortens the step
    // while keeping its start fixed.
    GymirState halfStepGymirState = getHalfStepGymirState(currentGymirState, nextGymirState);

    // Halve the step while it must be reduced and is longer than the minimum step
    while(stepMustBeReduced(currentGymirState, halfStepGymirState, nextGymirState) &&
        Duration.between(currentGymirState.getInstant(), halfStepGymirState.getInstant()).get(ChronoUnit.SECONDS) > getMinStep()) {
      // The step is shortened to its former midpoint. For example, with a 3600 s step and a 600 s
      // minimum step, the step goes 3600, then 1800, then 900, and stops when the half step is
      // 450.
      nextGymirState = halfStepGymirState;
      halfStepGymirState = getHalfStepGymirState(currentGymirState, nextGymirState);
    }

    // Both halves are committed in time order. The returned state may lie before nextInstant, and
    // the caller continues from it.
    commitGymirState(currentGymirState, halfStepGymirState);
    commitGymirState(halfStepGymirState, nextGymirState);

    return nextGymirState;
  }

}
