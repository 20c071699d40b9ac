/*
 * Rewrites a root package in place. Walking every blueprint it contains, the converter replaces
 * each external blueprint attribute whose reference is exactly
 * "marmo/containers/EquallySpacedSignal" with a number array attribute.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.RootPackage;

import org.eclipse.emf.common.util.EList;

public class MarmoContainerConverter {

    public void convertMarmoContainers(final RootPackage rootPackage) {
        MOAOUtil.forEachChildIn(rootPackage, Blueprint.class, this::change);
    }

    private void change(final Blueprint bp) {
        final EList<Attribute> attributes = bp.getAttributes();
        // An index loop with set keeps the list the same size, so replacing items while iterating
        // never shifts later indices.
        for (int i = 0; i < attributes.size(); i++) {
            final Attribute attr = attributes.get(i);
            if (attr instanceof BlueprintAttribute) {
                final BlueprintAttribute bpAttr = (BlueprintAttribute) attr;
                if (bpAttr.isExternal()) {
                    final String ref = bpAttr.getReference();
                    if ("marmo/containers/EquallySpacedSignal".equals(ref)) {
                        // The new attribute copies only the name, description and optional flag,
                        // and is forced to be an array. No unit or default value is set.
                        final NumberAttribute number = DmtFactory.eINSTANCE.createNumberAttribute();
                        number.setName(bpAttr.getName());
                        number.setDescription(bpAttr.getDescription());
                        number.setOptional(bpAttr.isOptional());
                        number.setArray(true);
                        attributes.set(i, number);
                    }
                }
            }
        }
    }

}
