/*
 * Reads signal items from JSON. A Document is built from a file or a string and scanned once with
 * DmtMetaVisitor to find the SIMA version. importRoot then turns it into items with a
 * JsonModelImporter set up with that version and the type hierarchy. importResults adds the
 * imported items to the container it is given.
 */
package no.dranorix.ocean.sima.json.io;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import no.marintek.sima.Resource;
import no.marintek.sima.model.edit.CreationRegistry;
import no.marintek.sima.model.utility.TypeHierarchy;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.dm.DmtMetaVisitor;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.internal.ItemTranslationRegistry;
import no.dranorix.ocean.sima.signals.series.EntitySeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemContainer;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;
import no.dranorix.ocean.sima.signals.signal.SignalItemImporter;
import no.dranorix.ocean.sima.signals.signal.SignalItemUtil;

import org.eclipse.core.runtime.IProgressMonitor;

public class JsonSignalItemImporter implements SignalItemImporter {

	private final TypeHierarchy types;
	
	public JsonSignalItemImporter() {
		this(CreationRegistry.getTypes());
	}
	public JsonSignalItemImporter(TypeHierarchy types) {
		this.types = types;
	}
	
	@Override
	public void importResults(Resource resource, SignalItemContainer container, IProgressMonitor monitor)
			throws IOException {
		File file = resource.toFile();
		Document doc = new Document(file);
		var simaItems = fromDocument(doc);
		container.addItems(simaItems);
	}
	public List<SignalItem> fromJson(String doc) {
		return fromDocument(new Document(doc));
	}

	public List<SignalItem> fromDocument(Document doc) {
		DmtMetaVisitor metaVisitor = new DmtMetaVisitor();
		doc.visit(metaVisitor);
		// The meta visit has to run first, because the importer is constructed with the version
		// that the visit found.
		var builder = new JsonModelImporter(types, metaVisitor.getSIMAVersion());
		return importRoot(doc, builder);
	}
	
	private List<SignalItem> importRoot(Document doc, JsonModelImporter builder) {
		// Three cases are tried in order. A translator registered for the document wins. Otherwise
		// a document with a non-empty type becomes a single Signal backed by an EntitySeries.
		// Otherwise the document is walked as an untyped tree into a new container.
		DocumentSignalItemProvider trans = ItemTranslationRegistry.getTranslator(doc);
		if (trans!=null) {
			return trans.toItems(doc, doc.getName(), builder);
		}
		String type = doc.getType();
		if (StringUtil.isNotEmpty(type)) {
			Signal signal = SignalItemFactory.createSignal(doc.getName(), new EntitySeries(doc));
			return Arrays.asList(signal);
		}
		
		var nodeName = doc.getName();
		var container =  SignalItemFactory.createContainer(nodeName);
		var visitor = new DefaultJsonVisitor(container, builder);
		doc.visit(visitor);
		// An unnamed document is unwrapped: the items collected in the temporary container are
		// returned through SignalItemUtil.getItems. A named document returns the container itself
		// as its single result.
		if (StringUtil.isEmpty(nodeName)) return SignalItemUtil.getItems(container, true);
		return Arrays.asList(container);
	}
}
