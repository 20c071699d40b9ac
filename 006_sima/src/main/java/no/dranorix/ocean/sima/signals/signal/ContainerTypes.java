/*
 * String constants naming two container kinds: position and point.
 */
package no.dranorix.ocean.sima.signals.signal;

public class ContainerTypes {

  public static final String POSITION = "position";
  public static final String POINT = "point";
}
