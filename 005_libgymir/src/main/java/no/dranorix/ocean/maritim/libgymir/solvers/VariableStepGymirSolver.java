/*
 * Provides step-size control for variable-step solvers. getHalfStepGymirState dead-reckons and
 * evaluates a state at the midpoint of a step. stepMustBeReduced reads one named numeric variable
 * at the start, midpoint and end, and asks for a shorter step when the midpoint value strays from
 * the straight-line midpoint by more than delta. minStep is the half-step floor, in seconds, that
 * subclasses check before splitting again.
 */
package no.dranorix.ocean.maritim.libgymir.solvers;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import no.dranorix.ocean.maritim.libgymir.GymirDataPointException;
import no.dranorix.ocean.maritim.libgymir.GymirState;
import no.dranorix.ocean.maritim.libgymir.logging.ErrorLogger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class VariableStepGymirSolver extends GymirSolver {
  private static final Logger LOG = LoggerFactory.getLogger(VariableStepGymirSolver.class);

  /**
   * Tolerance on the midpoint's normalized position; for example, delta 0.1 accepts values from
   * 0.4 to 0.6.
   */
  private final double delta;
  private final long minStep;
  private final String stepLengthControllingLogVariable;

  public VariableStepGymirSolver(double delta, long minStep, String stepLengthControllingLogVariable) {
    this.delta = delta;
    this.minStep = minStep;
    this.stepLengthControllingLogVariable = stepLengthControllingLogVariable;
  }

  protected GymirState getHalfStepGymirState(GymirState currentGymirState, GymirState nextGymirState) {
    // Calculate step size and half step size
    Duration stepSize = Duration.between(currentGymirState.getInstant(), nextGymirState.getInstant());
    // Whole seconds with integer division, so odd steps round down: a 61 s step gives a 30 s half
    // step.
    long halfStepSize = stepSize.get(ChronoUnit.SECONDS) / 2;

    // Chunk into smaller pieces
    Instant halfStepInstant = currentGymirState.getInstant().plus(halfStepSize, ChronoUnit.SECONDS);
    // Dead-reckons from the current state at the current speed, so the midpoint does not depend on
    // the next state's values. It is then evaluated so the controlling variable can be read.
    GymirState halfStepGymirState = currentGymirState.deadReckonNewGymirState(halfStepInstant, currentGymirState.getSpeed_ms(), endInstant);
    halfStepGymirState = evaluateGymirState(halfStepGymirState);

    return halfStepGymirState;
  }

  protected boolean stepMustBeReduced(GymirState currentGymirState, GymirState halfStepGymirState,
      GymirState nextGymirState) {

    // a
    Double currentVariableValue = Double.NaN;
    try {
      currentVariableValue = currentGymirState.getNumericValue(stepLengthControllingLogVariable);
    } catch (GymirDataPointException e) {
      // A failed lookup is passed to ErrorLogger.logErrorAndExit; the NaN default only remains if
      // that call returns.
      ErrorLogger.logErrorAndExit("Could not retrieve step length controlling variable "+stepLengthControllingLogVariable+" in GymirState for instant "+currentGymirState.getInstant()+".", LOG, e);
    }

    // b
    Double nextVariableValue = Double.NaN;
    try {
      nextVariableValue = nextGymirState.getNumericValue(stepLengthControllingLogVariable);
    } catch (GymirDataPointException e) {
      ErrorLogger.logErrorAndExit("Could not retrieve step length controlling variable "+stepLengthControllingLogVariable+" in GymirState for instant "+nextGymirState.getInstant()+".", LOG, e);
    }

    // c
    Double halfStepVariableValue = Double.NaN;
    try {
      halfStepVariableValue = halfStepGymirState.getNumericValue(stepLengthControllingLogVariable);
    } catch (GymirDataPointException e) {
      ErrorLogger.logErrorAndExit("Could not retrieve step length controlling variable "+stepLengthControllingLogVariable+" in GymirState for instant "+halfStepGymirState.getInstant()+".", LOG, e);
    }

    // Maps current to 0 and next to 1. For example, current 10, next 20 and midpoint 17 give 0.7;
    // with delta 0.1, |0.7-0.5| = 0.2 exceeds delta, so the step must be reduced. Equal current
    // and next values divide by zero, giving NaN (no reduction) or an infinity (reduction).
    double normalizedInterpolatedValue = normalizeValueBetween0and1(halfStepVariableValue, nextVariableValue, currentVariableValue);

    // Check if a change has occured: Check if recursion is needed
    return (Math.abs(normalizedInterpolatedValue-0.5) > delta);
  }

  private double normalizeValueBetween0and1(double value, double max, double min) {
    return (value-min)/(max-min);
  }

  /**
   * Used by subclasses as the whole-second lower bound for half steps.
   */
  public long getMinStep() {
    return minStep;
  }

}
