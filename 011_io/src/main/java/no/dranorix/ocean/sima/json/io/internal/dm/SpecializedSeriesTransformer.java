/*
 * Sends a series to one type-specific hook through a chain of instanceof checks, with
 * transformElse as the fallback. Every hook here has an empty body, so transform does nothing
 * unless a subclass overrides the hooks for the types it handles. The subclass then calls
 * transform once per series and keeps any result in its own state.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import no.dranorix.ocean.sima.signals.series.BooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.EquidistantSeries;
import no.dranorix.ocean.sima.signals.series.IntegerValueSeries;
import no.dranorix.ocean.sima.signals.series.Series;
import no.dranorix.ocean.sima.signals.series.SingleBooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleDoubleValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleIntegerValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleStringValueSeries;
import no.dranorix.ocean.sima.signals.series.StringValueSeries;
import no.dranorix.ocean.sima.signals.series.XYDoubleSeries;

/**
 * Utility class for transforming multiple specialized series types given only the super type. Can
 * be useful if handling a series requires a generic transformation, e.g. converting
 * {@link SingleDoubleValueSeries} to {@link EquidistantSeries}.
 * 
 */
public class SpecializedSeriesTransformer {

	public void transform(Series series) {
		// The first matching check wins, so a series that matches several types reaches only the
		// earliest hook. The single string, integer and boolean checks sit before the
		// StringValueSeries, IntegerValueSeries and BooleanValueSeries checks, so an override of a
		// later hook never sees a series caught by an earlier one. A null series matches no check
		// and reaches transformElse as null.
		if (series instanceof EquidistantSeries) {
			transformEquidistant((EquidistantSeries) series);

		} else if (series instanceof SingleIntegerValueSeries) {
			transformInt((SingleIntegerValueSeries) series);

		} else if (series instanceof SingleDoubleValueSeries) {
			transformDouble((SingleDoubleValueSeries) series);

		} else if (series instanceof XYDoubleSeries) {
			transformNonEquidistant((XYDoubleSeries) series);

		} else if (series instanceof SingleStringValueSeries) {
			transformString((SingleStringValueSeries) series);

		} else if (series instanceof StringValueSeries) {
			transformStrings((StringValueSeries) series);

		} else if (series instanceof IntegerValueSeries) {
			transformInts((IntegerValueSeries) series);

		} else if (series instanceof SingleBooleanValueSeries) {
			transformBoolean((SingleBooleanValueSeries) series);

		} else if (series instanceof BooleanValueSeries) {
			transformBooleans((BooleanValueSeries) series);
		} else {
			transformElse(series);
		}
	}

	protected void transformBooleans(BooleanValueSeries series) {

	}

	protected void transformBoolean(SingleBooleanValueSeries series) {

	}


	protected void transformString(SingleStringValueSeries series) {

	}

	protected void transformEquidistant(EquidistantSeries series) {

	}

	protected void transformDouble(SingleDoubleValueSeries series) {

	}

	protected void transformNonEquidistant(XYDoubleSeries series) {

	}

	protected void transformStrings(StringValueSeries series) {

	}

	protected void transformInt(SingleIntegerValueSeries series) {

	}

	protected void transformInts(IntegerValueSeries series) {

	}

	/**
	 * Receives every series that no check above matches, including null. Overriding it is how a
	 * subclass handles series types not listed in transform.
	 */
	protected void transformElse(Series series) {

	}


}
