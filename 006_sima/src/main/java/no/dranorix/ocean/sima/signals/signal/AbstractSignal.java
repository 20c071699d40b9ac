/*
 * Represents a signal as a named item's attribute map plus one Series reference, with x and y
 * units kept as attributes. The y unit falls back from "yunit" to "unit". A copy is built through
 * the factory with the same attributes and the same series object. copyAndDetach then replaces
 * that shared series with its detached copy.
 */
package no.dranorix.ocean.sima.signals.signal;

import no.dranorix.ocean.sima.signals.series.Series;

public abstract class AbstractSignal extends SignalItemImpl implements Signal {

  private Series series;

  public AbstractSignal() {
    super();
  }

  public AbstractSignal(String name) {
    super(name);
  }

  @Override
  public Series getSeries() {
    return series;
  }

  @Override
  public void setSeries(Series series) {
    this.series = series;
  }

  @Override
  public void setYUnit(String unit) {
    setAttribute("yunit", unit);
  }

  @Override
  public String getYUnit() {
    // A signal carrying only the generic "unit" attribute still reports that as its y unit.
    String yunit = getAttribute("yunit");
    if (yunit != null) {
      return yunit;
    }
    return getAttribute("unit");
  }

  @Override
  public String getXUnit() {
    return getAttribute("xunit");
  }

  @Override
  public void setXUnit(String xUnit) {
    setAttribute("xunit", xUnit);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends SignalItem> T copy(boolean deep) {
    // Shallow and deep copies alike share this signal's series reference.
    Signal copy = SignalItemFactory.createSignal();
    copy.getAttributes().putAll(getAttributes());
    copy.setSeries(series);
    return (T) copy;
  }

  @Override
  public Signal copyAndDetach() {
    Signal copy = copy(true);
    // Gives the copy its own detached series, so it stops sharing this signal's series object.
    copy.setSeries(copy.getSeries().copyAndDetach());
    return copy;
  }

  @Override
  public String toString() {
    return getAttributes()
        + ", series=" + series;
  }
}
