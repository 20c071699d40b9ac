/*
 * Labels a blueprint with its full name, calling getFullName with false; a null blueprint gets a
 * null label.
 */
package no.dranorix.ocean.dmt.ui.internal;

import no.marintek.sima.model.ui.binding.decorators.LabelMapper;
import no.dranorix.ocean.dmt.Blueprint;

public class BlueprintLabelMapper implements LabelMapper<Blueprint> {

    @Override
    public String toLabel(Blueprint bp) {
        if (bp != null) {
            return bp.getFullName(false);
        }
        return null;
    }
}
