/*
 * Builds axis labels, titles and legends for plotted signals from their attributes and units. A
 * label is a text part followed by a bracketed unit. For rad/s, the bracket follows the user's
 * frequency preference: period, radians or Hz. getLabelForItems reduces a list of signals to one
 * label: the label they all share, else the unit they all share, else "multiple [?]".
 */
package no.dranorix.ocean.sima.signals.signal;

import java.util.List;
import java.util.function.Function;

import no.marintek.sima.Frequency;
import no.marintek.sima.SIMAColor;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.UnitPreference;
import no.marintek.sima.model.units.UnitEngine;
import no.marintek.sima.model.units.UnitService;
import no.marintek.sima.model.units.UnitUtil;

public class SignaLabelUtil {

  public static String createXLabel(Signal item) {
    String unitLabel = createXUnitLabel(item);
    // An explicit xlabel attribute takes precedence; otherwise a domain word derived from the x
    // unit is used, such as "time" for the unit s.
    String xLabel = item.getAttribute("xlabel");
    if (xLabel != null) {
      return xLabel + " " + unitLabel;
    }
    String domainLabel = createDomainLabel(item.getXUnit());
    if (domainLabel != null) {
      return domainLabel + " " + unitLabel;
    }
    return unitLabel;
  }

  public static String createYLabel(Signal item) {
    // The y label has no domain fallback: without a ylabel attribute it is just the unit label.
    String yLabel = item.getAttribute("ylabel");
    String unitLabel = createUnitLabel(item.getYUnit());
    if (yLabel != null) {
      return yLabel + " " + unitLabel;
    }
    return unitLabel;
  }

  private static String createDomainLabel(String xUnit) {
    UnitPreference pref = UnitPreference.getPreference();
    // Only s and rad/s map to a domain word; any other unit returns null, so the caller uses the
    // unit label alone.
    if ("s".equals(xUnit)) {
      return "time";
    }
    if ("rad/s".equals(xUnit)) {
      if (usePeriod(pref)) {
        return "period";
      } else {
        return "frequency";
      }
    }
    return null;
  }

  private static String createXUnitLabel(Signal item) {
    return createUnitLabel(item.getXUnit());
  }

  private static String createYUnitLabel(Signal item) {
    return createUnitLabel(item.getYUnit());
  }

  private static String createUnitLabel(String unit) {
    // rad/s is never passed to the unit engine; it shows as [s] for period, [rad/s] for radians,
    // and [Hz] otherwise.
    if ("rad/s".equals(unit)) {
      UnitPreference pref = UnitPreference.getPreference();
      if (usePeriod(pref)) {
        return "[s]";
      }
      if (useRadians(pref)) {
        return "[rad/s]";
      }
      return "[Hz]";
    }
    UnitEngine unitEngine = UnitService.getService().getUnitEngine();
    // A null unit gives an empty unit label.
    if (unit != null) {
      return "[" + UnitUtil.getUnitLabel(unitEngine, unit) + "]";
    }
    return "";
  }

  public static String getXLabelForItems(List<Signal> items) {
    return getLabelForItems(items, SignaLabelUtil::createXLabel, SignaLabelUtil::createXUnitLabel);
  }

  public static String getYLabelForItems(List<Signal> items) {
    return getLabelForItems(items, SignaLabelUtil::createYLabel, SignaLabelUtil::createYUnitLabel);
  }

  public static String getTitleForItems(List<Signal> items) {
    // Titles have no unit, so every unit label is "" and compares equal; when titles differ, the
    // result is therefore an empty string.
    return getLabelForItems(items, SignaLabelUtil::createTitle, s -> "");
  }

  private static String getLabelForItems(List<Signal> items, Function<Signal, String> labelGen,
      Function<Signal, String> unitLabelGen) {
    // An empty list gives an empty string, and a single item gives its own label.
    if (items.size() == 1) {
      Signal item = items.get(0);
      return labelGen.apply(item);
    } else if (items.size() > 1) {
      boolean allTheSame = true;
      boolean sameUnit = true;
      Signal firstItem = items.get(0);
      String unitLabel = unitLabelGen.apply(firstItem);
      String firstLabel = labelGen.apply(firstItem);
      // Labels "a [U]" and "b [U]" differ but share unit label [U], so the result is "[U]".
      for (Signal item : items) {
        if (!firstLabel.equals(labelGen.apply(item))) {
          allTheSame = false;
        }
        String itemUnitLabel = unitLabelGen.apply(item);
        sameUnit &= unitLabel.equals(itemUnitLabel);
      }
      if (allTheSame) {
        return firstLabel;
      }
      if (sameUnit) {
        return unitLabel;
      }
      return "multiple" + " " + "[?]";
    }
    return "";
  }

  private static boolean useRadians(UnitPreference pref) {
    if (pref.getFrequency() == Frequency.RAD) {
      return true;
    }
    return false;
  }

  private static boolean usePeriod(UnitPreference pref) {
    if (pref.getFrequency() == Frequency.PERIOD) {
      return true;
    }
    return false;
  }

  public static String createLegend(Signal item) {
    // Falls back to the signal name when no legend attribute is set; createTitle follows the same
    // rule.
    String legend = item.getAttribute("legend");
    if (legend != null) {
      return legend;
    }
    return item.getName();
  }

  public static String createTitle(Signal item) {
    String title = item.getAttribute("title");
    if (title != null) {
      return title;
    }
    return item.getName();
  }

  public static SIMAColor toColor(String hex) {
    SIMAColor color = SIMAFactory.eINSTANCE.createSIMAColor();
    color.fromHexCodeRepresentation(hex);
    return color;
  }
}
