/*
 * Compares two trees of signal items and records each difference it finds as a string signal
 * inside a result container, so an empty result means the inputs matched. The compare methods walk
 * both sides in parallel. Attributes are compared by key, containers recurse into their signals
 * and children, and signals dispatch on the runtime series type to a type-specific check. Each
 * nested level gets its own diff container, attached only when it holds something, so the result
 * mirrors where differences occur. Doubles are matched by factor and threshold, and long runs of
 * numeric differences are summarised as statistics.
 */
package no.dranorix.ocean.sima.signals.signal;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import no.marintek.sima.model.compare.MOAODiff;
import no.marintek.sima.model.units.UnitService;
import no.marintek.sima.model.units.UnitUtil;
import no.marintek.sima.model.utility.InterruptTraversalException;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MathUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.dranorix.ocean.sima.signals.series.BooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.ComparableSeries;
import no.dranorix.ocean.sima.signals.series.EquidistantSeries;
import no.dranorix.ocean.sima.signals.series.ErrorSeries;
import no.dranorix.ocean.sima.signals.series.IntegerValueSeries;
import no.dranorix.ocean.sima.signals.series.MOAOSeries;
import no.dranorix.ocean.sima.signals.series.Series;
import no.dranorix.ocean.sima.signals.series.SingleBooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleDoubleValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleIntegerValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleStringValueSeries;
import no.dranorix.ocean.sima.signals.series.Statistics;
import no.dranorix.ocean.sima.signals.series.StringValueSeries;
import no.dranorix.ocean.sima.signals.series.XYDoubleSeries;

import org.eclipse.core.runtime.AssertionFailedException;
import org.eclipse.core.runtime.IStatus;

public class SignalComparison {

    /**
     * Root of the result tree. Every message is a string signal whose name and value are both the
     * message text, and nested comparisons hang their diff containers below it.
     */
    private final SignalItemContainer comparison;
    /**
     * Default factor and threshold for double checks. Both are only handed to
     * MathUtil.isEqualByFactorAndThreshold, and nested comparisons reuse whatever pair this
     * instance holds.
     */
    private static final double DEFAULT_FACTOR = 0.00001;
    private static final double DEFAULT_THRESHOLD = 0.000000000000001;
    private final double factor;
    private final double threshold;

    /**
     * Uses the default tolerances and a fresh root container named Comparison.
     */
    public SignalComparison() {
        this(DEFAULT_FACTOR, DEFAULT_THRESHOLD);
    }

    public SignalComparison(double factor, double threshold) {
        this.factor = factor;
        this.threshold = threshold;
        this.comparison = SignalItemFactory.createContainer("Comparison");
    }

    /**
     * Writes into an existing container instead of a new root. compareItems uses this so that
     * nested results land directly in the caller's diff container.
     */
    private SignalComparison(SignalItemContainer comparison, double factor, double threshold) {
        this.factor = factor;
        this.threshold = threshold;
        this.comparison = comparison;
    }

    /**
     * Looks only at the root's items, but nested levels are attached only when non-empty, so any
     * recorded difference anywhere makes this true.
     */
    public boolean hasDifferences() {
        return !this.comparison.getItems().isEmpty();
    }

    /**
     * The diff container takes i1's name and is attached to the root only if some check added to
     * it, so matching pairs leave no trace. A container paired with a signal is reported rather
     * than compared.
     */
    public void compare(SignalItem i1, SignalItem i2) {
        String name = i1.getName();
        SignalItemContainer diff = SignalItemFactory.createContainer(name);

        if (i1 instanceof SignalItemContainer) {
            SignalItemContainer c1 = (SignalItemContainer) i1;
            if (i2 instanceof Signal) {
                addMessage(diff, "Cannot compare container " + c1.getName() + " with signal " + i2.getName());
            } else {
                SignalItemContainer c2 = (SignalItemContainer) i2;
                assertSameContainer(diff, c1, c2);
            }
        } else {
            Signal s1 = (Signal) i1;
            if (i2 instanceof SignalItemContainer) {
                addMessage(diff, "Cannot compare signal " + i1.getName() + " with container " + i2.getName());
            } else {
                Signal s2 = (Signal) i2;
                assertSameItem(diff, s1, s2);
            }
        }

        if (!diff.getItems().isEmpty()) {
            this.comparison.addChild(diff);
        }
    }

