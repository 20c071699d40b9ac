/*
 * Unchecked exception that carries the FReadDocument of a failed DIWA import. Its message, and so
 * its toString, is built from that document's error report on each call rather than stored at
 * construction.
 */
package no.dranorix.ocean.sima.windpark.core.io;

import no.marintek.sima.fread.data.FReadDocument;
import no.marintek.sima.fread.error.ErrorReport;

public class DiwaImportException extends RuntimeException {
    private static final long serialVersionUID = 2475053926485500317L;
    private final FReadDocument document;

    public DiwaImportException(final FReadDocument document) {
        this.document = document;
    }

    public FReadDocument getDocument() {
        return document;
    }

    @Override
    public String getMessage() {
        final ErrorReport errorReport = document.getErrorReport();
        return errorReport.toString();
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
