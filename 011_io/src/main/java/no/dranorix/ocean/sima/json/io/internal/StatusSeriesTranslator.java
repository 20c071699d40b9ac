/*
 * Writes the status held by an error series to a JSON document, and rebuilds such a status on
 * import. Export writes type, message and severity, an optional title, and a "children" list built
 * by the same method for each child. Import turns a document with children into a multi-status
 * merged from recursively created child statuses. A leaf becomes a single status whose title falls
 * back to its message.
 */
package no.dranorix.ocean.sima.json.io.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import no.marintek.sima.Severity;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.json.io.internal.dm.AttributeTranslator;
import no.dranorix.ocean.sima.signals.series.ErrorSeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

import org.eclipse.core.runtime.IStatus;

public class StatusSeriesTranslator extends SignalTranslator {

	/**
	 * Also the key under which the registry maps this translator.
	 */
	public static final String TYPE = "status";
	
	private static final String SEVERITY = "severity";
	private static final String STATUS_MESSAGE = "message";
	private static final String STATUS_TITLE = "title";
	private static final String CHILDREN = "children";
	
	@Override
	protected void fromSeries(Document doc, Signal signal) {
		ErrorSeries series = (ErrorSeries) signal.getSeries();
		IStatus status = series.getStatus();
		toStatusDoc(doc, status);
	}
	
	/**
	 * Recursive, so the nesting of "children" documents mirrors the status tree to any depth.
	 */
	private void toStatusDoc(Document doc, IStatus status) {
		doc.setString("type", TYPE);
		//Basic data status
		doc.setString(STATUS_MESSAGE, status.getMessage());
		Severity severity = toSeverity(status);
		// Stored as the Severity name, so import reads it back through fromSeverity rather than as
		// an IStatus code.
		doc.setString(SEVERITY, severity.getName());

		/**
		 * Additionals for SIMAStatus
		 */
		if (status instanceof SIMAStatus) {
			String title = ((SIMAStatus) status).getTitle();
			if (!StringUtil.isEmpty(title)) {
				doc.setString(STATUS_TITLE, title);
			}
		}
		
		//Children cap 
		IStatus[] children = status.getChildren();
		// The "children" entry is written only when there are children, so a leaf document has no
		// such key.
		if (children.length>0) {
			List<Document> sChildren = new ArrayList<>();
			for (IStatus child : children) {
				Document childDoc = new Document();
				toStatusDoc(childDoc, child);
				sChildren.add(childDoc);
			}
			doc.setDocuments(CHILDREN, sChildren);
		}
	}
	
	/**
	 * OK, INFO and any other code, such as CANCEL, all become INFO.
	 */
	private static Severity toSeverity(IStatus status) {
		int s = status.getSeverity();
		
		switch(s) {
		case IStatus.WARNING:
			return Severity.WARNING;
		case IStatus.ERROR:
			return Severity.ERROR;
		case IStatus.INFO:
		case IStatus.OK:
		default: 
			return Severity.INFO;
		}
	}

	/**
	 * Not the inverse of toSeverity. A known INFO name gives OK, and a missing or unknown name
	 * gives INFO. For example, a status written as INFO reads back as OK.
	 */
	private static int fromSeverity(String severity) {
		Severity literal = Severity.getByName(severity);
		if (literal!= null) {
			switch(literal) {
			case WARNING:
				return IStatus.WARNING;
			case ERROR:
				return IStatus.ERROR;
			case INFO:
			default: 
				return IStatus.OK;
			}
		}
		return IStatus.INFO;
	}


	@Override
	public List<SignalItem> toItems(Document doc, String name, JsonModelImporter importer) {
		// The importer argument is not used. Attributes come only from the attribute container,
		// not from top-level strings.
		Signal signal = SignalItemFactory.createSignal(name);
		//Series
		signal.setSeries(new ErrorSeries(createStatus(doc)));
		
		//Attributes
		AttributeTranslator.readAttributeContainer(doc, signal);
		
		// Always a one-element list.
		return Arrays.asList(signal);
	}

	private IStatus createStatus(Document doc) {
		//Basic data status
		String message = doc.getString(STATUS_MESSAGE);
		String title = getString(doc, STATUS_TITLE);
		// With no title entry, the message doubles as the title. For example, a leaf with only
		// message "x" gets the title "x".
		if (title == null) {
			title = message;
		}
		List<Document> children = doc.getDocuments(CHILDREN);

		// The severity entry is read only for leaves. A multi-status ignores its own severity
		// entry.
		if (children.isEmpty()) {
			IStatus result = SIMAStatus.create(
					fromSeverity(doc.getString(SEVERITY)),
					title, 
					message);
			return result;
			
		} else {
			SIMAStatus multi = SIMAStatus.multi(title);
			// Each child document is turned into a status recursively before it is merged into the
			// parent.
			children.stream()
			.map(this::createStatus)
			.forEach(multi::merge);
			
			return multi;
		}
	}
}
