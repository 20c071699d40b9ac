/*
 * A lazily created single registry that maps type strings to file importers, file exporters and
 * signal converters. These are read from the "no.marintek.sima.post.model.fileResolver" extension
 * point. Each extension element is wrapped in a proxy that instantiates the contributed class on
 * first use and caches it, so building the registry loads none of those classes. An element can
 * register under several comma-separated types. Importer lookup falls back to the file's detected
 * type, converter lookup falls back to an adapter on the signal's series, and the override methods
 * replace entries at runtime. If the platform is not running, the maps stay empty and an error is
 * logged.
 */
package no.dranorix.ocean.sima.signals.signal;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import no.marintek.sima.model.utility.ResultUtil;
import no.marintek.sima.util.ExtensionRegistryReader;
import no.dranorix.ocean.sima.signals.series.Series;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;

/**
 * <p>
 * Registry allowing to import/export a {@link SignalItemContainer} from/into a
 * {@link File} through an {@link SignalItemImporter}/
 * {@link SignalItemExporter}.
 * </p>
 * This registry reads extensions when it is first created. The extension
 * is defined with the id
 * <code>"no.marintek.sima.post.model.fileResolver"</code> and will either be a
 * fileImporter, a fileExporter or a converter.
 */
public class SignalItemResolverRegistry {

    /**
     * The names of the child elements read from the extension, one for each kind of registration.
     */
    private static final String IMPORTER_ELEMENT = "fileImporter";
    private static final String EXPORTER_ELEMENT = "fileExporter";
    private static final String CONVERTER_ELEMENT = "converter";

    /**
     * The attributes that name the class to instantiate: importers use "importer", exporters use
     * "exporter" and converters use "class".
     */
    private static final String IMPORTER_CLASS = "importer";
    private static final String EXPORTER_CLASS = "exporter";
    private static final String CLASS = "class";

    private static final String TYPE = "type";

    private static SignalItemResolverRegistry registry;

    /**
     * Created on the first call and returned from then on.
     */
    public static SignalItemResolverRegistry getRegistry() {
        if (registry == null) {
            registry = new SignalItemResolverRegistry();
        }
        return registry;
    }

    /**
     * Implements Supplier rather than the importer interface, so the class is created only when
     * get is called. If creation fails, an IllegalStateException names the contributing bundle,
     * and since the field stays null the next get tries again.
     */
    private class ImporterProxy implements Supplier<SignalItemImporter> {
        private final IConfigurationElement element;
        private SignalItemImporter importer;

        public ImporterProxy(IConfigurationElement element) {
            this.element = element;
        }

        @Override
        public SignalItemImporter get() {
            if (importer == null) {
                try {
                    importer = (SignalItemImporter) element.createExecutableExtension(IMPORTER_CLASS);
                } catch (CoreException e) {
                    throw new IllegalStateException("Unable to create importer in " + element.getContributor().getName(), e);
                }
            }
            return importer;
        }
    }

    /**
     * Implements the exporter interface itself, so findExporter can return it directly. The real
     * exporter is created on the first export call and reused afterwards.
     */
    private class ExporterProxy implements SignalItemExporter {
        private final IConfigurationElement element;
        private SignalItemExporter exporter;

        public ExporterProxy(IConfigurationElement element) {
            this.element = element;
        }

        @Override
        public IStatus export(List<? extends SignalItem> signals, File destination, IProgressMonitor monitor, Map<String, String> properties) {
            if (exporter == null) {
                try {
                    exporter = (SignalItemExporter) element.createExecutableExtension(EXPORTER_CLASS);
                } catch (CoreException e) {
                    throw new IllegalStateException("Unable to create exporter in " + element.getContributor().getName(), e);
                }
            }
            return exporter.export(signals, destination, monitor, properties);
        }
    }

    /**
     * Both conversion directions share one converter instance, created on first use by
     * getConverter.
     */
    private class ConverterProxy implements SignalConverter {
        private final IConfigurationElement element;
        private SignalConverter converter;

        public ConverterProxy(IConfigurationElement element) {
            this.element = element;
        }

        @Override
        public SignalItemContainer convertFromOriginal(Signal fromItem) {
            SignalConverter theConverter = getConverter();
            return theConverter.convertFromOriginal(fromItem);
        }

        private SignalConverter getConverter() {
            // The same attribute name is used for the lookup and for the failure message.
            String propertyName = CLASS;
            if (converter == null) {
                try {
                    converter = (SignalConverter) element.createExecutableExtension(propertyName);
                } catch (CoreException e) {
                    throw new IllegalStateException("Unable to create " + propertyName + " in " + element.getContributor().getName(), e);
                }
            }
            return converter;
        }

        @Override
        public Signal convertToOriginal(SignalItemContainer fromItem) {
            SignalConverter theConverter = getConverter();
            return theConverter.convertToOriginal(fromItem);
        }
    }

    private static final String RESOLVER_EXTENSION = "no.marintek.sima.post.model.fileResolver";

