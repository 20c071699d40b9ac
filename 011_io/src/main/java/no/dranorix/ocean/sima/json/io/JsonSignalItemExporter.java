/*
 * Exports signal items as JSON text. Items and properties go to a SignalJsonDocumentFactory, the
 * resulting Document is serialised with or without indentation, and export writes that text to a
 * file. The flags set through the setters are read on every call by one shared properties object,
 * so a change made after construction still affects later exports.
 */
package no.dranorix.ocean.sima.json.io;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import no.marintek.sima.model.utility.FileUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalConverter;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemExporter;
import no.dranorix.ocean.sima.signals.signal.SignalItemResolverRegistry;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class JsonSignalItemExporter implements SignalItemExporter {

	private final Function<Signal, SignalConverter> converterFactory;
	private boolean indent = false;
	private boolean skipHeader = false;
	private boolean useAlias = false;
	private boolean directModelExport = false;
	
	private final DocumentTranslationProperties props = createProperties();
	
	public JsonSignalItemExporter() {
		// By default the converter lookup is taken from the global resolver registry.
		this(SignalItemResolverRegistry.getRegistry()::findConverter);
	}
	
	public JsonSignalItemExporter(Function<Signal, SignalConverter> converterFactory) {
		this.converterFactory = converterFactory;
	}

	public String toJson(List<? extends SignalItem> items, Map<String, String> properties) {
		var doc = toDocument(items, properties);
		return doc.toJson(indent);
	}

	public Document toDocument(List<? extends SignalItem> items, Map<String, String> properties) {
		// A fresh factory is built per call; it shares the converter lookup and the live
		// properties object.
		SignalJsonDocumentFactory factory = new SignalJsonDocumentFactory(converterFactory, props);
		return factory.create(items, properties);
	}

	private DocumentTranslationProperties createProperties() {
		return new DocumentTranslationProperties() {

			@Override
			public boolean isDirectModelExport() {
				return directModelExport;
			}
			
			@Override
			public boolean skipHeader() {
				return skipHeader;
			}

			@Override
			public boolean useAlias() {
				return useAlias;
			}
			
		};
	}

	public void setIndent(boolean indent) {
		this.indent = indent;
	}

	@Override
	public IStatus export(List<? extends SignalItem> items, File file, IProgressMonitor monitor, Map<String, String> properties) {
		// The whole document is printed as one line of text, and the method returns OK_STATUS
		// without consulting the progress monitor.
		FileUtil.writeTo(file, pw->pw.println(toJson(items, properties)));
		return Status.OK_STATUS;
	}

	public void setSkipHeader(boolean skipHeader) {
		this.skipHeader = skipHeader;
	}

	/**
	 * When true, the factory adds product meta and rewrites "sima/" types to the "sima:" form.
	 */
	public void useAlias(boolean useAlias) {
		this.useAlias = useAlias;
	}

	public void setDirectModelExport(boolean directModelExport) {
		this.directModelExport = directModelExport;
	}

}
