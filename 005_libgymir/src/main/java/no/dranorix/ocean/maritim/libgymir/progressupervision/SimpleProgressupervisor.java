/*
 * Turns a state's instant into a whole percentage of the fixed start-to-stop window, keeps the
 * latest value for getProgress and logs it.
 */
package no.dranorix.ocean.maritim.libgymir.progressupervision;

import java.time.Instant;

import no.dranorix.ocean.maritim.libgymir.GymirState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleProgressupervisor implements Progressupervisor {

  private static final Logger LOG = LoggerFactory.getLogger(SimpleProgressupervisor.class);

  private final Instant start;
  private final Instant stop;

  private int progress;

  public SimpleProgressupervisor(Instant start, Instant stop) {
    this.start = start;
    this.stop = stop;
    this.progress = 0;
  }

  public int getProgress() {
    return progress;
  }

  @Override
  public void updateProgress(GymirState currentGymirState) {
    // Uses whole seconds only and truncates with the int cast. For example, start 0 s, stop 200 s
    // and state 50 s give 25. Instants outside the window give values below 0 or above 100.
    progress = (int)(100.0*(currentGymirState.getInstant().getEpochSecond()-start.getEpochSecond())/(stop.getEpochSecond()-start.getEpochSecond()));
    LOG.info("Progress: "+progress+"%");
  }

}
