/*
 * Translates signals whose series wraps an MOAO to and from documents. On export the MOAO becomes
 * an entity document with optional defaults written. That entity is returned directly when direct
 * model export is requested, and otherwise is nested under "value" of a "sima/signals/ModelSignal"
 * wrapper. On import a wrapper is unwrapped first. Report types are kept as document-backed
 * signals, and any other type is handed to the importer, with one signal per returned MOAO.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.DocumentTranslationProperties;
import no.dranorix.ocean.sima.json.io.EMFToEntityTranslation;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.json.io.internal.SignalTranslator;
import no.dranorix.ocean.sima.signals.series.EntitySeries;
import no.dranorix.ocean.sima.signals.series.MOAOSeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

public class ModelSignalTranslator extends SignalTranslator {
    @Override
    protected Document fromSignal(Signal signal, DocumentTranslationProperties props) {
        // the signal is going to become a model
        // if direct model export, then return the model directly
        if (props.isDirectModelExport()) {
            return toEntity(signal);
        }
        return super.fromSignal(signal, props);
    }

    @Override
    protected void fromSeries(Document doc, Signal signal) {
        // super.fromSeries is not called, so this method sets only the type and the nested entity.
        doc.setString("type", "sima/signals/ModelSignal");
        doc.setDocument("value", toEntity(signal));
    }

    private Document toEntity(Signal signal) {
        // The cast requires a MOAOSeries; other series types fail with ClassCastException.
        MOAOSeries series = (MOAOSeries) signal.getSeries();
        MOAO moao = series.getMOAO();

        EMFToEntityTranslation translation = new EMFToEntityTranslation();

        /*
         * Optional values are written as well
         */
        translation.writeOptionalDefaults(true);

        return translation.createEntity(moao);
    }

    @Override
    public List<SignalItem> toItems(Document doc, String name, JsonModelImporter importer) {
        Document modelDoc = doc;
        // Both the wrapper and a bare entity are accepted. A wrapper must contain "value"
        // (getRequiredDocument), while any other document is treated as the model itself, which
        // matches what direct model export writes.
        if ("sima/signals/ModelSignal".equals(doc.getType())) {
            modelDoc = doc.getRequiredDocument("value");
        }
        String type = modelDoc.getType();
        // A type starting with "sima/signals/report/" is not imported; the whole entity document
        // is kept in an EntitySeries under the given name.
        if (type!=null && type.startsWith("sima/signals/report/")) {
            return Arrays.asList(SignalItemFactory.createSignal(name, new EntitySeries(modelDoc)));
        }
            // The importer may return several MOAOs, and each becomes its own signal. Attributes
            // are copied from the outer doc, not from modelDoc.
            List<MOAO> models = importer.importModels(modelDoc);
            return ListUtils.map(models, moao -> toItem(moao, doc, name));
    }

    private SignalItem toItem(MOAO moao, Document doc, String name) {

        // An empty name falls back to "model", so each produced signal has a name.
        if (StringUtil.isEmpty(name)) {
            name = "model";
        }
        Signal signal = SignalItemFactory.createSignal(name);
        toItemAttributes(doc, signal);
        signal.setSeries(new MOAOSeries(moao));

        return signal;
    }
}