    /**
     * Compares straight into the root, with no extra named level; see compareItems for how entries
     * are paired.
     */
    public void compare(List<? extends SignalItem> first, List<? extends SignalItem> second) {
        compareItems(this.comparison, first, second);
    }

    /**
     * Attributes are checked first; then direct signals are paired with signals and child
     * containers with child containers, each pass writing into the same diff.
     */
    private void assertSameContainer(SignalItemContainer diff, SignalItemContainer c1, SignalItemContainer c2) {
        assertSameAttributes(diff, c1, c2);

        compareItems(diff, c1.getSignals(), c2.getSignals());
        compareItems(diff, c1.getChildren(), c2.getChildren());
    }

    private void assertEquals(SignalItemContainer c, String message, int v1, int v2) {
        if (v1 != v2) {
            addMessage(c, message + ": " + v1 + " vs. " + v2);
        }
    }

    private void assertEquals(SignalItemContainer c, String message, boolean v1, boolean v2) {
        if (v1 != v2) {
            addMessage(c, message + ": " + v1 + " vs. " + v2);
        }
    }

    /**
     * Records a message and returns false when the values differ beyond the configured tolerance.
     * The XY and equidistant checks call it on a staging container so that the number of messages
     * can cap the report.
     */
    private boolean assertEquals(SignalItemContainer c, String message, double v1, double v2) {
        if (MathUtil.isEqualByFactorAndThreshold(v1, v2, this.factor, this.threshold)) {
            return true;
        } else {
            addMessage(c, message + ": " + v1 + " vs. " + v2);
            return false;
        }
    }

    private void addMessage(SignalItemContainer c, String message) {
        c.addSignal(SignalItemFactory.createString(message, message));
    }

    /**
     * Null counts as empty and surrounding whitespace is ignored, so null and a blank string
     * match, as do values that differ only in leading or trailing spaces.
     */
    private void assertEquals(SignalItemContainer c, String message, String s1, String s2) {
        String v1 = s1 == null ? "" : s1.trim();
        String v2 = s2 == null ? "" : s2.trim();
        if (!Objects.equals(v1, v2)) {
            addMessage(c, message + ": " + v1 + " vs. " + v2);
        }
    }

    private void assertSameItem(SignalItemContainer diff, Signal i1, Signal i2) {
        assertSameAttributes(diff, i1, i2);

        assertSameSeries(diff, i1.getSeries(), i2.getSeries());
    }

