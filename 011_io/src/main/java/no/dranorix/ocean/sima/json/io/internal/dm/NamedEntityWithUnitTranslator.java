/*
 * Extends the named-entity export with the signal's y unit under "unit" when one is set. It also
 * widens ignoreKeyInAttributes to unit keys and "label". The valued-signal translators in this
 * package build on both.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItemUtil;

public abstract class NamedEntityWithUnitTranslator extends NamedEntityTranslator {
    @Override
    protected void fromSeries(Document doc, Signal signal) {
        super.fromSeries(doc, signal);
        // An empty y unit writes no "unit" key at all.
        String unit = signal.getYUnit();
        if (!StringUtil.isEmpty(unit)) {
            doc.setString("unit", signal.getYUnit());
        }
    }

    @Override
    protected boolean ignoreKeyInAttributes(String key) {
        if (SignalItemUtil.isUnit(key)) {
            return true;
        }
        // "label" returns true because NamedEntityTranslator.fromSeries writes it as a field of
        // its own.
        if ("label".equals(key)) {
            return true;
        }
        return super.ignoreKeyInAttributes(key);
    }
}
