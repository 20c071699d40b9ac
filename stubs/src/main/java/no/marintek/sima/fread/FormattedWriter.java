/*
 * Stand-in for the host platform's keyword-and-column file writer (no.marintek.sima.fread.FormattedWriter);
 * the host's code is not here. The format it writes, and FreadParseFactory reads:
 *   'text                comment line
 *   KEYWORD [values]     header: starts a group
 *   'LABEL1  LABEL2      column labels (a comment)
 *    value1  value2      data line, values separated by blanks and aligned under their labels
 */
package no.marintek.sima.fread;

import java.io.PrintWriter;

public class FormattedWriter {

	private final PrintWriter writer;

	public FormattedWriter(PrintWriter writer) {
		this.writer = writer;
	}

	public void writeComment(String comment) {
		for (String line : comment.split("\\R", -1)) {
			writer.println("'" + line);
		}
	}

	public void writeHeader(String header) {
		writer.println(header);
	}

	public void writeLine(String labels, Object... values) {
		writeColumns(true, labels, values);
	}

	/** Rows of a table: the labels are written above the first row (index 0) only. */
	public void writeIndexedLine(int index, String labels, Object... values) {
		writeColumns(index == 0, labels, values);
	}

	private void writeColumns(boolean withLabels, String labels, Object[] values) {
		String[] names = labels.split(" ");
		StringBuilder labelLine = new StringBuilder("'");
		StringBuilder valueLine = new StringBuilder(" ");
		for (int i = 0; i < Math.max(names.length, values.length); i++) {
			String name = i < names.length ? names[i] : "";
			String value = i < values.length && values[i] != null ? values[i].toString() : "";
			boolean last = i == Math.max(names.length, values.length) - 1;
			int width = last ? 0 : Math.max(name.length(), value.length()) + 2;
			labelLine.append(pad(name, width));
			valueLine.append(pad(value, width));
		}
		if (withLabels) {
			writer.println(labelLine);
		}
		writer.println(valueLine);
	}

	private static String pad(String text, int width) {
		return text.length() >= width ? text : text + " ".repeat(width - text.length());
	}
}