    /**
     * Dispatches on s1's runtime type, and the first matching branch wins, so a ComparableSeries
     * uses its own compare even if it also matches a later type. s2 is cast to s1's type; a failed
     * cast is caught below and reported as a type mismatch.
     */
    private void assertSameSeries(SignalItemContainer diff, Series s1, Series s2) {
        try {
            if (s1 instanceof ComparableSeries) {
                ComparableSeries c1 = (ComparableSeries) s1;
                assertSameSeries(diff, s2, c1);
            } else if (s1 instanceof SingleIntegerValueSeries) {
                SingleIntegerValueSeries c1 = (SingleIntegerValueSeries) s1;
                SingleIntegerValueSeries c2 = (SingleIntegerValueSeries) s2;
                assertSameSeries(diff, c1, c2);
            } else if (s1 instanceof IntegerValueSeries) {
                IntegerValueSeries c1 = (IntegerValueSeries) s1;
                IntegerValueSeries c2 = (IntegerValueSeries) s2;
                assertSameSeries(diff, c1, c2);
            } else if (s1 instanceof EquidistantSeries) {
                EquidistantSeries ds1 = (EquidistantSeries) s1;
                EquidistantSeries ds2 = (EquidistantSeries) s2;
                assertSameSeries(diff, ds1, ds2);
            } else if (s1 instanceof SingleDoubleValueSeries) {
                SingleDoubleValueSeries c1 = (SingleDoubleValueSeries) s1;
                SingleDoubleValueSeries c2 = (SingleDoubleValueSeries) s2;
                assertSameSeries(diff, c1, c2);
            } else if (s1 instanceof XYDoubleSeries) {
                XYDoubleSeries xy1 = (XYDoubleSeries) s1;
                XYDoubleSeries xy2 = (XYDoubleSeries) s2;
                assertSameSeries(diff, xy1, xy2);
            } else if (s1 instanceof SingleStringValueSeries) {
                SingleStringValueSeries c1 = (SingleStringValueSeries) s1;
                SingleStringValueSeries c2 = (SingleStringValueSeries) s2;
                assertSameSeries(diff, c1, c2);
            } else if (s1 instanceof StringValueSeries) {
                StringValueSeries c1 = (StringValueSeries) s1;
                StringValueSeries c2 = (StringValueSeries) s2;
                assertSameSeries(diff, c1, c2);
            } else if (s1 instanceof SingleBooleanValueSeries) {
                SingleBooleanValueSeries c1 = (SingleBooleanValueSeries) s1;
                SingleBooleanValueSeries c2 = (SingleBooleanValueSeries) s2;
                assertSameSeries(diff, c1, c2);
            } else if (s1 instanceof BooleanValueSeries) {
                BooleanValueSeries c1 = (BooleanValueSeries) s1;
                BooleanValueSeries c2 = (BooleanValueSeries) s2;
                assertSameSeries(diff, c1, c2);
            } else if (s1 instanceof ErrorSeries || s2 instanceof ErrorSeries) {
                IStatus status1 = s1.getStatus();
                IStatus status2 = s2.getStatus();
                assertSameStatus(diff, status1, status2);
            } else if (s1 instanceof MOAOSeries) {
                MOAOSeries m1 = (MOAOSeries) s1;
                MOAOSeries m2 = (MOAOSeries) s2;
                assertSameSeries(diff, m1, m2);
            } else if (s1 == null) {
                if (s2 != null) {
                    addMessage(diff, "No series on left hand side");
                }
            } else {
                addMessage(diff, "Unhandled series: " + s1.getClass());
            }

        } catch (ClassCastException e) {
            addMessage(diff, "Signals have different types: " + s1.getClass().getSimpleName() + " vs. "
                    + s2.getClass().getSimpleName());
        }
    }

    /**
     * Delegates to the series' own compare and adds one message per returned string.
     */
    private void assertSameSeries(SignalItemContainer diff, Series s2, ComparableSeries c1) {
        List<String> compare = c1.compare(s2);
        for (String message : compare) {
            addMessage(diff, message);
        }
    }

    private void assertSameStatus(SignalItemContainer c, IStatus status1, IStatus status2) {
        assertEquals(c, "Status severity different", status1.getSeverity(), status2.getSeverity());
        assertEquals(c, "Status message different", status1.getMessage(), status2.getMessage());
    }

    private void assertSameSeries(SignalItemContainer c, SingleDoubleValueSeries s1, SingleDoubleValueSeries s2) {
        assertEquals(c, "Different values", s1.get(), s2.get());
    }

    private void assertSameSeries(SignalItemContainer c, SingleStringValueSeries s1, SingleStringValueSeries s2) {
        assertEquals(c, "Different values", s1.get(), s2.get());
    }

    private void assertSameSeries(SignalItemContainer c, SingleIntegerValueSeries s1, SingleIntegerValueSeries s2) {
        assertEquals(c, "Different values", s1.getInt(), s2.getInt());
    }

    /**
     * A size mismatch is reported once. Elements are compared only when sizes agree, and every
     * differing index gets its own message with no cap.
     */
    private void assertSameSeries(SignalItemContainer c, IntegerValueSeries s1, IntegerValueSeries s2) {
        assertEquals(c, "Different size", s1.size(), s2.size());
        if (s1.size() == s2.size()) {
            int[] values1 = s1.getInts();
            int[] values2 = s2.getInts();
            for (int i = 0; i < values1.length; i++) {
                assertEquals(c, "Values differ for index " + i, values1[i], values2[i]);
            }
        }
    }