    /**
     * Keys are the trimmed type strings. Values are suppliers, so overrideImporter can store a
     * ready-made importer behind a lambda.
     */
    private Map<String, Supplier<SignalItemImporter>> importers;
    private Map<String, SignalItemExporter> exporters;
    private Map<String, SignalConverter> converters;

    /**
     * Create a registry of importer and exporter. It will read the Extension
     * defined with {@link #RESOLVER_EXTENSION}
     */
    private SignalItemResolverRegistry() {
        importers = new HashMap<>();
        exporters = new HashMap<>();
        converters = new HashMap<>();
        // Importers, then exporters, then converters are read. Within one kind, an element whose
        // type is already registered replaces the earlier entry.
        if (Platform.isRunning()) {
            ExtensionRegistryReader reader = new ExtensionRegistryReader(RESOLVER_EXTENSION);
            reader.iterateOverEachElement(IMPORTER_ELEMENT, this::readImporter);
            reader.iterateOverEachElement(EXPORTER_ELEMENT, this::readExporter);
            reader.iterateOverEachElement(CONVERTER_ELEMENT, this::readConverter);
        } else {
            Logger logger = Logger.getLogger(getClass());
            logger.error("Platform not running");
        }
    }

    private void readImporter(IConfigurationElement element) {
        String className = element.getAttribute(IMPORTER_CLASS);
        String types = element.getAttribute(TYPE);
        // Both attributes must be present, or Assert throws. The class name is only checked here,
        // and the proxy reads the attribute again when it instantiates the class.
        Assert.isNotNull(className, "importer not defined in extension " + IMPORTER_ELEMENT);
        Assert.isNotNull(types, "type not defined in extension " + IMPORTER_ELEMENT);
        // For example, type "csv, txt" registers keys "csv" and "txt". Each key gets its own
        // proxy, and so its own cached importer, for the same element.
        for (String type : types.split(",")) {
            importers.put(type.trim(), new ImporterProxy(element));
        }

    }

    private void readExporter(IConfigurationElement element) {
        String className = element.getAttribute(EXPORTER_CLASS);
        String types = element.getAttribute(TYPE);
        Assert.isNotNull(className, "exporter not defined in extension " + EXPORTER_ELEMENT);
        Assert.isNotNull(types, "type not defined in extension " + EXPORTER_ELEMENT);
        for (String type : types.split(",")) {
            exporters.put(type.trim(), new ExporterProxy(element));
        }

    }

    private void readConverter(IConfigurationElement element) {
        String className = element.getAttribute(CLASS);
        String types = element.getAttribute(TYPE);
        Assert.isNotNull(className, "class not defined in extension " + CONVERTER_ELEMENT);
        Assert.isNotNull(types, "type not defined in extension " + CONVERTER_ELEMENT);
        for (String type : types.split(",")) {
            converters.put(type.trim(), new ConverterProxy(element));
        }

    }

    /**
     * Lists importer types only, as a copy, including types added through overrideImporter.
     */
    public List<String> getTypes() {
        return new ArrayList<>(importers.keySet());
    }

    /**
     * The explicit type takes priority. If nothing is registered for it, the type that ResultUtil
     * finds for the file is tried. Returns null when neither matches, and a failure to instantiate
     * the importer propagates as IllegalStateException.
     */
    public SignalItemImporter findImporter(File file, String type) {
        Supplier<SignalItemImporter> importer = importers.get(type);
        if (importer != null) {
            return importer.get();
        }
        Supplier<SignalItemImporter> proxy = importers.get(ResultUtil.findTypeOf(file));
        if (proxy != null) {
            return proxy.get();
        }
        return null;
    }

    /**
     * Returns the proxy or override registered for the type, or null if there is none.
     */
    public SignalItemExporter findExporter(String type) {
        return exporters.get(type);

    }

    /**
     * Find a converter for a specific type, or in the underlying series
     * 
     * @param signal
     * @return the converter or null if non is found
     */
    public SignalConverter findConverter(Signal signal) {
        String type = signal.getType();
        // A signal whose type has no registered converter still falls through to its series. A
        // null series, or one that is not adaptable, yields null.
        if (type != null) {
            SignalConverter converter = converters.get(type);
            if (converter != null) {
                return converter;
            }
        }
        Series series = signal.getSeries();
        if (series instanceof IAdaptable) {
            return ((IAdaptable) series).getAdapter(SignalConverter.class);
        }
        return null;
    }

    /**
     * Force the use of a importer, overriding extension definition
     * 
     * @param type
     * @param importer
     */
    public void overrideImporter(String type, SignalItemImporter importer) {
        // Wrapped in a lambda so lookups treat it like any proxy. It replaces any entry from the
        // extensions for that type.
        importers.put(type, () -> importer);
    }

    /**
     * Force the use of a exporter, overriding extension definition
     * 
     * @param type
     * @param exporter
     */
    public void overrideExporter(String type, SignalItemExporter exporter) {
        // Replaces any entry from the extensions for that type, and findExporter then returns this
        // exporter unwrapped.
        exporters.put(type, exporter);
    }

}
