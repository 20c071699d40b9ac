/*
 * Helpers for trees of signal items, where each container holds signals and child containers. Most
 * queries walk the tree with the recursive visit method and an anonymous SignalItemVisitor that
 * collects matches into a list. The stream builders, the path and name checks and the direct
 * finders do their own recursion over getSignals and getChildren. Import and export choose a
 * handler from SignalItemResolverRegistry by file extension, and an import fills a temporary "top"
 * container whose items are detached before they are returned. Merging joins same-named containers
 * that have equal attributes, sorts them by type and "index", and then renames any names that
 * still clash.
 */
package no.dranorix.ocean.sima.signals.signal;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.Stream.Builder;

import no.marintek.sima.MOAO;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.model.utility.ClassUtils;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.model.utility.InterruptTraversalException;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusException;
import no.marintek.sima.model.utility.ThreadUtil;
import no.marintek.sima.utils.PWriter;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.dm.signals.report.Image;
import no.dranorix.ocean.sima.signals.series.EntitySeries;
import no.dranorix.ocean.sima.signals.series.EntityUtil;
import no.dranorix.ocean.sima.signals.series.ErrorSeries;
import no.dranorix.ocean.sima.signals.series.Series;
import no.dranorix.ocean.sima.signals.series.SeriesUtil;
import no.dranorix.ocean.sima.signals.series.SingleDoubleValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleStringValueSeries;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.DiagnosticChain;

public class SignalItemUtil {

    private SignalItemUtil() {
        // static use only
    }

    /**
     * Two items count as the same when their paths are equal, whatever their identity or content.
     */
    public static boolean isSame(SignalItem a, SignalItem b) {
        return a.getPath().equals(b.getPath());
    }

    /**
     * Walks all items and their descendants with one shared list of seen paths, so a path repeated
     * anywhere returns false, even across different top-level items. The &= operator does not
     * short-circuit, so the remaining items are still checked and recorded after the first
     * duplicate.
     */
    public static boolean hasUniquePaths(List<SignalItem> output, DiagnosticChain diagnostics) {
        boolean isValid = true;
        List<String> paths = new ArrayList<>();
        for (SignalItem item : output) {
            isValid &= validatePath(paths, item);
            if (item instanceof SignalItemContainer container) {
                isValid &= validateContainer(diagnostics, paths, container);
            }
        }
        return isValid;
    }

    /**
     * Checks each child container depth-first (its own path, then its subtree) before the
     * container's own signals. The container's own path is checked by the caller.
     */
    private static boolean validateContainer(DiagnosticChain diagnostics, List<String> paths,
            SignalItemContainer container) {
        boolean isValid = true;
        List<SignalItemContainer> children = container.getChildren();
        for (SignalItemContainer child : children) {
            isValid &= validatePath(paths, child);
            isValid &= validateContainer(diagnostics, paths, child);
        }
        for (Signal signal : container.getSignals()) {
            isValid &= validatePath(paths, signal);
        }
        return isValid;
    }

    /**
     * Returns false when the path has been seen already; otherwise it records the path. The lookup
     * scans the list, so cost grows with the square of the item count.
     */
    private static boolean validatePath(List<String> paths, SignalItem item) {
        boolean validPath = true;
        String path = item.getPath();
        if (!paths.contains(path)) {
            paths.add(path);
        } else {
            validPath = false;
        }
        return validPath;
    }

    /**
     * Produces a pre-order stream: a container, then its direct signals, then each child subtree
     * in turn. A signal passed in gives a one-element stream, and an item of any other kind gives
     * an empty stream.
     */
    public static Stream<SignalItem> stream(SignalItem item) {
        Builder<SignalItem> builder = Stream.builder();
        buildStream(builder, item);
        return builder.build();
    }

    public static Stream<SignalItem> stream(Collection<SignalItem> items) {
        Builder<SignalItem> builder = Stream.builder();
        for (SignalItem item : items) {
            buildStream(builder, item);
        }
        return builder.build();
    }

    /**
     * Each recursive call has its own catch. An InterruptTraversalException raised inside a
     * child's subtree therefore ends only that call, and the parent goes on with its next child;
     * the stream keeps whatever was added before.
     */
    private static void buildStream(Builder<SignalItem> builder, SignalItem item) {
        try {
            if (item instanceof Signal) {
                builder.accept(item);
            } else if (item instanceof SignalItemContainer c) {
                builder.accept(c);
                c.getSignals().forEach(builder::accept);
                c.getChildren().forEach(child -> buildStream(builder, child));
            }
        } catch (InterruptTraversalException e1) {
            // nothing to do
        }
    }

