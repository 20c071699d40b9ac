/*
 * Wraps one JSON document as a series of size 1 with an OK status. The public constructor rebuilds
 * the document from the argument's JSON text and runs DmtMetaVisitor over it. The private
 * constructor, used by copyAndDetach, only parses the text. getDocument re-parses on each call so
 * callers get a separate Document, and compare reports differences as JsonComparator diff text.
 */
package no.dranorix.ocean.sima.signals.series;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import no.dranorix.ocean.dmt.dm.DmtMetaVisitor;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.JsonComparator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class EntitySeries implements Series, ComparableSeries, JsonSeries {

	private final Document value;

	public EntitySeries(Document entity) {
		// Built from the JSON text, so later changes to the argument object do not reach this
		// series.
		value = new Document(entity.toJson());
		value.visit(new DmtMetaVisitor());
	}

	private EntitySeries(String value) {
		this.value = new Document(value);
	}

	public String getType() {
		return value.getType();
	}

	@Override
	public int size() {
		return 1;
	}

	@Override
	public IStatus getStatus() {
		return Status.OK_STATUS;
	}

	@Override
	public Series copyAndDetach() {
		return new EntitySeries(value.toJson());
	}

	public Document getDocument() {
		return new Document(value.toJson());
	}

	@Override
	public List<String> compare(Series other) {
		if (other instanceof EntitySeries) {
			Document left = this.value;
			Document right = ((EntitySeries)other).value;
			JsonComparator comp = new JsonComparator(left, right);
			if (comp.hasDifferences()) {
				Document diff = comp.getDiff();
				// A single entry holding the diff document's toJson(true) text.
				return Arrays.asList(diff.toJson(true));
			}
			return Collections.emptyList();
		} else if (other == null) {
			// instanceof is false for null, so a null argument falls through to this branch.
			return Arrays.asList("Other series is null");
		}
		return Arrays.asList("Not same series: " + other.getClass().getSimpleName());
	}

	@Override
	public String getValue() {
		return value.toJson();
	}

	@Override
	public String toString() {
		return getValue();
	}
}