    private void assertSameSeries(SignalItemContainer diff, StringValueSeries s1, StringValueSeries s2) {
        assertEquals(diff, "Sizes differ", s1.size(), s2.size());

        if (s1.size() == s2.size()) {
            String[] values1 = s1.getValues();
            String[] values2 = s2.getValues();
            for (int i = 0; i < values1.length; i++) {
                assertEquals(diff, "Values differ for index " + i, values1[i], values2[i]);
            }
        }
    }

    private void assertSameSeries(SignalItemContainer diff, SingleBooleanValueSeries s1, SingleBooleanValueSeries s2) {
        boolean v1 = s1.get();
        boolean v2 = s2.get();
        if (v1 != v2) {
            addMessage(diff, "Different values: " + v1 + " vs. " + v2);
        }
    }

    private void assertSameSeries(SignalItemContainer diff, BooleanValueSeries s1, BooleanValueSeries s2) {
        assertEquals(diff, "Sizes differ", s1.size(), s2.size());

        if (s1.size() == s2.size()) {
            boolean[] values1 = s1.getValues();
            boolean[] values2 = s2.getValues();
            for (int i = 0; i < values1.length; i++) {
                assertEquals(diff, "Values differ for index " + i, values1[i], values2[i]);
            }
        }
    }

    /**
     * Any exception from the model comparison becomes a message, so one failing model does not
     * abort the rest. When the models differ, the diff's string form goes into the message.
     */
    private void assertSameSeries(SignalItemContainer c, MOAOSeries s1, MOAOSeries s2) {
        try {
            MOAODiff diff = MOAODiff.compare(s1.getMOAO(), s2.getMOAO());
            if (!diff.isEqual()) {
                addMessage(c, "Model series differ: " + diff);
            }
        } catch (Exception e) {
            addMessage(c, "Error when comparing models: " + e.getMessage());
        }
    }

    /**
     * Compares sizes, then X and Y per index when sizes agree, keeping either the individual
     * messages or, past the cap, statistics for both axes.
     */
    private void assertSameSeries(SignalItemContainer c, XYDoubleSeries s1, XYDoubleSeries s2) {
        int size = s1.size();
        assertEquals(c, "Sizes differ", size, s2.size());

        if (s1.size() == s2.size()) {
            double[] x1 = s1.getX();
            double[] y1 = s1.getY();
            double[] x2 = s2.getX();
            double[] y2 = s2.getY();

            // The loop runs while the staging container holds at most 8 messages, and each index
            // can add two. Example: if X and Y differ at every index, indexes 0 to 3 give 8
            // messages and index 4 brings it to 10. The loop then ends and statistics replace the
            // messages. Exactly 8 messages are still reported one by one.
            final int maxDiffs = 8;

            // Staging container named like c, so individual messages can be dropped in favour of
            // statistics without touching c.
            SignalItemContainer proxy = SignalItemFactory.createContainer(c.getName());

            for (int i = 0; i < size && proxy.getSignals().size() <= maxDiffs; i++) {
                double x = x1[i];

                assertEquals(proxy, "X values differ for index " + i, x, x2[i]);
                // The x shown in the Y message is taken from the first series.
                assertEquals(proxy, "Y values differ for index " + i + " x1=" + x, y1[i], y2[i]);
            }

            if (proxy.getSignals().size() > maxDiffs) {
                addMessage(c, createDiffStatistics("X", x1, x2));
                addMessage(c, createDiffStatistics("Y", y1, y2));
            } else {
                c.addItems(proxy.getSignals());
            }
        }
    }

    /**
     * Subtracts v1 from a copy of v2 element by element, leaving both inputs unchanged, then
     * reports maximum absolute difference, mean and standard deviation. Example: v1 {1, 2} and v2
     * {1.5, 2} give differences {0.5, 0}, max 0.5 and mean 0.25. Arrays must be the same length;
     * callers check sizes first. If Statistics fails, only the headline is returned.
     */
    private String createDiffStatistics(String axis, double[] v1, double[] v2) {
        double[] diff = v2.clone();

        for (int i = 0; i < diff.length; i++) {
            diff[i] -= v1[i];
        }

        Statistics stats;
        try {
            stats = new Statistics();
            stats.calculate(diff);
        } catch (Exception e) {
            return "Too many diffs found to report individually";
        }

        // Locale.US keeps a dot as the decimal separator, and %.5g prints five significant digits,
        // so 0.5 shows as 0.50000.
        String sDiff = String.format(Locale.US, "Max=%.5g, mean=%.5g, std=%.5g", stats.getMaxAbs(), stats.getMean(),
                stats.getStandardDeviation());

        return "Too many diffs found to report individually: Diff statistics for " + axis + " axis: " + sDiff;
    }