    /**
     * Same walk as stream, but containers themselves are left out. Each container's own signals
     * come before those of its children.
     */
    public static Stream<Signal> signalStream(Collection<SignalItem> items) {
        Builder<Signal> builder = Stream.builder();
        for (SignalItem item : items) {
            buildSignalStream(builder, item);
        }
        return builder.build();
    }

    private static void buildSignalStream(Builder<Signal> builder, SignalItem item) {
        try {
            if (item instanceof Signal) {
                builder.accept((Signal) item);
            } else if (item instanceof SignalItemContainer c) {
                c.getSignals().forEach(builder::accept);
                c.getChildren().forEach(child -> buildSignalStream(builder, child));
            }
        } catch (InterruptTraversalException e1) {
            // nothing to do, stream contains what has been found
        }
    }

    /**
     * A container gets visit, and only when that returns true are its direct signals and then its
     * child subtrees visited. postVisit runs whether or not visit returned true, so visitors can
     * undo per-container state such as an indent level. An interruption in a nested call ends only
     * that call. One thrown while this container's own signals are handled skips this container's
     * postVisit.
     */
    public static void visit(SignalItem item, SignalItemVisitor visitor) {
        try {
            if (item instanceof Signal) {
                visitor.visit((Signal) item);
            } else if (item instanceof SignalItemContainer c) {
                if (visitor.visit(c)) {
                    for (Signal signal : c.getSignals()) {
                        visitor.visit(signal);
                    }
                    for (SignalItemContainer child : c.getChildren()) {
                        visit(child, visitor);
                    }
                }
                visitor.postVisit(c);
            }
        } catch (InterruptTraversalException e) {
            // do nothing, search was interrupted
        }
    }

    /**
     * Renders the tree as indented text, with one line per container and per signal.
     */
    public static String toString(List<? extends SignalItem> items) {
        return StringUtil.writeString(new PWriter() {

            // Current nesting depth. It rises in visit and falls in postVisit, so it stays
            // balanced, since visit always returns true here.
            int offset = 0;

            @Override
            public void write(PrintWriter pw) {
                visit(items, new SignalItemVisitor() {

                    @Override
                    public boolean visit(SignalItemContainer c) throws InterruptTraversalException {
                        // leftPad pads the empty string to length offset, so each nesting level
                        // adds a single space (depth 2 gives two spaces). Signal lines add a tab
                        // after that.
                        String sOffset = StringUtils.leftPad("", offset, "  ");
                        pw.println(sOffset + "container: " + c.getAttributes());
                        offset++;

                        return true;
                    }

                    @Override
                    public void visit(Signal signal) throws InterruptTraversalException {
                        String sOffset = StringUtils.leftPad("", offset, "  ");
                        Series series = signal.getSeries();
                        // For a single-double series only the first y value is printed, as in
                        // "=3.5". Other series print through their own toString.
                        if (series instanceof SingleDoubleValueSeries) {
                            double[] values = SeriesUtil.getY(signal);
                            pw.println(sOffset + "\tsignal " + signal.getAttributes() + "=" + values[0]);
                        } else {
                            pw.println(sOffset + "\tsignal " + signal.getAttributes() + "=" + series);
                        }

                    }

                    @Override
                    public void postVisit(SignalItemContainer c) throws InterruptTraversalException {
                        offset--;
                    }
                });
            }
        });
    }

    /**
     * Matches only the exact type "variables", so a null type gives false.
     */
    public static boolean isVariableContainer(SignalItemContainer container) {
        return "variables".equals(container.getType());
    }

    /**
     * Each top-level item is visited in its own call, so an interruption inside one does not stop
     * the walk over the rest.
     */
    public static void visit(List<? extends SignalItem> items, SignalItemVisitor visitor) {
        for (SignalItem item : items) {
            visit(item, visitor);
        }
    }

    /**
     * Only the signal callback is overridden, so whether containers are entered is left to
     * SignalItemVisitor's defaults.
     */
    public static void visitSignals(List<? extends SignalItem> items, Consumer<Signal> visitor) {
        for (SignalItem item : items) {
            visit(item, new SignalItemVisitor() {
                @Override
                public void visit(Signal item) throws InterruptTraversalException {
                    visitor.accept(item);
                }
            });
        }
    }

