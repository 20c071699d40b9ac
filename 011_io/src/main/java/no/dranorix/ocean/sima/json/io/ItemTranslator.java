package no.dranorix.ocean.sima.json.io;

/**
 * Interface for classes implementing {@link DocumentSignalItemProvider} and {@link SignalItemDocumentProvider}
 */
public interface ItemTranslator extends DocumentSignalItemProvider, SignalItemDocumentProvider {

}
