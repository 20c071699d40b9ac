package no.dranorix.ocean.maritim.libgymir.solvers;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import no.dranorix.ocean.maritim.libgymir.GymirState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Refines each step by bisection at the current speed. Half steps are inserted recursively until
 * the control variable is near-linear or the interval reaches the minimum step.
 */
public class ConstantSpeedVariableStepGymirSolver extends VariableStepGymirSolver {

  private static final Logger LOG = LoggerFactory.getLogger(ConstantSpeedVariableStepGymirSolver.class);

  public ConstantSpeedVariableStepGymirSolver(double delta, long minStep,
      String stepLengthControllingLogVariable) {
    super(delta, minStep, stepLengthControllingLogVariable);
  }

  /**
   * The next state is evaluated before refinement so that both interval ends carry the control
   * variable. The full current-to-next commit comes last, after all midpoints have been logged in
   * time order.
   */
  @Override
  public GymirState solve(GymirState currentGymirState, Instant nextInstant) {
    // Solve using current speed
    GymirState nextGymirState = currentGymirState.deadReckonNewGymirState(nextInstant, currentGymirState.getSpeed_ms(), endInstant);

    //Evaluate weather and performance for next state and add to it
    nextGymirState = evaluateGymirState(nextGymirState);

    // Solve for smallest steps
    solve(currentGymirState, nextGymirState);

    // Commit the next to gymir objects and log
    commitGymirState(currentGymirState, nextGymirState);

    // Return next
    return nextGymirState;
  }

  private void solve(GymirState currentGymirState, GymirState nextGymirState) {
    // Calculate step size
    Duration stepSize = Duration.between(currentGymirState.getInstant(), nextGymirState.getInstant());
    // Whole seconds, truncated: a 7 s step gives 3.
    long halfStepSize = stepSize.get(ChronoUnit.SECONDS) / 2;

    // Base case: smallest interval has been reached
    if(halfStepSize < getMinStep()) {
      // The interval itself is committed by the caller, so no midpoint is added here.
      return;
    }

    // Calculate state for halv size steps
    GymirState halfStepGymirState = getHalfStepGymirState(currentGymirState, nextGymirState);

    // Check if a change has occured: Check if recursion is needed
    if(stepMustBeReduced(currentGymirState, halfStepGymirState, nextGymirState)) {
      // The left half is refined first, so its inner states are committed before the midpoint and
      // the log stays in time order.
      solve(currentGymirState, halfStepGymirState);

      // Commit to incl. half step gymir states when recursion ends
      commitGymirState(currentGymirState, halfStepGymirState);

      solve(halfStepGymirState, nextGymirState);
    }
    // No recursion needed: commit half step to include it in the next iteration
    else {
      // Even an accepted interval gets its midpoint committed, so every step longer than two
      // minimum steps adds one extra logged state.
      commitGymirState(currentGymirState, halfStepGymirState);
    }
  }

}