    /**
     * Copy a SIMA model object. It is ok to pass null as the input object.
     *
     * @param input
     *            SIMA model object to copy
     * @return a copy of input parameter, or null if the input parameter is null
     */
    @SuppressWarnings("unchecked")
    public static <T> T copy(SignalItem input, boolean deep) {
        if (input == null)
            return null;

        // The unchecked cast leaves it to the caller to pick a T that fits what copy returns. A
        // mismatch shows up as a ClassCastException where the caller assigns the result.
        return (T) input.copy(deep);
    }

    /**
     * Collects signals in visit order. Container handling stays with the visitor's defaults, since
     * only the signal callback is overridden.
     */
    public static List<Signal> findAllSignalsIn(List<? extends SignalItem> items) {
        List<Signal> dataItems = new ArrayList<>();
        visit(items, new SignalItemVisitor() {
            @Override
            public void visit(Signal item) {
                dataItems.add(item);
            }

        });
        return dataItems;
    }

    /**
     * Keeps visit order, and the predicate is called once for each signal reached.
     */
    public static List<Signal> findAllSignalsMatching(List<? extends SignalItem> items, Predicate<Signal> matcher) {
        List<Signal> dataItems = new ArrayList<>();
        visit(items, new SignalItemVisitor() {
            @Override
            public void visit(Signal item) {
                if (matcher.test(item))
                    dataItems.add(item);
            }
        });
        return dataItems;
    }

    /**
     * Returning true for every container makes the search enter all subtrees, including those of
     * containers that matched. Nested matches are therefore all returned, each parent before its
     * descendants.
     */
    public static List<SignalItemContainer> findAllContainersMatching(List<? extends SignalItem> items,
            Predicate<SignalItemContainer> matcher) {
        List<SignalItemContainer> containers = new ArrayList<>();
        visit(items, new SignalItemVisitor() {
            @Override
            public boolean visit(SignalItemContainer c) {
                if (matcher.test(c))
                    containers.add(c);
                return true;
            }
        });
        return containers;
    }

    /**
     * Traverse a container and return all children of the given type
     *
     * @param container
     *            container to traverse
     * @param type
     *            type of child containers to find
     * @return all children of the given type
     */
    public static List<SignalItemContainer> findAllOfType(SignalItemContainer container, String type) {
        List<SignalItemContainer> items = new ArrayList<>();
        // A null container gives an empty list. The container itself is never tested, only its
        // descendants.
        if (container != null) {
            List<SignalItemContainer> children = container.getChildren();
            for (SignalItemContainer child : children) {
                // A matching child is collected but not searched further, so for variables inside
                // variables only the outer one is returned. Children that do not match are
                // searched recursively. type must be non-null, since equals is called on it.
                if (type.equals(child.getType())) {
                    items.add(child);
                } else {
                    items.addAll(findAllOfType(child, type));
                }
            }
        }
        return items;
    }

    /**
     * Unlike findAllOfType, this also tests the top-level items themselves and goes on into
     * matching containers.
     */
    public static List<SignalItemContainer> findAllContainersOfType(List<? extends SignalItem> items, String type) {
        List<SignalItemContainer> ret = new ArrayList<>();
        visit(items, new SignalItemVisitor() {
            @Override
            public boolean visit(SignalItemContainer c) throws InterruptTraversalException {
                if (type.equals(c.getType())) {
                    ret.add(c);
                }
                return true;
            }
        });
        return ret;
    }

    /**
     * Signal types are compared exactly, and type must be non-null.
     */
    public static List<Signal> findAllSignalsOfType(List<? extends SignalItem> items, String type) {
        List<Signal> signals = new ArrayList<>();
        visit(items, new SignalItemVisitor() {
            @Override
            public void visit(Signal signal) throws InterruptTraversalException {
                if (type.equals(signal.getType())) {
                    signals.add(signal);
                }
            }
        });
        return signals;
    }

