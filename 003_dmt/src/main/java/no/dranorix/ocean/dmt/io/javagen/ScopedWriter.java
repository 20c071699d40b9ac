/*
 * Indents generated code one tab per nesting level by prefixing each written string with a tab.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;

class ScopedWriter extends PrintWriter {

	public ScopedWriter(PrintWriter out) {
		super(out);
	}

	@Override
	public void write(String s, int off, int len) {
		super.write('\t' + s, off, len+1);
	}
}
