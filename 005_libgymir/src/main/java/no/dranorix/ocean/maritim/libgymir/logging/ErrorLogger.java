/*
 * Logs an error with its throwable, then calls System.exit(1) to end the JVM; the overload without
 * a throwable wraps the message in a new Exception.
 */
package no.dranorix.ocean.maritim.libgymir.logging;

import org.slf4j.Logger;

public class ErrorLogger {
    
    public static void logErrorAndExit(String message, Logger logger, Throwable tr) {
        String errorMessage = message;
        logger.error(errorMessage, tr);
        System.exit(1);
    }
    
    public static void logErrorAndExit(String message, Logger logger) {
        logErrorAndExit(message, logger, new Exception(message));
    }
}