    /**
     * Traverse a container and return the first signal matching the given filter
     *
     * @param container
     *            container to traverse
     * @param filter
     *            filter to match data items
     * @return the first data item matching the given filter, or null if
     *         no child matched filter
     */
    public static Signal findSignal(SignalItemContainer container, Predicate<Signal> filter) {
        // Search order is the container's own signals first, then each child subtree depth-first.
        // A match deep inside an earlier child therefore wins over one among a later child's own
        // signals.
        if (container != null) {
            List<Signal> items = container.getSignals();
            for (Signal item : items) {
                if (filter.test(item)) {
                    return item;
                }
            }

            // didn't find matching data item, traverse all child containers
            List<SignalItemContainer> children = container.getChildren();
            for (SignalItemContainer child : children) {
                Signal result = findSignal(child, filter);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Traverse a container and return the first container that matches the given name
     *
     * @param container
     *            container to traverse
     * @param name
     *            name of container to find
     * @return first child container matching the given name
     */
    public static SignalItemContainer findContainerWithName(SignalItemContainer container, String name) {
        // The container itself is never compared and must be non-null.
        Assert.isNotNull(name);
        List<SignalItemContainer> items = container.getChildren();
        // A direct child wins over any deeper match. Below that level each child's subtree is
        // searched in order, again direct children first.
        for (SignalItemContainer child : items) {
            if (name.equals(child.getName()))
                return child;
        }
        for (SignalItemContainer child : container.getChildren()) {
            SignalItemContainer ret = findContainerWithName(child, name);
            if (ret != null)
                return ret;
        }
        return null;
    }

    /**
     * The item itself is never tested. The search starts at its parent and climbs until a
     * container matches, or returns null once the root is passed.
     */
    public static SignalItemContainer findParentMatching(SignalItem item, Predicate<SignalItemContainer> matcher) {
        SignalItemContainer parent = item.getParent();
        return findParentWithMatch(parent, matcher);
    }

    private static SignalItemContainer findParentWithMatch(SignalItemContainer parent,
            Predicate<SignalItemContainer> matcher) {
        if (parent != null) {
            if (matcher.test(parent)) {
                return parent;
            } else {
                return findParentWithMatch(parent.getParent(), matcher);
            }
        }
        return null;
    }

    public static void exportItems(File file, List<? extends SignalItem> items, IProgressMonitor monitor) {
        exportItems(file, items, Collections.emptyMap(), monitor);
    }

    public static void exportItems(File file, List<? extends SignalItem> items, Map<String, String> properties,
            IProgressMonitor monitor) {
        // The exporter is chosen from the file extension alone. Without one, an
        // IllegalArgumentException is thrown and nothing is written.
        String type = findTypeFrom(file);
        SignalItemExporter exporter = SignalItemResolverRegistry.getRegistry().findExporter(type);
        if (exporter != null) {
            // make sure directory exists
            FileUtil.createDirectoryRecursively(file.getParentFile());

            // Only ERROR severity becomes an exception; warning and info statuses are dropped
            // without notice.
            IStatus status = exporter.export(items, file, monitor, properties);
            if (status.getSeverity() == IStatus.ERROR) {
                throw new SIMAStatusException(status);
            }
        } else {
            throw new IllegalArgumentException("Unable to export results to " + file);
        }
    }

    public static List<SignalItem> importItems(File file, IProgressMonitor monitor) {
        // A missing file fails this assertion before any registry lookup.
        Assert.isTrue(file.exists(), "File does not exist: " + file);
        String type = findTypeFrom(file);
        return importItems(file, type, monitor);
    }

    public static List<SignalItem> importItems(File file, String type, IProgressMonitor monitor) {
        // The lookup uses both the file and the type. With no importer, or when loading fails with
        // an IOException, a SIMAStatusException is thrown.
        SignalItemImporter importer = SignalItemResolverRegistry.getRegistry().findImporter(file, type);
        if (importer != null) {
            try {
                return importResult(importer, file, monitor);
            } catch (IOException e) {
                throw new SIMAStatusException("Unable to load results from " + file, e);
            }
        }
        throw new SIMAStatusException("Unrecognized file type " + file);
    }

    private static List<SignalItem> importResult(SignalItemImporter importer, File file, IProgressMonitor monitor)
            throws IOException {
        // Importers fill a container rather than return a list, so a temporary container named
        // "top" receives the results.
        SignalItemContainer placeholder = SignalItemFactory.createContainer("top");
        importer.importResults(FileUtil.createResource(file), placeholder, monitor);

        // A cancelled import returns an empty list even if some items were already loaded.
        if (monitor.isCanceled()) {
            return Collections.emptyList();
        }

        // The items are detached so that none keeps the placeholder as its parent.
        return getItems(placeholder, true);
    }

    /**
     * Returns the text after the last dot, so "run.h5" gives "h5". A name with no dot gives the
     * whole name, because lastIndexOf returns -1 and substring then starts at 0.
     */
    private static String findTypeFrom(File file) {
        String name = file.getName();
        int idx = name.lastIndexOf(".");
        return name.substring(idx + 1);
    }

    /**
     * Top-level names must be distinct. Then, for each top-level container, its direct signals and
     * child containers must all have distinct names. Only that one level below the top is
     * examined.
     */
    public static boolean hasDuplicateItems(List<? extends SignalItem> items) {
        {
            // Make sure the top level items are uniquely named
            Set<String> names = new HashSet<>();
            if (containsEqualNames(items, names)) {
                return true;
            }
        }

        for (SignalItem item : items) {
            // Make sure the sub-items are unique as well
            if (hasSameNamedChildren(item)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasSameNamedChildren(SignalItem item) {
        if (item instanceof SignalItemContainer container) {
            // Signals and children share one set, so a signal and a child container with the same
            // name count as duplicates.
            Set<String> names = new HashSet<>();
            if (containsEqualNames(container.getSignals(), names))
                return true;
            return containsEqualNames(container.getChildren(), names);
        }
        return false;
    }

    /**
     * The caller's set gathers names across calls. A null name is stored like any other, so two
     * unnamed items also count as duplicates.
     */
    private static boolean containsEqualNames(List<? extends SignalItem> items, Set<String> names) {
        if (items.isEmpty())
            return false;

        for (SignalItem item : items) {
            String name = item.getName();
            if (names.contains(name)) {
                return true;
            }
            names.add(name);
        }
        return false;
    }

    public static List<SignalItem> getDataWithProgress(Function<IProgressMonitor, List<SignalItem>> func) {
        // The one-element array lets the lambda pass its result back, since captured locals must
        // be effectively final.
        List<SignalItem>[] retVal = new List[] { null };

        boolean ok = ThreadUtil.updateWithProgress(monitor -> {
            String taskName = "Calculating data...";
            monitor.setTaskName(taskName);

            retVal[0] = func.apply(monitor);
            // A null from func is turned into an empty list, so a finished run is told apart from
            // one that never set a result.
            if (retVal[0] == null) {
                // empty document
                retVal[0] = new ArrayList<>(0);
            }

            monitor.done();
        });
        // When the run reports failure or set no result, the caller gets one informational signal
        // instead of data.
        if (!ok || retVal[0] == null) {
            return createMessageAsSignal("Operation was cancelled. Close and re-open editor to refresh.");
        }

        return retVal[0];
    }

    private static List<SignalItem> createMessageAsSignal(String message) {
        // The message serves as the creation text for the signal and as both texts of the info
        // status. Arrays.asList returns a fixed-size list.
        Signal messageDataItem = SignalItemFactory.createSignal(message);
        messageDataItem.setSeries(new ErrorSeries(SIMAStatus.info(message, message)));
        return Arrays.asList(messageDataItem);
    }

    /**
     * Top-level items are tried in order and each is searched fully before the next.
     */
    public static SignalItem findItem(List<? extends SignalItem> items, String path) {
        Assert.isNotNull(path);
        for (SignalItem item : items) {
            SignalItem foundItem = findItem(item, path);
            if (foundItem != null) {
                return foundItem;
            }
        }
        return null;
    }

    /**
     * An item is first matched on its own path. A container then searches its signals and then its
     * child subtrees, and the first match in that order is returned.
     */
    private static SignalItem findItem(SignalItem item, String path) {
        if (path.equals(item.getPath())) {
            return item;
        }
        if (item instanceof SignalItemContainer container) {
            SignalItem foundItem = findItem(container.getSignals(), path);
            if (foundItem != null) {
                return foundItem;
            }
            return findItem(container.getChildren(), path);
        }
        return null;
    }

    /**
     * Names are case-sensitive. "xunit" is a unit here but not for isYUnit, which accepts only
     * "unit" and "yunit".
     */
    public static boolean isUnit(String attributeName) {
        if (attributeName == null) {
            return false;
        }
        return switch (attributeName) {
        case "unit" -> true;
        case "xunit" -> true;
        case "yunit" -> true;
        default -> false;
        };
    }

    public static boolean isYUnit(String attribute) {
        if (attribute == null) {
            return false;
        }
        return switch (attribute) {
        case "unit" -> true;
        case "yunit" -> true;
        default -> false;
        };
    }

    /**
     * Merging runs first and renaming after, so only items that could not be merged get a suffix.
     * Two containers named "run" with equal attributes become one. If their attributes differ,
     * both stay and the second becomes "run_duplicate_1".
     */
    public static List<SignalItem> merge(List<SignalItem> items) {
        List<SignalItem> result = mergeItems(items);
        renameDuplicates(result);

        return result;
    }

    /**
     * For each item not yet renamed, later siblings with the same name get "_duplicate_" plus a
     * count from 1, so three "a" become "a", "a_duplicate_1" and "a_duplicate_2". Renamed indices
     * are skipped as the reference in later passes. The reference item's child containers and
     * signals are then handled together, so a child and a signal sharing a name are also
     * separated.
     */
    private static void renameDuplicates(List<SignalItem> items) {
        List<Integer> renamed = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {

            if (!renamed.contains(i)) {
                int duplicateIndex = 0;
                SignalItem i1 = items.get(i);

                String name1 = i1.getName();

                for (int j = i + 1; j < items.size(); j++) {

                    SignalItem i2 = items.get(j);
                    String name2 = i2.getName();

                    if (sameName(name1, name2)) {
                        duplicateIndex++;
                        i2.setName(i2.getName() + "_duplicate_" + duplicateIndex);
                        renamed.add(j);
                    }
                }

                if (i1 instanceof SignalItemContainer c) {
                    // This list is temporary, but renaming changes the items themselves, so the
                    // names inside the container still change.
                    List<SignalItem> allItems = new ArrayList<>(c.getChildren());
                    allItems.addAll(c.getSignals());

                    renameDuplicates(allItems);
                }
            }
        }
    }

    /**
     * Only two containers with equal attribute maps can merge; signals never merge, even when they
     * share a name.
     */
    private static boolean canMerge(SignalItem i1, SignalItem i2) {
        boolean bothContainers = (i1 instanceof SignalItemContainer) && (i2 instanceof SignalItemContainer);

        if (bothContainers && shareTheSameAttributes(i1, i2)) {
            return true;
        }

        return false;
    }

    /**
     * The maps must have the same size, and each key of the first must map to an equal value in
     * the second. A null value matches only null or an absent key. For example, {type=run,
     * index=1} and {type=run, index=2} differ.
     */
    private static boolean shareTheSameAttributes(SignalItem i1, SignalItem i2) {
        Map<String, String> attributes1 = i1.getAttributes();
        Map<String, String> attributes2 = i2.getAttributes();

        if (attributes1.size() != attributes2.size()) {
            return false;
        }

        for (Entry<String, String> entry : attributes1.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();

            String value2 = attributes2.get(name);

            if (value != null && !value.equals(value2)) {
                return false;
            }
            if (value == null && value2 != null) {
                return false;
            }
        }

        return true;
    }

    /**
     * The only caller checks canMerge first, so both casts hold.
     */
    private static void merge(SignalItem i1, SignalItem i2) {
        SignalItemContainer c1 = (SignalItemContainer) i1;
        SignalItemContainer c2 = (SignalItemContainer) i2;

        mergeContainers(c1, c2);
    }

    /**
     * c2's children are merged into c1's children by the same name-and-attributes rule. c2's
     * signals are appended to c1's without any name check.
     */
    public static void mergeContainers(SignalItemContainer c1, SignalItemContainer c2) {
        // The copy must be taken before the clear below; otherwise clearing c1's child list would
        // also empty the list being merged.
        List<SignalItem> items = new ArrayList<>(c1.getChildren());
        items.addAll(c2.getChildren());

        List<SignalItem> result = mergeItems(items);
        c1.getChildren().clear();
        // The merged result goes through ClassUtils.findTypes with SignalItemContainer before it
        // replaces c1's children.
        c1.getChildren().addAll(ClassUtils.findTypes(result, SignalItemContainer.class));
        c1.getSignals().addAll(c2.getSignals());
    }

    private static List<SignalItem> mergeItems(List<SignalItem> items) {
        // A single item comes back as the given list itself, unsorted. Otherwise a new list is
        // built.
        if (items.size() == 1) {
            return items;
        }

        List<SignalItem> result = new ArrayList<>(items.size());
        // Indices of items already folded into an earlier one. These are neither added to the
        // result nor used as a merge target.
        List<Integer> merged = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {

            if (!merged.contains(i)) {
                SignalItem i1 = items.get(i);

                String name1 = i1.getName();

                result.add(i1);

                for (int j = i + 1; j < items.size(); j++) {

                    SignalItem i2 = items.get(j);
                    String name2 = i2.getName();

                    // The first item of each group keeps its identity and receives the contents of
                    // every later item that matches it.
                    if (sameName(name1, name2) && canMerge(i1, i2)) {
                        merge(i1, i2);
                        merged.add(j);
                    }
                }
            }
        }

        // order by type, and by index attribute within the same type
        result.sort(comparator);
        return result;
    }

    /**
     * Items of the same type whose "index" attributes are both numeric sort by that number, so "2"
     * comes before "10". Different non-null types sort alphabetically. Every other case ranks
     * equal, including a non-numeric index, which is logged. ArrayList.sort is stable, so equal
     * items keep their input order.
     */
    private static final Comparator<? super SignalItem> comparator = new Comparator<SignalItem>() {

        @Override
        public int compare(SignalItem o1, SignalItem o2) {
            String t1 = o1.getType();
            String t2 = o2.getType();

            if (Objects.equals(t1, t2)) {
                String order1 = o1.getAttribute("index");
                String order2 = o2.getAttribute("index");

                if (order1 != null && order2 != null) {
                    try {
                        return Integer.compare(Integer.parseInt(order1), Integer.parseInt(order2));
                    } catch (NumberFormatException e) {
                        Logger logger = Logger.getLogger(getClass());
                        logger.error(e.getMessage(), e);
                    }
                }
            } else {
                if (t1 != null && t2 != null) {
                    return t1.compareTo(t2);
                }
            }
            return 0;
        }
    };

    /**
     * A null name2 never matches, so unnamed items are never merged or renamed as duplicates.
     */
    private static boolean sameName(String name1, String name2) {
        if (name2 != null && name2.equals(name1)) {
            return true;
        }
        return false;
    }

    public static Signal createErrorItem(String message) {
        return createErrorItem("Invalid input", message);
    }

    public static Signal createErrorItem(String name, String message) {
        // The signal is created from the message and then renamed, so its name ends up as name,
        // while the error series carries the message.
        Signal item = SignalItemFactory.createSignal(message);
        item.setName(name);
        item.setSeries(new ErrorSeries(message));
        return item;
    }

    public static Optional<File> getPathOf(MOAO moao, Signal signal) {
        // The workspace is found from moao or its ancestors.
        SIMAWorkspace ws = (SIMAWorkspace) MOAOUtil.findMOAOorParentOfClass(moao, SIMAWorkspace.class);

        Series series = signal.getSeries();
        // A string series is taken as a path. An entity series counts only when its document is an
        // Image, and then the Image's path is used. Anything else gives empty.
        if (series instanceof SingleStringValueSeries ss) {
            // signal is a simple path or uri
            return getPath(ws, ss.get());
        } else if (series instanceof EntitySeries es) {
            Document doc = es.getDocument();
            return getPath(ws, doc);
        } else {
            return Optional.empty();
        }
    }

    private static Optional<File> getPath(SIMAWorkspace ws, Document doc) {
        if(isPath(doc)) {
            Image img = new Image(doc);
            return getPath(ws, img.getPath());
        } else {
            return Optional.empty();
        }
    }

    private static boolean isPath(Document doc) {
        return "sima/signals/report/Image".equals(doc.getType());
    }

    private static Optional<File> getPath(SIMAWorkspace ws, String path) {
        // An empty string gives empty without trying. Any exception while building or resolving
        // the SFile also gives empty rather than propagating.
        if(!StringUtil.isEmpty(path)) {
            try {
                SFile sfile = new SFile(path);
                return Optional.of(sfile.toFile(ws));
            } catch(Exception e) {
                return Optional.empty();
            }
        }

        return Optional.empty();
    }

    public static boolean isVariable(Signal item) {
        // Exact type "variable" for signals; isVariableContainer checks containers for
        // "variables".
        return "variable".equals(item.getType());
    }

    public static <T> List<T> mapSignalsMatching(List<SignalItem> items, final Predicate<Signal> matcher,
            final Function<Signal, T> mapper) {
        // Null results from mapper are dropped, so output can be shorter than the number of
        // matches.
        final List<T> output = new ArrayList<>();
        visit(items, new SignalItemVisitor() {
            @Override
            public void visit(Signal signal) {
                if (matcher.test(signal)) {
                    T res = mapper.apply(signal);
                    if (res != null) {
                        output.add(res);
                    }
                }
            }
        });
        return output;
    }

    public static List<SignalItem> copyAll(List<? extends SignalItem> input, boolean detach) {
        // With detach, signals go through copyAndDetach; containers are always deep-copied.
        return input.stream().map(item -> copySignal(item, detach)).collect(Collectors.toList());
    }

    private static SignalItem copySignal(SignalItem item, boolean detach) {
        if (detach && item instanceof Signal signal) {
            return signal.copyAndDetach();
        }

        return item.copy(true);
    }

    public static List<SignalItem> getItems(SignalItemContainer container, boolean separateFromParent) {
        List<SignalItem> items = container.getItems();

        // When separateFromParent is set, each returned item's parent is set to null. Whether the
        // container still lists them depends on getItems.
        if (separateFromParent) {
            items.forEach(item -> item.setParent(null));
        }

        return items;
    }

    public static Optional<String> getString(SignalItemContainer c, String name) {
        // Empty when the container has no signal by that name, or when the SeriesUtil conversion
        // returns null, since Optional.map treats null as empty. The same holds for the three
        // getters below.
        return Optional.ofNullable(c.getSignal(name)).map(SeriesUtil::getString);
    }

    public static Optional<Integer> getInt(SignalItemContainer c, String name) {
        return Optional.ofNullable(c.getSignal(name)).map(SeriesUtil::getInt);
    }

    public static Optional<Boolean> getBoolean(SignalItemContainer c, String name) {
        return Optional.ofNullable(c.getSignal(name)).map(SeriesUtil::getBoolean);
    }

    public static Optional<Double> getDouble(SignalItemContainer c, String name) {
        return Optional.ofNullable(c.getSignal(name)).map(SeriesUtil::getDouble);
    }

    public static List<Signal> findNearestVariablesForSignalItem(SignalItem item) {
        // Climbs from the item's parent to the first ancestor with any descendant container of
        // type "variables". It then returns every signal of type "variable" under that ancestor,
        // not only those inside the variables containers. An empty list means no ancestor
        // qualified.
        SignalItemContainer commonAncestor = findParentMatching(item, (container) -> {
            List<SignalItemContainer> variablesContainer = findAllOfType(container, "variables");
            return !variablesContainer.isEmpty();
        });

        if (commonAncestor == null) {
            return Collections.emptyList();
        }

        return findAllSignalsOfType(Arrays.asList(commonAncestor), "variable");
    }

    public static boolean isTable(Signal signal) {
        return EntityUtil.isEntity(signal, "sima/signals/report/Table");
    }

    public static Optional<String> getPathFromConditionAndDown(SignalItem item) {
        if (item != null) {
            // For a condition the parent's path is returned. Otherwise the nearest condition
            // ancestor gives a wildcard path: item path "case.cond1.load.tension" with condition
            // "cond1" gives "*.load.tension".
            if (itemIsCondition(item)) {
                return Optional.ofNullable(item.getParent().getPath());
            } else {
                SignalItemContainer condition = getCondition(item);
                if (condition != null) {
                    return Optional.ofNullable(buildPartialPath(condition, item.getPath().split("\\.")));
                }
            }
        }
        return Optional.empty();
    }

    private static boolean itemIsCondition(SignalItem item) {
        if ("condition".equals(item.getType())) {
            return true;
        }
        return false;
    }

    /**
     * Segments after the first one equal to the condition name are appended to "*". If no segment
     * matches, the result is just "*". The split is on literal dots, so names containing dots
     * split as well.
     */
    private static String buildPartialPath(SignalItemContainer condition, String[] split) {
        String res = "*";
        boolean ok = false;
        for (String s : split) {
            if (ok) {
                res = res + "." + s;
            }
            if (s.equals(condition.getName())) {
                ok = true;
            }
        }
        return res;
    }

    private static SignalItemContainer getCondition(SignalItem item) {
        SignalItemContainer parent = item.getParent();
        // If the direct parent is not a condition, the recursive call climbs from it to its
        // nearest condition ancestor, which ends the loop. Null means there is no condition above.
        while (parent != null && (itemIsCondition(parent) == false)) {
            parent = getCondition(parent);
        }
        return parent;
    }

    /**
     * For each input signal that represents a file, consumer is called with the file
     *
     * @param ws
     *            the workspace to resolve files in
     * @param inputs
     *            the input signals with paths
     * @param fileSignal
     *            visitor to call for each signal with a filepath
     */
    public static void forEachFile(SIMAWorkspace ws, List<SignalItem> inputs, BiConsumer<Signal, File> fileSignal) {
        // Signals whose path cannot be resolved are skipped. The callback gets each remaining
        // signal and its file in visit order.
        visitSignals(inputs, (signal) -> {
            getPathOf(ws, signal).ifPresent(file -> {
                fileSignal.accept(signal, file);
            });
        });
    }
}
