/*
 * Writes simulation states as long-format CSV rows of epoch second, lower-cased key and
 * lower-cased value, one row per loggable entry. It uses a buffered writer opened once in the
 * constructor. log skips the final state. close writes that state's latitude, longitude and a
 * "simulation end" row and then closes the file, so close has to come after every log call.
 */
package no.dranorix.ocean.maritim.libgymir.logging;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import no.dranorix.ocean.maritim.libgymir.GymirDataPointException;
import no.dranorix.ocean.maritim.libgymir.GymirState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppendToCSVTimeseriesLogger implements TimeseriesLogger {
	private final BufferedWriter logFile;
	private static final Logger LOG = LoggerFactory.getLogger(AppendToCSVTimeseriesLogger.class);
	
	public AppendToCSVTimeseriesLogger(String filePathAndName) throws IOException {
		FileWriter logFileWriter = new FileWriter(filePathAndName);
		logFile = new BufferedWriter(logFileWriter);
	}

	@Override
	public void close(GymirState finalGymirState) {
		// The try-with-resources closes the writer even when a write fails, and a write error is
		// only logged.
		try (logFile) {
			logFile.write(new StringBuilder().append(Long.toString(finalGymirState.getInstant().getEpochSecond()))
					.append(",latitude").append(",")
					.append(finalGymirState.getGlobalPosition().getLatitude_deg()).toString());
			logFile.newLine();
			logFile.write(new StringBuilder().append(Long.toString(finalGymirState.getInstant().getEpochSecond()))
					.append(",longitude").append(",")
					.append(finalGymirState.getGlobalPosition().getLongitude_deg()).toString());
			logFile.newLine();
			logFile.write(new StringBuilder().append(Long.toString(finalGymirState.getInstant().getEpochSecond())).append(",")
					.append("simulation end").toString());
			logFile.newLine();
			logFile.close();
		} catch (IOException ex) {
			LOG.error("Failed to close timeseries result file. " + ex.getMessage());
		}
	}

	@Override
	public void log(GymirState gymirState) {
		// The final state is left to close, which writes only its position and the end marker, not
		// its loggable entries.
		if (gymirState.isFinalGymirState()){
			return;
		}
		Map<String, Object> loggable = null;
		try {
			loggable = gymirState.getLoggable();
		} catch (GymirDataPointException e) {
			// A state that cannot give its loggable map ends the whole process through
			// ErrorLogger.
			ErrorLogger.logErrorAndExit("Could not retrieve loggable object from GymirState for " + gymirState.getInstant().toString()
					+ " (Epoch second "+ gymirState.getInstant().getEpochSecond() + ")", LOG, e);
			return;
		}
		
		for (Map.Entry<String, Object> entry : loggable.entrySet()) {
			try {
				// Values are lower-cased through toString, so Double.NaN is written as nan; a row
				// that fails to write is logged and the loop moves on to the next entry.
				logFile.write(new StringBuilder().append(Long.toString(gymirState.getInstant().getEpochSecond())).append(",")
						.append(entry.getKey().toLowerCase()).append(",")
						.append(entry.getValue().toString().toLowerCase()).toString());
				logFile.newLine();
			} catch (IOException ex) {
				LOG.error("Failed to write to timeseries. " + ex.getMessage());
			}
		}
	}
}
