/*
 * Stand-in for the host platform's fread exception (no.marintek.sima.fread.error.FReadParseException); the
 * host's code is not here. Thrown when a grammar cannot be read; errors in the parsed file go to the
 * document's ErrorReport instead.
 */
package no.marintek.sima.fread.error;

public class FReadParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public FReadParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