    /**
     * Start, delta and size mismatches are reported separately; values are compared only when
     * sizes agree.
     */
    private void assertSameSeries(SignalItemContainer diff, EquidistantSeries s1, EquidistantSeries s2) {
        assertEquals(diff, "Start not the same", s1.getStart(), s2.getStart());
        assertEquals(diff, "Delta not the same", s1.getDelta(), s2.getDelta());
        assertEquals(diff, "Size not the same", s1.size(), s2.size());

        double[] values1 = s1.getValues();
        double[] values2 = s2.getValues();

        if (s1.size() == s2.size()) {
            final int maxDiffs = 8;

            SignalItemContainer proxy = SignalItemFactory.createContainer(diff.getName());

            // Each index adds at most one message, so the loop stops at the ninth difference, and
            // only Y statistics are reported.
            for (int i = 0; i < s1.size() && proxy.getSignals().size() <= maxDiffs; i++) {
                // The abscissa is rebuilt from the first series: start 10, delta 0.5 and index 4
                // give x = 12.0.
                double x = s1.getDelta() * i + s1.getStart();
                assertEquals(proxy, "Values differ for index " + i + " x=" + x, values1[i], values2[i]);
            }

            if (proxy.getSignals().size() > maxDiffs) {
                addMessage(diff, createDiffStatistics("Y", values1, values2));
            } else {
                diff.addItems(proxy.getSignals());
            }
        }
    }

    /**
     * Walks the union of keys: shared keys are compared by value, and keys on only one side are
     * reported with the side that lacks them. Values go through getKey, so unit attributes are
     * compared as unit labels.
     */
    private void assertSameAttributes(SignalItemContainer diff, SignalItem i1, SignalItem i2) {
        Set<String> keys1 = i1.getAttributes().keySet();
        Set<String> keys2 = i2.getAttributes().keySet();
        for (String key : keys1) {
            if (keys2.contains(key)) {
                String value1 = getKey(i1, key);
                String value2 = getKey(i2, key);
                if (!Objects.equals(value1, value2)) {
                    // A null second value on a shared key, whether stored as null or returned as
                    // null by the unit label lookup, is reported as not present.
                    if (value2 == null) {
                        String message = "Attribute \"" + key + "\" not present in second item";
                        addDiff(diff, message);
                    } else {
                        String message = "Attribute \"" + key + "\" not the same: \"" + value1 + "\" vs. \"" + value2
                                + "\"";
                        addDiff(diff, message);
                    }
                }
            } else {
                String message = "Attribute \"" + key + "\" not present in second item";
                addDiff(diff, message);
            }
        }

        for (String key : keys2) {
            if (!keys1.contains(key)) {
                String message = "Attribute \"" + key + "\" not present in first item";
                addDiff(diff, message);
            }
        }
    }

    /**
     * Keys that SignalItemUtil.isUnit accepts have their values passed through
     * UnitUtil.getUnitLabel with the shared unit engine before comparison; other values are
     * compared as stored.
     */
    private String getKey(SignalItem item, String key) {
        String sValue = item.getAttribute(key);
        if (SignalItemUtil.isUnit(key)) {
            UnitService service = UnitService.getService();
            return UnitUtil.getUnitLabel(service.getUnitEngine(), sValue);
        } else {
            return sValue;
        }
    }

    /**
     * Returns the live root container, not a copy.
     */
    public SignalItemContainer getDiff() {
        return this.comparison;
    }

