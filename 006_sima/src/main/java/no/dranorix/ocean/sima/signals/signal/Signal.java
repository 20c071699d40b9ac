/*
 * Defines a signal item that carries one Series with x and y units, plus a copy that detaches its
 * series.
 */
package no.dranorix.ocean.sima.signals.signal;

import no.dranorix.ocean.sima.signals.series.Series;

public interface Signal extends SignalItem {

  Series getSeries();

  void setSeries(Series series);

  void setYUnit(String unit);

  String getYUnit();

  String getXUnit();

  void setXUnit(String xUnit);

  Signal copyAndDetach();
}
