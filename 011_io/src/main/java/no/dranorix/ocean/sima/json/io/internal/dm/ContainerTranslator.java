/*
 * Imports a nested document tree into a hierarchy of signal item containers. toItems creates the
 * root container, and visitContainerEntity fills it in this order: attributes, then each
 * "containers" entry, then each "signals" entry. A "containers" entry with a registered translator
 * is handed to that translator; otherwise it becomes a child container that is visited
 * recursively, so the nesting depth follows the document. Export is not supported.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.DocumentSignalItemProvider;
import no.dranorix.ocean.sima.json.io.DocumentTranslationProperties;
import no.dranorix.ocean.sima.json.io.ItemTranslator;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.json.io.internal.ItemTranslationRegistry;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemContainer;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

public class ContainerTranslator implements ItemTranslator {

    @Override
    public Document toDocument(SignalItem item, DocumentTranslationProperties props) {
        // Containers can only be read, so asking this translator to write one always throws.
        throw new IllegalStateException();
    }

    @Override
    public List<SignalItem> toItems(Document document, String name, JsonModelImporter importer) {
        SignalItemContainer container = SignalItemFactory.createContainer(name);
        visitContainerEntity(container, document, importer);
        return Arrays.asList(container);
    }

    private void visitContainerEntity(SignalItemContainer container, Document document, JsonModelImporter importer) {

        // read attributes first
        AttributeTranslator.readAttributeContainer(document, container);

        /*
         * Import children before signal items
         */
        List<Document> containers = document.getDocuments("containers");
        for (Document containerDoc : containers) {
            importDocument(container, containerDoc, importer);
        }

        /*
         * signal item
         */
        List<Document> signals = document.getDocuments("signals");
        for (Document signalDoc : signals) {
            // Entries in "signals" are expected to have a registered translator; others are skipped.
            DocumentSignalItemProvider translator = findTranslator(signalDoc);
            if (translator == null) {
                continue;
            }
            List<SignalItem> items = translator.toItems(signalDoc, signalDoc.getName(), importer);
            container.addItems(items);
        }
    }

    /**
     * Unlike a "signals" entry, a "containers" entry with no translator is not skipped. For
     * example, an untranslated child named "Run1" becomes container.createChild("Run1"), and its
     * own attributes, containers and signals are read into that child.
     */
    private void importDocument(SignalItemContainer container, Document document, JsonModelImporter importer) {
        DocumentSignalItemProvider translator = findTranslator(document);
        if (translator!=null) {
            List<SignalItem> items = translator.toItems(document, document.getName(), importer);
            container.addItems(items);
        } else {
            String name = document.getName();
            SignalItemContainer child = container.createChild(name);
            visitContainerEntity(child,document,importer);
        }
    }

    /**
     * The lookup uses the document itself, so a document resolves the same way under "containers"
     * or "signals". Both callers treat a null result as no match.
     */
    private DocumentSignalItemProvider findTranslator(Document document) {
        return ItemTranslationRegistry.getTranslator(document);
    }
}