    /**
     * Turns the diff tree into a nested SIMAStatus: each message signal becomes an error entry,
     * and each child container becomes a nested multi-status named after it.
     */
    public IStatus getStatus() {
        return createStatus(comparison);
    }

    private SIMAStatus createStatus(SignalItemContainer container) {
        SIMAStatus status = SIMAStatus.multi(container.getName());
        List<Signal> signals = container.getSignals();
        for (Signal signal : signals) {
            status.add(SIMAStatus.error(SignalItemUtil.toString(Arrays.asList(signal))));
        }

        for (SignalItemContainer child : container.getChildren()) {
            status.add(createStatus(child));
        }

        return status;
    }

    private void addDiff(SignalItemContainer diff, String message) {
        diff.addSignal(SignalItemFactory.createString(message, message));
    }

    /**
     * A nested comparison writing into diff does the work, so each paired item gets its own named
     * level inside diff. Two lists holding exactly one signal each are compared directly whatever
     * their names. Two single top-level containers are compared as a pair. Otherwise entries are
     * paired by name.
     */
    private void compareItems(SignalItemContainer diff, List<? extends SignalItem> first,
            List<? extends SignalItem> second) {
        SignalComparison comparison = new SignalComparison(diff, factor, threshold);

        // Matches one signal against one signal even when their names differ, so a renamed lone
        // signal is still compared by content.
        if (singleSignal(first) && singleSignal(second)) {
            Signal signal1 = SignalItemUtil.findAllSignalsIn(first).get(0);
            Signal signal2 = SignalItemUtil.findAllSignalsIn(second).get(0);
            comparison.compare(signal1, signal2);
        } else if (singleTopContainer(first) && singleTopContainer(second)) {
            SignalItemContainer container1 = (SignalItemContainer) first.get(0);
            SignalItemContainer container2 = (SignalItemContainer) second.get(0);
            comparison.compare(container1, container2);
        } else {
            // Items are looked up by name in the other list; unmatched ones on either side are
            // reported with their path, and each matched pair is compared once, in the first
            // list's order.
            Map<String, SignalItem> names1 = ListUtils.toMap(first, SignalItem::getName, s -> s);
            Map<String, SignalItem> names2 = ListUtils.toMap(second, SignalItem::getName, s -> s);
            for (int i = 0; i < first.size(); i++) {
                SignalItem item1 = first.get(i);
                SignalItem item2 = names2.get(item1.getName());
                if (item2 == null) {
                    String message = item1.getName() + " only found in first [" + item1.getPath() + "]";
                    comparison.comparison.addSignal(SignalItemFactory.createString(message, message));
                } else {
                    comparison.compare(item1, item2);
                }
            }

            for (int i = 0; i < second.size(); i++) {
                SignalItem item2 = second.get(i);
                SignalItem item1 = names1.get(item2.getName());
                if (item1 == null) {
                    String message = item2.getName() + " only found in second[" + item2.getPath() + "]";
                    comparison.comparison.addSignal(SignalItemFactory.createString(message, message));
                }
            }
        }
    }

    /**
     * Counts signals through SignalItemUtil.visit and interrupts the traversal once a second
     * signal is seen, since only an exact count of one matters.
     */
    private static boolean singleSignal(List<? extends SignalItem> items) {
        AtomicInteger nSignals = new AtomicInteger();
        SignalItemUtil.visit(items, new SignalItemVisitor() {
            @Override
            public void visit(Signal item) throws InterruptTraversalException {
                if (nSignals.incrementAndGet() > 1) {
                    throw new InterruptTraversalException();
                }
            }
        });

        if (nSignals.get() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for a list whose single entry is a container.
     */
    private static boolean singleTopContainer(List<? extends SignalItem> items) {
        if (items.size() == 1) {
            return items.get(0) instanceof SignalItemContainer;
        } else {
            return false;
        }
    }

    /**
     * Throws AssertionFailedException carrying the whole diff tree as text if any difference was
     * recorded; does nothing otherwise.
     */
    public void assertEquals() {
        if (hasDifferences()) {
            SignalItemContainer diffs = getDiff();
            String message = SignalItemUtil.toString(Arrays.asList(diffs));
            throw new AssertionFailedException(message);
        }
    }
}
