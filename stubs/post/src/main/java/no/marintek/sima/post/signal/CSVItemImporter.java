/*
 * Stand-in for the host platform's CSV signal importer (no.marintek.sima.post.signal.CSVItemImporter); the
 * host's code is not here. Reads a comma-separated file whose first line names the columns, a unit in
 * brackets after a name ("Force [N]"), and whose other lines hold numbers; each column becomes a signal
 * of its values, an empty or missing cell NaN, and a column with a cell that is no number a signal of its
 * texts. The first column is offered as the time signal.
 */
package no.marintek.sima.post.signal;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import no.marintek.sima.Resource;
import no.dranorix.ocean.sima.signals.series.BufferedDoubleSeries;
import no.dranorix.ocean.sima.signals.series.ConstantStringArraySeries;
import no.dranorix.ocean.sima.signals.series.Series;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItemContainer;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;
import no.dranorix.ocean.sima.signals.signal.SignalItemImporter;

import org.eclipse.core.runtime.IProgressMonitor;

public class CSVItemImporter implements SignalItemImporter {

	private static final Pattern NAME_AND_UNIT = Pattern.compile("(.*?)\\s*\\[(.*)\\]\\s*");

	@Override
	public void importResults(Resource resource, SignalItemContainer container, IProgressMonitor monitor)
			throws IOException {
		File file = resource.toFile();
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		if (lines.isEmpty()) {
			return;
		}
		String[] header = lines.get(0).split(",", -1);
		List<String> rows = new ArrayList<>();
		for (String line : lines.subList(1, lines.size())) {
			if (!line.isBlank()) {
				rows.add(line);
			}
		}
		double[][] columns = new double[header.length][rows.size()];
		String[][] texts = new String[header.length][rows.size()];
		boolean[] text = new boolean[header.length];
		for (int r = 0; r < rows.size(); r++) {
			String[] cells = rows.get(r).split(",", -1);
			for (int c = 0; c < header.length; c++) {
				String cell = c < cells.length ? cells[c].trim() : "";
				texts[c][r] = cell;
				try {
					columns[c][r] = cell.isEmpty() ? Double.NaN : Double.parseDouble(cell);
				} catch (NumberFormatException e) {
					text[c] = true;
				}
			}
		}
		Optional<Signal> timeSignal = Optional.empty();
		for (int c = 0; c < header.length; c++) {
			String name = header[c].trim();
			String unit = null;
			Matcher m = NAME_AND_UNIT.matcher(name);
			if (m.matches()) {
				name = m.group(1);
				unit = m.group(2).trim();
			}
			Series series = text[c] ? new ConstantStringArraySeries(texts[c]) : new CSVSeries(columns[c]);
			Signal signal = addSignal(file, container, name, series, unit);
			if (c == 0) {
				timeSignal = Optional.of(signal);
			}
		}
		reshape(file, container, timeSignal);
	}

	/** Adds a signal of the column to the container. */
	protected Signal addSignal(File file, SignalItemContainer container, String name, Series series, String yunit) {
		Signal signal = SignalItemFactory.createSignal(name, series);
		signal.setYUnit(yunit);
		container.addSignal(signal);
		return signal;
	}

	/** Called once all columns are added; the signals keep their place and values here. */
	protected void reshape(File file, SignalItemContainer container, Optional<Signal> timeSignal) {
		// subclasses rearrange the signals
	}

	/** The values of one column, equidistant from start by delta (0 and 1 until set). */
	public static class CSVSeries extends BufferedDoubleSeries {

		private final double[] values;
		private double start = 0;
		private double delta = 1;

		public CSVSeries(double[] values) {
			this.values = values;
		}

		public void setStart(double start) {
			this.start = start;
		}

		public void setDelta(double delta) {
			this.delta = delta;
		}

		@Override
		public double getStart() {
			return start;
		}

		@Override
		public double getDelta() {
			return delta;
		}

		@Override
		public int size() {
			return values.length;
		}

		@Override
		protected void update() {
			System.arraycopy(values, 0, getValuesBuffer().getBuffer(values.length), 0, values.length);
		}
	}
}
