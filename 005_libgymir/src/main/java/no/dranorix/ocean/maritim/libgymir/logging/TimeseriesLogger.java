/*
 * Receives each simulation state through log, then the final state through close.
 */
package no.dranorix.ocean.maritim.libgymir.logging;

import no.dranorix.ocean.maritim.libgymir.GymirState;

public interface TimeseriesLogger {

	void log(GymirState gymirState);
	
	void close(GymirState gymirState);
}
