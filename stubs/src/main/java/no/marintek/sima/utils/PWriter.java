/*
 * Stand-in for the host platform's print-writer callback (no.marintek.sima.utils.PWriter); the host's code
 * is not here. Writes to a PrintWriter, so StringUtil.writeString can take it.
 */
package no.marintek.sima.utils;

import java.io.PrintWriter;
import java.util.function.Consumer;

public interface PWriter extends Consumer<PrintWriter> {

	void write(PrintWriter pw);

	@Override
	default void accept(PrintWriter pw) {
		write(pw);
	}
}
