/*
 * A node in a tree of signals that holds child containers and leaf signals. Its default methods
 * find items by name and read or write single constant values. A name lookup scans the list in
 * order and returns the first item with an equal name. A setter that finds an existing signal
 * replaces that signal's series in place. Otherwise it builds a new signal through
 * SignalItemFactory and hands it to addSignal. The defaults rely only on the abstract getChildren,
 * getSignals, addChild and addSignal.
 */
package no.dranorix.ocean.sima.signals.signal;

import java.util.ArrayList;
import java.util.List;

import no.dranorix.ocean.sima.signals.series.ConstantBooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.ConstantDoubleValueSeries;
import no.dranorix.ocean.sima.signals.series.ConstantIntegerValueSeries;
import no.dranorix.ocean.sima.signals.series.ConstantStringValueSeries;
import no.dranorix.ocean.sima.signals.series.SeriesUtil;

/**
 * Signal API
 */
public interface SignalItemContainer extends SignalItem {

        List<SignalItemContainer> getChildren();

        List<Signal> getSignals();

        /**
         * Each container item goes to addChild, and every other item is cast to Signal, so any
         * item that is neither a container nor a Signal makes the cast fail.
         */
        default void addItems(List<? extends SignalItem> items) {
                for (SignalItem item : items) {
                        if (item instanceof SignalItemContainer) {
                                addChild((SignalItemContainer) item);
                        } else {
                                addSignal((Signal) item);
                        }
                }
        }

        void addSignal(Signal signal);

        /**
         * Unlike createChild, this adds nothing when a child with the name already exists, so
         * repeated calls return the same child.
         */
        default SignalItemContainer getOrCreateChild(String name) {
                SignalItemContainer child = getChild(name);
                if (child != null) {
                        return child;
                }
                child = SignalItemFactory.createContainer(name);
                addChild(child);
                return child;
        }

        default SignalItemContainer getChild(String name) {
                // The name must not be null, because equals is called on it. Children whose name
                // is null never match, and when several children share a name the first one in
                // getChildren order wins.
                return getChildren().stream().filter(item -> name.equals(item.getName())).findFirst().orElse(null);
        }

        void addChild(SignalItemContainer child);

        /**
         * Returns a new list with children first, then signals. Adding to or removing from it does
         * not change the container.
         */
        default List<SignalItem> getItems() {
                List<SignalItem> items = new ArrayList<>(getChildren());
                items.addAll(getSignals());
                return items;
        }

        default Signal getSignal(String name) {
                return getSignals().stream().filter(item -> name.equals(item.getName())).findFirst().orElse(null);
        }

        /**
         * Always adds a new child, even when one with that name exists. After that, getChild
         * returns the older child, because it comes first.
         */
        default SignalItemContainer createChild(String name) {
                SignalItemContainer child = SignalItemFactory.createContainer(name);
                addChild(child);
                return child;
        }

        /**
         * An existing signal keeps its identity and units, and only its series becomes a constant
         * boolean, whatever kind of series it held before.
         */
        default void setBoolean(String name, boolean value) {
                Signal signal = getSignal(name);
                if (signal == null) {
                        addSignal(SignalItemFactory.createBoolean(name, value));
                } else {
                        signal.setSeries(new ConstantBooleanValueSeries(value));
                }
        }

        /**
         * The default applies only when no signal has this name. If a signal exists, SeriesUtil
         * decides the result, whatever its series type.
         */
        default boolean getBoolean(String name, boolean defaultValue) {
                Signal signal = getSignal(name);
                if (signal == null) {
                        return defaultValue;
                }
                return SeriesUtil.getBoolean(signal);
        }

        /**
         * Returns null when no signal has the name.
         */
        default String getString(String name) {
                Signal signal = getSignal(name);
                if (signal == null) {
                        return null;
                }
                return SeriesUtil.getString(signal);
        }

        default void setString(String name, String value) {
                // A null value is ignored entirely: an existing signal keeps its old series and no
                // new signal is created.
                if (value != null) {
                        Signal signal = getSignal(name);
                        if (signal == null) {
                                addSignal(SignalItemFactory.createString(name, value));
                        } else {
                                signal.setSeries(new ConstantStringValueSeries(value));
                        }
                }
        }

        default int getInt(String name, int defaultValue) {
                Signal signal = getSignal(name);
                if (signal == null) {
                        return defaultValue;
                }
                return SeriesUtil.getInt(signal);
        }

        default void setInt(String name, int value) {
                Signal signal = getSignal(name);
                if (signal != null) {
                        signal.setSeries(new ConstantIntegerValueSeries(value));
                } else {
                        addSignal(SignalItemFactory.createInt(name, value));
                }
        }

        default double getDouble(String name, double defaultValue) {
                Signal signal = getSignal(name);
                if (signal == null) {
                        return defaultValue;
                }
                return SeriesUtil.getDouble(signal);
        }

        default void setDouble(String name, double value) {
                setDouble(name, value, null);
        }

        /**
         * An existing signal's Y unit is always overwritten, even with null. For example,
         * setDouble("x", 2.0) arrives here with a null unit and clears any unit that "x" had.
         */
        default void setDouble(String name, double value, String unit) {
                Signal signal = getSignal(name);
                if (signal != null) {
                        signal.setYUnit(unit);
                        signal.setSeries(new ConstantDoubleValueSeries(value));
                } else {
                        addSignal(SignalItemFactory.createConstant(name, value, unit));
                }
        }

}
